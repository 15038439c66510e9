/*
 * Shows one section of a questionnaire: eighteen step-bar ratings and six free-text answers,
 * grouped into six collapsible panels, for the respondent whose id the hosting activity passes in.
 * onCreateView binds every view into fields and then starts getSqlDetails, a Volley GET that fills
 * those views with the respondent's stored answers. The save button runs createData, which reads
 * the same views back, posts them with AsyncHttpClient, and on a JSON status of true swaps in
 * FormE through setFragment. Both network callbacks write to the view fields, so the binding must
 * finish before the load is started.
 */
package com.example.codeline.kuesionerjasamarga.menuformd;

import android.app.ProgressDialog;
import android.os.Bundle;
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
import com.example.codeline.kuesionerjasamarga.menuform.FormE;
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
 * A fragment placed by setFragment into R.id.content_frame of the hosting activity. It expects
 * that activity's intent to carry the "no_responden" extra.
 */
public class menu2 extends Fragment {

    /**
     * Root of the inflated layout. Every view lookup in this class, including the panel toggles,
     * goes through it rather than through the activity.
     */
    View v;
    /**
     * One bar per rating in the D2.1 panels, three per panel. The reached step of each bar is the
     * number that is sent and restored.
     */
    StepBarView sb_d21ap, sb_d21ae, sb_d21ai, sb_d21bp, sb_d21be, sb_d21bi;
    /**
     * The same pattern for the four D2.2 panels, three bars each.
     */
    StepBarView sb_d22ap, sb_d22ae, sb_d22ai, sb_d22bp, sb_d22be, sb_d22bi, sb_d22cp, sb_d22ce, sb_d22ci, sb_d22dp, sb_d22de, sb_d22di;
    StepBarView sb1;

    /**
     * String copies of the answers, refreshed by createData just before each post. They hold the
     * values of the last save attempt, not the live UI.
     */
    String d21ap, d21ae, d21ai, d21as, d21bp, d21be, d21bi, d21bs;
    String d22ap, d22ae, d22ai, d22as, d22bp, d22be, d22bi, d22bs, d22cp, d22ce, d22ci, d22cs, d22dp, d22de, d22di, d22ds;

    /**
     * One text field per panel. Each matches the server key of the same name, with its underscore
     * removed.
     */
    EditText txt_d21as,txt_d21bs,txt_d22as,txt_d22bs,txt_d22cs,txt_d22ds;
    /**
     * Respondent id shared by both requests. It is appended to the load URL and sent as
     * "no_responden" in the save map.
     */
    String kd_responden;
    Button btn_layoutd21a,btn_layoutd21b,btn_layoutd22a,btn_layoutd22b,btn_layoutd22c,btn_layoutd22d;
    /**
     * Assigned only when the matching panel button is first clicked, so each field stays null
     * until then.
     */
    ExpandableRelativeLayout d21a,d21b,d22a,d22b,d22c,d22d;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.menud2, container, false);
        // The id comes from the activity's intent, not from fragment arguments, so every fragment
        // in that activity sees the same respondent.
        kd_responden = getActivity().getIntent().getStringExtra("no_responden");
        Log.d("kd_responden Fragment", kd_responden);
        // Step bars are bound here and text fields further down. Both happen before getSqlDetails
        // at the end, whose response writes into them.
        Viewd2();
        Button btn_save = (Button)v.findViewById(R.id.btn_save);
        // The click can only happen after this method returns the view, so createData always finds
        // the text fields bound below.
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createData();
            }
        });
        txt_d21as = (EditText)v.findViewById(R.id.d21a_s);
        txt_d21bs = (EditText)v.findViewById(R.id.d21b_s);
        txt_d22as = (EditText)v.findViewById(R.id.d22a_s);
        txt_d22bs = (EditText)v.findViewById(R.id.d22b_s);
        txt_d22cs = (EditText)v.findViewById(R.id.d22c_s);
        txt_d22ds = (EditText)v.findViewById(R.id.d22d_s);
        btn_layoutd21a = (Button) v.findViewById(R.id.expandableButtond21a);
        btn_layoutd21b = (Button) v.findViewById(R.id.expandableButtond21b);
        btn_layoutd22a = (Button) v.findViewById(R.id.expandableButtond22a);
        btn_layoutd22b = (Button) v.findViewById(R.id.expandableButtond22b);
        btn_layoutd22c = (Button) v.findViewById(R.id.expandableButtond22c);
        btn_layoutd22d = (Button) v.findViewById(R.id.expandableButtond22d);
        // Each panel button toggles its own collapsible layout through one of the six
        // expandableButton methods.
        btn_layoutd21a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton1(view);
            }
        });
        btn_layoutd21b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton2(view);
            }
        });
        btn_layoutd22a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton3(view);
            }
        });
        btn_layoutd22b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton4(view);
            }
        });
        btn_layoutd22c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton5(view);
            }
        });
        btn_layoutd22d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton6(view);
            }
        });
        // Started last, after all twenty-four answer views are bound, because the Volley response
        // callback fills them.
        getSqlDetails();
        return v;
    }
    /**
     * Looks the layout up again on every click and toggles it between open and closed. The other
     * five methods repeat this for their own panels.
     */
    public void expandableButton1(View view) {
        d21a = (ExpandableRelativeLayout)v.findViewById(R.id.expandableLayoutd21a);
        d21a.toggle();
    }
    public void expandableButton2(View view) {
        d21b = (ExpandableRelativeLayout)v.findViewById(R.id.expandableLayoutd21b);
        d21b.toggle();
    }
    public void expandableButton3(View view) {
        d22a = (ExpandableRelativeLayout)v.findViewById(R.id.expandableLayoutd22a);
        d22a.toggle();
    }
    public void expandableButton4(View view) {
        d22b = (ExpandableRelativeLayout)v.findViewById(R.id.expandableLayoutd22b);
        d22b.toggle();
    }
    public void expandableButton5(View view) {
        d22c = (ExpandableRelativeLayout)v.findViewById(R.id.expandableLayoutd22c);
        d22c.toggle();
    }
    public void expandableButton6(View view) {
        d22d = (ExpandableRelativeLayout)v.findViewById(R.id.expandableLayoutd22d);
        d22d.toggle();
    }
    /**
     * Binds the eighteen step bars: panels d21a, d21b and d22a to d22d, each with a _p, _e and _i
     * bar.
     */
    private void Viewd2(){
        /* StepView D2*/
        sb_d21ap = (StepBarView)v.findViewById(R.id.d21a_p);
        sb_d21ae = (StepBarView)v.findViewById(R.id.d21a_e);
        sb_d21ai = (StepBarView)v.findViewById(R.id.d21a_i);
        sb_d21bp = (StepBarView)v.findViewById(R.id.d21b_p);
        sb_d21be = (StepBarView)v.findViewById(R.id.d21b_e);
        sb_d21bi = (StepBarView)v.findViewById(R.id.d21b_i);
        sb_d22ap = (StepBarView)v.findViewById(R.id.d22a_p);
        sb_d22ae = (StepBarView)v.findViewById(R.id.d22a_e);
        sb_d22ai = (StepBarView)v.findViewById(R.id.d22a_i);
        sb_d22bp = (StepBarView)v.findViewById(R.id.d22b_p);
        sb_d22be = (StepBarView)v.findViewById(R.id.d22b_e);
        sb_d22bi = (StepBarView)v.findViewById(R.id.d22b_i);
        sb_d22cp = (StepBarView)v.findViewById(R.id.d22c_p);
        sb_d22ce = (StepBarView)v.findViewById(R.id.d22c_e);
        sb_d22ci = (StepBarView)v.findViewById(R.id.d22c_i);
        sb_d22dp = (StepBarView)v.findViewById(R.id.d22d_p);
        sb_d22de = (StepBarView)v.findViewById(R.id.d22d_e);
        sb_d22di = (StepBarView)v.findViewById(R.id.d22d_i);
    }
    /**
     * Collects the current UI state into one map of twenty-five entries (the id, eighteen step
     * values, six texts), wraps it in a single-element list and posts it. Each tap sends a new
     * request; the outcome arrives later in the handler below.
     */
    public void createData() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();

        // Always holds exactly one map; it is sent under the single key "tambahResponden".
        ArrayList<HashMap<String, String>> wordList = new ArrayList<HashMap<String, String>>();
        // The int step becomes its decimal text, e.g. a bar at step 4 is sent as "4".
        d21ap = String.valueOf(sb_d21ap.getReachedStep());
        d21ae = String.valueOf(sb_d21ae.getReachedStep());
        d21ai = String.valueOf(sb_d21ai.getReachedStep());
        // Text is sent as typed, with no trimming, so an empty field is sent as an empty string.
        d21as = txt_d21as.getText().toString();
        d21bp = String.valueOf(sb_d21bp.getReachedStep());
        d21be = String.valueOf(sb_d21be.getReachedStep());
        d21bi = String.valueOf(sb_d21bi.getReachedStep());
        d21bs = txt_d21bs.getText().toString();
        d22ap = String.valueOf(sb_d22ap.getReachedStep());
        d22ae = String.valueOf(sb_d22ae.getReachedStep());
        d22ai = String.valueOf(sb_d22ai.getReachedStep());
        d22as = txt_d22as.getText().toString();
        d22bp = String.valueOf(sb_d22bp.getReachedStep());
        d22be = String.valueOf(sb_d22be.getReachedStep());
        d22bi = String.valueOf(sb_d22bi.getReachedStep());
        d22bs = txt_d22bs.getText().toString();
        d22cp = String.valueOf(sb_d22cp.getReachedStep());
        d22ce = String.valueOf(sb_d22ce.getReachedStep());
        d22ci = String.valueOf(sb_d22ci.getReachedStep());
        d22cs = txt_d22cs.getText().toString();
        d22dp = String.valueOf(sb_d22dp.getReachedStep());
        d22de = String.valueOf(sb_d22de.getReachedStep());
        d22di = String.valueOf(sb_d22di.getReachedStep());
        d22ds = txt_d22ds.getText().toString();

        HashMap<String, String> map = new HashMap<String, String>();
        // HashMap accepts a null value, so a missing intent extra is still put here as null.
        map.put("no_responden", kd_responden);
        map.put("d21ap", d21ap);
        map.put("d21ae", d21ae);
        map.put("d21ai", d21ai);
        map.put("d21as", d21as);
        map.put("d21bp", d21bp);
        map.put("d21be", d21be);
        map.put("d21bi", d21bi);
        map.put("d21bs", d21bs);
        map.put("d22ap", d22ap);
        map.put("d22ae", d22ae);
        map.put("d22ai", d22ai);
        map.put("d22as", d22as);
        map.put("d22bp", d22bp);
        map.put("d22be", d22be);
        map.put("d22bi", d22bi);
        map.put("d22bs", d22bs);
        map.put("d22cp", d22cp);
        map.put("d22ce", d22ce);
        map.put("d22ci", d22ci);
        map.put("d22cs", d22cs);
        map.put("d22dp", d22dp);
        map.put("d22de", d22de);
        map.put("d22di", d22di);
        map.put("d22ds", d22ds);
        wordList.add(map);

        Log.d("Data c11ap", d21ap.toString());

        // The list of maps goes into the request params. How RequestParams encodes it on the wire
        // is left to the library.
        params.put("tambahResponden", wordList);
        System.out.println(params);

        // Runs asynchronously; the fragment may be detached by the time either callback fires,
        // hence the isAdded checks.
        client.post(AppConfig.URL_UPDATE, params, new AsyncHttpResponseHandler(){
            @Override
            public void onSuccess(String response){
                // Nothing is shown once the user has left this form.
                if (!isAdded()) return;
                System.out.println(response);
                try {
                    // A save counts as done only when the body parses as JSON with a boolean
                    // "status" of true; then the toast and the move to FormE follow. A status of
                    // false, a body that is not JSON, or one that lacks "status", ends in the
                    // "Tidak Tersimpan!" toast, and the screen stays on this fragment.
                    JSONObject obj = new JSONObject(response);
                    // The first getBoolean also serves as the check for "status": if the key is
                    // missing or not a boolean, it throws here and control jumps to the catch.
                    Log.e("Status ",String.valueOf(obj.getBoolean("status")));
                    if (obj.getBoolean("status")) {
                        Toast.makeText(getContext(),"Data Tersimpan!", Toast.LENGTH_LONG).show();
                        // Leaving this fragment discards the unsaved view. It happens only on the
                        // saved path.
                        setFragment(new FormE());
                    } else {
                        Toast.makeText(getContext(),"Tidak Tersimpan!", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    Toast.makeText(getContext(),"Tidak Tersimpan!", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int statusCode, Throwable error, String content) {
                // Past this point getContext() is non-null, because the fragment is still
                // attached.
                if (!isAdded()) return;
                // When Http response code is '404'
                if (statusCode == 404) {
                    Toast.makeText(getContext(),"Requested resource not found", Toast.LENGTH_LONG).show();
                }
                // When Http response code is '500'
                else if (statusCode == 500) {
                    Toast.makeText(getContext(),"Something went wrong at server end", Toast.LENGTH_LONG).show();
                }
                // When Http response code other than 404, 500
                else {
                    Toast.makeText(getContext(),"Unexpected Error occcured! [Most common Error: Device might not be connected to Internet]", Toast.LENGTH_LONG).show();
                }
            }
        });
    }
    /**
     * Replaces whatever is in R.id.content_frame with the given fragment. A null argument does
     * nothing.
     */
    public void setFragment(Fragment fragment){
        FragmentTransaction ft;
        if (fragment != null){
            ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.content_frame,fragment);
            // commitAllowingStateLoss lets the swap go through even after the activity has saved
            // its state, as can happen when a late response arrives. The cost is that the swap may
            // be lost if that saved state is later restored.
            ft.commitAllowingStateLoss();
        }
    }
    /**
     * Shows a non-cancelable spinner and then fetches the respondent's stored answers with a GET.
     * Volley delivers the result on the main thread, so the views can be written directly.
     */
    private void getSqlDetails() {
        final ProgressDialog dialog = ProgressDialog.show(getActivity(), "Loading...",
                "Please wait...", true);
        dialog.show();
        // The id is concatenated into the URL as is. A null id becomes the text "null" under Java
        // string concatenation.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, AppConfig.URL_DATA_RESPONDEN+kd_responden,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The dialog is hidden before parsing. A parse failure therefore still
                        // clears it.
                        // Dismissed while the form is shown. Once its activity is gone, its window
                        // went with it and only hiding is safe.
                        if (isAdded()) dialog.dismiss(); else dialog.hide();
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            // With a status of false, the views keep their layout defaults. The
                            // dialog is already gone at this point.
                            if(jsonObject.getBoolean("status")){
                                JSONArray productObj = jsonObject.getJSONArray("data");
                                // Every element writes to the same views, so with several rows the
                                // last one wins. An empty array leaves the form untouched.
                                for (int i = 0; i < productObj.length(); i++) {
                                    JSONObject c = productObj.getJSONObject(i);

                                    // getString throws if a key is missing, which aborts the rest
                                    // of this row. For example, a missing "d22bs" leaves d21as
                                    // through d22as filled but every step bar unchanged.
                                    txt_d21as.setText(c.getString("d21as"));
                                    txt_d21bs.setText(c.getString("d21bs"));
                                    txt_d22as.setText(c.getString("d22as"));
                                    txt_d22bs.setText(c.getString("d22bs"));
                                    txt_d22cs.setText(c.getString("d22cs"));
                                    txt_d22ds.setText(c.getString("d22ds"));

                                    // org.json's getInt also accepts numeric strings and doubles,
                                    // so "3" or 3.0 from the server both set step 3.
                                    sb_d21ap.setReachedStep(c.getInt("d21ap"));
                                    sb_d21ae.setReachedStep(c.getInt("d21ae"));
                                    sb_d21ai.setReachedStep(c.getInt("d21ai"));
                                    sb_d21bp.setReachedStep(c.getInt("d21bp"));
                                    sb_d21be.setReachedStep(c.getInt("d21be"));
                                    sb_d21bi.setReachedStep(c.getInt("d21bi"));

                                    sb_d22ap.setReachedStep(c.getInt("d22ap"));
                                    sb_d22ae.setReachedStep(c.getInt("d22ae"));
                                    sb_d22ai.setReachedStep(c.getInt("d22ai"));
                                    sb_d22bp.setReachedStep(c.getInt("d22bp"));
                                    sb_d22be.setReachedStep(c.getInt("d22be"));
                                    sb_d22bi.setReachedStep(c.getInt("d22bi"));
                                    sb_d22cp.setReachedStep(c.getInt("d22cp"));
                                    sb_d22ce.setReachedStep(c.getInt("d22ce"));
                                    sb_d22ci.setReachedStep(c.getInt("d22ci"));
                                    sb_d22dp.setReachedStep(c.getInt("d22dp"));
                                    sb_d22de.setReachedStep(c.getInt("d22de"));
                                    sb_d22di.setReachedStep(c.getInt("d22di"));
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
                        // On error the dialog is cleared here rather than before the check, as on
                        // the success path. The toast appears only while attached.
                        if(error != null){
                            if (isAdded()) {
                                Toast.makeText(getContext(),"Cek internet Anda!", Toast.LENGTH_LONG).show();
                                dialog.dismiss();
                            } else {
                                dialog.hide();
                            }
                        }
                    }
                }
        );
        // The request is enqueued on the queue held by the AppController singleton, and the call
        // returns at once; the dialog stays up until one of the two listeners runs.
        AppController.getInstance(getActivity()).addToRequestQueue(stringRequest);
    }
}
