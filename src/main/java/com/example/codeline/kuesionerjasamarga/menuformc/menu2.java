/*
 * Shows one questionnaire section of sixteen items, c21a to c24g, each with three StepBarView
 * ratings (suffixes p, e, i), one EditText (suffix s) and a button that expands or collapses that
 * item's ExpandableRelativeLayout. onCreateView inflates the layout, takes the respondent code
 * from the activity's intent, binds every widget, wires the buttons and then starts getSqlDetails,
 * a Volley GET whose callback writes stored answers into those widgets. The save button runs
 * createData, which reads the same widgets into 65 string entries and posts them with
 * AsyncHttpClient, reporting the result in a toast.
 */
package com.example.codeline.kuesionerjasamarga.menuformc;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
 * Fields come in groups of sixteen, one per item code, so adding an item means adding a layout, a
 * button, three step bars, an EditText, four strings, a handler, and the matching lines in
 * createData and getSqlDetails.
 */
public class menu2 extends Fragment {

    /**
     * Root view from onCreateView; Viewb, the expandable handlers and the EditText lookups all
     * search under it, so none of them works until onCreateView has assigned it.
     */
    View v;

    /**
     * Not bound up front: each expandableButtonN looks its layout up again on every click and
     * overwrites the field, so these stay null until the matching button is first pressed.
     */
    ExpandableRelativeLayout c21a;
    ExpandableRelativeLayout c21b;
    ExpandableRelativeLayout c22a;
    ExpandableRelativeLayout c22b;
    ExpandableRelativeLayout c22c;
    ExpandableRelativeLayout c22d;
    ExpandableRelativeLayout c23a;
    ExpandableRelativeLayout c23b;
    ExpandableRelativeLayout c23c;
    ExpandableRelativeLayout c24a;
    ExpandableRelativeLayout c24b;
    ExpandableRelativeLayout c24c;
    ExpandableRelativeLayout c24d;
    ExpandableRelativeLayout c24e;
    ExpandableRelativeLayout c24f;
    ExpandableRelativeLayout c24g;

    /**
     * Sixteen toggle buttons in item order; in onCreateView the first one calls expandableButton1
     * and the last one calls expandableButton16, one handler per button.
     */
    Button btn_layoutc21a,btn_layoutc21b,btn_layoutc22a,
            btn_layoutc22b,btn_layoutc22c,btn_layoutc22d,
            btn_layoutc23a,btn_layoutc23b,btn_layoutc23c,
            btn_layoutc24a,btn_layoutc24b,btn_layoutc24c,btn_layoutc24d,btn_layoutc24e,btn_layoutc24f,btn_layoutc24g;

    /**
     * Four values per item: p, e and i hold a step bar's reached step as decimal text, s holds the
     * typed text. Only createData fills them, so before the first save they are null and
     * afterwards they hold the last values sent.
     */
    String c21ap,c21ae,c21ai,c21as;
    String c21bp,c21be,c21bi,c21bs;
    String c22ap,c22ae,c22ai,c22as;
    String c22bp,c22be,c22bi,c22bs;
    String c22cp,c22ce,c22ci,c22cs;
    String c22dp,c22de,c22di,c22ds;
    String c23ap,c23ae,c23ai,c23as;
    String c23bp,c23be,c23bi,c23bs;
    String c23cp,c23ce,c23ci,c23cs;
    String c24ap,c24ae,c24ai,c24as;
    String c24bp,c24be,c24bi,c24bs;
    String c24cp,c24ce,c24ci,c24cs;
    String c24dp,c24de,c24di,c24ds;
    String c24ep,c24ee,c24ei,c24es;
    String c24fp,c24fe,c24fi,c24fs;
    String c24gp,c24ge,c24gi,c24gs;

    /**
     * Respondent code from the intent extra "no_responden"; it is appended to the load URL in
     * getSqlDetails and sent under the same key by createData, so both calls refer to the same
     * respondent.
     */
    String kd_responden;

    StepBarView sb1;
    /**
     * Three rating bars per item, bound by Viewb; createData reads their reached step and
     * getSqlDetails sets it from the stored record.
     */
    StepBarView sb_c21ap,sb_c21ae,sb_c21ai;
    StepBarView sb_c21bp,sb_c21be,sb_c21bi;
    StepBarView sb_c22ap,sb_c22ae,sb_c22ai;
    StepBarView sb_c22bp,sb_c22be,sb_c22bi;
    StepBarView sb_c22cp,sb_c22ce,sb_c22ci;
    StepBarView sb_c22dp,sb_c22de,sb_c22di;
    StepBarView sb_c23ap,sb_c23ae,sb_c23ai;
    StepBarView sb_c23bp,sb_c23be,sb_c23bi;
    StepBarView sb_c23cp,sb_c23ce,sb_c23ci;
    StepBarView sb_c24ap,sb_c24ae,sb_c24ai;
    StepBarView sb_c24bp,sb_c24be,sb_c24bi;
    StepBarView sb_c24cp,sb_c24ce,sb_c24ci;
    StepBarView sb_c24dp,sb_c24de,sb_c24di;
    StepBarView sb_c24ep,sb_c24ee,sb_c24ei;
    StepBarView sb_c24fp,sb_c24fe,sb_c24fi;
    StepBarView sb_c24gp,sb_c24ge,sb_c24gi;

    /**
     * One free-text field per item, bound in onCreateView before getSqlDetails starts, so the load
     * callback finds them assigned.
     */
    EditText txt_c21as,txt_c21bs;
    EditText txt_c22as,txt_c22bs,txt_c22cs,txt_c22ds;
    EditText txt_c23as,txt_c23bs,txt_c23cs;
    EditText txt_c24as,txt_c24bs,txt_c24cs,txt_c24ds,txt_c24es,txt_c24fs,txt_c24gs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns this view and the fragment manager
        // adds it to the container.
        v= inflater.inflate(R.layout.menuc2,container,false);
        // The code comes from the hosting activity's launch intent rather than fragment arguments,
        // so every fragment of that activity reads the same respondent.
        kd_responden = getActivity().getIntent().getStringExtra("no_responden");
        Log.d("kd_responden Fragment",kd_responden);
        // Must follow the inflate above, since it searches v; it binds the 48 step bars before
        // anything reads them.
        Viewb();
        // The listener calls createData at click time, so whatever the widgets show at that moment
        // is what gets posted.
        Button btn_save = (Button) v.findViewById(R.id.btn_save);
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds and sends a new request; repeated taps send the same data again.
                createData();
            }
        });
        txt_c21as = (EditText) v.findViewById(R.id.c21a_s);

        txt_c21bs = (EditText) v.findViewById(R.id.c21b_s);

        txt_c22as = (EditText) v.findViewById(R.id.c22a_s);

        txt_c22bs = (EditText) v.findViewById(R.id.c22b_s);

        txt_c22cs = (EditText) v.findViewById(R.id.c22c_s);

        txt_c22ds = (EditText) v.findViewById(R.id.c22d_s);

        txt_c23as = (EditText) v.findViewById(R.id.c23a_s);

        txt_c23bs = (EditText) v.findViewById(R.id.c23b_s);

        txt_c23cs = (EditText) v.findViewById(R.id.c23c_s);

        txt_c24as = (EditText) v.findViewById(R.id.c24a_s);

        txt_c24bs = (EditText) v.findViewById(R.id.c24b_s);

        txt_c24cs = (EditText) v.findViewById(R.id.c24c_s);

        txt_c24ds = (EditText) v.findViewById(R.id.c24d_s);

        txt_c24es = (EditText) v.findViewById(R.id.c24e_s);

        txt_c24fs = (EditText) v.findViewById(R.id.c24f_s);

        txt_c24gs = (EditText) v.findViewById(R.id.c24g_s);

        // Button ids follow the pattern expandableButton plus the item code, matching the
        // expandableLayout ids used by the handlers below.
        btn_layoutc21a = (Button) v.findViewById(R.id.expandableButtonc21a);
        btn_layoutc21b = (Button) v.findViewById(R.id.expandableButtonc21b);
        btn_layoutc22a = (Button) v.findViewById(R.id.expandableButtonc22a);
        btn_layoutc22b = (Button) v.findViewById(R.id.expandableButtonc22b);
        btn_layoutc22c = (Button) v.findViewById(R.id.expandableButtonc22c);
        btn_layoutc22d = (Button) v.findViewById(R.id.expandableButtonc22d);
        btn_layoutc23a = (Button) v.findViewById(R.id.expandableButtonc23a);
        btn_layoutc23b = (Button) v.findViewById(R.id.expandableButtonc23b);
        btn_layoutc23c = (Button) v.findViewById(R.id.expandableButtonc23c);
        btn_layoutc24a = (Button) v.findViewById(R.id.expandableButtonc24a);
        btn_layoutc24b = (Button) v.findViewById(R.id.expandableButtonc24b);
        btn_layoutc24c = (Button) v.findViewById(R.id.expandableButtonc24c);
        btn_layoutc24d = (Button) v.findViewById(R.id.expandableButtonc24d);
        btn_layoutc24e = (Button) v.findViewById(R.id.expandableButtonc24e);
        btn_layoutc24f = (Button) v.findViewById(R.id.expandableButtonc24f);
        btn_layoutc24g = (Button) v.findViewById(R.id.expandableButtonc24g);

        // Buttons map to handlers in item order: c21a to 1, c21b to 2, c22a to d to 3 to 6, c23a
        // to c to 7 to 9, c24a to g to 10 to 16.
        btn_layoutc21a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandableButton1(v);
            }
        });
        btn_layoutc21b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandableButton2(v);
            }
        });
        btn_layoutc22a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandableButton3(v);
            }
        });
        btn_layoutc22b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandableButton4(v);
            }
        });
        btn_layoutc22c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandableButton5(v);
            }
        });
        btn_layoutc22d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandableButton6(v);
            }
        });
        btn_layoutc23a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandableButton7(v);
            }
        });
        btn_layoutc23b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandableButton8(v);
            }
        });
        btn_layoutc23c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandableButton9(v);
            }
        });
        btn_layoutc24a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandableButton10(v);
            }
        });
        btn_layoutc24b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandableButton11(v);
            }
        });
        btn_layoutc24c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandableButton12(v);
            }
        });
        btn_layoutc24d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandableButton13(v);
            }
        });
        btn_layoutc24e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandableButton14(v);
            }
        });
        btn_layoutc24f.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandableButton15(v);
            }
        });
        btn_layoutc24g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandableButton16(v);
            }
        });
        // Called last, after every widget field is bound; the request is asynchronous, so the view
        // is returned first and the response fills the widgets once it arrives.
        getSqlDetails();
        return v;
    }

    /**
     * Finds the layout under v and flips it between expanded and collapsed; each press reverses
     * the previous one, so two presses restore the starting state. Handlers 2 to 16 do the same
     * for the other items in order.
     */
    public void expandableButton1(View view) {
        c21a = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutc21a);
        c21a.toggle();
    }

    public void expandableButton2(View view) {
        c21b = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutc21b);
        c21b.toggle();
    }

    public void expandableButton3(View view) {
        c22a = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutc22a);
        c22a.toggle();
    }

    public void expandableButton4(View view) {
        c22b = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutc22b);
        c22b.toggle();
    }

    public void expandableButton5(View view) {
        c22c = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutc22c);
        c22c.toggle();
    }

    public void expandableButton6(View view) {
        c22d = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutc22d);
        c22d.toggle();
    }

    public void expandableButton7(View view) {
        c23a = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutc23a);
        c23a.toggle();
    }

    public void expandableButton8(View view) {
        c23b = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutc23b);
        c23b.toggle();
    }

    public void expandableButton9(View view) {
        c23c = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutc23c);
        c23c.toggle();
    }

    public void expandableButton10(View view) {
        c24a = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutc24a);
        c24a.toggle();
    }

    public void expandableButton11(View view) {
        c24b = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutc24b);
        c24b.toggle();
    }

    public void expandableButton12(View view) {
        c24c = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutc24c);
        c24c.toggle();
    }

    public void expandableButton13(View view) {
        c24d = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutc24d);
        c24d.toggle();
    }

    public void expandableButton14(View view) {
        c24e = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutc24e);
        c24e.toggle();
    }

    public void expandableButton15(View view) {
        c24f = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutc24f);
        c24f.toggle();
    }

    public void expandableButton16(View view) {
        c24g = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutc24g);
        c24g.toggle();
    }

    /**
     * Binds three bars per item from ids named item code plus _p, _e or _i. An id absent from
     * menuc2 gives null here, and the failure appears later when createData or the load callback
     * uses that field.
     */
    public void Viewb(){

        sb_c21ap = (StepBarView) v.findViewById(R.id.c21a_p);
        sb_c21ae = (StepBarView) v.findViewById(R.id.c21a_e);
        sb_c21ai = (StepBarView) v.findViewById(R.id.c21a_i);

        sb_c21bp = (StepBarView) v.findViewById(R.id.c21b_p);
        sb_c21be = (StepBarView) v.findViewById(R.id.c21b_e);
        sb_c21bi = (StepBarView) v.findViewById(R.id.c21b_i);

        sb_c22ap = (StepBarView) v.findViewById(R.id.c22a_p);
        sb_c22ae = (StepBarView) v.findViewById(R.id.c22a_e);
        sb_c22ai = (StepBarView) v.findViewById(R.id.c22a_i);

        sb_c22bp = (StepBarView) v.findViewById(R.id.c22b_p);
        sb_c22be = (StepBarView) v.findViewById(R.id.c22b_e);
        sb_c22bi = (StepBarView) v.findViewById(R.id.c22b_i);

        sb_c22cp = (StepBarView) v.findViewById(R.id.c22c_p);
        sb_c22ce = (StepBarView) v.findViewById(R.id.c22c_e);
        sb_c22ci = (StepBarView) v.findViewById(R.id.c22c_i);

        sb_c22dp = (StepBarView) v.findViewById(R.id.c22d_p);
        sb_c22de = (StepBarView) v.findViewById(R.id.c22d_e);
        sb_c22di = (StepBarView) v.findViewById(R.id.c22d_i);

        sb_c23ap = (StepBarView) v.findViewById(R.id.c23a_p);
        sb_c23ae = (StepBarView) v.findViewById(R.id.c23a_e);
        sb_c23ai = (StepBarView) v.findViewById(R.id.c23a_i);

        sb_c23bp = (StepBarView) v.findViewById(R.id.c23b_p);
        sb_c23be = (StepBarView) v.findViewById(R.id.c23b_e);
        sb_c23bi = (StepBarView) v.findViewById(R.id.c23b_i);

        sb_c23cp = (StepBarView) v.findViewById(R.id.c23c_p);
        sb_c23ce = (StepBarView) v.findViewById(R.id.c23c_e);
        sb_c23ci = (StepBarView) v.findViewById(R.id.c23c_i);

        sb_c24ap = (StepBarView) v.findViewById(R.id.c24a_p);
        sb_c24ae = (StepBarView) v.findViewById(R.id.c24a_e);
        sb_c24ai = (StepBarView) v.findViewById(R.id.c24a_i);

        sb_c24bp = (StepBarView) v.findViewById(R.id.c24b_p);
        sb_c24be = (StepBarView) v.findViewById(R.id.c24b_e);
        sb_c24bi = (StepBarView) v.findViewById(R.id.c24b_i);

        sb_c24cp = (StepBarView) v.findViewById(R.id.c24c_p);
        sb_c24ce = (StepBarView) v.findViewById(R.id.c24c_e);
        sb_c24ci = (StepBarView) v.findViewById(R.id.c24c_i);

        sb_c24dp = (StepBarView) v.findViewById(R.id.c24d_p);
        sb_c24de = (StepBarView) v.findViewById(R.id.c24d_e);
        sb_c24di = (StepBarView) v.findViewById(R.id.c24d_i);

        sb_c24ep = (StepBarView) v.findViewById(R.id.c24e_p);
        sb_c24ee = (StepBarView) v.findViewById(R.id.c24e_e);
        sb_c24ei = (StepBarView) v.findViewById(R.id.c24e_i);

        sb_c24fp = (StepBarView) v.findViewById(R.id.c24f_p);
        sb_c24fe = (StepBarView) v.findViewById(R.id.c24f_e);
        sb_c24fi = (StepBarView) v.findViewById(R.id.c24f_i);

        sb_c24gp = (StepBarView) v.findViewById(R.id.c24g_p);
        sb_c24ge = (StepBarView) v.findViewById(R.id.c24g_e);
        sb_c24gi = (StepBarView) v.findViewById(R.id.c24g_i);

    }

    /**
     * Copies every widget into the string fields, puts them with the respondent code into one map,
     * wraps that map in a list and posts it to AppConfig.URL_UPDATE. Nothing is checked
     * beforehand, so empty text fields and unmoved bars are sent as they are.
     */
    public void createData() {

        // A new client per save; requests from earlier taps are not cancelled and may finish in
        // any order.
        AsyncHttpClient client = new AsyncHttpClient();

        RequestParams params = new RequestParams();

        // A list holding exactly one map, added below and sent under a single parameter name.
        ArrayList<HashMap<String, String>> wordList = new ArrayList<HashMap<String, String>>();

        // The reached step is an int turned into decimal text, e.g. a bar at step 3 gives "3";
        // getSqlDetails later reads the same key back with getInt.
        c21ap   = String.valueOf(sb_c21ap.getReachedStep());
        c21ae   = String.valueOf(sb_c21ae.getReachedStep());
        c21ai   = String.valueOf(sb_c21ai.getReachedStep());
        // getText().toString() gives the text as typed; an empty field yields an empty string, not
        // null.
        c21as   = txt_c21as.getText().toString();
        c21bp   = String.valueOf(sb_c21bp.getReachedStep());
        c21be   = String.valueOf(sb_c21be.getReachedStep());
        c21bi   = String.valueOf(sb_c21bi.getReachedStep());
        c21bs   = txt_c21bs.getText().toString();

        c22ap   = String.valueOf(sb_c22ap.getReachedStep());
        c22ae   = String.valueOf(sb_c22ae.getReachedStep());
        c22ai   = String.valueOf(sb_c22ai.getReachedStep());
        c22as   = txt_c22as.getText().toString();
        c22bp   = String.valueOf(sb_c22bp.getReachedStep());
        c22be   = String.valueOf(sb_c22be.getReachedStep());
        c22bi   = String.valueOf(sb_c22bi.getReachedStep());
        c22bs   = txt_c22bs.getText().toString();
        c22cp   = String.valueOf(sb_c22cp.getReachedStep());
        c22ce   = String.valueOf(sb_c22ce.getReachedStep());
        c22ci   = String.valueOf(sb_c22ci.getReachedStep());
        c22cs   = txt_c22cs.getText().toString();
        c22dp   = String.valueOf(sb_c22dp.getReachedStep());
        c22de   = String.valueOf(sb_c22de.getReachedStep());
        c22di   = String.valueOf(sb_c22di.getReachedStep());
        c22ds   = txt_c22ds.getText().toString();

        c23ap   = String.valueOf(sb_c23ap.getReachedStep());
        Log.d("data c23ap",c23ap);
        c23ae   = String.valueOf(sb_c23ae.getReachedStep());
        c23ai   = String.valueOf(sb_c23ai.getReachedStep());
        c23as   = txt_c23as.getText().toString();
        c23bp   = String.valueOf(sb_c23bp.getReachedStep());
        c23be   = String.valueOf(sb_c23be.getReachedStep());
        c23bi   = String.valueOf(sb_c23bi.getReachedStep());
        c23bs   = txt_c23bs.getText().toString();
        c23cp   = String.valueOf(sb_c23cp.getReachedStep());
        c23ce   = String.valueOf(sb_c23ce.getReachedStep());
        c23ci   = String.valueOf(sb_c23ci.getReachedStep());
        c23cs   = txt_c23cs.getText().toString();

        c24ap   = String.valueOf(sb_c24ap.getReachedStep());
        c24ae   = String.valueOf(sb_c24ae.getReachedStep());
        c24ai   = String.valueOf(sb_c24ai.getReachedStep());
        c24as   = txt_c24as.getText().toString();
        c24bp   = String.valueOf(sb_c24bp.getReachedStep());
        c24be   = String.valueOf(sb_c24be.getReachedStep());
        c24bi   = String.valueOf(sb_c24bi.getReachedStep());
        c24bs   = txt_c24bs.getText().toString();
        c24cp   = String.valueOf(sb_c24cp.getReachedStep());
        c24ce   = String.valueOf(sb_c24ce.getReachedStep());
        c24ci   = String.valueOf(sb_c24ci.getReachedStep());
        c24cs   = txt_c24cs.getText().toString();
        c24dp   = String.valueOf(sb_c24dp.getReachedStep());
        c24de   = String.valueOf(sb_c24de.getReachedStep());
        c24di   = String.valueOf(sb_c24di.getReachedStep());
        c24ds   = txt_c24ds.getText().toString();
        c24ep   = String.valueOf(sb_c24ep.getReachedStep());
        c24ee   = String.valueOf(sb_c24ee.getReachedStep());
        c24ei   = String.valueOf(sb_c24ei.getReachedStep());
        c24es   = txt_c24es.getText().toString();
        c24fp   = String.valueOf(sb_c24fp.getReachedStep());
        c24fe   = String.valueOf(sb_c24fe.getReachedStep());
        c24fi   = String.valueOf(sb_c24fi.getReachedStep());
        c24fs   = txt_c24fs.getText().toString();
        c24gp   = String.valueOf(sb_c24gp.getReachedStep());
        c24ge   = String.valueOf(sb_c24ge.getReachedStep());
        c24gi   = String.valueOf(sb_c24gi.getReachedStep());
        c24gs   = txt_c24gs.getText().toString();

        // Keys match the field names and the JSON keys getSqlDetails reads back, so a key renamed
        // here must change there too. In all the map holds 65 entries: the respondent code plus
        // four per item.
        HashMap<String, String> map = new HashMap<String, String>();

        // The same code that was appended to the load URL, so save and load address one record.
        map.put("no_responden", kd_responden);
        map.put("c21ap",c21ap);
        map.put("c21ae",c21ae);
        map.put("c21ai",c21ai);
        map.put("c21as",c21as);
        map.put("c21bp",c21bp);
        map.put("c21be",c21be);
        map.put("c21bi",c21bi);
        map.put("c21bs",c21bs);
        map.put("c22ap",c22ap);
        map.put("c22ae",c22ae);
        map.put("c22ai",c22ai);
        map.put("c22as",c22as);
        map.put("c22bp",c22bp);
        map.put("c22be",c22be);
        map.put("c22bi",c22bi);
        map.put("c22bs",c22bs);
        map.put("c22cp",c22cp);
        map.put("c22ce",c22ce);
        map.put("c22ci",c22ci);
        map.put("c22cs",c22cs);
        map.put("c22dp",c22dp);
        map.put("c22de",c22de);
        map.put("c22di",c22di);
        map.put("c22ds",c22ds);
        map.put("c23ap",c23ap);
        map.put("c23ae",c23ae);
        map.put("c23ai",c23ai);
        map.put("c23as",c23as);
        map.put("c23bp",c23bp);
        map.put("c23be",c23be);
        map.put("c23bi",c23bi);
        map.put("c23bs",c23bs);
        map.put("c23cp",c23cp);
        map.put("c23ce",c23ce);
        map.put("c23ci",c23ci);
        map.put("c23cs",c23cs);
        map.put("c24ap",c24ap);
        map.put("c24ae",c24ae);
        map.put("c24ai",c24ai);
        map.put("c24as",c24as);
        map.put("c24bp",c24bp);
        map.put("c24be",c24be);
        map.put("c24bi",c24bi);
        map.put("c24bs",c24bs);
        map.put("c24cp",c24cp);
        map.put("c24ce",c24ce);
        map.put("c24ci",c24ci);
        map.put("c24cs",c24cs);
        map.put("c24dp",c24dp);
        map.put("c24de",c24de);
        map.put("c24di",c24di);
        map.put("c24ds",c24ds);
        map.put("c24ep",c24ep);
        map.put("c24ee",c24ee);
        map.put("c24ei",c24ei);
        map.put("c24es",c24es);
        map.put("c24fp",c24fp);
        map.put("c24fe",c24fe);
        map.put("c24fi",c24fi);
        map.put("c24fs",c24fs);
        map.put("c24gp",c24gp);
        map.put("c24ge",c24ge);
        map.put("c24gi",c24gi);
        map.put("c24gs",c24gs);

        // Added once, so the list always holds a single map.
        wordList.add(map);

        Log.d("Data c11ap",c21ap.toString());

        // The whole list goes under one parameter, "tambahResponden"; how the nested map is
        // encoded is left to RequestParams.
        params.put("tambahResponden", wordList);

        System.out.println(params);
        Log.d("Data : ", String.valueOf(params));
        // Returns at once; one of the callbacks below runs when the exchange ends, possibly after
        // the user has left this screen.
        client.post(AppConfig.URL_UPDATE, params, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(String response) {
                // Nothing is shown once the user has left this form.
                if (!isAdded()) return;
                // Printing comes before parsing, so even a body that fails to parse appears in the
                // console.
                System.out.println(response);

                try {

                    // The "saved" toast appears only when the body parses and its boolean
                    // "status" is true; false shows the "not saved" toast.
                    JSONObject result = new JSONObject(response);

                    // getBoolean throws JSONException when "status" is missing or not a boolean;
                    // the catch below then shows the failure toast.
                    Log.e("Status ", String.valueOf(result.getBoolean("status")));

                    Toast.makeText(getContext(),result.getBoolean("status") ? "Data Tersimpan!" : "Tidak Tersimpan!", Toast.LENGTH_LONG).show();

                } catch (JSONException e) {
                    // A body that is not a JSON object, or that lacks a usable "status", is
                    // reported as not saved.
                    Toast.makeText(getContext(),"Tidak Tersimpan!", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Throwable error, String content) {

                // Same guard as onSuccess: without an attached activity getContext() can be null,
                // so no toast is made.
                if (!isAdded()) return;

                // Only 404 and 500 have their own messages; every other status gets the generic
                // message.
                if (statusCode == 404) {
                    Toast.makeText(getContext(), "Requested resource not found", Toast.LENGTH_LONG).show();
                } else if (statusCode == 500) {
                    Toast.makeText(getContext(), "Something went wrong at server end", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getContext(), "Unexpected Error occcured! [Most common Error: Device might not be connected to Internet]", Toast.LENGTH_LONG).show();
                }
            }
        });
    }


    /**
     * Loads the stored answers for kd_responden and fills the widgets. The URL is
     * AppConfig.URL_DATA_RESPONDEN with the code appended directly, so the code must already be in
     * the form that URL expects. The dialog is modal until the response or error callback hides
     * it.
     */
    private void getSqlDetails() {
        // Indeterminate spinner; it is dismissed or hidden only by the two callbacks below.
        final ProgressDialog dialog = ProgressDialog.show(getActivity(), "Loading...",
                "Please wait...", true);
        dialog.show();

        // GET to the base URL with kd_responden appended, e.g. a code "17" requests
        // AppConfig.URL_DATA_RESPONDEN followed by 17.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, AppConfig.URL_DATA_RESPONDEN + kd_responden,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The dialog is hidden before parsing, so a parse failure below still
                        // releases the screen.
                        // Dismissed while the form is shown. Once its activity is gone, its window
                        // went with it and only hiding is safe.
                        if (isAdded()) dialog.dismiss(); else dialog.hide();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // When "status" is false the widgets are left unchanged and nothing
                            // tells the user.
                            if (jsonObject.getBoolean("status")) {
                                JSONArray productObj = jsonObject.getJSONArray("data");
                                // Every row writes the same widgets, so with several rows the last
                                // one wins; two rows leave the second row's answers on screen.
                                for (int i = 0; i < productObj.length(); i++) {
                                    // c is the current row; each key is read from it directly, and
                                    // a missing key throws.
                                    JSONObject c = productObj.getJSONObject(i);

                                    // getString throws when a key is absent, which stops the loop;
                                    // widgets set before that keep their new values and later ones
                                    // keep their old values.
                                    txt_c21as.setText(c.getString("c21as"));
                                    txt_c21bs.setText(c.getString("c21bs"));
                                    txt_c22as.setText(c.getString("c22as"));
                                    txt_c22bs.setText(c.getString("c22bs"));
                                    txt_c22cs.setText(c.getString("c22cs"));
                                    txt_c22ds.setText(c.getString("c22ds"));
                                    txt_c23as.setText(c.getString("c23as"));
                                    txt_c23bs.setText(c.getString("c23bs"));
                                    txt_c23cs.setText(c.getString("c23cs"));
                                    txt_c24as.setText(c.getString("c24as"));
                                    txt_c24bs.setText(c.getString("c24bs"));
                                    txt_c24cs.setText(c.getString("c24cs"));
                                    txt_c24ds.setText(c.getString("c24ds"));
                                    txt_c24es.setText(c.getString("c24es"));
                                    txt_c24fs.setText(c.getString("c24fs"));
                                    txt_c24gs.setText(c.getString("c24gs"));

                                    // getInt accepts numbers and numeric strings, e.g. "4" or 4
                                    // both give step 4, which matches the decimal text createData
                                    // sends.
                                    sb_c21ap.setReachedStep(c.getInt("c21ap"));
                                    sb_c21ae.setReachedStep(c.getInt("c21ae"));
                                    sb_c21ai.setReachedStep(c.getInt("c21ai"));
                                    sb_c21bp.setReachedStep(c.getInt("c21bp"));
                                    sb_c21be.setReachedStep(c.getInt("c21be"));
                                    sb_c21bi.setReachedStep(c.getInt("c21bi"));
                                    sb_c22ap.setReachedStep(c.getInt("c22ap"));
                                    sb_c22ae.setReachedStep(c.getInt("c22ae"));
                                    sb_c22ai.setReachedStep(c.getInt("c22ai"));
                                    sb_c22bp.setReachedStep(c.getInt("c22bp"));
                                    sb_c22be.setReachedStep(c.getInt("c22be"));
                                    sb_c22bi.setReachedStep(c.getInt("c22bi"));
                                    sb_c22cp.setReachedStep(c.getInt("c22cp"));
                                    sb_c22ce.setReachedStep(c.getInt("c22ce"));
                                    sb_c22ci.setReachedStep(c.getInt("c22ci"));
                                    sb_c22dp.setReachedStep(c.getInt("c22dp"));
                                    sb_c22de.setReachedStep(c.getInt("c22de"));
                                    sb_c22di.setReachedStep(c.getInt("c22di"));
                                    sb_c23ap.setReachedStep(c.getInt("c23ap"));
                                    sb_c23ae.setReachedStep(c.getInt("c23ae"));
                                    sb_c23ai.setReachedStep(c.getInt("c23ai"));
                                    sb_c23bp.setReachedStep(c.getInt("c23bp"));
                                    sb_c23be.setReachedStep(c.getInt("c23be"));
                                    sb_c23bi.setReachedStep(c.getInt("c23bi"));
                                    sb_c23cp.setReachedStep(c.getInt("c23cp"));
                                    sb_c23ce.setReachedStep(c.getInt("c23ce"));
                                    sb_c23ci.setReachedStep(c.getInt("c23ci"));
                                    sb_c24ap.setReachedStep(c.getInt("c24ap"));
                                    sb_c24ae.setReachedStep(c.getInt("c24ae"));
                                    sb_c24ai.setReachedStep(c.getInt("c24ai"));
                                    sb_c24bp.setReachedStep(c.getInt("c24bp"));
                                    sb_c24be.setReachedStep(c.getInt("c24be"));
                                    sb_c24bi.setReachedStep(c.getInt("c24bi"));
                                    sb_c24cp.setReachedStep(c.getInt("c24cp"));
                                    sb_c24ce.setReachedStep(c.getInt("c24ce"));
                                    sb_c24ci.setReachedStep(c.getInt("c24ci"));
                                    sb_c24dp.setReachedStep(c.getInt("c24dp"));
                                    sb_c24de.setReachedStep(c.getInt("c24de"));
                                    sb_c24di.setReachedStep(c.getInt("c24di"));
                                    sb_c24ep.setReachedStep(c.getInt("c24ep"));
                                    sb_c24ee.setReachedStep(c.getInt("c24ee"));
                                    sb_c24ei.setReachedStep(c.getInt("c24ei"));
                                    sb_c24fp.setReachedStep(c.getInt("c24fp"));
                                    sb_c24fe.setReachedStep(c.getInt("c24fe"));
                                    sb_c24fi.setReachedStep(c.getInt("c24fi"));
                                    sb_c24gp.setReachedStep(c.getInt("c24gp"));
                                    sb_c24ge.setReachedStep(c.getInt("c24ge"));
                                    sb_c24gi.setReachedStep(c.getInt("c24gi"));

                                }
                            }
                        } catch (JSONException e) {
                            // A parse failure is only printed, so the form may stay partly filled
                            // and no message is shown.
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Volley always passes an error here, so this branch runs on every failed
                        // request, including timeouts and error statuses.
                        if (error != null) {
                            // The toast needs a context, which exists only while the fragment is
                            // attached.
                            if (isAdded()) {
                                Toast.makeText(getContext(), "Cek internet Anda!", Toast.LENGTH_LONG).show();
                                dialog.dismiss();
                            } else {
                                // Detached: no toast, and the dialog is hidden rather than
                                // dismissed, matching the response path.
                                dialog.hide();
                            }
                        }

                    }
                });

        // The request goes through the shared queue obtained with the current activity. Responses
        // may therefore arrive after this fragment was detached, so the callbacks check isAdded()
        // before they use its context.
        AppController.getInstance(getActivity()).addToRequestQueue(stringRequest);
    }
}
