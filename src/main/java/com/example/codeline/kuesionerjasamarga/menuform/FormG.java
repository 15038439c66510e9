/*
 * Shows one questionnaire section of thirteen items, each scored on a step bar with a free-text
 * answer beside it, for the respondent whose code comes from the hosting activity's intent.
 * onCreateView binds the views through Viewg, wires the save and expand buttons, then calls
 * getSqlDetails, which fetches the saved answers with Volley and writes them into the same step
 * bars and text fields. Pressing save runs createData, which reads every bar and field into one
 * map under server keys, posts it with AsyncHttpClient, and on a true status swaps this fragment
 * for FormH through setFragment. Both network paths depend on rootView, kd_responden and the view
 * fields, so Viewg has to run before either of them.
 */
package com.example.codeline.kuesionerjasamarga.menuform;

import android.app.ProgressDialog;
import android.content.Intent;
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

public class FormG extends Fragment {
    /**
     * Each layout field is assigned only when its expand button is clicked, and it is looked up
     * again through rootView on every click.
     */
    ExpandableRelativeLayout g1a, g1b, g2a, g2b, g31a, g31b, g31c, g31d, g31e;
    ExpandableRelativeLayout g32a, g32b, g32c, g32d, c11a;
    /**
     * Each button opens or closes the layout with the same suffix, through the numbered
     * expandableButton method wired in onCreateView.
     */
    Button btn_layoutg1a, btn_layoutg1b, btn_layoutg2a, btn_layoutg2b, btn_layoutg31a, btn_layoutg31b, btn_layoutg31c, btn_layoutg31d, btn_layoutg31e;
    Button btn_layoutg32a, btn_layoutg32b, btn_layoutg32c, btn_layoutg32d, btn_layout1;
    /**
     * The bars whose names end in p are bound in Viewg. Their reached step is the item's score: it
     * is read when saving and restored when loading.
     */
    StepBarView sb_g1ap, sb_g1as, sb_g1bp, sb_g1bs, sb_g2ap, sb_g2as, sb_g2bp, sb_g2bs, sb_g31ap, sb_g31as, sb_g31bp;
    StepBarView sb_g31bs, sb_g31cp, sb_g31cs, sb_g31dp, sb_g31ds, sb_g31ep, sb_g31es, sb_g32ap, sb_g32as, sb_g32bp,
            sb_g32bs, sb_g32cp, sb_g32cs, sb_g32dp, sb_g32ds, sb1;
    /**
     * One free-text field per item, paired with the step bar that has the same prefix, such as
     * txt_g31cs with sb_g31cp.
     */
    EditText txt_g1as, txt_g1bs, txt_g2as, txt_g2bs, txt_g31as, txt_g31bs, txt_g31cs, txt_g31ds, txt_g31es, txt_g32as
            , txt_g32bs, txt_g32cs, txt_g32ds;
    /**
     * kd_responden is set once in onCreateView and used by both the load URL and the save map. The
     * other strings are a snapshot that createData takes just before posting.
     */
    String kd_responden, g1ap, g1as,g1bp, g1bs, g2ap, g2as, g2bp, g2bs, g31ap, g31as, g31bp, g31bs, g31cp, g31cs, g31dp
            , g31ds, g31ep, g31es, g32ap, g32as, g32bp, g32bs, g32cp, g32cs, g32dp, g32ds;
    /**
     * Every findViewById in this class goes through this view, so it must be inflated before
     * Viewg, the expand methods or the load callback run.
     */
    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.menuform_g, container, false);
        super.onCreate(savedInstanceState);
        getActivity().setTitle("Tingkat Kesediaan Merekomendasikan");

        // The respondent code is read from the activity's intent, so any fragment placed in the
        // same activity reads the same code.
        Intent intent=getActivity().getIntent();
        kd_responden = intent.getStringExtra("no_responden");
        Log.d("kd_responden Fragment", kd_responden);

        // Must come before getSqlDetails and before any save click, because both read the step bar
        // and EditText fields that this call assigns.
        Viewg();

        Button btn_save = (Button) rootView.findViewById(R.id.btn_save);
        // Saving happens only on this click. Loading the data does not post anything back.
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createData();
            }
        });

        // Only these thirteen buttons get listeners. The button with suffix g31d is looked up
        // twice, and the second lookup replaces the first with the same view.
        btn_layoutg1a = (Button) rootView.findViewById(R.id.expandableButtong1a);
        btn_layoutg1b = (Button) rootView.findViewById(R.id.expandableButtong1b);
        btn_layoutg2a = (Button) rootView.findViewById(R.id.expandableButtong2a);
        btn_layoutg2b = (Button) rootView.findViewById(R.id.expandableButtong2b);
        btn_layoutg31a = (Button) rootView.findViewById(R.id.expandableButtong31a);
        btn_layoutg31b = (Button) rootView.findViewById(R.id.expandableButtong31b);
        btn_layoutg31c = (Button) rootView.findViewById(R.id.expandableButtong31c);
        btn_layoutg31d = (Button) rootView.findViewById(R.id.expandableButtong31d);
        btn_layoutg31d = (Button) rootView.findViewById(R.id.expandableButtong31d);
        btn_layoutg31e = (Button) rootView.findViewById(R.id.expandableButtong31e);
        btn_layoutg32a = (Button) rootView.findViewById(R.id.expandableButtong32a);
        btn_layoutg32b = (Button) rootView.findViewById(R.id.expandableButtong32b);
        btn_layoutg32c = (Button) rootView.findViewById(R.id.expandableButtong32c);
        btn_layoutg32d = (Button) rootView.findViewById(R.id.expandableButtong32d);

        // Each listener forwards to a numbered method in item order: 1 and 2 are g1a and g1b, 3
        // and 4 are g2a and g2b, 5 to 9 are g31a to g31e, and 10 to 13 are g32a to g32d.
        btn_layoutg1a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton1(view);
            }
        });

        btn_layoutg1b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton2(view);
            }
        });

        btn_layoutg2a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton3(view);
            }
        });

        btn_layoutg2b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton4(view);
            }
        });

        btn_layoutg31a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton5(view);
            }
        });

        btn_layoutg31b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton6(view);
            }
        });

        btn_layoutg31c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton7(view);
            }
        });

        btn_layoutg31d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton8(view);
            }
        });

        btn_layoutg31e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton9(view);
            }
        });

        btn_layoutg32a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton10(view);
            }
        });

        btn_layoutg32b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton11(view);
            }
        });

        btn_layoutg32c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton12(view);
            }
        });

        btn_layoutg32d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableButton13(view);
            }
        });

        // Runs last, after Viewg and the listeners, so the response callback finds every field it
        // fills already bound.
        getSqlDetails();
        return rootView;
    }

    /**
     * toggle expands a collapsed layout or collapses an expanded one. The clicked view passed in
     * is not used.
     */
    public void expandableButton1(View v) {
        g1a = (ExpandableRelativeLayout) rootView.findViewById(R.id.expandableLayoutg1a);
        g1a.toggle();
    }
    public void expandableButton2(View v) {
        g1b = (ExpandableRelativeLayout) rootView.findViewById(R.id.expandableLayoutg1b);
        g1b.toggle();
    }
    public void expandableButton3(View v) {
        g2a = (ExpandableRelativeLayout) rootView.findViewById(R.id.expandableLayoutg2a);
        g2a.toggle();
    }
    public void expandableButton4(View v) {
        g2b = (ExpandableRelativeLayout) rootView.findViewById(R.id.expandableLayoutg2b);
        g2b.toggle();
    }
    public void expandableButton5(View v) {
        g31a = (ExpandableRelativeLayout) rootView.findViewById(R.id.expandableLayoutg31a);
        g31a.toggle();
    }
    public void expandableButton6(View v) {
        g31b = (ExpandableRelativeLayout) rootView.findViewById(R.id.expandableLayoutg31b);
        g31b.toggle();
    }
    public void expandableButton7(View v) {
        g31c = (ExpandableRelativeLayout) rootView.findViewById(R.id.expandableLayoutg31c);
        g31c.toggle();
    }
    public void expandableButton8(View v) {
        g31d = (ExpandableRelativeLayout) rootView.findViewById(R.id.expandableLayoutg31d);
        g31d.toggle();
    }
    public void expandableButton9(View v) {
        g31e = (ExpandableRelativeLayout) rootView.findViewById(R.id.expandableLayoutg31e);
        g31e.toggle();
    }
    public void expandableButton10(View v) {
        g32a = (ExpandableRelativeLayout) rootView.findViewById(R.id.expandableLayoutg32a);
        g32a.toggle();
    }
    public void expandableButton11(View v) {
        g32b = (ExpandableRelativeLayout) rootView.findViewById(R.id.expandableLayoutg32b);
        g32b.toggle();
    }
    public void expandableButton12(View v) {
        g32c = (ExpandableRelativeLayout) rootView.findViewById(R.id.expandableLayoutg32c);
        g32c.toggle();
    }
    public void expandableButton13(View v) {
        g32d = (ExpandableRelativeLayout) rootView.findViewById(R.id.expandableLayoutg32d);
        g32d.toggle();
    }

    /**
     * Called once from onCreateView. It binds the thirteen scoring step bars and the thirteen text
     * fields that createData and getSqlDetails later share.
     */
    public void Viewg(){
        //Define step bar g
        sb_g1ap = (StepBarView) rootView.findViewById(R.id.g1a_p);
        sb_g1bp = (StepBarView) rootView.findViewById(R.id.g1b_p);
        sb_g2ap = (StepBarView) rootView.findViewById(R.id.g2a_p);
        sb_g2bp = (StepBarView) rootView.findViewById(R.id.g2b_p);
        sb_g31ap = (StepBarView) rootView.findViewById(R.id.g31a_p);
        sb_g31bp = (StepBarView) rootView.findViewById(R.id.g31b_p);
        sb_g31cp = (StepBarView) rootView.findViewById(R.id.g31c_p);
        sb_g31dp = (StepBarView) rootView.findViewById(R.id.g31d_p);
        sb_g31ep = (StepBarView) rootView.findViewById(R.id.g31e_p);
        sb_g32ap = (StepBarView) rootView.findViewById(R.id.g32a_p);
        sb_g32bp = (StepBarView) rootView.findViewById(R.id.g32b_p);
        sb_g32cp = (StepBarView) rootView.findViewById(R.id.g32c_p);
        sb_g32dp = (StepBarView) rootView.findViewById(R.id.g32d_p);

        //Define EditText g
        txt_g1as = (EditText) rootView.findViewById(R.id.g1a_s);
        txt_g1bs = (EditText) rootView.findViewById(R.id.g1b_s);
        txt_g2as = (EditText) rootView.findViewById(R.id.g2a_s);
        txt_g2bs = (EditText) rootView.findViewById(R.id.g2b_s);
        txt_g31as = (EditText) rootView.findViewById(R.id.g31a_s);
        txt_g31bs = (EditText) rootView.findViewById(R.id.g31b_s);
        txt_g31cs = (EditText) rootView.findViewById(R.id.g31c_s);
        txt_g31ds = (EditText) rootView.findViewById(R.id.g31d_s);
        txt_g31es = (EditText) rootView.findViewById(R.id.g31e_s);
        txt_g32as = (EditText) rootView.findViewById(R.id.g32a_s);
        txt_g32bs = (EditText) rootView.findViewById(R.id.g32b_s);
        txt_g32cs = (EditText) rootView.findViewById(R.id.g32c_s);
        txt_g32ds = (EditText) rootView.findViewById(R.id.g32d_s);
    }

    /**
     * Reads the current screen state into one map and posts it. The reply arrives asynchronously,
     * so this method returns before any toast or fragment change happens.
     */
    public void createData() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        ArrayList<HashMap<String, String>> wordList = new ArrayList<HashMap<String, String>>();

        // The reached step is sent as text. A bar on step 4, for example, is posted as "4", and
        // getSqlDetails reads it back with getInt.
        g1ap = String.valueOf(sb_g1ap.getReachedStep());
        g1as = txt_g1as.getText().toString();
        g1bp = String.valueOf(sb_g1bp.getReachedStep());
        g1bs = txt_g1bs.getText().toString();
        g2ap = String.valueOf(sb_g2ap.getReachedStep());
        g2as = txt_g2as.getText().toString();
        g2bp = String.valueOf(sb_g2bp.getReachedStep());
        g2bs = txt_g2bs.getText().toString();
        g31ap = String.valueOf(sb_g31ap.getReachedStep());
        g31as = txt_g31as.getText().toString();
        g31bp = String.valueOf(sb_g31bp.getReachedStep());
        g31bs = txt_g31bs.getText().toString();
        g31cp = String.valueOf(sb_g31cp.getReachedStep());
        g31cs = txt_g31cs.getText().toString();
        g31dp = String.valueOf(sb_g31dp.getReachedStep());
        g31ds = txt_g31ds.getText().toString();
        g31ep = String.valueOf(sb_g31ep.getReachedStep());
        g31es = txt_g31es.getText().toString();
        g32ap = String.valueOf(sb_g32ap.getReachedStep());
        g32as = txt_g32as.getText().toString();
        g32bp = String.valueOf(sb_g32bp.getReachedStep());
        g32bs = txt_g32bs.getText().toString();
        g32cp = String.valueOf(sb_g32cp.getReachedStep());
        g32cs = txt_g32cs.getText().toString();
        g32dp = String.valueOf(sb_g32dp.getReachedStep());
        g32ds = txt_g32ds.getText().toString();


        // The server keys number the sub-items instead of using letters: g1a becomes g11, g1b
        // becomes g12, g31c becomes g313 and g32d becomes g324. Each gets a p suffix for the score
        // and an s suffix for the text, which makes 27 entries with no_responden. getSqlDetails
        // reads back the same keys.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("no_responden", kd_responden);
        map.put("g11p", g1ap);
        map.put("g11s", g1as);
        map.put("g12p", g1bp);
        map.put("g12s", g1bs);
        map.put("g21p", g2ap);
        map.put("g21s", g2as);
        map.put("g22p", g2bp);
        map.put("g22s", g2bs);
        map.put("g311p", g31ap);
        map.put("g311s", g31as);
        map.put("g312p", g31bp);
        map.put("g312s", g31bs);
        map.put("g313p", g31cp);
        map.put("g313s", g31cs);
        map.put("g314p", g31dp);
        map.put("g314s", g31ds);
        map.put("g315p", g31ep);
        map.put("g315s", g31es);
        map.put("g321p", g32ap);
        map.put("g321s", g32as);
        map.put("g322p", g32bp);
        map.put("g322s", g32bs);
        map.put("g323p", g32cp);
        map.put("g323s", g32cs);
        map.put("g324p", g32dp);
        map.put("g324s", g32ds);
        // The list always holds exactly this one map, and it is sent as a whole under the single
        // parameter name tambahResponden.
        wordList.add(map);

        Log.d("Data c11ap",g1ap.toString());
        params.put("tambahResponden", wordList);
        System.out.println(params);
        // The reply body is expected to be JSON with a boolean status. A true status shows the
        // saved toast and replaces this fragment with FormH. A false status leaves the user on
        // this form with the entered values intact.
        client.post(AppConfig.URL_UPDATE, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(String response) {
                // Nothing is shown once the user has left this form.
                if (!isAdded()) return;
                // called when response HTTP status is "200 OK"
                System.out.println(response);
                try {
                    JSONObject obj = new JSONObject(response);
                    // getBoolean throws JSONException when "status" is missing or not a boolean,
                    // and that path shows "Tidak Tersimpan!", as does a status of false. Only true
                    // shows the save toast and moves to FormH.
                    boolean status = obj.getBoolean("status");
                    Log.e("Status ", String.valueOf(status));
                    if (status) {
                        Toast.makeText(getContext(), "Data Tersimpan!", Toast.LENGTH_LONG).show();
                        setFragment(new FormH());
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
                // Once the fragment is detached, getContext is null and there is nowhere to show a
                // toast, so the callback stops here.
                if (!isAdded()) return;
                // Only 404 and 500 get their own messages. Any other failure status falls through
                // to the general connection message.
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
     * Replaces whatever fragment sits in content_frame, so this form is removed when FormH
     * appears. A null argument does nothing.
     */
    public void setFragment(Fragment fragment) {
        if (fragment != null) {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.content_frame, fragment);
            // commitAllowingStateLoss does not throw when the activity has already saved its
            // state, for example when the save reply arrives after the app went to the background.
            // In that case the transaction can be lost if the activity is later restored.
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Blocks the screen with an indeterminate dialog while the respondent's saved answers load.
     * Only the text fields and step bars are written. No answer is posted back from here.
     */
    private void getSqlDetails() {
        final ProgressDialog dialog = ProgressDialog.show(getActivity(), "Loading...", "Please wait...", true);
        dialog.show();
        // The respondent code is appended directly to the base URL, so URL_DATA_RESPONDEN must end
        // where the code belongs.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, AppConfig.URL_DATA_RESPONDEN + kd_responden,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Dismissed while the form is shown. Once its activity is gone, its window
                        // went with it and only hiding is safe.
                        if (isAdded()) dialog.dismiss(); else dialog.hide();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // When status is false the fields keep their layout defaults, so a new
                            // respondent starts with a blank form.
                            if (jsonObject.getBoolean("status")) {
                                JSONArray productObj = jsonObject.getJSONArray("data"); // get main container "data", json array

                                // Every element writes the same thirteen fields, so with several
                                // rows the last one wins. An empty array changes nothing.
                                for (int i = 0; i < productObj.length(); i++) {
                                    JSONObject item = productObj.getJSONObject(i);
                                    /*setiap menampilkan item data berdasarkan
                                      type harus di beri konversi
                                     */
                                    txt_g1as.setText(item.getString("g11s"));
                                    // getString also returns numbers and other values as text, so
                                    // a numeric answer still fills the field.
                                    txt_g1bs.setText(item.getString("g12s"));
                                    txt_g2as.setText(item.getString("g21s"));
                                    txt_g2bs.setText(item.getString("g22s"));
                                    txt_g31as.setText(item.getString("g311s"));
                                    txt_g31bs.setText(item.getString("g312s"));
                                    txt_g31cs.setText(item.getString("g313s"));
                                    txt_g31ds.setText(item.getString("g314s"));
                                    txt_g31es.setText(item.getString("g315s"));
                                    txt_g32as.setText(item.getString("g321s"));
                                    txt_g32bs.setText(item.getString("g322s"));
                                    txt_g32cs.setText(item.getString("g323s"));
                                    txt_g32ds.setText(item.getString("g324s"));

                                    // The bars are restored only after all text fields are filled.
                                    // If g12p were missing, getInt would throw after all thirteen
                                    // texts and sb_g1ap were set, and the later bars would keep
                                    // their defaults. getInt also accepts a numeric string such as
                                    // "3".
                                    sb_g1ap.setReachedStep(item.getInt("g11p"));
                                    sb_g1bp.setReachedStep(item.getInt("g12p"));
                                    sb_g2ap.setReachedStep(item.getInt("g21p"));
                                    sb_g2bp.setReachedStep(item.getInt("g22p"));
                                    sb_g31ap.setReachedStep(item.getInt("g311p"));
                                    sb_g31bp.setReachedStep(item.getInt("g312p"));
                                    sb_g31cp.setReachedStep(item.getInt("g313p"));
                                    sb_g31dp.setReachedStep(item.getInt("g314p"));
                                    sb_g31ep.setReachedStep(item.getInt("g315p"));
                                    sb_g32ap.setReachedStep(item.getInt("g321p"));
                                    sb_g32bp.setReachedStep(item.getInt("g322p"));
                                    sb_g32cp.setReachedStep(item.getInt("g323p"));
                                    sb_g32dp.setReachedStep(item.getInt("g324p"));
                                }
                            }
                        } catch (JSONException e) {
                            // A parse failure is only logged, with no toast. The dialog was
                            // already closed at the top of the callback, so the form stays usable
                            // with whatever fields were filled.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // The toast needs a context, which exists only while the fragment is attached.
                // After detaching, the dialog is hidden instead of dismissed, as in the success
                // callback.
                if (error != null) {
                    if (isAdded()) {
                        Toast.makeText(getContext(), "Cek internet Anda!", Toast.LENGTH_LONG).show();
                        dialog.dismiss();
                    } else {
                        dialog.hide();
                    }
                }
            }
        });
        // Adding request to request queue
        AppController.getInstance(getActivity()).addToRequestQueue(stringRequest);
    }

}
