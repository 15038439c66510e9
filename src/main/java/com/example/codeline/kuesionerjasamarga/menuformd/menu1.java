/*
 * Runs one questionnaire form screen as a support-library Fragment with 32 collapsible items, each
 * rated on three StepBarView bars and annotated in one EditText. onCreateView binds the widgets,
 * wires the save button and the 32 toggle buttons, then calls getSqlDetails, which fetches the
 * respondent's stored answers with Volley and writes them back into the widgets. Pressing save
 * runs createData, which copies every widget into String fields, packs them into one map with the
 * respondent code and posts it with AsyncHttpClient. Both requests identify the respondent by
 * kd_responden, taken from the host activity's intent, and both use the same per-answer key names.
 */
package com.example.codeline.kuesionerjasamarga.menuformd;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.codeline.kuesionerjasamarga.R;
import com.example.codeline.kuesionerjasamarga.app.AppConfig;
import com.example.codeline.kuesionerjasamarga.app.AppController;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import ir.neo.stepbarview.StepBarView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every widget field points into v, the view inflated by onCreateView, so the toggle methods,
 * createData and the load listener all depend on onCreateView having run first and share this
 * instance state with one another.
 */
public class menu1 extends Fragment {
    View v;
    /**
     * Snapshot strings written only by createData, just before the upload, and read only there.
     * Names ending in p, e or i hold one step bar's reached step as decimal text, and the name
     * ending in s holds the matching EditText's text, grouped by item as d11ap, d11ae, d11ai and
     * d11as.
     */
    String d11ap;
    String d11ae;
    String d11ai;
    String d11as;

    String d11bp;
    String d11be;
    String d11bi;
    String d11bs;

    String d11cp;
    String d11ce;
    String d11ci;
    String d11cs;

    String d11dp;
    String d11de;
    String d11di;
    String d11ds;

    String d11ep;
    String d11ee;
    String d11ei;
    String d11es;

    String d11fp;
    String d11fe;
    String d11fi;
    String d11fs;

    String d12ap;
    String d12ae;
    String d12ai;
    String d12as;

    String d12bp;
    String d12be;
    String d12bi;
    String d12bs;

    String d12cp;
    String d12ce;
    String d12ci;
    String d12cs;

    String d12dp;
    String d12de;
    String d12di;
    String d12ds;

    String d12ep;
    String d12ee;
    String d12ei;
    String d12es;

    String d12fp;
    String d12fe;
    String d12fi;
    String d12fs;

    String d12gp;
    String d12ge;
    String d12gi;
    String d12gs;

    String d12hp;
    String d12he;
    String d12hi;

    String d13ap;
    String d13ae;
    String d13ai;
    String d13as;

    String d13bp;
    String d13be;
    String d13bi;
    String d13bs;

    String d13cp;
    String d13ce;
    String d13ci;
    String d13cs;

    String d13dp;
    String d13de;
    String d13di;
    String d13ds;

    String d13ep;
    String d13ee;
    String d13ei;
    String d13es;

    String d13fp;
    String d13fe;
    String d13fi;
    String d13fs;

    String d14ap;
    String d14ae;
    String d14ai;
    String d14as;

    String d14bp;
    String d14be;
    String d14bi;
    String d14bs;

    String d14cp;
    String d14ce;
    String d14ci;
    String d14cs;

    String d14dp;
    String d14de;
    String d14di;
    String d14ds;

    String d14ep;
    String d14ee;
    String d14ei;
    String d14es;

    String d14fp;
    String d14fe;
    String d14fi;
    String d14fs;

    String d14gp;
    String d14ge;
    String d14gi;
    String d14gs;

    String d15ap;
    String d15ae;
    String d15ai;
    String d15as;

    String d15bp;
    String d15be;
    String d15bi;
    String d15bs;

    String d15cp;
    String d15ce;
    String d15ci;
    String d15cs;

    String d15dp;
    String d15de;
    String d15di;
    String d15ds;

    String d15ep;
    String d15ee;
    String d15ei;
    String d15es;

    String d15fp;
    String d15fe;
    String d15fi;
    String d15fs;

    /**
     * Note fields for the items, bound in onCreateView to the ids ending in _s. createData reads
     * them and the load listener overwrites them, so both rely on onCreateView having assigned
     * them first.
     */
    EditText txt_d11as;
    EditText txt_d11bs;
    EditText txt_d11cs;
    EditText txt_d11ds;
    EditText txt_d11es;
    EditText txt_d11fs;

    EditText txt_d12as;
    EditText txt_d12bs;
    EditText txt_d12cs;
    EditText txt_d12ds;
    EditText txt_d12es;
    EditText txt_d12fs;
    EditText txt_d12gs;

    EditText txt_d13as;
    EditText txt_d13bs;
    EditText txt_d13cs;
    EditText txt_d13ds;
    EditText txt_d13es;
    EditText txt_d13fs;

    EditText txt_d14as;
    EditText txt_d14bs;
    EditText txt_d14cs;
    EditText txt_d14ds;
    EditText txt_d14es;
    EditText txt_d14fs;
    EditText txt_d14gs;

    EditText txt_d15as;
    EditText txt_d15bs;
    EditText txt_d15cs;
    EditText txt_d15ds;
    EditText txt_d15es;
    EditText txt_d15fs;

    /**
     * Respondent code from the host activity's intent extra "no_responden". getSqlDetails appends
     * it to the load URL, and createData sends it under the key "no_responden" next to the
     * answers.
     */
    String kd_responden;


    /**
     * Header buttons that open and close the items. onCreateView wires them in order d11a through
     * d15f to expandableButton1 through expandableButton32.
     */
    Button btn_layoutd11a,btn_layoutd11b,btn_layoutd11c,btn_layoutd11d,btn_layoutd11e,btn_layoutd11f,
            btn_layoutd12a,btn_layoutd12b,btn_layoutd12c,btn_layoutd12d,btn_layoutd12e,btn_layoutd12f,btn_layoutd12g,
            btn_layoutd13a,btn_layoutd13b,btn_layoutd13c,btn_layoutd13d,btn_layoutd13e,btn_layoutd13f,
            btn_layoutd14a,btn_layoutd14b,btn_layoutd14c,btn_layoutd14d,btn_layoutd14e,btn_layoutd14f,btn_layoutd14g,
            btn_layoutd15a,btn_layoutd15b,btn_layoutd15c,btn_layoutd15d,btn_layoutd15e,btn_layoutd15f
                                    ;

    /**
     * Collapsible item bodies. They are not bound in onCreateView: each one is looked up by its
     * toggle method when its button is pressed, so a field stays null until that button has been
     * used once and afterwards holds the last reference found.
     */
    ExpandableRelativeLayout
            d11a,d11b,d11c,d11d,d11e,d11f,
            d12a,d12b,d12c,d12d,d12e,d12f,d12g,
            d13a,d13b,d13c,d13d,d13e,d13f,
            d14a,d14b,d14c,d14d,d14e,d14f,d14g,
            d15a,d15b,d15c,d15d,d15e,d15f
                                                ;

    /**
     * Rating bars, three for each item, with the ids ending in _p, _e and _i. Viewd1 binds them,
     * createData reads them through getReachedStep, and the load listener sets them through
     * setReachedStep.
     */
    StepBarView
            sb1,
            sb_d11ap,sb_d11ae,sb_d11ai,
            sb_d11bp,sb_d11be,sb_d11bi,
            sb_d11cp,sb_d11ce,sb_d11ci,
            sb_d11dp,sb_d11de,sb_d11di,
            sb_d11ep,sb_d11ee,sb_d11ei,
            sb_d11fp,sb_d11fe,sb_d11fi,

            sb_d12ap,sb_d12ae,sb_d12ai,
            sb_d12bp,sb_d12be,sb_d12bi,
            sb_d12cp,sb_d12ce,sb_d12ci,
            sb_d12dp,sb_d12de,sb_d12di,
            sb_d12ep,sb_d12ee,sb_d12ei,
            sb_d12fp,sb_d12fe,sb_d12fi,
            sb_d12gp,sb_d12ge,sb_d12gi,
            sb_d12hp,sb_d12he,sb_d12hi,

            sb_d13ap,sb_d13ae,sb_d13ai,
            sb_d13bp,sb_d13be,sb_d13bi,
            sb_d13cp,sb_d13ce,sb_d13ci,
            sb_d13dp,sb_d13de,sb_d13di,
            sb_d13ep,sb_d13ee,sb_d13ei,
            sb_d13fp,sb_d13fe,sb_d13fi,

            sb_d14ap,sb_d14ae,sb_d14ai,
            sb_d14bp,sb_d14be,sb_d14bi,
            sb_d14cp,sb_d14ce,sb_d14ci,
            sb_d14dp,sb_d14de,sb_d14di,
            sb_d14ep,sb_d14ee,sb_d14ei,
            sb_d14fp,sb_d14fe,sb_d14fi,
            sb_d14gp,sb_d14ge,sb_d14gi,

            sb_d15ap,sb_d15ae,sb_d15ai,
            sb_d15bp,sb_d15be,sb_d15bi,
            sb_d15cp,sb_d15ce,sb_d15ci,
            sb_d15dp,sb_d15de,sb_d15di,
            sb_d15ep,sb_d15ee,sb_d15ei,
            sb_d15fp,sb_d15fe,sb_d15fi
                                        ;

    /**
     * Only delegates to the superclass; the savedInstanceState bundle is not read, and all widget
     * setup happens in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. The root is kept in v because every findViewById in this class
        // searches it.
        v= inflater.inflate(R.layout.menud1, container, false);
        // The code is read from the activity's intent, not from fragment arguments, so the host
        // activity must be started with the "no_responden" extra. getActivity is available here
        // because the fragment is already attached while its view is created.
        kd_responden = getActivity().getIntent().getStringExtra("no_responden");
        Log.d("kd_responden Fragment", kd_responden);
        // Binding the step bars first means they exist before the save button can run createData
        // and before the load response can write into them.
        Viewd1();

        // DI ATUR TOMBOL SIMPAN NYA
        Button btn_save = (Button) v.findViewById(R.id.btn_save);
        // Pressing save at any time uploads whatever the widgets show at that moment; before the
        // load response arrives, that means the layout's default values.
        btn_save.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                createData();
            }
        });

        // DEKLARASI TEXT VIEW DARI XML
        txt_d11as = (EditText) v.findViewById(R.id.d11a_s);
        txt_d11bs = (EditText) v.findViewById(R.id.d11b_s);
        txt_d11cs = (EditText) v.findViewById(R.id.d11c_s);
        txt_d11ds = (EditText) v.findViewById(R.id.d11d_s);
        txt_d11es = (EditText) v.findViewById(R.id.d11e_s);
        txt_d11fs = (EditText) v.findViewById(R.id.d11f_s);

        txt_d12as = (EditText) v.findViewById(R.id.d12a_s);
        txt_d12bs = (EditText) v.findViewById(R.id.d12b_s);
        txt_d12cs = (EditText) v.findViewById(R.id.d12c_s);
        txt_d12ds = (EditText) v.findViewById(R.id.d12d_s);
        txt_d12es = (EditText) v.findViewById(R.id.d12e_s);
        txt_d12fs = (EditText) v.findViewById(R.id.d12f_s);
        txt_d12gs = (EditText) v.findViewById(R.id.d12g_s);

        txt_d13as = (EditText) v.findViewById(R.id.d13a_s);
        txt_d13bs = (EditText) v.findViewById(R.id.d13b_s);
        txt_d13cs = (EditText) v.findViewById(R.id.d13c_s);
        txt_d13ds = (EditText) v.findViewById(R.id.d13d_s);
        txt_d13es = (EditText) v.findViewById(R.id.d13e_s);
        txt_d13fs = (EditText) v.findViewById(R.id.d13f_s);

        txt_d14as = (EditText) v.findViewById(R.id.d14a_s);
        txt_d14bs = (EditText) v.findViewById(R.id.d14b_s);
        txt_d14cs = (EditText) v.findViewById(R.id.d14c_s);
        txt_d14ds = (EditText) v.findViewById(R.id.d14d_s);
        txt_d14es = (EditText) v.findViewById(R.id.d14e_s);
        txt_d14fs = (EditText) v.findViewById(R.id.d14f_s);
        txt_d14gs = (EditText) v.findViewById(R.id.d14g_s);

        txt_d15as = (EditText) v.findViewById(R.id.d15a_s);
        txt_d15bs = (EditText) v.findViewById(R.id.d15b_s);
        txt_d15cs = (EditText) v.findViewById(R.id.d15c_s);
        txt_d15ds = (EditText) v.findViewById(R.id.d15d_s);
        txt_d15es = (EditText) v.findViewById(R.id.d15e_s);
        txt_d15fs = (EditText) v.findViewById(R.id.d15f_s);


        // Button ids follow the pattern expandableButtond11a, matching the layout ids
        // expandableLayoutd11a that the toggle methods look up, so an item needs both ids in the
        // layout.
        btn_layoutd11a = (Button) v.findViewById(R.id.expandableButtond11a);
        btn_layoutd11b = (Button) v.findViewById(R.id.expandableButtond11b);
        btn_layoutd11c = (Button) v.findViewById(R.id.expandableButtond11c);
        btn_layoutd11d = (Button) v.findViewById(R.id.expandableButtond11d);
        btn_layoutd11e = (Button) v.findViewById(R.id.expandableButtond11e);
        btn_layoutd11f = (Button) v.findViewById(R.id.expandableButtond11f);

        btn_layoutd12a = (Button) v.findViewById(R.id.expandableButtond12a);
        btn_layoutd12b = (Button) v.findViewById(R.id.expandableButtond12b);
        btn_layoutd12c = (Button) v.findViewById(R.id.expandableButtond12c);
        btn_layoutd12d = (Button) v.findViewById(R.id.expandableButtond12d);
        btn_layoutd12e = (Button) v.findViewById(R.id.expandableButtond12e);
        btn_layoutd12f = (Button) v.findViewById(R.id.expandableButtond12f);
        btn_layoutd12g = (Button) v.findViewById(R.id.expandableButtond12g);

        btn_layoutd13a = (Button) v.findViewById(R.id.expandableButtond13a);
        btn_layoutd13b = (Button) v.findViewById(R.id.expandableButtond13b);
        btn_layoutd13c = (Button) v.findViewById(R.id.expandableButtond13c);
        btn_layoutd13d = (Button) v.findViewById(R.id.expandableButtond13d);
        btn_layoutd13e = (Button) v.findViewById(R.id.expandableButtond13e);
        btn_layoutd13f = (Button) v.findViewById(R.id.expandableButtond13f);

        btn_layoutd14a = (Button) v.findViewById(R.id.expandableButtond14a);
        btn_layoutd14b = (Button) v.findViewById(R.id.expandableButtond14b);
        btn_layoutd14c = (Button) v.findViewById(R.id.expandableButtond14c);
        btn_layoutd14d = (Button) v.findViewById(R.id.expandableButtond14d);
        btn_layoutd14e = (Button) v.findViewById(R.id.expandableButtond14e);
        btn_layoutd14f = (Button) v.findViewById(R.id.expandableButtond14f);
        btn_layoutd14g = (Button) v.findViewById(R.id.expandableButtond14g);

        btn_layoutd15a = (Button) v.findViewById(R.id.expandableButtond15a);
        btn_layoutd15b = (Button) v.findViewById(R.id.expandableButtond15b);
        btn_layoutd15c = (Button) v.findViewById(R.id.expandableButtond15c);
        btn_layoutd15d = (Button) v.findViewById(R.id.expandableButtond15d);
        btn_layoutd15e = (Button) v.findViewById(R.id.expandableButtond15e);
        btn_layoutd15f = (Button) v.findViewById(R.id.expandableButtond15f);

// DI ATUR KETIKA BUTTON DI DI KLIK
        btn_layoutd11a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mapping from button to toggle method runs d11a–d11f to 1–6, d12a–d12g to
                // 7–13, d13a–d13f to 14–19, d14a–d14g to 20–26 and d15a–d15f to 27–32. Inserting
                // an item in the middle shifts every later number, both here and in the method
                // bodies.
                expandableButton1(view);
            }
        });
        btn_layoutd11b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton2(view);
            }
        });
        btn_layoutd11c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton3(view);
            }
        });
        btn_layoutd11d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton4(view);
            }
        });
        btn_layoutd11e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton5(view);
            }
        });
        btn_layoutd11f.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton6(view);
            }
        });
        btn_layoutd12a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton7(view);
            }
        });
        btn_layoutd12b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton8(view);
            }
        });
        btn_layoutd12c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton9(view);
            }
        });
        btn_layoutd12d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton10(view);
            }
        });
        btn_layoutd12e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton11(view);
            }
        });
        btn_layoutd12f.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton12(view);
            }
        });
        btn_layoutd12g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton13(view);
            }
        });

        // The d13 group starts at 14 because d11 uses six methods and d12 uses seven: 6 + 7 = 13.
        btn_layoutd13a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton14(view);
            }
        });
        btn_layoutd13b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton15(view);
            }
        });
        btn_layoutd13c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton16(view);
            }
        });
        btn_layoutd13d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton17(view);
            }
        });
        btn_layoutd13e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton18(view);
            }
        });
        btn_layoutd13f.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton19(view);
            }
        });
        // The d14 group starts at 20 because d13 ends at 19 after its six items.
        btn_layoutd14a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton20(view);
            }
        });
        btn_layoutd14b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton21(view);
            }
        });
        btn_layoutd14c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton22(view);
            }
        });
        btn_layoutd14d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton23(view);
            }
        });
        btn_layoutd14e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton24(view);
            }
        });
        btn_layoutd14f.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton25(view);
            }
        });
        btn_layoutd14g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton26(view);
            }
        });
        // The d15 group starts at 27 because d14 ends at 26 after its seven items; its last item,
        // d15f, uses method 32.
        btn_layoutd15a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton27(view);
            }
        });
        btn_layoutd15b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton28(view);
            }
        });
        btn_layoutd15c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton29(view);
            }
        });
        btn_layoutd15d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton30(view);
            }
        });
        btn_layoutd15e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton31(view);
            }
        });
        btn_layoutd15f.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton32(view);
            }
        });


        //Data Responden
        getSqlDetails();


        // getSqlDetails only queues the request, so this view is returned before any stored
        // answers arrive. Until the response listener fills them, the widgets show the layout's
        // default values.
        return v;
    }

    //Expandable

    public void expandableButton1(View view){
        // Each toggle method searches v afresh for its layout on every press and flips it between
        // expanded and collapsed. The clicked view passed in is not used, because the target is
        // fixed by the method. If the id is missing from the layout, the lookup returns null and
        // toggle throws.
        d11a = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutd11a);
        d11a.toggle();
    }
    public void expandableButton2(View view){
        d11b = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutd11b);
        d11b.toggle();
    }
    public void expandableButton3(View view){
        d11c = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutd11c);
        d11c.toggle();
    }
    public void expandableButton4(View view){
        d11d = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutd11d);
        d11d.toggle();
    }
    public void expandableButton5(View view){
        d11e = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutd11e);
        d11e.toggle();
    }
    public void expandableButton6(View view){
        d11f = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutd11f);
        d11f.toggle();
    }


    /**
     * Methods 7 to 13 serve the seven d12 items, a through g, the same way as the d11 methods
     * above.
     */
    public void expandableButton7(View view){
        d12a = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutd12a);
        d12a.toggle();
    }
    public void expandableButton8(View view){
        d12b = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutd12b);
        d12b.toggle();
    }
    public void expandableButton9(View view){
        d12c = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutd12c);
        d12c.toggle();
    }
    public void expandableButton10(View view){
        d12d = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutd12d);
        d12d.toggle();
    }
    public void expandableButton11(View view){
        d12e = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutd12e);
        d12e.toggle();
    }
    public void expandableButton12(View view){
        d12f = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutd12f);
        d12f.toggle();
    }
    public void expandableButton13(View view){
        d12g = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutd12g);
        d12g.toggle();
    }

    /**
     * Methods 14 to 19 serve the six d13 items.
     */
    public void expandableButton14(View view){
        d13a = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutd13a);
        d13a.toggle();
    }
    public void expandableButton15(View view){
        d13b = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutd13b);
        d13b.toggle();
    }
    public void expandableButton16(View view){
        d13c = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutd13c);
        d13c.toggle();
    }
    public void expandableButton17(View view){
        d13d = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutd13d);
        d13d.toggle();
    }
    public void expandableButton18(View view){
        d13e = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutd13e);
        d13e.toggle();
    }
    public void expandableButton19(View view){
        d13f = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutd13f);
        d13f.toggle();
    }
    /**
     * Methods 20 to 26 serve the seven d14 items.
     */
    public void expandableButton20(View view){
        d14a = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutd14a);
        d14a.toggle();
    }
    public void expandableButton21(View view){
        d14b = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutd14b);
        d14b.toggle();
    }
    public void expandableButton22(View view){
        d14c = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutd14c);
        d14c.toggle();
    }
    public void expandableButton23(View view){
        d14d = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutd14d);
        d14d.toggle();
    }
    public void expandableButton24(View view){
        d14e = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutd14e);
        d14e.toggle();
    }
    public void expandableButton25(View view){
        d14f = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutd14f);
        d14f.toggle();
    }
    public void expandableButton26(View view){
        d14g = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutd14g);
        d14g.toggle();
    }
    /**
     * Methods 27 to 32 serve the six d15 items, ending the table that onCreateView wires up.
     */
    public void expandableButton27(View view){
        d15a = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutd15a);
        d15a.toggle();
    }
    public void expandableButton28(View view){
        d15b = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutd15b);
        d15b.toggle();
    }
    public void expandableButton29(View view){
        d15c = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutd15c);
        d15c.toggle();
    }
    public void expandableButton30(View view){
        d15d = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutd15d);
        d15d.toggle();
    }
    public void expandableButton31(View view){
        d15e = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutd15e);
        d15e.toggle();
    }
    public void expandableButton32(View view){
        d15f = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutd15f);
        d15f.toggle();
    }


    ///STEP BAR
    private void Viewd1(){
        // Binds the three bars of each item from the ids ending in _p, _e and _i to the sb_ fields
        // ending in p, e and i. A missing id leaves its field null, and the later getReachedStep
        // or setReachedStep call on it throws. An id that belongs to a different widget type makes
        // the cast throw here.
        sb_d11ap = (StepBarView) v.findViewById(R.id.d11a_p);
        sb_d11ae = (StepBarView) v.findViewById(R.id.d11a_e);
        sb_d11ai = (StepBarView) v.findViewById(R.id.d11a_i);

        sb_d11bp = (StepBarView) v.findViewById(R.id.d11b_p);
        sb_d11be = (StepBarView) v.findViewById(R.id.d11b_e);
        sb_d11bi = (StepBarView) v.findViewById(R.id.d11b_i);

        sb_d11cp = (StepBarView) v.findViewById(R.id.d11c_p);
        sb_d11ce = (StepBarView) v.findViewById(R.id.d11c_e);
        sb_d11ci = (StepBarView) v.findViewById(R.id.d11c_i);

        sb_d11dp = (StepBarView) v.findViewById(R.id.d11d_p);
        sb_d11de = (StepBarView) v.findViewById(R.id.d11d_e);
        sb_d11di = (StepBarView) v.findViewById(R.id.d11d_i);

        sb_d11ep = (StepBarView) v.findViewById(R.id.d11e_p);
        sb_d11ee = (StepBarView) v.findViewById(R.id.d11e_e);
        sb_d11ei = (StepBarView) v.findViewById(R.id.d11e_i);

        sb_d11fp = (StepBarView) v.findViewById(R.id.d11f_p);
        sb_d11fe = (StepBarView) v.findViewById(R.id.d11f_e);
        sb_d11fi = (StepBarView) v.findViewById(R.id.d11f_i);

        // The d12 bars, items a through g.
        sb_d12ap = (StepBarView) v.findViewById(R.id.d12a_p);
        sb_d12ae = (StepBarView) v.findViewById(R.id.d12a_e);
        sb_d12ai = (StepBarView) v.findViewById(R.id.d12a_i);

        sb_d12bp = (StepBarView) v.findViewById(R.id.d12b_p);
        sb_d12be = (StepBarView) v.findViewById(R.id.d12b_e);
        sb_d12bi = (StepBarView) v.findViewById(R.id.d12b_i);

        sb_d12cp = (StepBarView) v.findViewById(R.id.d12c_p);
        sb_d12ce = (StepBarView) v.findViewById(R.id.d12c_e);
        sb_d12ci = (StepBarView) v.findViewById(R.id.d12c_i);

        sb_d12dp = (StepBarView) v.findViewById(R.id.d12d_p);
        sb_d12de = (StepBarView) v.findViewById(R.id.d12d_e);
        sb_d12di = (StepBarView) v.findViewById(R.id.d12d_i);

        sb_d12ep = (StepBarView) v.findViewById(R.id.d12e_p);
        sb_d12ee = (StepBarView) v.findViewById(R.id.d12e_e);
        sb_d12ei = (StepBarView) v.findViewById(R.id.d12e_i);

        sb_d12fp = (StepBarView) v.findViewById(R.id.d12f_p);
        sb_d12fe = (StepBarView) v.findViewById(R.id.d12f_e);
        sb_d12fi = (StepBarView) v.findViewById(R.id.d12f_i);

        sb_d12gp = (StepBarView) v.findViewById(R.id.d12g_p);
        sb_d12ge = (StepBarView) v.findViewById(R.id.d12g_e);
        sb_d12gi = (StepBarView) v.findViewById(R.id.d12g_i);

        // The d13 bars, items a through f.
        sb_d13ap = (StepBarView) v.findViewById(R.id.d13a_p);
        sb_d13ae = (StepBarView) v.findViewById(R.id.d13a_e);
        sb_d13ai = (StepBarView) v.findViewById(R.id.d13a_i);

        sb_d13bp = (StepBarView) v.findViewById(R.id.d13b_p);
        sb_d13be = (StepBarView) v.findViewById(R.id.d13b_e);
        sb_d13bi = (StepBarView) v.findViewById(R.id.d13b_i);

        sb_d13cp = (StepBarView) v.findViewById(R.id.d13c_p);
        sb_d13ce = (StepBarView) v.findViewById(R.id.d13c_e);
        sb_d13ci = (StepBarView) v.findViewById(R.id.d13c_i);

        sb_d13dp = (StepBarView) v.findViewById(R.id.d13d_p);
        sb_d13de = (StepBarView) v.findViewById(R.id.d13d_e);
        sb_d13di = (StepBarView) v.findViewById(R.id.d13d_i);

        sb_d13ep = (StepBarView) v.findViewById(R.id.d13e_p);
        sb_d13ee = (StepBarView) v.findViewById(R.id.d13e_e);
        sb_d13ei = (StepBarView) v.findViewById(R.id.d13e_i);

        sb_d13fp = (StepBarView) v.findViewById(R.id.d13f_p);
        sb_d13fe = (StepBarView) v.findViewById(R.id.d13f_e);
        sb_d13fi = (StepBarView) v.findViewById(R.id.d13f_i);
        // The d14 bars, items a through g.
        sb_d14ap = (StepBarView) v.findViewById(R.id.d14a_p);
        sb_d14ae = (StepBarView) v.findViewById(R.id.d14a_e);
        sb_d14ai = (StepBarView) v.findViewById(R.id.d14a_i);

        sb_d14bp = (StepBarView) v.findViewById(R.id.d14b_p);
        sb_d14be = (StepBarView) v.findViewById(R.id.d14b_e);
        sb_d14bi = (StepBarView) v.findViewById(R.id.d14b_i);

        sb_d14cp = (StepBarView) v.findViewById(R.id.d14c_p);
        sb_d14ce = (StepBarView) v.findViewById(R.id.d14c_e);
        sb_d14ci = (StepBarView) v.findViewById(R.id.d14c_i);

        sb_d14dp = (StepBarView) v.findViewById(R.id.d14d_p);
        sb_d14de = (StepBarView) v.findViewById(R.id.d14d_e);
        sb_d14di = (StepBarView) v.findViewById(R.id.d14d_i);

        sb_d14ep = (StepBarView) v.findViewById(R.id.d14e_p);
        sb_d14ee = (StepBarView) v.findViewById(R.id.d14e_e);
        sb_d14ei = (StepBarView) v.findViewById(R.id.d14e_i);

        sb_d14fp = (StepBarView) v.findViewById(R.id.d14f_p);
        sb_d14fe = (StepBarView) v.findViewById(R.id.d14f_e);
        sb_d14fi = (StepBarView) v.findViewById(R.id.d14f_i);

        sb_d14gp = (StepBarView) v.findViewById(R.id.d14g_p);
        sb_d14ge = (StepBarView) v.findViewById(R.id.d14g_e);
        sb_d14gi = (StepBarView) v.findViewById(R.id.d14g_i);
        // The d15 bars, items a through f, the last ones this method binds.
        sb_d15ap = (StepBarView) v.findViewById(R.id.d15a_p);
        sb_d15ae = (StepBarView) v.findViewById(R.id.d15a_e);
        sb_d15ai = (StepBarView) v.findViewById(R.id.d15a_i);

        sb_d15bp = (StepBarView) v.findViewById(R.id.d15b_p);
        sb_d15be = (StepBarView) v.findViewById(R.id.d15b_e);
        sb_d15bi = (StepBarView) v.findViewById(R.id.d15b_i);

        sb_d15cp = (StepBarView) v.findViewById(R.id.d15c_p);
        sb_d15ce = (StepBarView) v.findViewById(R.id.d15c_e);
        sb_d15ci = (StepBarView) v.findViewById(R.id.d15c_i);

        sb_d15dp = (StepBarView) v.findViewById(R.id.d15d_p);
        sb_d15de = (StepBarView) v.findViewById(R.id.d15d_e);
        sb_d15di = (StepBarView) v.findViewById(R.id.d15d_i);

        sb_d15ep = (StepBarView) v.findViewById(R.id.d15e_p);
        sb_d15ee = (StepBarView) v.findViewById(R.id.d15e_e);
        sb_d15ei = (StepBarView) v.findViewById(R.id.d15e_i);

        sb_d15fp = (StepBarView) v.findViewById(R.id.d15f_p);
        sb_d15fe = (StepBarView) v.findViewById(R.id.d15f_e);
        sb_d15fi = (StepBarView) v.findViewById(R.id.d15f_i);
    }
    //AKHIR DARI STEP BAR



    public void createData() {
        // A fresh client and parameter set are built on every press. Apart from the snapshot
        // fields, which each press overwrites, nothing is carried from one save to the next.
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        // The list always carries exactly one map, the one built below.
        ArrayList<HashMap<String, String>> wordList = new ArrayList<HashMap<String, String>>();

    //DINILAI BERAPA DARI YANG DIISI
    d11ap= String.valueOf(sb_d11ap.getReachedStep());
    // String.valueOf turns the int step into decimal text, so a bar left at step 3 is sent as "3".
    // Every answer reaches the server as a string.
    d11ae= String.valueOf(sb_d11ae.getReachedStep());
    d11ai= String.valueOf(sb_d11ai.getReachedStep());
    // An empty EditText gives "", so a blank note is still sent under its key as an empty string
    // rather than left out.
    d11as= txt_d11as.getText().toString();

    d11bp= String.valueOf(sb_d11bp.getReachedStep());
    d11be= String.valueOf(sb_d11be.getReachedStep());
    d11bi= String.valueOf(sb_d11bi.getReachedStep());
    d11bs= txt_d11bs.getText().toString();

    d11cp= String.valueOf(sb_d11cp.getReachedStep());
    d11ce= String.valueOf(sb_d11ce.getReachedStep());
    d11ci= String.valueOf(sb_d11ci.getReachedStep());
    d11cs= txt_d11cs.getText().toString();

    d11dp= String.valueOf(sb_d11dp.getReachedStep());
    d11de= String.valueOf(sb_d11de.getReachedStep());
    d11di= String.valueOf(sb_d11di.getReachedStep());
    d11ds= txt_d11ds.getText().toString();

    d11ep= String.valueOf(sb_d11ep.getReachedStep());
    d11ee= String.valueOf(sb_d11ee.getReachedStep());
    d11ei= String.valueOf(sb_d11ei.getReachedStep());
    d11es= txt_d11es.getText().toString();

    d11fp= String.valueOf(sb_d11fp.getReachedStep());
    d11fe= String.valueOf(sb_d11fe.getReachedStep());
    d11fi= String.valueOf(sb_d11fi.getReachedStep());
    d11fs= txt_d11fs.getText().toString();

    // The d12 items are read the same way: three bar steps and one note each.
    d12ap= String.valueOf(sb_d12ap.getReachedStep());
    d12ae= String.valueOf(sb_d12ae.getReachedStep());
    d12ai= String.valueOf(sb_d12ai.getReachedStep());
    d12as= txt_d12as.getText().toString();

    d12bp= String.valueOf(sb_d12bp.getReachedStep());
    d12be= String.valueOf(sb_d12be.getReachedStep());
    d12bi= String.valueOf(sb_d12bi.getReachedStep());
    d12bs= txt_d12bs.getText().toString();

    d12cp= String.valueOf(sb_d12cp.getReachedStep());
    d12ce= String.valueOf(sb_d12ce.getReachedStep());
    d12ci= String.valueOf(sb_d12ci.getReachedStep());
    d12cs= txt_d12cs.getText().toString();

    d12dp= String.valueOf(sb_d12dp.getReachedStep());
    d12de= String.valueOf(sb_d12de.getReachedStep());
    d12di= String.valueOf(sb_d12di.getReachedStep());
    d12ds= txt_d12ds.getText().toString();

    d12ep= String.valueOf(sb_d12ep.getReachedStep());
    d12ee= String.valueOf(sb_d12ee.getReachedStep());
    d12ei= String.valueOf(sb_d12ei.getReachedStep());
    d12es= txt_d12es.getText().toString();

    d12fp= String.valueOf(sb_d12fp.getReachedStep());
    d12fe= String.valueOf(sb_d12fe.getReachedStep());
    d12fi= String.valueOf(sb_d12fi.getReachedStep());
    d12fs= txt_d12fs.getText().toString();

    d12gp= String.valueOf(sb_d12gp.getReachedStep());
    d12ge= String.valueOf(sb_d12ge.getReachedStep());
    d12gi= String.valueOf(sb_d12gi.getReachedStep());
    d12gs= txt_d12gs.getText().toString();
    // The d13 items follow directly after the d12g note.
    d13ap= String.valueOf(sb_d13ap.getReachedStep());
    d13ae= String.valueOf(sb_d13ae.getReachedStep());
    d13ai= String.valueOf(sb_d13ai.getReachedStep());
    d13as= txt_d13as.getText().toString();

    d13bp= String.valueOf(sb_d13bp.getReachedStep());
    d13be= String.valueOf(sb_d13be.getReachedStep());
    d13bi= String.valueOf(sb_d13bi.getReachedStep());
    d13bs= txt_d13bs.getText().toString();

    d13cp= String.valueOf(sb_d13cp.getReachedStep());
    d13ce= String.valueOf(sb_d13ce.getReachedStep());
    d13ci= String.valueOf(sb_d13ci.getReachedStep());
    d13cs= txt_d13cs.getText().toString();

    d13dp= String.valueOf(sb_d13dp.getReachedStep());
    d13de= String.valueOf(sb_d13de.getReachedStep());
    d13di= String.valueOf(sb_d13di.getReachedStep());
    d13ds= txt_d13ds.getText().toString();

    d13ep= String.valueOf(sb_d13ep.getReachedStep());
    d13ee= String.valueOf(sb_d13ee.getReachedStep());
    d13ei= String.valueOf(sb_d13ei.getReachedStep());
    d13es= txt_d13es.getText().toString();

    d13fp= String.valueOf(sb_d13fp.getReachedStep());
    d13fe= String.valueOf(sb_d13fe.getReachedStep());
    d13fi= String.valueOf(sb_d13fi.getReachedStep());
    d13fs= txt_d13fs.getText().toString();

    // The d14 items, a through g, read the same way.
    d14ap= String.valueOf(sb_d14ap.getReachedStep());
    d14ae= String.valueOf(sb_d14ae.getReachedStep());
    d14ai= String.valueOf(sb_d14ai.getReachedStep());
    d14as= txt_d14as.getText().toString();

    d14bp= String.valueOf(sb_d14bp.getReachedStep());
    d14be= String.valueOf(sb_d14be.getReachedStep());
    d14bi= String.valueOf(sb_d14bi.getReachedStep());
    d14bs= txt_d14bs.getText().toString();

    d14cp= String.valueOf(sb_d14cp.getReachedStep());
    d14ce= String.valueOf(sb_d14ce.getReachedStep());
    d14ci= String.valueOf(sb_d14ci.getReachedStep());
    d14cs= txt_d14cs.getText().toString();

    d14dp= String.valueOf(sb_d14dp.getReachedStep());
    d14de= String.valueOf(sb_d14de.getReachedStep());
    d14di= String.valueOf(sb_d14di.getReachedStep());
    d14ds= txt_d14ds.getText().toString();

    d14ep= String.valueOf(sb_d14ep.getReachedStep());
    d14ee= String.valueOf(sb_d14ee.getReachedStep());
    d14ei= String.valueOf(sb_d14ei.getReachedStep());
    d14es= txt_d14es.getText().toString();

    d14fp= String.valueOf(sb_d14fp.getReachedStep());
    d14fe= String.valueOf(sb_d14fe.getReachedStep());
    d14fi= String.valueOf(sb_d14fi.getReachedStep());
    d14fs= txt_d14fs.getText().toString();

    d14gp= String.valueOf(sb_d14gp.getReachedStep());
    d14ge= String.valueOf(sb_d14ge.getReachedStep());
    d14gi= String.valueOf(sb_d14gi.getReachedStep());
    d14gs= txt_d14gs.getText().toString();

    // The d15 items, the last ones read before the map is built.
    d15ap= String.valueOf(sb_d15ap.getReachedStep());
    d15ae= String.valueOf(sb_d15ae.getReachedStep());
    d15ai= String.valueOf(sb_d15ai.getReachedStep());
    d15as= txt_d15as.getText().toString();

    d15bp= String.valueOf(sb_d15bp.getReachedStep());
    d15be= String.valueOf(sb_d15be.getReachedStep());
    d15bi= String.valueOf(sb_d15bi.getReachedStep());
    d15bs= txt_d15bs.getText().toString();

    d15cp= String.valueOf(sb_d15cp.getReachedStep());
    d15ce= String.valueOf(sb_d15ce.getReachedStep());
    d15ci= String.valueOf(sb_d15ci.getReachedStep());
    d15cs= txt_d15cs.getText().toString();

    d15dp= String.valueOf(sb_d15dp.getReachedStep());
    d15de= String.valueOf(sb_d15de.getReachedStep());
    d15di= String.valueOf(sb_d15di.getReachedStep());
    d15ds= txt_d15ds.getText().toString();

    d15ep= String.valueOf(sb_d15ep.getReachedStep());
    d15ee= String.valueOf(sb_d15ee.getReachedStep());
    d15ei= String.valueOf(sb_d15ei.getReachedStep());
    d15es= txt_d15es.getText().toString();

    d15fp= String.valueOf(sb_d15fp.getReachedStep());
    d15fe= String.valueOf(sb_d15fe.getReachedStep());
    d15fi= String.valueOf(sb_d15fi.getReachedStep());
    d15fs= txt_d15fs.getText().toString();

    //Parsing semuanya
        HashMap<String, String> map = new HashMap<String, String>();
        // HashMap keeps no insertion order, so the encoded parameters need not follow the order of
        // these put calls.
        map.put("no_responden", kd_responden);

        // Each key equals the snapshot field's name and the JSON key the load listener reads. For
        // example, the value put under "d11ap" here comes back through c.getInt("d11ap") into
        // sb_d11ap on the next load.
        map.put("d11ap", d11ap);
        map.put("d11ae", d11ae);
        map.put("d11ai", d11ai);
        map.put("d11as", d11as);

        map.put("d11bp", d11bp);
        map.put("d11be", d11be);
        map.put("d11bi", d11bi);
        map.put("d11bs", d11bs);

        map.put("d11cp", d11cp);
        map.put("d11ce", d11ce);
        map.put("d11ci", d11ci);
        map.put("d11cs", d11cs);

        map.put("d11dp", d11dp);
        map.put("d11de", d11de);
        map.put("d11di", d11di);
        map.put("d11ds", d11ds);

        map.put("d11ep", d11ep);
        map.put("d11ee", d11ee);
        map.put("d11ei", d11ei);
        map.put("d11es", d11es);

        map.put("d11fp", d11fp);
        map.put("d11fe", d11fe);
        map.put("d11fi", d11fi);
        map.put("d11fs", d11fs);

        // The d12 keys follow the same four-per-item pattern as d11.
        map.put("d12ap", d12ap);
        map.put("d12ae", d12ae);
        map.put("d12ai", d12ai);
        map.put("d12as", d12as);

        map.put("d12bp", d12bp);
        map.put("d12be", d12be);
        map.put("d12bi", d12bi);
        map.put("d12bs", d12bs);

        map.put("d12cp", d12cp);
        map.put("d12ce", d12ce);
        map.put("d12ci", d12ci);
        map.put("d12cs", d12cs);

        map.put("d12dp", d12dp);
        map.put("d12de", d12de);
        map.put("d12di", d12di);
        map.put("d12ds", d12ds);

        map.put("d12ep", d12ep);
        map.put("d12ee", d12ee);
        map.put("d12ei", d12ei);
        map.put("d12es", d12es);

        map.put("d12fp", d12fp);
        map.put("d12fe", d12fe);
        map.put("d12fi", d12fi);
        map.put("d12fs", d12fs);

        map.put("d12gp", d12gp);
        map.put("d12ge", d12ge);
        map.put("d12gi", d12gi);
        map.put("d12gs", d12gs);
        // The d13 keys, items a through f.
        map.put("d13ap", d13ap);
        map.put("d13ae", d13ae);
        map.put("d13ai", d13ai);
        map.put("d13as", d13as);

        map.put("d13bp", d13bp);
        map.put("d13be", d13be);
        map.put("d13bi", d13bi);
        map.put("d13bs", d13bs);

        map.put("d13cp", d13cp);
        map.put("d13ce", d13ce);
        map.put("d13ci", d13ci);
        map.put("d13cs", d13cs);

        map.put("d13dp", d13dp);
        map.put("d13de", d13de);
        map.put("d13di", d13di);
        map.put("d13ds", d13ds);

        map.put("d13ep", d13ep);
        map.put("d13ee", d13ee);
        map.put("d13ei", d13ei);
        map.put("d13es", d13es);

        map.put("d13fp", d13fp);
        map.put("d13fe", d13fe);
        map.put("d13fi", d13fi);
        map.put("d13fs", d13fs);
        // The d14 keys, items a through g.
        map.put("d14ap", d14ap);
        map.put("d14ae", d14ae);
        map.put("d14ai", d14ai);
        map.put("d14as", d14as);

        map.put("d14bp", d14bp);
        map.put("d14be", d14be);
        map.put("d14bi", d14bi);
        map.put("d14bs", d14bs);

        map.put("d14cp", d14cp);
        map.put("d14ce", d14ce);
        map.put("d14ci", d14ci);
        map.put("d14cs", d14cs);

        map.put("d14dp", d14dp);
        map.put("d14de", d14de);
        map.put("d14di", d14di);
        map.put("d14ds", d14ds);

        map.put("d14ep", d14ep);
        map.put("d14ee", d14ee);
        map.put("d14ei", d14ei);
        map.put("d14es", d14es);

        map.put("d14fp", d14fp);
        map.put("d14fe", d14fe);
        map.put("d14fi", d14fi);
        map.put("d14fs", d14fs);

        map.put("d14gp", d14gp);
        map.put("d14ge", d14ge);
        map.put("d14gi", d14gi);
        map.put("d14gs", d14gs);

        map.put("d14gs", d14gs);

        // The d15 keys, the last answers put before the map is added to the list.
        map.put("d15ap", d15ap);
        map.put("d15ae", d15ae);
        map.put("d15ai", d15ai);
        map.put("d15as", d15as);

        map.put("d15bp", d15bp);
        map.put("d15be", d15be);
        map.put("d15bi", d15bi);
        map.put("d15bs", d15bs);

        map.put("d15cp", d15cp);
        map.put("d15ce", d15ce);
        map.put("d15ci", d15ci);
        map.put("d15cs", d15cs);

        map.put("d15dp", d15dp);
        map.put("d15de", d15de);
        map.put("d15di", d15di);
        map.put("d15ds", d15ds);

        map.put("d15ep", d15ep);
        map.put("d15ee", d15ee);
        map.put("d15ei", d15ei);
        map.put("d15es", d15es);

        map.put("d15fp", d15fp);
        map.put("d15fe", d15fe);
        map.put("d15fi", d15fi);
        map.put("d15fs", d15fs);

        // The single map becomes the only element of wordList.
        wordList.add(map);
        // Logs the first bar's snapshot as a quick check of what is about to be sent; toString on
        // a String returns the same text.
        Log.d("Data c11ap", d11ap.toString());

        // The whole answer set, respondent code included, is posted under the one parameter name
        // "tambahResponden".
        params.put("tambahResponden", wordList);
        // Writes the parameters' string form to standard output for debugging.
        System.out.println(params);
        // The post runs in the background and createData returns at once. The outcome arrives
        // later in one of the two handler methods below.
        client.post(AppConfig.URL_UPDATE, params, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(String response) {
                // Nothing is shown once the user has left this form.
                if (!isAdded()) return;
                // The raw body is printed before parsing, so it is visible even when parsing
                // fails.
                System.out.println(response);
                try {
                    // If the body is not a JSON object, for example an HTML error page, this
                    // constructor throws JSONException, and the catch below shows the "not saved"
                    // toast.
                    JSONObject json = new JSONObject(response);
                    // getBoolean throws when "status" is missing or not a boolean, which sends
                    // control to the "not saved" toast. Only a status of true shows the "saved"
                    // toast; false shows the "not saved" one.
                    Log.e("Status ", String.valueOf(json.getBoolean("status")));
                    Toast.makeText(getContext(), json.getBoolean("status") ? "Data Tersimpan!" : "Tidak Tersimpan!", Toast.LENGTH_LONG).show();
                } catch (JSONException e) {
                    // The widgets keep what the user entered and nothing is retried, so pressing
                    // save again sends the same values.
                    Toast.makeText(getContext(), "Tidak Tersimpan!", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Throwable error, String content) {
                // The same detach guard as in onSuccess: a detached fragment has no context for a
                // toast.
                if (!isAdded()) return;
                // When Http response code is '404'
                if (statusCode == 404) {
                    // Only status code 404 gets this message.
                    Toast.makeText(getContext(),
                            "Requested resource not found", Toast.LENGTH_LONG)
                            .show();
                }
                // When Http response code is '500'
                else if (statusCode == 500) {
                    Toast.makeText(getContext(),
                            "Something went wrong at server end", Toast.LENGTH_LONG)
                            .show();
                }
                // When Http response code other than 404, 500
                else {
                    // Every code other than 404 and 500 ends here, whatever its cause, so the
                    // message is a general hint and not a confirmed diagnosis.
                    Toast.makeText(
                            getContext(),
                            "Unexpected Error occcured! [Most common Error: Device might not be connected to Internet]",
                            Toast.LENGTH_LONG).show();
                }
            }
        });
    }


    //Responden Data
    private void getSqlDetails() {
        // ProgressDialog.show already displays an indeterminate dialog and returns it. The dialog
        // is final so that both Volley listeners can close it.
        final ProgressDialog dialog = ProgressDialog.show(getActivity(), "Loading...", "Please wait...", true);
        dialog.show();
        // The respondent code is appended directly, with no separator or encoding, so a code "12"
        // gives URL_DATA_RESPONDEN followed by "12".
        StringRequest stringRequest = new StringRequest(Request.Method.GET, AppConfig.URL_DATA_RESPONDEN + kd_responden,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Dismissed while the form is shown. Once its activity is gone, its window
                        // went with it and only hiding is safe.
                        if (isAdded()) dialog.dismiss(); else dialog.hide();
                        // The dialog was closed above, before parsing, so a parse failure cannot
                        // leave it on screen.
                        try {
                            // A body that is not a JSON object throws here, and the method falls
                            // through to the catch, which leaves the widgets untouched.
                            JSONObject jsonObject = new JSONObject(response);
                            // A status of false skips all filling without any message: the widgets
                            // keep their layout defaults and the dialog is already closed.
                            if(jsonObject.getBoolean("status")){

                                // "data" must be an array. If it is missing or of another type,
                                // getJSONArray throws and nothing is filled.
                                JSONArray productObj = jsonObject.getJSONArray("data");

                                // Every element writes to the same widgets, so with two elements
                                // the second one's values remain. An empty array leaves the form
                                // as it was.
                                for(int i = 0; i < productObj.length(); i++){
                                    JSONObject c = productObj.getJSONObject(i);

                                    // getString also turns numbers into text, but it throws on a
                                    // missing key, which stops all later assignments. For example,
                                    // if "d12cs" is absent, d11as through d12bs are already filled
                                    // and everything after stays as before.
                                    txt_d11as.setText(c.getString(("d11as")));
                                    txt_d11bs.setText(c.getString(("d11bs")));
                                    txt_d11cs.setText(c.getString(("d11cs")));
                                    txt_d11ds.setText(c.getString(("d11ds")));
                                    txt_d11es.setText(c.getString(("d11es")));
                                    txt_d11fs.setText(c.getString(("d11fs")));

                                    // The d12 notes, items a through g.
                                    txt_d12as.setText(c.getString(("d12as")));
                                    txt_d12bs.setText(c.getString(("d12bs")));
                                    txt_d12cs.setText(c.getString(("d12cs")));
                                    txt_d12ds.setText(c.getString(("d12ds")));
                                    txt_d12es.setText(c.getString(("d12es")));
                                    txt_d12fs.setText(c.getString(("d12fs")));
                                    txt_d12gs.setText(c.getString(("d12gs")));

                                    // The d13 notes, items a through f.
                                    txt_d13as.setText(c.getString(("d13as")));
                                    txt_d13bs.setText(c.getString(("d13bs")));
                                    txt_d13cs.setText(c.getString(("d13cs")));
                                    txt_d13ds.setText(c.getString(("d13ds")));
                                    txt_d13es.setText(c.getString(("d13es")));
                                    txt_d13fs.setText(c.getString(("d13fs")));

                                    // The d14 notes, items a through g.
                                    txt_d14as.setText(c.getString(("d14as")));
                                    txt_d14bs.setText(c.getString(("d14bs")));
                                    txt_d14cs.setText(c.getString(("d14cs")));
                                    txt_d14ds.setText(c.getString(("d14ds")));
                                    txt_d14es.setText(c.getString(("d14es")));
                                    txt_d14fs.setText(c.getString(("d14fs")));
                                    txt_d14gs.setText(c.getString(("d14gs")));

                                    // The d15 notes, the last texts set before the bars.
                                    txt_d15as.setText(c.getString(("d15as")));
                                    txt_d15bs.setText(c.getString(("d15bs")));
                                    txt_d15cs.setText(c.getString(("d15cs")));
                                    txt_d15ds.setText(c.getString(("d15ds")));
                                    txt_d15es.setText(c.getString(("d15es")));
                                    txt_d15fs.setText(c.getString(("d15fs")));
                                    // The bars are set only after all 32 notes, so a missing or
                                    // non-numeric rating key never prevents the notes from
                                    // showing. getInt accepts a number or numeric text such as "3"
                                    // and throws on anything else.
                                    sb_d11ap.setReachedStep(c.getInt("d11ap"));
                                    sb_d11ae.setReachedStep(c.getInt("d11ae"));
                                    sb_d11ai.setReachedStep(c.getInt("d11ai"));

                                    sb_d11bp.setReachedStep(c.getInt("d11bp"));
                                    sb_d11be.setReachedStep(c.getInt("d11be"));
                                    sb_d11bi.setReachedStep(c.getInt("d11bi"));

                                    sb_d11cp.setReachedStep(c.getInt("d11cp"));
                                    sb_d11ce.setReachedStep(c.getInt("d11ce"));
                                    sb_d11ci.setReachedStep(c.getInt("d11ci"));

                                    sb_d11dp.setReachedStep(c.getInt("d11dp"));
                                    sb_d11de.setReachedStep(c.getInt("d11de"));
                                    sb_d11di.setReachedStep(c.getInt("d11di"));

                                    sb_d11ep.setReachedStep(c.getInt("d11ep"));
                                    sb_d11ee.setReachedStep(c.getInt("d11ee"));
                                    sb_d11ei.setReachedStep(c.getInt("d11ei"));

                                    sb_d11fp.setReachedStep(c.getInt("d11fp"));
                                    sb_d11fe.setReachedStep(c.getInt("d11fe"));
                                    sb_d11fi.setReachedStep(c.getInt("d11fi"));
                                    // The d12 bars, items a through g, read with the same keys
                                    // createData posts.
                                    sb_d12ap.setReachedStep(c.getInt("d12ap"));
                                    sb_d12ae.setReachedStep(c.getInt("d12ae"));
                                    sb_d12ai.setReachedStep(c.getInt("d12ai"));

                                    sb_d12bp.setReachedStep(c.getInt("d12bp"));
                                    sb_d12be.setReachedStep(c.getInt("d12be"));
                                    sb_d12bi.setReachedStep(c.getInt("d12bi"));

                                    sb_d12cp.setReachedStep(c.getInt("d12cp"));
                                    sb_d12ce.setReachedStep(c.getInt("d12ce"));
                                    sb_d12ci.setReachedStep(c.getInt("d12ci"));

                                    sb_d12dp.setReachedStep(c.getInt("d12dp"));
                                    sb_d12de.setReachedStep(c.getInt("d12de"));
                                    sb_d12di.setReachedStep(c.getInt("d12di"));

                                    sb_d12ep.setReachedStep(c.getInt("d12ep"));
                                    sb_d12ee.setReachedStep(c.getInt("d12ee"));
                                    sb_d12ei.setReachedStep(c.getInt("d12ei"));

                                    sb_d12fp.setReachedStep(c.getInt("d12fp"));
                                    sb_d12fe.setReachedStep(c.getInt("d12fe"));
                                    sb_d12fi.setReachedStep(c.getInt("d12fi"));

                                    sb_d12gp.setReachedStep(c.getInt("d12gp"));
                                    sb_d12ge.setReachedStep(c.getInt("d12ge"));
                                    sb_d12gi.setReachedStep(c.getInt("d12gi"));
                                    // The d13 bars, items a through f.
                                    sb_d13ap.setReachedStep(c.getInt("d13ap"));
                                    sb_d13ae.setReachedStep(c.getInt("d13ae"));
                                    sb_d13ai.setReachedStep(c.getInt("d13ai"));

                                    sb_d13bp.setReachedStep(c.getInt("d13bp"));
                                    sb_d13be.setReachedStep(c.getInt("d13be"));
                                    sb_d13bi.setReachedStep(c.getInt("d13bi"));

                                    sb_d13cp.setReachedStep(c.getInt("d13cp"));
                                    sb_d13ce.setReachedStep(c.getInt("d13ce"));
                                    sb_d13ci.setReachedStep(c.getInt("d13ci"));

                                    sb_d13dp.setReachedStep(c.getInt("d13dp"));
                                    sb_d13de.setReachedStep(c.getInt("d13de"));
                                    sb_d13di.setReachedStep(c.getInt("d13di"));

                                    sb_d13ep.setReachedStep(c.getInt("d13ep"));
                                    sb_d13ee.setReachedStep(c.getInt("d13ee"));
                                    sb_d13ei.setReachedStep(c.getInt("d13ei"));

                                    sb_d13fp.setReachedStep(c.getInt("d13fp"));
                                    sb_d13fe.setReachedStep(c.getInt("d13fe"));
                                    sb_d13fi.setReachedStep(c.getInt("d13fi"));
                                    // The d14 bars, items a through g.
                                    sb_d14ap.setReachedStep(c.getInt("d14ap"));
                                    sb_d14ae.setReachedStep(c.getInt("d14ae"));
                                    sb_d14ai.setReachedStep(c.getInt("d14ai"));

                                    sb_d14bp.setReachedStep(c.getInt("d14bp"));
                                    sb_d14be.setReachedStep(c.getInt("d14be"));
                                    sb_d14bi.setReachedStep(c.getInt("d14bi"));

                                    sb_d14cp.setReachedStep(c.getInt("d14cp"));
                                    sb_d14ce.setReachedStep(c.getInt("d14ce"));
                                    sb_d14ci.setReachedStep(c.getInt("d14ci"));

                                    sb_d14dp.setReachedStep(c.getInt("d14dp"));
                                    sb_d14de.setReachedStep(c.getInt("d14de"));
                                    sb_d14di.setReachedStep(c.getInt("d14di"));

                                    sb_d14ep.setReachedStep(c.getInt("d14ep"));
                                    sb_d14ee.setReachedStep(c.getInt("d14ee"));
                                    sb_d14ei.setReachedStep(c.getInt("d14ei"));

                                    sb_d14fp.setReachedStep(c.getInt("d14fp"));
                                    sb_d14fe.setReachedStep(c.getInt("d14fe"));
                                    sb_d14fi.setReachedStep(c.getInt("d14fi"));

                                    sb_d14gp.setReachedStep(c.getInt("d14gp"));
                                    sb_d14ge.setReachedStep(c.getInt("d14ge"));
                                    sb_d14gi.setReachedStep(c.getInt("d14gi"));
                                    // The d15 bars, the last values set for each element.
                                    sb_d15ap.setReachedStep(c.getInt("d15ap"));
                                    sb_d15ae.setReachedStep(c.getInt("d15ae"));
                                    sb_d15ai.setReachedStep(c.getInt("d15ai"));

                                    sb_d15bp.setReachedStep(c.getInt("d15bp"));
                                    sb_d15be.setReachedStep(c.getInt("d15be"));
                                    sb_d15bi.setReachedStep(c.getInt("d15bi"));

                                    sb_d15cp.setReachedStep(c.getInt("d15cp"));
                                    sb_d15ce.setReachedStep(c.getInt("d15ce"));
                                    sb_d15ci.setReachedStep(c.getInt("d15ci"));

                                    sb_d15dp.setReachedStep(c.getInt("d15dp"));
                                    sb_d15de.setReachedStep(c.getInt("d15de"));
                                    sb_d15di.setReachedStep(c.getInt("d15di"));

                                    sb_d15ep.setReachedStep(c.getInt("d15ep"));
                                    sb_d15ee.setReachedStep(c.getInt("d15ee"));
                                    sb_d15ei.setReachedStep(c.getInt("d15ei"));

                                    sb_d15fp.setReachedStep(c.getInt("d15fp"));
                                    sb_d15fe.setReachedStep(c.getInt("d15fe"));
                                    sb_d15fi.setReachedStep(c.getInt("d15fi"));
                                }
                            }
                        } catch (JSONException e) {
                            // Parse errors are only printed to the log. The user sees the form
                            // with whatever was filled before the failing key, and gets no
                            // message.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            // Volley calls this method when the GET fails. The dialog is closed only inside the
            // non-null check below.
            @Override
            public void onErrorResponse(VolleyError error) {

                if (error != null) {
                    if (isAdded()) {
                        // The toast needs the fragment's context, so it is shown only while the
                        // fragment is attached. The dialog is dismissed in the same branch.
                        Toast.makeText(getContext(), "Cek internet Anda!", Toast.LENGTH_LONG).show();
                        dialog.dismiss();
                    } else {
                        // Without an attached fragment, the dialog is only hidden, as in the
                        // success path.
                        dialog.hide();
                    }
                }
            }
        });
        // Hands the request to the app-wide queue from AppController. Volley delivers both
        // listeners on the main thread, which lets them change widgets and show toasts directly.
        AppController.getInstance(getActivity()).addToRequestQueue(stringRequest);
    }

}
