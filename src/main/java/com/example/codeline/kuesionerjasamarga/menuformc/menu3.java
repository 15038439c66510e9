/*
 * Shows one questionnaire form of thirteen items (c31a to c31g, then c32a to c32f), loads the
 * answers already stored for the respondent, and posts the edited answers back to the server.
 * onCreateView inflates the layout and binds every widget into fields, then getSqlDetails fetches
 * the stored row with Volley and fills those same widgets. On the save button, createData reads
 * the widgets back into a flat map, posts it with AsyncHttpClient, and on a true status swaps
 * FormD into the activity's content frame through setFragment. The widgets must be bound before
 * either network call runs, because both callbacks read or write the fields directly.
 */
package com.example.codeline.kuesionerjasamarga.menuformc;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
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
import com.example.codeline.kuesionerjasamarga.menuform.FormD;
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
 * Fragment for one page of the questionnaire; it relies on its host activity's intent carrying the
 * respondent number and on the activity owning a support fragment manager with a content_frame
 * container.
 */
public class menu3 extends Fragment {

    /**
     * Header buttons, one per item; each only toggles the expandable panel of the same item, and
     * the panels stay null until their button is first pressed.
     */
    Button btn_layoutc31a,btn_layoutc31b,btn_layoutc31c,btn_layoutc31d,btn_layoutc31e,btn_layoutc31f,btn_layoutc31g;
    Button btn_layoutc32a,btn_layoutc32b,btn_layoutc32c,btn_layoutc32d,btn_layoutc32e,btn_layoutc32f;

    /**
     * Filled lazily by the expandableButtonN methods, which look up the panel again on every click
     * and keep the last lookup here.
     */
    ExpandableRelativeLayout c31a,c31b,c31c,c31d,c31e, c31f, c31g;
    ExpandableRelativeLayout c32a,c32b,c32c,c32d,c32e,c32f;

    /**
     * Three step bars per item, 39 in all, named by item plus a one-letter suffix; the same
     * suffixes are the map keys in createData and the JSON keys read in getSqlDetails.
     */
    StepBarView sb_c31ap,sb_c31ae,sb_c31ai;
    StepBarView sb_c31bp,sb_c31be,sb_c31bi;
    StepBarView sb_c31cp,sb_c31ce,sb_c31ci;
    StepBarView sb_c31dp,sb_c31de,sb_c31di;
    StepBarView sb_c31ep,sb_c31ee,sb_c31ei;
    StepBarView sb_c31fp,sb_c31fe,sb_c31fi;
    StepBarView sb_c31gp,sb_c31ge,sb_c31gi;

    StepBarView sb_c32ap,sb_c32ae,sb_c32ai;
    StepBarView sb_c32bp,sb_c32be,sb_c32bi;
    StepBarView sb_c32cp,sb_c32ce,sb_c32ci;
    StepBarView sb_c32dp,sb_c32de,sb_c32di;
    StepBarView sb_c32ep,sb_c32ee,sb_c32ei;
    StepBarView sb_c32fp,sb_c32fe,sb_c32fi;

    StepBarView sb1;
    /**
     * One free-text field per item, using the item name plus the letter s, which is also its key
     * on the server in both directions.
     */
    EditText txt_c31as, txt_c31bs, txt_c31cs,txt_c31ds,txt_c31es,txt_c31fs,txt_c31gs;
    EditText txt_c32as, txt_c32bs, txt_c32cs,txt_c32ds,txt_c32es,txt_c32fs;
    /**
     * Snapshot strings written only by createData just before posting; nothing else reads them, so
     * they reflect the last save attempt rather than the live widgets.
     */
    String c32ep,c32ee,c32ei,c32es;
    String c31ap,c31ae, c31ai,c31as;
    String c31bp,c31be, c31bi,c31bs;
    String c31cp,c31ce, c31ci,c31cs;
    String c31dp,c31de, c31di,c31ds;
    String c31ep,c31ee, c31ei,c31es;
    String c31fp,c31fe, c31fi,c31fs;
    String c31gp,c31ge, c31gi,c31gs;

    String c32ap,c32ae, c32ai,c32as;
    String c32bp,c32be, c32bi,c32bs;
    String c32cp,c32ce, c32ci,c32cs;
    String c32dp,c32de, c32di,c32ds;

    String c32fp,c32fe, c32fi,c32fs;
    /**
     * Root of the inflated layout; every findViewById in this class goes through it, so it must be
     * set before Viewc, the toggle methods or the network callbacks run.
     */
    View v;
    /**
     * Respondent number taken from the host activity's intent; it is both the suffix of the load
     * URL and the no_responden value sent on save.
     */
    String kd_responden;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        v = inflater.inflate(R.layout.menuc3, container, false);
        // Read from the activity's intent rather than fragment arguments, so every fragment of the
        // form shares the respondent chosen when the activity was started.
        kd_responden = getActivity().getIntent().getStringExtra("no_responden");
        Log.d("kd_responden Fragment", kd_responden);
        // Binds all 39 step bars; this has to happen before getSqlDetails, whose response handler
        // calls setReachedStep on them.
        Viewc();
        Button btn_save;
        btn_save        = (Button)v.findViewById(R.id.btn_save);
        // The click only happens after onCreateView returns, by which time the text fields bound
        // below are set, so createData can read them.
        btn_save .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createData();
            }
        });
        // Bound before getSqlDetails is called at the end of this method, since the load callback
        // writes into these fields.
        txt_c31as         = (EditText)v.findViewById(R.id.c31a_s);
        txt_c31bs         = (EditText)v.findViewById(R.id.c31b_s);
        txt_c31cs         = (EditText)v.findViewById(R.id.c31c_s);
        txt_c31ds         = (EditText)v.findViewById(R.id.c31d_s);
        txt_c31es         = (EditText)v.findViewById(R.id.c31e_s);
        txt_c31fs         = (EditText)v.findViewById(R.id.c31f_s);
        txt_c31gs         = (EditText)v.findViewById(R.id.c31g_s);

        txt_c32as         = (EditText)v.findViewById(R.id.c32a_s);
        txt_c32bs         = (EditText)v.findViewById(R.id.c32b_s);
        txt_c32cs         = (EditText)v.findViewById(R.id.c32c_s);
        txt_c32ds         = (EditText)v.findViewById(R.id.c32d_s);
        txt_c32es         = (EditText)v.findViewById(R.id.c32e_s);
        txt_c32fs         = (EditText)v.findViewById(R.id.c32f_s);

        btn_layoutc31a = (Button)v.findViewById(R.id.expandableButtonc31a);
        btn_layoutc31b = (Button)v.findViewById(R.id.expandableButtonc31b);
        btn_layoutc31c = (Button)v.findViewById(R.id.expandableButtonc31c);
        btn_layoutc31d = (Button)v.findViewById(R.id.expandableButtonc31d);
        btn_layoutc31e = (Button)v.findViewById(R.id.expandableButtonc31e);
        btn_layoutc31f = (Button)v.findViewById(R.id.expandableButtonc31f);
        btn_layoutc31g = (Button)v.findViewById(R.id.expandableButtonc31g);

        btn_layoutc32a = (Button)v.findViewById(R.id.expandableButtonc32a);
        btn_layoutc32b = (Button)v.findViewById(R.id.expandableButtonc32b);
        btn_layoutc32c = (Button)v.findViewById(R.id.expandableButtonc32c);
        btn_layoutc32d = (Button)v.findViewById(R.id.expandableButtonc32d);
        btn_layoutc32e = (Button)v.findViewById(R.id.expandableButtonc32e);
        btn_layoutc32f = (Button)v.findViewById(R.id.expandableButtonc32f);
        // Buttons map to toggle methods in declaration order: c31a to c31g use expandableButton1
        // to 7, and c32a to c32f use expandableButton8 to 13.
        btn_layoutc31a .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton1(view);
            }

        });
        btn_layoutc31b .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton2(view);
            }

        });
        btn_layoutc31c .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton3(view);
            }

        });
        btn_layoutc31d .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton4(view);
            }

        });
        btn_layoutc31e .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton5(view);
            }

        });
        btn_layoutc31f .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton6(view);
            }

        });
        btn_layoutc31g .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton7(view);
            }

        });
        btn_layoutc32a .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton8(view);
            }

        });
        btn_layoutc32b .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton9(view);
            }

        });
        btn_layoutc32c .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton10(view);
            }

        });
        btn_layoutc32d .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton11(view);
            }

        });
        btn_layoutc32e .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton12(view);
            }

        });
        btn_layoutc32f .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton13(view);
            }

        });

        // Called last so that every widget field is already bound when the Volley response
        // arrives.
        getSqlDetails();
        return v;


    }

    //EXpandable Layout
    public void expandableButton1(View view) {
        // The view argument is unused; the panel is located through the root view v, and toggle
        // flips it between expanded and collapsed.
        c31a = (ExpandableRelativeLayout)v.findViewById(R.id.expandableLayoutc31a);
        c31a.toggle(); // toggle expand and collapse
    }
    public void expandableButton2(View view) {
        c31b = (ExpandableRelativeLayout)v.findViewById(R.id.expandableLayoutc31b);
        c31b.toggle(); // toggle expand and collapse
    }
    public void expandableButton3(View view) {
        c31c = (ExpandableRelativeLayout)v.findViewById(R.id.expandableLayoutc31c);
        c31c.toggle(); // toggle expand and collapse
    }
    public void expandableButton4(View view) {
        c31d = (ExpandableRelativeLayout)v.findViewById(R.id.expandableLayoutc31d);
        c31d.toggle(); // toggle expand and collapse
    }
    public void expandableButton5(View view) {
        c31e = (ExpandableRelativeLayout)v.findViewById(R.id.expandableLayoutc31e);
        c31e.toggle(); // toggle expand and collapse
    }
    public void expandableButton6(View view) {
        c31f = (ExpandableRelativeLayout)v.findViewById(R.id.expandableLayoutc31f);
        c31f.toggle(); // toggle expand and collapse
    }
    public void expandableButton7(View view) {
        c31g = (ExpandableRelativeLayout)v.findViewById(R.id.expandableLayoutc31g);
        c31g.toggle(); // toggle expand and collapse
    }
    public void expandableButton8(View view) {
        c32a = (ExpandableRelativeLayout)v.findViewById(R.id.expandableLayoutc32a);
        c32a.toggle(); // toggle expand and collapse
    }
    public void expandableButton9(View view) {
        c32b = (ExpandableRelativeLayout)v.findViewById(R.id.expandableLayoutc32b);
        c32b.toggle(); // toggle expand and collapse
    }
    public void expandableButton10(View view) {
        c32c = (ExpandableRelativeLayout)v.findViewById(R.id.expandableLayoutc32c);
        c32c.toggle(); // toggle expand and collapse
    }
    public void expandableButton11(View view) {
        c32d = (ExpandableRelativeLayout)v.findViewById(R.id.expandableLayoutc32d);
        c32d.toggle(); // toggle expand and collapse
    }
    public void expandableButton12(View view) {
        c32e = (ExpandableRelativeLayout)v.findViewById(R.id.expandableLayoutc32e);
        c32e.toggle(); // toggle expand and collapse
    }
    public void expandableButton13(View view) {
        c32f = (ExpandableRelativeLayout)v.findViewById(R.id.expandableLayoutc32f);
        c32f.toggle(); // toggle expand and collapse
    }

    /**
     * Looks up each step bar by an id built from item name plus suffix; each field gets exactly
     * the bar whose id matches its own name, which createData and getSqlDetails depend on to pair
     * bars with keys.
     */
    public void Viewc(){
        //utk membuat stepbar
        sb_c31ap = (StepBarView)v.findViewById(R.id.c31a_p);
        sb_c31ae = (StepBarView)v.findViewById(R.id.c31a_e);
        sb_c31ai = (StepBarView)v.findViewById(R.id.c31a_i);

        sb_c31bp = (StepBarView)v.findViewById(R.id.c31b_p);
        sb_c31be = (StepBarView)v.findViewById(R.id.c31b_e);
        sb_c31bi = (StepBarView)v.findViewById(R.id.c31b_i);

        sb_c31cp = (StepBarView)v.findViewById(R.id.c31c_p);
        sb_c31ce = (StepBarView)v.findViewById(R.id.c31c_e);
        sb_c31ci = (StepBarView)v.findViewById(R.id.c31c_i);

        sb_c31dp = (StepBarView)v.findViewById(R.id.c31d_p);
        sb_c31de = (StepBarView)v.findViewById(R.id.c31d_e);
        sb_c31di = (StepBarView)v.findViewById(R.id.c31d_i);

        sb_c31ep = (StepBarView)v.findViewById(R.id.c31e_p);
        sb_c31ee = (StepBarView)v.findViewById(R.id.c31e_e);
        sb_c31ei = (StepBarView)v.findViewById(R.id.c31e_i);

        sb_c31fp = (StepBarView)v.findViewById(R.id.c31f_p);
        sb_c31fe = (StepBarView)v.findViewById(R.id.c31f_e);
        sb_c31fi = (StepBarView)v.findViewById(R.id.c31f_i);

        sb_c31gp = (StepBarView)v.findViewById(R.id.c31g_p);
        sb_c31ge = (StepBarView)v.findViewById(R.id.c31g_e);
        sb_c31gi = (StepBarView)v.findViewById(R.id.c31g_i);

        //bagian c32
        sb_c32ap = (StepBarView)v.findViewById(R.id.c32a_p);
        sb_c32ae = (StepBarView)v.findViewById(R.id.c32a_e);
        sb_c32ai = (StepBarView)v.findViewById(R.id.c32a_i);

        sb_c32bp = (StepBarView)v.findViewById(R.id.c32b_p);
        sb_c32be = (StepBarView)v.findViewById(R.id.c32b_e);
        sb_c32bi = (StepBarView)v.findViewById(R.id.c32b_i);

        sb_c32cp = (StepBarView)v.findViewById(R.id.c32c_p);
        sb_c32ce = (StepBarView)v.findViewById(R.id.c32c_e);
        sb_c32ci = (StepBarView)v.findViewById(R.id.c32c_i);

        sb_c32dp = (StepBarView)v.findViewById(R.id.c32d_p);
        sb_c32de = (StepBarView)v.findViewById(R.id.c32d_e);
        sb_c32di = (StepBarView)v.findViewById(R.id.c32d_i);

        sb_c32ep = (StepBarView)v.findViewById(R.id.c32e_p);
        sb_c32ee = (StepBarView)v.findViewById(R.id.c32e_e);
        sb_c32ei = (StepBarView)v.findViewById(R.id.c32e_i);


        sb_c32fp = (StepBarView)v.findViewById(R.id.c32f_p);
        sb_c32fe = (StepBarView)v.findViewById(R.id.c32f_e);
        sb_c32fi = (StepBarView)v.findViewById(R.id.c32f_i);
    }
    /**
     * Collects every rating and text answer into a single map and posts it to
     * AppConfig.URL_UPDATE. When the reply's status is true it moves on to FormD.
     */
    public void createData(){
        // A new client per save, so each press of the save button sends an independent request;
        // nothing stops two presses from posting twice.
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        ArrayList<HashMap<String, String>> wordList = new ArrayList<HashMap<String, String>>();

        // getReachedStep returns an int, turned into its decimal string, so a bar at step 3 is
        // sent as the text 3; text fields are sent as typed, including an empty string.
        c31ap = String.valueOf(sb_c31ap.getReachedStep());
        c31ae = String.valueOf(sb_c31ae.getReachedStep());
        c31ai = String.valueOf(sb_c31ai.getReachedStep());
        c31as = txt_c31as.getText().toString();
        c31bp = String.valueOf(sb_c31bp.getReachedStep());
        c31be = String.valueOf(sb_c31be.getReachedStep());
        c31bi = String.valueOf(sb_c31bi.getReachedStep());
        c31bs = txt_c31bs.getText().toString();
        c31cp = String.valueOf(sb_c31cp.getReachedStep());
        c31ce = String.valueOf(sb_c31ce.getReachedStep());
        c31ci = String.valueOf(sb_c31ci.getReachedStep());
        c31cs = txt_c31cs.getText().toString();
        c31dp = String.valueOf(sb_c31dp.getReachedStep());
        c31de = String.valueOf(sb_c31de.getReachedStep());
        c31di = String.valueOf(sb_c31di.getReachedStep());
        c31ds = txt_c31ds.getText().toString();
        c31ep = String.valueOf(sb_c31ep.getReachedStep());
        c31ee = String.valueOf(sb_c31ee.getReachedStep());
        c31ei = String.valueOf(sb_c31ei.getReachedStep());
        c31es = txt_c31es.getText().toString();
        c31fp = String.valueOf(sb_c31fp.getReachedStep());
        c31fe = String.valueOf(sb_c31fe.getReachedStep());
        c31fi = String.valueOf(sb_c31fi.getReachedStep());
        c31fs = txt_c31fs.getText().toString();
        c31gp = String.valueOf(sb_c31gp.getReachedStep());
        c31ge = String.valueOf(sb_c31ge.getReachedStep());
        c31gi = String.valueOf(sb_c31gi.getReachedStep());
        c31gs = txt_c31gs.getText().toString();

        //c32
        c32ap = String.valueOf(sb_c32ap.getReachedStep());
        c32ae = String.valueOf(sb_c32ae.getReachedStep());
        c32ai = String.valueOf(sb_c32ai.getReachedStep());
        c32as = txt_c32as.getText().toString();
        c32bp = String.valueOf(sb_c32bp.getReachedStep());
        c32be = String.valueOf(sb_c32be.getReachedStep());
        c32bi = String.valueOf(sb_c32bi.getReachedStep());
        c32bs = txt_c32bs.getText().toString();
        c32cp = String.valueOf(sb_c32cp.getReachedStep());
        c32ce = String.valueOf(sb_c32ce.getReachedStep());
        c32ci = String.valueOf(sb_c32ci.getReachedStep());
        c32cs = txt_c32cs.getText().toString();
        c32dp = String.valueOf(sb_c32dp.getReachedStep());
        c32de = String.valueOf(sb_c32de.getReachedStep());
        c32di = String.valueOf(sb_c32di.getReachedStep());
        c32ds = txt_c32ds.getText().toString();
        c32ep = String.valueOf(sb_c32ep.getReachedStep());
        c32ee = String.valueOf(sb_c32ee.getReachedStep());
        c32ei = String.valueOf(sb_c32ei.getReachedStep());
        c32es = txt_c32es.getText().toString();
        c32fp = String.valueOf(sb_c32fp.getReachedStep());
        c32fe = String.valueOf(sb_c32fe.getReachedStep());
        c32fi = String.valueOf(sb_c32fi.getReachedStep());
        c32fs = txt_c32fs.getText().toString();
        // Flat map of 53 entries: no_responden plus four values for each of the 13 items; the key
        // names match the JSON keys that getSqlDetails reads, so a saved form reloads into the
        // same widgets.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("no_responden", kd_responden);
        map.put("c31ap", c31ap);
        map.put("c31ae", c31ae);
        map.put("c31ai", c31ai);
        map.put("c31as",c31as);
        map.put("c31bp", c31bp);
        map.put("c31be", c31be);
        map.put("c31bi", c31bi);
        map.put("c31bs",c31bs);
        map.put("c31cp", c31cp);
        map.put("c31ce", c31ce);
        map.put("c31ci", c31ci);
        map.put("c31cs",c31cs);
        map.put("c31dp", c31dp);
        map.put("c31de", c31de);
        map.put("c31di", c31di);
        map.put("c31ds",c31ds);
        map.put("c31ep", c31ep);
        map.put("c31ee", c31ee);
        map.put("c31ei", c31ei);
        map.put("c31es",c31es);
        map.put("c31fp", c31fp);
        map.put("c31fe", c31fe);
        map.put("c31fi", c31fi);
        map.put("c31fs",c31fs);
        map.put("c31gp", c31gp);
        map.put("c31ge", c31ge);
        map.put("c31gi", c31gi);
        map.put("c31gs",c31gs);

        map.put("c32ap", c32ap);
        map.put("c32ae", c32ae);
        map.put("c32ai", c32ai);
        map.put("c32as",c32as);
        map.put("c32bp", c32bp);
        map.put("c32be", c32be);
        map.put("c32bi", c32bi);
        map.put("c32bs",c32bs);
        map.put("c32cp", c32cp);
        map.put("c32ce", c32ce);
        map.put("c32ci", c32ci);
        map.put("c32cs",c32cs);
        map.put("c32dp", c32dp);
        map.put("c32de", c32de);
        map.put("c32di", c32di);
        map.put("c32ds",c32ds);
        map.put("c32ep", c32ep);
        map.put("c32ee", c32ee);
        map.put("c32ei", c32ei);
        map.put("c32es",c32es);
        map.put("c32fp", c32fp);
        map.put("c32fe", c32fe);
        map.put("c32fi", c32fi);
        map.put("c32fs",c32fs);
        // The list only ever holds this one map, so one press saves one respondent's answers.
        wordList.add(map);
        Log.d("Data c11ap",c31ap.toString());
        // The whole list is sent under the single parameter name tambahResponden, leaving the
        // server to unpack the nested map.
        params.put("tambahResponden", wordList);
        System.out.println(params);
        Log.d("Data : ", String.valueOf(params));
        // The loopj callbacks arrive after this method returns, possibly after the fragment has
        // been detached. In that case the handlers return at once.
        client.post(AppConfig.URL_UPDATE, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(String response) {
                // Nothing is shown once the user has left this form.
                if (!isAdded()) return;
                // Runs on the thread loopj delivers callbacks to, so the toasts and fragment swap
                // below touch the UI from there.
                System.out.println(response);

                try {
                    // Only a well-formed JSON object whose boolean "status" is true counts as
                    // saved; "status": false shows the not-saved toast and stays here.
                    JSONObject obj = new JSONObject(response);
                    Log.e("Status ", String.valueOf(obj.getBoolean("status")));
                    // getBoolean also accepts the strings true and false; a missing status key, or
                    // one that is neither, throws JSONException and lands in the catch below.
                    if (obj.getBoolean("status")) {
                        Toast.makeText(getContext(), "Data Tersimpan!", Toast.LENGTH_LONG).show();
                        // On success the page is replaced by FormD; this fragment's widgets are
                        // discarded with it.
                        Fragment fragment = null;
                        fragment = new FormD();
                        setFragment(fragment);
                    } else {
                        Toast.makeText(getContext(), "Tidak Tersimpan!", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    // A reply that is not JSON, or has no usable status, is reported with the same
                    // toast as a status of false, so the user cannot tell the two apart.
                    Toast.makeText(getContext(), "Tidak Tersimpan!", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Throwable error,
                                  String content) {

                // Same detach guard as onSuccess, since getContext would have no activity to show
                // a toast in.
                if (!isAdded()) return;

                // Only 404 and 500 get their own messages; every other code falls through to the
                // generic message below.
                if (statusCode == 404) {
                    Toast.makeText(getContext(), "Requested resource not found", Toast.LENGTH_LONG).show();
                } else if (statusCode == 500) {
                    Toast.makeText(getContext(), "Something went wrong at server end", Toast.LENGTH_LONG).show();
                } else {
                    // Any status code other than 404 and 500 ends here, including failures where
                    // no HTTP response was received at all.
                    Toast.makeText(
                            getContext(),
                            "Unexpected Error occcured! [Most common Error: Device might not be connected to Internet]",
                            Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * A null fragment is ignored rather than passed to replace. The transaction is committed
     * allowing state loss, so a reply after the activity has saved its state still moves on.
     */
    public void setFragment(Fragment fragment){
        // Replaces whatever is in R.id.content_frame of the host activity, so it only works while
        // this fragment is attached to an activity that has that container.
        if (fragment != null) {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            // No addToBackStack call is made, so pressing back after the swap does not return to
            // this page.
            ft.replace(R.id.content_frame, fragment);
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Loads the stored answers for kd_responden and pushes them into the widgets; the dialog
     * blocks input until a reply or error arrives, so the user cannot edit fields that are about
     * to be overwritten.
     */
    private void getSqlDetails() {

        // ProgressDialog.show already displays the dialog, so the extra show() call is redundant.
        // The dialog is dismissed in both callbacks. On a parse error it is dismissed before
        // parsing, and on the success path it is dismissed before any exception can occur.
        final ProgressDialog dialog = ProgressDialog.show(getActivity(), "Loading...", "Please wait...", true);
        dialog.show();
        // The respondent number is appended directly to the base URL, so
        // AppConfig.URL_DATA_RESPONDEN must end where the number belongs.
        final StringRequest stringRequest = new StringRequest(Request.Method.GET, AppConfig.URL_DATA_RESPONDEN+kd_responden,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Dismissed while the form is shown. Once its activity is gone, its window
                        // went with it and only hiding is safe.
                        if (isAdded()) dialog.dismiss(); else dialog.hide();
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            // A false status leaves every widget at its layout default, and no
                            // message is shown for that case.
                            if (jsonObject.getBoolean("status")) {
                                JSONArray productObj = jsonObject.getJSONArray("data");
                                // Every element of data writes the same widgets, so with several
                                // rows the last one wins; an empty array changes nothing.
                                for (int i = 0; i < productObj.length(); i++) {
                                    JSONObject c = productObj.getJSONObject(i);

                                    // getString throws JSONException when a key is absent; the
                                    // loop then stops at that key and widgets set before it keep
                                    // their new values.
                                    txt_c31as.setText(c.getString("c31as"));
                                    txt_c31bs.setText(c.getString("c31bs"));
                                    txt_c31cs.setText(c.getString("c31cs"));
                                    txt_c31ds.setText(c.getString("c31ds"));
                                    txt_c31es.setText(c.getString("c31es"));
                                    txt_c31fs.setText(c.getString("c31fs"));
                                    txt_c31gs.setText(c.getString("c31gs"));

                                    txt_c32as.setText(c.getString("c32as"));
                                    txt_c32bs.setText(c.getString("c32bs"));
                                    txt_c32cs.setText(c.getString("c32cs"));
                                    txt_c32ds.setText(c.getString("c32ds"));
                                    txt_c32es.setText(c.getString("c32es"));
                                    txt_c32fs.setText(c.getString("c32fs"));

                                    // getInt also converts a numeric string such as 4 into 4, so
                                    // the server may send the steps either way; a non-numeric
                                    // value throws and stops the remaining bars from loading.
                                    sb_c31ap.setReachedStep(c.getInt("c31ap"));
                                    sb_c31ae.setReachedStep(c.getInt("c31ae"));
                                    sb_c31ai.setReachedStep(c.getInt("c31ai"));

                                    sb_c31bp.setReachedStep(c.getInt("c31bp"));
                                    sb_c31be.setReachedStep(c.getInt("c31be"));
                                    sb_c31bi.setReachedStep(c.getInt("c31bi"));

                                    sb_c31cp.setReachedStep(c.getInt("c31cp"));
                                    sb_c31ce.setReachedStep(c.getInt("c31ce"));
                                    sb_c31ci.setReachedStep(c.getInt("c31ci"));

                                    sb_c31dp.setReachedStep(c.getInt("c31dp"));
                                    sb_c31de.setReachedStep(c.getInt("c31de"));
                                    sb_c31di.setReachedStep(c.getInt("c31di"));

                                    sb_c31ep.setReachedStep(c.getInt("c31ep"));
                                    sb_c31ee.setReachedStep(c.getInt("c31ee"));
                                    sb_c31ei.setReachedStep(c.getInt("c31ei"));

                                    sb_c31fp.setReachedStep(c.getInt("c31fp"));
                                    sb_c31fe.setReachedStep(c.getInt("c31fe"));
                                    sb_c31fi.setReachedStep(c.getInt("c31fi"));

                                    sb_c31gp.setReachedStep(c.getInt("c31gp"));
                                    sb_c31ge.setReachedStep(c.getInt("c31ge"));
                                    sb_c31gi.setReachedStep(c.getInt("c31gi"));

                                    //c32
                                    sb_c32ap.setReachedStep(c.getInt("c32ap"));
                                    sb_c32ae.setReachedStep(c.getInt("c32ae"));
                                    sb_c32ai.setReachedStep(c.getInt("c32ai"));

                                    sb_c32bp.setReachedStep(c.getInt("c32bp"));
                                    sb_c32be.setReachedStep(c.getInt("c32be"));
                                    sb_c32bi.setReachedStep(c.getInt("c32bi"));

                                    sb_c32cp.setReachedStep(c.getInt("c32cp"));
                                    sb_c32ce.setReachedStep(c.getInt("c32ce"));
                                    sb_c32ci.setReachedStep(c.getInt("c32ci"));

                                    sb_c32dp.setReachedStep(c.getInt("c32dp"));
                                    sb_c32de.setReachedStep(c.getInt("c32de"));
                                    sb_c32di.setReachedStep(c.getInt("c32di"));

                                    sb_c32ep.setReachedStep(c.getInt("c32ep"));
                                    sb_c32ee.setReachedStep(c.getInt("c32ee"));
                                    sb_c32ei.setReachedStep(c.getInt("c32ei"));

                                    sb_c32fp.setReachedStep(c.getInt("c32fp"));
                                    sb_c32fe.setReachedStep(c.getInt("c32fe"));
                                    sb_c32fi.setReachedStep(c.getInt("c32fi"));

                                }
                            }
                        } catch (JSONException e) {
                            // Parse errors are only printed; the form stays as far as it got, with
                            // no message to the user.
                            e.printStackTrace();

                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // The dialog is dismissed here only while attached, matching the success
                        // path, so a detached fragment just hides it instead of touching a window
                        // that has gone.
                        if(error!=null) {
                            if (isAdded()) {
                                Toast.makeText(getContext(), "Cek internet Anda!", Toast.LENGTH_LONG).show();
                                dialog.dismiss();
                            } else {
                                dialog.hide();
                            }
                        }

                    }

                });
        // Queued through the application-wide AppController queue, which runs the request and
        // delivers both callbacks on the main thread as Volley does.
        AppController.getInstance(getActivity()).addToRequestQueue(stringRequest);

    }
}
