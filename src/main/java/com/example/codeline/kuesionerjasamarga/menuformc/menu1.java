/*
 * Shows and saves one respondent's answers for questionnaire sections c11 (items a to g) and c12
 * (items a and b), where each item has three step bars (suffixes p, e and i) and one free-text
 * field. onCreateView inflates the layout, reads the respondent code from the host activity's
 * intent, binds every widget into fields, wires the collapse buttons, and then calls
 * getSqlDetails, which fetches any saved answers with a Volley GET and writes them back into the
 * widgets. The save button calls createData, which reads the current state of all 36 answer
 * widgets into one map keyed like the fields and posts it with AsyncHttpClient to
 * AppConfig.URL_UPDATE. The load and the save both key on kd_responden and use the same answer
 * keys. Both network replies arrive after the call returns, so their handlers check isAdded before
 * touching the activity.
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
 * Fragment holding nine questionnaire items, each item being three step bars plus a text field.
 * Every widget lookup goes through the inflated root in v.
 */
public class menu1 extends Fragment {

    /**
     * Root view inflated in onCreateView; all findViewById calls in this class go through it, so
     * no method here works before onCreateView has run.
     */
    View v;
    /**
     * Free-text answer per item, one for each of the nine items c11a to c12b, read by createData
     * and filled by getSqlDetails.
     */
    EditText txt_c11as,txt_c11bs,txt_c11cs,txt_c11ds,txt_c11es,txt_c11fs,txt_c11gs,txt_c12as,txt_c12bs;
    StepBarView sb_c11ap,sb_c11ae,sb_c11ai,sb_c11bp,sb_c11be,sb_c11bi,sb_c11cp,sb_c11ce,sb_c11ci,sb_c11dp,sb_c11de,sb_c11di,sb_c11ep,
            sb_c11ee,sb_c11ei,sb_c11fp,sb_c11fe,sb_c11fi,sb_c11gp,sb_c11ge,sb_c11gi,sb_c12ap,sb_c12ae,sb_c12ai,sb_c12bp,sb_c12be,sb_c12bi,sb1;
    /**
     * String snapshots of the widgets, refreshed on each createData call just before they are
     * sent; kd_responden is the respondent code shared by the load URL and the save map.
     */
    String c11ap,c11ae,c11ai,c11as,c11bp,c11be,c11bi,c11bs,
            c11cp,c11ce,c11ci,c11cs,c11dp,c11de,c11di,c11ds,c11ep,c11ee,
            c11ei,c11es,c11fp,c11fe,c11fi,c11fs,c11gp,c11ge,c11gi,c11gs,
            c12ap,c12ae,c12ai,c12as,c12bp,c12be,c12bi,c12bs,kd_responden;
    Button btn_layoutc11a,btn_layoutc11b,btn_layoutc11c,btn_layoutc11d,btn_layoutc11e,btn_layoutc11f,
            btn_layoutc11g,btn_layoutc12a,btn_layoutc12b;
    /**
     * Collapsible containers, one per item, looked up again on every toggle rather than once here.
     */
    ExpandableRelativeLayout c11a,c11b,c11c,c11d,c11e,c11f,c11g,c12a,c12b;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the Fragment framework adds the returned view to the
        // container itself.
        v = inflater.inflate(R.layout.menuc1,container,false);

        FragmentTransaction ftr = getFragmentManager().beginTransaction();
        ftr.attach(this).commit();

        // getStringExtra returns null when the intent has no "no_responden" extra; the value is
        // appended to the load URL and sent as "no_responden" on save.
        kd_responden = getActivity().getIntent().getStringExtra("no_responden");
        Log.d("kd_responden Fragment", kd_responden);

        // Step bars must be bound before getSqlDetails or createData run, since both dereference
        // every sb_ field.
        Viewa();

        // Save does not validate anything; it sends whatever the widgets currently hold.
        Button btn_save = (Button) v.findViewById(R.id.btn_save);
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createData();
            }
        });

        // Text fields are bound here, before getSqlDetails starts, so the asynchronous response
        // can always write into them.
        txt_c11as = (EditText)v.findViewById(R.id.c11a_s);
        txt_c11bs = (EditText)v.findViewById(R.id.c11b_s);
        txt_c11cs = (EditText)v.findViewById(R.id.c11c_s);
        txt_c11ds = (EditText)v.findViewById(R.id.c11d_s);
        txt_c11es = (EditText)v.findViewById(R.id.c11e_s);
        txt_c11fs = (EditText)v.findViewById(R.id.c11f_s);
        txt_c11gs = (EditText)v.findViewById(R.id.c11g_s);
        txt_c12as = (EditText)v.findViewById(R.id.c12a_s);
        txt_c12bs = (EditText)v.findViewById(R.id.c12b_s);

        //expandable layout c11
        btn_layoutc11a = (Button)v.findViewById(R.id.expandableButtonc11a);
        btn_layoutc11b = (Button)v.findViewById(R.id.expandableButtonc11b);
        btn_layoutc11c = (Button)v.findViewById(R.id.expandableButtonc11c);
        btn_layoutc11d = (Button)v.findViewById(R.id.expandableButtonc11d);
        btn_layoutc11e = (Button)v.findViewById(R.id.expandableButtonc11e);
        btn_layoutc11f = (Button)v.findViewById(R.id.expandableButtonc11f);
        btn_layoutc11g = (Button)v.findViewById(R.id.expandableButtonc11g);
        //expandable layout c12
        btn_layoutc12a = (Button)v.findViewById(R.id.expandableButtonc12a);
        btn_layoutc12b = (Button)v.findViewById(R.id.expandableButtonc12b);

        // The nine buttons map in order to expandableButton1 to expandableButton9, that is c11a to
        // c11g, then c12a and c12b.
        btn_layoutc11a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton1(view);
            }
        });

        btn_layoutc11b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton2(view);
            }
        });

        btn_layoutc11c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton3(view);
            }
        });

        btn_layoutc11d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton4(view);
            }
        });

        btn_layoutc11e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton5(view);
            }
        });

        btn_layoutc11f.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton6(view);
            }
        });

        btn_layoutc11g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton7(view);
            }
        });

        btn_layoutc12a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton8(view);
            }
        });

        btn_layoutc12b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton9(view);
            }
        });

        // Started last so every widget field is already assigned when the response handler fills
        // them.
        getSqlDetails();

        return v;
    }

    /**
     * Finds the c11a container and flips it between expanded and collapsed; the same pattern
     * repeats for each of the other eight items below.
     */
    public void expandableButton1(View view) {

        c11a = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutc11a);
        c11a.toggle(); // toggle expand and collapse
    }

    public void expandableButton2(View view) {

        c11b = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutc11b);
        c11b.toggle(); // toggle expand and collapse
    }

    public void expandableButton3(View view) {

        c11c = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutc11c);
        c11c.toggle(); // toggle expand and collapse
    }

    public void expandableButton4(View view) {

        c11d = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutc11d);
        c11d.toggle(); // toggle expand and collapse
    }

    public void expandableButton5(View view) {

        c11e = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutc11e);
        c11e.toggle(); // toggle expand and collapse
    }

    public void expandableButton6(View view) {

        c11f = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutc11f);
        c11f.toggle(); // toggle expand and collapse
    }

    public void expandableButton7(View view) {

        c11g = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutc11g);
        c11g.toggle(); // toggle expand and collapse
    }

    public void expandableButton8(View view) {

        c12a = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutc12a);
        c12a.toggle(); // toggle expand and collapse
    }

    /**
     * Last item, c12b; each toggle call reverses whatever state the previous click left.
     */
    public void expandableButton9(View view) {

        c12b = (ExpandableRelativeLayout) v.findViewById(R.id.expandableLayoutc12b);
        c12b.toggle(); // toggle expand and collapse
    }

    /**
     * Binds 27 step bars, three per item for seven c11 items and two c12 items, under the layout
     * ids that match their field names.
     */
    public void Viewa(){
        sb_c11ap = (StepBarView) v.findViewById(R.id.c11a_p);
        sb_c11ae = (StepBarView)v.findViewById(R.id.c11a_e);
        sb_c11ai = (StepBarView)v.findViewById(R.id.c11a_i);

        sb_c11bp = (StepBarView)v.findViewById(R.id.c11b_p);
        sb_c11be = (StepBarView)v.findViewById(R.id.c11b_e);
        sb_c11bi = (StepBarView)v.findViewById(R.id.c11b_i);

        sb_c11cp = (StepBarView)v.findViewById(R.id.c11c_p);
        sb_c11ce = (StepBarView)v.findViewById(R.id.c11c_e);
        sb_c11ci = (StepBarView)v.findViewById(R.id.c11c_i);

        sb_c11dp = (StepBarView)v.findViewById(R.id.c11d_p);
        sb_c11de = (StepBarView)v.findViewById(R.id.c11d_e);
        sb_c11di = (StepBarView)v.findViewById(R.id.c11d_i);

        sb_c11ep = (StepBarView)v.findViewById(R.id.c11e_p);
        sb_c11ee = (StepBarView)v.findViewById(R.id.c11e_e);
        sb_c11ei = (StepBarView)v.findViewById(R.id.c11e_i);

        sb_c11fp = (StepBarView)v.findViewById(R.id.c11f_p);
        sb_c11fe = (StepBarView)v.findViewById(R.id.c11f_e);
        sb_c11fi = (StepBarView)v.findViewById(R.id.c11f_i);

        sb_c11gp = (StepBarView)v.findViewById(R.id.c11g_p);
        sb_c11ge = (StepBarView)v.findViewById(R.id.c11g_e);
        sb_c11gi = (StepBarView)v.findViewById(R.id.c11g_i);

        sb_c12ap = (StepBarView)v.findViewById(R.id.c12a_p);
        sb_c12ae = (StepBarView)v.findViewById(R.id.c12a_e);
        sb_c12ai = (StepBarView)v.findViewById(R.id.c12a_i);

        sb_c12bp = (StepBarView)v.findViewById(R.id.c12b_p);
        sb_c12be = (StepBarView)v.findViewById(R.id.c12b_e);
        sb_c12bi = (StepBarView)v.findViewById(R.id.c12b_i);

        // Only the first bar, c11a p, gets a change listener, and it only logs the reached step;
        // no other bar reacts to changes.
        sb_c11ap.setOnStepChangeListener(new StepBarView.OnStepChangeListener() {
            @Override
            public void onStepChanged(int step) {
                Log.d("data c11" , Integer.valueOf(sb_c11ap.getReachedStep()).toString());
            }
        });
    }
    /**
     * Collects every answer and posts it; a new client is made on each call, so pressing save
     * twice sends two independent requests.
     */
    public void createData() {
        AsyncHttpClient client = new AsyncHttpClient();

        RequestParams params = new RequestParams();

        // The server receives a list, but it always holds exactly one map for this respondent.
        ArrayList<HashMap<String, String>> wordList = new ArrayList<HashMap<String, String>>();

        // getReachedStep returns an int that is sent as its decimal text, so a bar at step 3
        // becomes "3".
        c11ap =  String.valueOf(sb_c11ap.getReachedStep());
        c11ae = String.valueOf(sb_c11ae.getReachedStep());
        c11ai = String.valueOf(sb_c11ai.getReachedStep());
        // Text is taken as typed; an untouched field is sent as an empty string, not left out.
        c11as = txt_c11as.getText().toString();

        c11bp = String.valueOf(sb_c11bp.getReachedStep());
        c11be = String.valueOf(sb_c11be.getReachedStep());
        c11bi = String.valueOf(sb_c11bi.getReachedStep());
        c11bs = txt_c11bs.getText().toString();

        c11cp = String.valueOf(sb_c11cp.getReachedStep());
        c11ce = String.valueOf(sb_c11ce.getReachedStep());
        c11ci = String.valueOf(sb_c11ci.getReachedStep());
        c11cs = txt_c11cs.getText().toString();

        c11dp = String.valueOf(sb_c11dp.getReachedStep());
        c11de = String.valueOf(sb_c11de.getReachedStep());
        c11di = String.valueOf(sb_c11di.getReachedStep());
        c11ds = txt_c11ds.getText().toString();

        c11ep = String.valueOf(sb_c11ep.getReachedStep());
        c11ee = String.valueOf(sb_c11ee.getReachedStep());
        c11ei = String.valueOf(sb_c11ei.getReachedStep());
        c11es = txt_c11es.getText().toString();

        c11fp = String.valueOf(sb_c11fp.getReachedStep());
        c11fe = String.valueOf(sb_c11fe.getReachedStep());
        c11fi = String.valueOf(sb_c11fi.getReachedStep());
        c11fs = txt_c11fs.getText().toString();

        c11gp = String.valueOf(sb_c11gp.getReachedStep());
        c11ge = String.valueOf(sb_c11ge.getReachedStep());
        c11gi = String.valueOf(sb_c11gi.getReachedStep());
        c11gs = txt_c11gs.getText().toString();

        c12ap = String.valueOf(sb_c12ap.getReachedStep());
        c12ae = String.valueOf(sb_c12ae.getReachedStep());
        c12ai = String.valueOf(sb_c12ai.getReachedStep());
        c12as = txt_c12as.getText().toString();

        c12bp = String.valueOf(sb_c12bp.getReachedStep());
        c12be = String.valueOf(sb_c12be.getReachedStep());
        c12bi = String.valueOf(sb_c12bi.getReachedStep());
        c12bs = txt_c12bs.getText().toString();

        // Keys equal the field names and match the keys getSqlDetails reads back, so saved answers
        // reload into the same widgets.
        HashMap<String, String> map = new HashMap<String, String>();
        // Carries the respondent code from the intent, which may be null if the extra was absent.
        map.put("no_responden",kd_responden);
        map.put("c11ap",c11ap);
        map.put("c11ae",c11ae);
        map.put("c11ai",c11ai);
        map.put("c11as",c11as);
        map.put("c11bp",c11bp);
        map.put("c11be",c11be);
        map.put("c11bi",c11bi);
        map.put("c11bs",c11bs);
        map.put("c11cp",c11cp);
        map.put("c11ce",c11ce);
        map.put("c11ci",c11ci);
        map.put("c11cs",c11cs);
        map.put("c11dp",c11dp);
        map.put("c11de",c11de);
        map.put("c11di",c11di);
        map.put("c11ds",c11ds);
        map.put("c11ep",c11ep);
        map.put("c11ee",c11ee);
        map.put("c11ei",c11ei);
        map.put("c11es",c11es);
        map.put("c11fp",c11fp);
        map.put("c11fe",c11fe);
        map.put("c11fi",c11fi);
        map.put("c11fs",c11fs);
        map.put("c11gp",c11gp);
        map.put("c11ge",c11ge);
        map.put("c11gi",c11gi);
        map.put("c11gs",c11gs);
        map.put("c12ap",c12ap);
        map.put("c12ae",c12ae);
        map.put("c12ai",c12ai);
        map.put("c12as",c12as);
        map.put("c12bp",c12bp);
        map.put("c12be",c12be);
        map.put("c12bi",c12bi);
        map.put("c12bs",c12bs);

        wordList.add(map);
        Log.d("Data c11ap" , c11ap.toString());


        // The one-element list goes under the single request key "tambahResponden".
        params.put("tambahResponden",wordList);
        System.out.println(params);

        // post returns at once; onSuccess or onFailure runs later, possibly after the user has
        // left, which is why both begin with an isAdded check.
        client.post(AppConfig.URL_UPDATE, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(String response) {
                // Nothing is shown once the user has left this form.
                if (!isAdded()) return;
                System.out.println(response);
                try {
                    // Success is shown only when the body parses as JSON and its boolean "status"
                    // is true. A status of false shows the not-saved message, as does a body that
                    // is not JSON, or lacks "status", through the catch.
                    JSONObject json = new JSONObject(response);
                    Log.e("Status ", json.getBoolean("status")+"");
                    Toast.makeText(getContext(), json.getBoolean("status") ? "Data Tersimpan!" : "Tidak Tersimpan!", Toast.LENGTH_LONG).show();

                } catch (JSONException e) {
                    Toast.makeText(getContext(), "Tidak Tersimpan!", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Throwable error, String content) {
                // getContext is null once the fragment is detached, so no toast is attempted then.
                if (!isAdded()) return;
                // When HTTP response status code is "404 Not Found"
                if (statusCode == 404) {
                    Toast.makeText(getContext(), "Requested resource not found", Toast.LENGTH_LONG).show();
                }
                // When HTTP response status code is "500 Internal Server Error"
                else if (statusCode == 500) {
                    Toast.makeText(getContext(), "Something went wrong at server end", Toast.LENGTH_LONG).show();
                }
                // When HTTP response status code is other than 404, 500
                else {
                    Toast.makeText(getContext(), "Unexpected Error occcured! [Most common Error: Device might not be connected to Internet]", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    //Mendapatkan isi row
    private void getSqlDetails() {

        // Indeterminate dialog shown for the whole GET; each of the two Volley callbacks below is
        // meant to close it.
        final ProgressDialog dialog = ProgressDialog.show(getActivity(), "Loading...",
                "Please wait...", true);

        dialog.show();

        // The respondent code is appended directly to URL_DATA_RESPONDEN with no separator or
        // encoding added here, so code R01 requests that base URL followed by R01.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, AppConfig.URL_DATA_RESPONDEN+kd_responden,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        // The dialog is hidden before parsing, so it also goes away when the JSON
                        // turns out to be invalid.
                        // Dismissed while the form is shown. Once its activity is gone, its window
                        // went with it and only hiding is safe.
                        if (isAdded()) dialog.dismiss(); else dialog.hide();
                        try {
                            // A body that is not JSON, or has no boolean "status", lands in the
                            // catch and leaves the form as it was.
                            JSONObject jsonObject = new JSONObject(response);
                            // A false status means nothing to load, so all widgets keep their
                            // layout defaults.
                            if (jsonObject.getBoolean("status")) {

                                // Every element overwrites all widgets in turn, so with several
                                // rows the last one wins and an empty array changes nothing.
                                JSONArray productObj = jsonObject.getJSONArray("data");

                                for (int i = 0; i < productObj.length(); i++) {
                                    JSONObject c = productObj.getJSONObject(i);

                                    // getString throws when a key is missing, ending the loop;
                                    // fields already set in that row keep their new values.
                                    txt_c11as.setText(c.getString("c11as"));
                                    txt_c11bs.setText(c.getString("c11bs"));
                                    txt_c11cs.setText(c.getString("c11cs"));
                                    txt_c11ds.setText(c.getString("c11ds"));
                                    txt_c11es.setText(c.getString("c11es"));
                                    txt_c11fs.setText(c.getString("c11fs"));
                                    txt_c11gs.setText(c.getString("c11gs"));
                                    txt_c12as.setText(c.getString("c12as"));
                                    txt_c12bs.setText(c.getString("c12bs"));

                                    // org.json getInt accepts a JSON number or a numeric string,
                                    // so a step sent as "3" by createData reloads as step 3.
                                    sb_c11ap.setReachedStep(c.getInt("c11ap"));
                                    sb_c11ae.setReachedStep(c.getInt("c11ae"));
                                    sb_c11ai.setReachedStep(c.getInt("c11ai"));
                                    sb_c11bp.setReachedStep(c.getInt("c11bp"));
                                    sb_c11be.setReachedStep(c.getInt("c11be"));
                                    sb_c11bi.setReachedStep(c.getInt("c11bi"));
                                    sb_c11cp.setReachedStep(c.getInt("c11cp"));
                                    sb_c11ce.setReachedStep(c.getInt("c11ce"));
                                    sb_c11ci.setReachedStep(c.getInt("c11ci"));
                                    sb_c11dp.setReachedStep(c.getInt("c11dp"));
                                    sb_c11de.setReachedStep(c.getInt("c11de"));
                                    sb_c11di.setReachedStep(c.getInt("c11di"));
                                    sb_c11ep.setReachedStep(c.getInt("c11ep"));
                                    sb_c11ee.setReachedStep(c.getInt("c11ee"));
                                    sb_c11ei.setReachedStep(c.getInt("c11ei"));
                                    sb_c11fp.setReachedStep(c.getInt("c11fp"));
                                    sb_c11fe.setReachedStep(c.getInt("c11fe"));
                                    sb_c11fi.setReachedStep(c.getInt("c11fi"));
                                    sb_c11gp.setReachedStep(c.getInt("c11gp"));
                                    sb_c11ge.setReachedStep(c.getInt("c11ge"));
                                    sb_c11gi.setReachedStep(c.getInt("c11gi"));
                                    sb_c12ap.setReachedStep(c.getInt("c12ap"));
                                    sb_c12ae.setReachedStep(c.getInt("c12ae"));
                                    sb_c12ai.setReachedStep(c.getInt("c12ai"));
                                    sb_c12bp.setReachedStep(c.getInt("c12bp"));
                                    sb_c12be.setReachedStep(c.getInt("c12be"));
                                    sb_c12bi.setReachedStep(c.getInt("c12bi"));

                                }
                            }

                        } catch (JSONException e) {
                            // Parse failures are only printed; the dialog was already closed
                            // before parsing, and the user sees no message.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            // Network or HTTP failure: while attached, the user gets a connectivity toast and the
            // dialog is dismissed; once detached, only hide is used, as in the success path.
            @Override
            public void onErrorResponse(VolleyError volleyError) {

                if (volleyError != null){
                    if (isAdded()) {
                        Toast.makeText(getContext(), "Cek internet Anda!", Toast.LENGTH_LONG).show();
                        dialog.dismiss();
                    } else {
                        dialog.hide();
                    }
                }
            }
        });

        // Queued on the shared AppController queue; Volley runs the request off the main thread
        // and calls the listeners on it.
        AppController.getInstance(getActivity()).addToRequestQueue(stringRequest);
    }

}
