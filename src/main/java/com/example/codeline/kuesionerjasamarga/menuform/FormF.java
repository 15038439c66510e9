/*
 * A questionnaire form screen that loads a respondent's saved answers from the server, lets the
 * user edit them, and posts them back before moving on to FormG. The answers are eighteen step-bar
 * ratings and six free-text answers, grouped into six collapsible sections a to f. onCreateView
 * inflates the layout, reads the respondent id from the hosting activity's intent, binds every
 * widget and then calls getSqlDetails, whose Volley GET fills those widgets. The save button calls
 * createData, which reads the widgets into one map and posts it with AsyncHttpClient. Only a reply
 * with status true calls setFragment, which swaps this screen for FormG.
 */
package com.example.codeline.kuesionerjasamarga.menuform;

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

public class FormF extends Fragment{
    /**
     * Root of the inflated layout. Every findViewById in this class looks up through it, including
     * the section toggles, so it must be assigned before any of them run.
     */
    View v;
    ExpandableRelativeLayout f1a,f1b,f1c,f1d,f1e,f1f;
    EditText txt_f1as, txt_f1bs,txt_f1cs,txt_f1ds,txt_f1es,txt_f1fs;
    Button btn_layoutf1a,btn_layoutf1b,btn_layoutf1c,btn_layoutf1d,btn_layoutf1e,btn_layoutf1f;
    StepBarView sb_f1ap ,sb_f1ae ,sb_f1ai, sb_f1bp,sb_f1be,sb_f1bi,sb_f1cp,sb_f1ce,sb_f1ci,sb_f1dp,sb_f1de,sb_f1di
            ,sb_f1ep,sb_f1ee,sb_f1ei,sb_f1fp,sb_f1fe,sb_f1fi;
    /**
     * kd_responden identifies the respondent for both the GET in getSqlDetails and the
     * "no_responden" entry posted by createData. The other strings are snapshots that createData
     * fills just before posting.
     */
    String kd_responden, f1ap, f1ae, f1ai, f1as, f1bp, f1be, f1bi,f1bs, f1cp, f1ce, f1ci , f1cs,
            f1dp, f1de, f1di, f1ds, f1ep, f1ee, f1ei, f1es, f1fp, f1fe, f1fi, f1fs;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached here (false) because the fragment manager adds the returned
        // view to the container itself.
        v = inflater.inflate(R.layout.menuform_f,container,false);
        super.onCreate(savedInstanceState);
        getActivity().setTitle("Kepuasan Layanan Informasi Publik");
        // The id comes from the hosting activity's intent extra "no_responden", so every form
        // shown in that activity works on the same respondent.
        kd_responden = getActivity().getIntent().getStringExtra("no_responden");
        Log.d("kd_responden Fragment", kd_responden);

        // The step bars must be bound first, because both the GET response handler and createData
        // read or write them directly.
        Viewa();

        // Each tap builds and posts a fresh request from whatever the widgets hold at that moment.
        Button btn_save = (Button) v.findViewById(R.id.btn_save);
        btn_save.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                createData();
            }
        });

        //Edit Text Layout
        txt_f1as = v.findViewById(R.id.f1a_s);
        txt_f1bs = v.findViewById(R.id.f1b_s);
        txt_f1cs = v.findViewById(R.id.f1c_s);
        txt_f1ds = v.findViewById(R.id.f1d_s);
        txt_f1es = v.findViewById(R.id.f1e_s);
        txt_f1fs = v.findViewById(R.id.f1f_s);

        // Each of the six buttons toggles its own section, with a to f paired with handlers 1 to 6
        // in the listeners below.
        btn_layoutf1a = (Button) v.findViewById(R.id.expandableButtonf1a);
        btn_layoutf1b = (Button) v.findViewById(R.id.expandableButtonf1b);
        btn_layoutf1c = (Button) v.findViewById(R.id.expandableButtonf1c);
        btn_layoutf1d = (Button) v.findViewById(R.id.expandableButtonf1d);
        btn_layoutf1e = (Button) v.findViewById(R.id.expandableButtonf1e);
        btn_layoutf1f = (Button) v.findViewById(R.id.expandableButtonf1f);

        btn_layoutf1a.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                expandableButton1(v);
            }
        });
        btn_layoutf1b.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                expandableButton2(v);
            }
        });
        btn_layoutf1c.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                expandableButton3(v);
            }
        });
        btn_layoutf1d.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                expandableButton4(v);
            }
        });
        btn_layoutf1e.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                expandableButton5(v);
            }
        });
        btn_layoutf1f.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                expandableButton6(v);
            }
        });

       // Runs last, after all widget fields are bound, because its response handler writes into
       // them. The request is asynchronous, so the form first shows layout defaults until the
       // reply arrives.
       getSqlDetails();

        return v;
    }

    //expandable layout
    public void expandableButton1(View v) {
        // The parameter v is the clicked button and shadows the field, so this.v is needed to
        // search from the fragment root. The layout is looked up again on every click, and toggle
        // flips it between expanded and collapsed.
        f1a = (ExpandableRelativeLayout) this.v.findViewById(R.id.expandableLayoutf1a);
        f1a.toggle(); // toggle expand and collapse
    }
    //expandable layout
    public void expandableButton2(View v) {
        f1b = (ExpandableRelativeLayout) this.v.findViewById(R.id.expandableLayoutf1b);
        f1b.toggle(); // toggle expand and collapse
    }
    //expandable layout
    public void expandableButton3(View v) {
        f1c = (ExpandableRelativeLayout) this.v.findViewById(R.id.expandableLayoutf1c);
        f1c.toggle(); // toggle expand and collapse
    }
    //expandable layout
    public void expandableButton4(View v) {
        f1d = (ExpandableRelativeLayout) this.v.findViewById(R.id.expandableLayoutf1d);
        f1d.toggle(); // toggle expand and collapse
    }
    //expandable layout
    public void expandableButton5(View v) {
        f1e = (ExpandableRelativeLayout) this.v.findViewById(R.id.expandableLayoutf1e);
        f1e.toggle(); // toggle expand and collapse
    }
    //expandable layout
    public void expandableButton6(View v) {
        f1f = (ExpandableRelativeLayout) this.v.findViewById(R.id.expandableLayoutf1f);
        f1f.toggle(); // toggle expand and collapse
    }

    /**
     * Binds the three step bars of each section a to f: ids f1x_p, f1x_e and f1x_i.
     */
    public void Viewa(){
        sb_f1ap = (StepBarView) v.findViewById(R.id.f1a_p);
        sb_f1ae = (StepBarView) v.findViewById(R.id.f1a_e);
        sb_f1ai = (StepBarView) v.findViewById(R.id.f1a_i);
        sb_f1bp = (StepBarView) v.findViewById(R.id.f1b_p);
        sb_f1be = (StepBarView) v.findViewById(R.id.f1b_e);
        sb_f1bi = (StepBarView) v.findViewById(R.id.f1b_i);
        sb_f1cp = (StepBarView) v.findViewById(R.id.f1c_p);
        sb_f1ce = (StepBarView) v.findViewById(R.id.f1c_e);
        sb_f1ci = (StepBarView) v.findViewById(R.id.f1c_i);
        sb_f1dp = (StepBarView) v.findViewById(R.id.f1d_p);
        sb_f1de = (StepBarView) v.findViewById(R.id.f1d_e);
        sb_f1di = (StepBarView) v.findViewById(R.id.f1d_i);
        sb_f1ep = (StepBarView) v.findViewById(R.id.f1e_p);
        sb_f1ee = (StepBarView) v.findViewById(R.id.f1e_e);
        sb_f1ei = (StepBarView) v.findViewById(R.id.f1e_i);
        sb_f1fp = (StepBarView) v.findViewById(R.id.f1f_p);
        sb_f1fe = (StepBarView) v.findViewById(R.id.f1f_e);
        sb_f1fi = (StepBarView) v.findViewById(R.id.f1f_i);
    }

    /**
     * Collects all twenty-four answers plus the respondent id into a single map and wraps it in a
     * one-element list. It posts that list under "tambahResponden" to AppConfig.URL_UPDATE and
     * reacts to the JSON status in the reply.
     */
    public void createData() {
        final AsyncHttpClient client = new AsyncHttpClient();
        final RequestParams params = new RequestParams();
        ArrayList<HashMap<String, String>> wordList1 = new ArrayList<HashMap<String, String>>();

        // Ratings are sent as decimal strings, so a bar at reached step 3 posts "3".
        f1ap = String.valueOf(sb_f1ap.getReachedStep());
        f1ae= String.valueOf(sb_f1ae.getReachedStep());
        f1ai = String.valueOf(sb_f1ai.getReachedStep());
        // Text answers are sent exactly as typed, which is an empty string when the box is blank.
        f1as =txt_f1as.getText().toString();
        f1bp = String.valueOf(sb_f1bp.getReachedStep());
        f1be= String.valueOf(sb_f1be.getReachedStep());
        f1bi = String.valueOf(sb_f1bi.getReachedStep());
        f1bs =txt_f1bs.getText().toString();
        f1cp = String.valueOf(sb_f1cp.getReachedStep());
        f1ce= String.valueOf(sb_f1ce.getReachedStep());
        f1ci = String.valueOf(sb_f1ci.getReachedStep());
        f1cs =txt_f1cs.getText().toString();
        f1dp = String.valueOf(sb_f1dp.getReachedStep());
        f1de= String.valueOf(sb_f1de.getReachedStep());
        f1di = String.valueOf(sb_f1di.getReachedStep());
        f1ds =txt_f1ds.getText().toString();
        f1ep = String.valueOf(sb_f1ep.getReachedStep());
        f1ee= String.valueOf(sb_f1ee.getReachedStep());
        f1ei = String.valueOf(sb_f1ei.getReachedStep());
        f1es =txt_f1es.getText().toString();
        f1fp = String.valueOf(sb_f1fp.getReachedStep());
        f1fe= String.valueOf(sb_f1fe.getReachedStep());
        f1fi = String.valueOf(sb_f1fi.getReachedStep());
        f1fs =txt_f1fs.getText().toString();

        // The keys match the ones getSqlDetails reads from the GET response, so the answers
        // round-trip under the same names.
        HashMap<String, String> map1 = new HashMap<String, String>();
        map1.put("no_responden",kd_responden);
        map1.put("f1ap",f1ap);
        map1.put("f1ae",f1ae);
        map1.put("f1ai",f1ai);
        map1.put("f1as",f1as);
        map1.put("f1bp",f1bp);
        map1.put("f1be",f1be);
        map1.put("f1bi",f1bi);
        map1.put("f1bs",f1bs);
        map1.put("f1cp",f1cp);
        map1.put("f1ce",f1ce);
        map1.put("f1ci",f1ci);
        map1.put("f1cs",f1cs);
        map1.put("f1dp",f1dp);
        map1.put("f1de",f1de);
        map1.put("f1di",f1di);
        map1.put("f1ds",f1ds);
        map1.put("f1ep",f1ep);
        map1.put("f1ee",f1ee);
        map1.put("f1ei",f1ei);
        map1.put("f1es",f1es);
        map1.put("f1fp",f1fp);
        map1.put("f1fe",f1fe);
        map1.put("f1fi",f1fi);
        map1.put("f1fs",f1fs);
        wordList1.add(map1);


        Log.d("Data c11ap",f1ap.toString());


        // The list holds exactly one map, and the server receives it under the single parameter
        // name "tambahResponden".
        params.put("tambahResponden", wordList1);
        System.out.println(params);

        client.post(AppConfig.URL_UPDATE,params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(String response) {
                // Nothing is shown once the user has left this form.
                if (!isAdded()) return;
                System.out.println(response);
                try {
                    JSONObject obj = new JSONObject(response);
                    // getBoolean throws when "status" is missing. That lands in the catch and
                    // shows "Tidak Tersimpan!", as does a status of false.
                    boolean status = obj.getBoolean("status");
                    Log.e("Status ", Boolean.toString(status));
                    if (status) {
                        Toast.makeText(getContext(), "Data Tersimpan!", Toast.LENGTH_LONG).show();

                        // Advancing replaces this fragment, so it runs only when the server
                        // stored the answers.
                        setFragment(new FormG());
                    } else {
                        Toast.makeText(getContext(), "Tidak Tersimpan!", Toast.LENGTH_LONG).show();
                    }


                } catch (JSONException e) {
                    Toast.makeText(getContext(), "Tidak Tersimpan!", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int statusCode, Throwable error, String content) {

                if (!isAdded()) return;

                // 404 and 500 get their own messages. Any other code goes to the generic message,
                // including the code reported when no HTTP response arrived at all.
                if(statusCode == 404){
                    Toast.makeText(getContext(), "Requested resource not found", Toast.LENGTH_LONG).show();
                }
                else if(statusCode == 500){
                    Toast.makeText(getContext(), "Something went wrong at server end", Toast.LENGTH_LONG).show();
                }
                else{
                    Toast.makeText(getContext(), "Unexpected Error occcured! [Most common Error: Device might not be connected to Internet]", Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    /**
     * Replaces whatever is in the host activity's content_frame and does nothing when given null.
     * commitAllowingStateLoss lets the commit run even after the activity has saved its state,
     * where commit would throw. The trade-off is that the switch can be lost if that state is
     * later restored.
     */
    public void setFragment(Fragment fragment){
        if (fragment != null) {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.content_frame, fragment);
            ft.commitAllowingStateLoss();
        }
    }
    /**
     * Shows a modal, indeterminate progress dialog and requests AppConfig.URL_DATA_RESPONDEN
     * followed by the respondent id. On status true, it copies the returned answers into the text
     * fields and step bars.
     */
    private void getSqlDetails() {

        final ProgressDialog dialog = ProgressDialog.show(getActivity(),"Loading...","Please wait...",true);
        dialog.show();

        // The id is appended by plain string concatenation with no encoding, so an id "R01"
        // requests URL_DATA_RESPONDEN + "R01".
        StringRequest stringRequest = new StringRequest(Request.Method.GET, AppConfig.URL_DATA_RESPONDEN+kd_responden,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The dialog is hidden before parsing, so a malformed response still
                        // releases the screen. The JSONException is only logged, with no toast.
                        // Dismissed while the form is shown. Once its activity is gone, its window
                        // went with it and only hiding is safe.
                        if (isAdded()) dialog.dismiss(); else dialog.hide();
                        try {
                            //parsing the response as a json object
                            JSONObject jsonObject = new JSONObject(response);
                            // With status false, or an empty "data" array, the widgets keep their
                            // layout defaults.
                            boolean status = jsonObject.getBoolean("status");
                            if (status) {
                                JSONArray productObj = jsonObject.getJSONArray("data");
                                //traversing through all the object
                                for (int i = 0; i < productObj.length(); i++) {
                                    JSONObject c = productObj.getJSONObject(i);

                                    // getString throws when a key is missing, which aborts the
                                    // remaining fields. Text fields are set before the step bars,
                                    // so a missing rating key leaves the texts filled and the
                                    // later bars at their defaults.
                                    txt_f1as.setText(c.getString("f1as"));
                                    txt_f1bs.setText(c.getString("f1bs"));
                                    txt_f1cs.setText(c.getString("f1cs"));
                                    txt_f1ds.setText(c.getString("f1ds"));
                                    txt_f1es.setText(c.getString("f1es"));
                                    txt_f1fs.setText(c.getString("f1fs"));

                                    // getInt also accepts numeric strings, so a value "4" sets the
                                    // bar to step 4.
                                    sb_f1ap.setReachedStep(c.getInt("f1ap"));
                                    sb_f1ae.setReachedStep(c.getInt("f1ae"));
                                    sb_f1ai.setReachedStep(c.getInt("f1ai"));
                                    sb_f1bp.setReachedStep(c.getInt("f1bp"));
                                    sb_f1be.setReachedStep(c.getInt("f1be"));
                                    sb_f1bi.setReachedStep(c.getInt("f1bi"));
                                    sb_f1cp.setReachedStep(c.getInt("f1cp"));
                                    sb_f1ce.setReachedStep(c.getInt("f1ce"));
                                    sb_f1ci.setReachedStep(c.getInt("f1ci"));
                                    sb_f1dp.setReachedStep(c.getInt("f1dp"));
                                    sb_f1de.setReachedStep(c.getInt("f1de"));
                                    sb_f1di.setReachedStep(c.getInt("f1di"));
                                    sb_f1ep.setReachedStep(c.getInt("f1ep"));
                                    sb_f1ee.setReachedStep(c.getInt("f1ee"));
                                    sb_f1ei.setReachedStep(c.getInt("f1ei"));
                                    sb_f1fp.setReachedStep(c.getInt("f1fp"));
                                    sb_f1fe.setReachedStep(c.getInt("f1fe"));
                                    sb_f1fi.setReachedStep(c.getInt("f1fi"));


                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // In either branch the dialog is released; it is dismissed with a toast
                        // while the form is shown, and only hidden once the fragment is detached.
                        if(error != null){
                            if (isAdded()) {
                                Toast.makeText(getContext(), "Cek internet Anda!",  Toast.LENGTH_LONG).show();
                                dialog.dismiss();
                            } else {
                                dialog.hide();
                            }
                        }
                    }
                });//end Request

        // Queued on the shared Volley queue from AppController. Both listeners run later on the
        // main thread, which lets them touch the widgets and the dialog.
        AppController.getInstance(getActivity()).addToRequestQueue(stringRequest);

    }
}
