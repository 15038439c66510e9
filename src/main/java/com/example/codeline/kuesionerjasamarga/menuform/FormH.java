/*
 * Shows questionnaire section H about non-cash transactions as a form of spinners, "other" text
 * fields and a yes/no radio pair, and saves it for one respondent. onCreateView reads the
 * respondent code from the hosting activity's intent, binds every widget through the spinner_h*
 * methods, wires the save button and then calls getSqlDetails. That method fetches the stored
 * answers with Volley and sets each widget to match them. On save, createData copies every widget
 * into one map, posts it with AsyncHttpClient to AppConfig.URL_UPDATE, and on a true status
 * replaces this fragment with FormI. Both network paths read the widget fields, so the binding
 * calls must run before either of them.
 */
package com.example.codeline.kuesionerjasamarga.menuform;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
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

public class FormH extends Fragment {
    /**
     * Root of the inflated layout. Every findViewById in the spinner_h* methods goes through it,
     * so it must be assigned before they run.
     */
    View v;
    Spinner spn_h1, spn_h2, spn_h3, spn_h4, spn_h5;
    Spinner spn_h6, spn_h7;
    EditText txt_h6, txt_h1, txt_h2, txt_h37, txt_h38, txt_h5;


    RadioButton rb_tidak, rb_ya;
    LinearLayout ln_h37, ln_h38;


    /**
     * Answer values are filled only in createData, just before posting. h6a keeps its previous
     * value when neither radio button is checked, so it is null on a first save with no choice.
     */
    String h1, h15, h2, h25, h3, h37, h38, h4, h5, h55;
    /**
     * kd_responden is used twice: as the suffix of the prefill URL and as the "no_responden" field
     * of the saved record.
     */
    String h6a, h6b, h6c, h7, kd_responden;

    Button btn_layout1;
    ExpandableRelativeLayout expandableLayout;
    StepBarView sb1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        v = inflater.inflate(R.layout.menuform_h, container, false);
        super.onCreate(savedInstanceState);
        getActivity().setTitle("Layanan Transaksi Non-Tunai");

        // The code comes from the activity's intent, not the fragment arguments, so every fragment
        // hosted by the same activity reads the same respondent.
        kd_responden = getActivity().getIntent().getStringExtra("no_responden");
        Log.d("kd_responden Fragment", kd_responden);

        // Binds the widgets and their listeners. spinner_h3 also binds the h37/h38 fields and
        // their layouts, and spinner_h6 binds the radio buttons and txt_h6. These calls must come
        // before getSqlDetails, whose response writes into those fields.
        spinner_h1();
        spinner_h2();
        spinner_h3();
        spinner_h4();
        spinner_h5();
        spinner_h6();
        spinner_h7();

        Button btn_save = (Button) v.findViewById(R.id.btn_save);
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createData();
            }
        });

        // Runs asynchronously. The response arrives after onCreateView returns, and its
        // setSelection calls reach the listeners installed above, so the "other" fields follow the
        // restored choice.
        getSqlDetails();
        return v;

    }

    /**
     * Only binds spn_h7. Its listener does nothing, because createData reads the selection
     * directly.
     */
    private void spinner_h7() {
        spn_h7 = (Spinner) v.findViewById(R.id.spn_h7);
        AdapterView.OnItemSelectedListener mlistener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };
        spn_h7.setOnItemSelectedListener(mlistener);
    }

    /**
     * Binds the three h6 inputs and the yes/no radio pair. As with h7, the spinner listener is
     * empty.
     */
    private void spinner_h6() {
        rb_ya = (RadioButton) v.findViewById(R.id.rb_ya);
        rb_tidak = (RadioButton) v.findViewById(R.id.rb_tidak);
        txt_h6 = (EditText) v.findViewById(R.id.txt_h6);
        spn_h6 = (Spinner) v.findViewById(R.id.spn_h6);
        AdapterView.OnItemSelectedListener mlistener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };
        spn_h6.setOnItemSelectedListener(mlistener);
    }

    private void spinner_h5() {
        txt_h5 = (EditText) v.findViewById(R.id.txt_h5);
        spn_h5 = (Spinner) v.findViewById(R.id.spn_h5);
        AdapterView.OnItemSelectedListener mlistener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Position 4, the fifth entry, is the one the prefill maps from "Lainnya".
                // Choosing it reveals the free-text box, and any other position hides it again.
                if (spn_h5.getSelectedItemPosition() == 4) {
                    txt_h5.setVisibility(View.VISIBLE);
                } else {
                    txt_h5.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };
        spn_h5.setOnItemSelectedListener(mlistener);
    }

    private void spinner_h4() {
        // spn_h4 has no dependent field. Its selection is read only at save time.
        spn_h4 = (Spinner) v.findViewById(R.id.spn_h4);
        AdapterView.OnItemSelectedListener mlistener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };
        spn_h4.setOnItemSelectedListener(mlistener);
    }

    private void spinner_h3() {
        txt_h37 = (EditText) v.findViewById(R.id.txt_h37);
        txt_h38 = (EditText) v.findViewById(R.id.txt_h38);
        ln_h37 = (LinearLayout) v.findViewById(R.id.ln_h37);
        ln_h38 = (LinearLayout) v.findViewById(R.id.ln_h38);
        spn_h3 = (Spinner) v.findViewById(R.id.spn_h3);
        AdapterView.OnItemSelectedListener mlistener = new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 6 matches the "Lainnya" branch of the prefill and shows the whole
                // ln_h37 row. ln_h38 is bound here but never toggled.
                if (spn_h3.getSelectedItemPosition() == 6) {
                    ln_h37.setVisibility(View.VISIBLE);
                } else {
                    ln_h37.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };
        spn_h3.setOnItemSelectedListener(mlistener);
    }

    private void spinner_h2() {
        txt_h2 = (EditText) v.findViewById(R.id.txt_h2);
        spn_h2 = (Spinner) v.findViewById(R.id.spn_h2);
        AdapterView.OnItemSelectedListener mlistener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 4 corresponds to "Pendapat Lainnya" in the prefill mapping.
                if (spn_h2.getSelectedItemPosition() == 4) {
                    txt_h2.setVisibility(View.VISIBLE);
                } else {
                    txt_h2.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };
        spn_h2.setOnItemSelectedListener(mlistener);
    }

    private void spinner_h1() {
        txt_h1 = (EditText) v.findViewById(R.id.txt_h1);
        spn_h1 = (Spinner) v.findViewById(R.id.spn_h1);
        AdapterView.OnItemSelectedListener mlistener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 4 corresponds to "Lainnya" in the prefill mapping for h1.
                if (spn_h1.getSelectedItemPosition() == 4) {
                    txt_h1.setVisibility(View.VISIBLE);
                } else {
                    txt_h1.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };
        spn_h1.setOnItemSelectedListener(mlistener);
    }


    /**
     * Snapshots every widget at click time and sends it as one record. The server reply decides
     * whether the form advances.
     */
    public void createData() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        RequestParams data = new RequestParams();
        // Holds exactly one map, the current respondent's answers, sent as a list under the
        // "tambahResponden" key.
        ArrayList<HashMap<String, String>> wordList = new ArrayList<HashMap<String, String>>();
        // getSelectedItem is null on a spinner with no entries, and toString would then throw.
        // Each spinner therefore needs a populated adapter from the layout.
        h1 = spn_h1.getSelectedItem().toString();
        // Text boxes are read whatever their visibility, so text typed in a hidden "other" field
        // is still sent alongside a non-"other" choice.
        h15 = txt_h1.getText().toString();
        h2 = spn_h2.getSelectedItem().toString();
        h25 = txt_h2.getText().toString();
        h3 = spn_h3.getSelectedItem().toString();
        h37 = txt_h37.getText().toString();
        h38 = txt_h38.getText().toString();
        h4 = spn_h4.getSelectedItem().toString();
        h5 = spn_h5.getSelectedItem().toString();
        h55 = txt_h5.getText().toString();

        // h6a takes the label text of the checked radio button, which the prefill later compares
        // against "Ya".
        if (rb_ya.isChecked()) {
            h6a = rb_ya.getText().toString();
        } else if (rb_tidak.isChecked()) {
            h6a = rb_tidak.getText().toString();
        }
        h6b = txt_h6.getText().toString();
        h6c = spn_h6.getSelectedItem().toString();
        h7 = spn_h7.getSelectedItem().toString();

        // Keys match the names getSqlDetails reads back (h1, h15, h2 …), so a saved record can be
        // restored into this form.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("no_responden", kd_responden);
        map.put("h1", h1);
        map.put("h15", h15);
        map.put("h2", h2);
        map.put("h25", h25);
        map.put("h3", h3);
        map.put("h37", h37);
        map.put("h38", h38);
        map.put("h4", h4);
        map.put("h5", h5);
        map.put("h55", h55);
        map.put("h6a", h6a);
        map.put("h6b", h6b);
        map.put("h6c", h6c);
        map.put("h7", h7);
        wordList.add(map);
        Log.d("Datanya", data.toString());
        params.put("tambahResponden", wordList);
        System.out.println(params);

        Log.d("Data : ", String.valueOf(params));
        // The request is asynchronous. Either callback may run after the user has left, which is
        // why both begin with an isAdded check.
        client.post(AppConfig.URL_UPDATE, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(String response) {
                // Nothing is shown once the user has left this form.
                if (!isAdded()) return;
                System.out.println(response);
                try {
                    // Only a boolean "status" of true counts as saved and moves on to FormI. A
                    // status of false, a missing key or a body that isn't JSON shows "Tidak
                    // Tersimpan!" and stays on this form.
                    JSONObject obj = new JSONObject(response);
                    boolean status = obj.getBoolean("status");
                    Log.e("Status ", String.valueOf(status));
                    if (status) {
                        Toast.makeText(getContext(), "Data Tersimpan!", Toast.LENGTH_LONG).show();
                        // Advances to the next section in the same container, using setFragment
                        // below.
                        setFragment(new FormI());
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
                // Only 404 and 500 get specific messages. Every other status code falls through to
                // the generic connectivity message.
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
     * A null fragment is ignored. Otherwise the activity's content_frame is replaced, discarding
     * this form.
     */
    public void setFragment(Fragment fragment) {
        if (fragment != null) {
            // getActivity is non-null here only because the caller checked isAdded first.
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.content_frame, fragment);
            // The commit allows state loss because it runs from a network callback that may come
            // after onSaveInstanceState, where a plain commit would throw. The cost is that the
            // switch may not survive a state restore.
            ft.commitAllowingStateLoss();
        }
    }

    // Loads the respondent's saved answers and prefills the form with them
    private void getSqlDetails() {
        // Indeterminate and shown until the response or error listener clears it.
        final ProgressDialog prefill = ProgressDialog.show(getActivity(), "Loading...", "Please wait...", true);
        prefill.show();

        // The respondent code is appended directly to the URL, e.g. code 12 gives
        // URL_DATA_RESPONDEN + "12".
        StringRequest stringRequest = new StringRequest(Request.Method.GET, AppConfig.URL_DATA_RESPONDEN + kd_responden, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                // The dialog is hidden before parsing, so a parse failure still clears it.
                // Dismissed while the form is shown. Once its activity is gone, its window went
                // with it and only hiding is safe.
                if (isAdded()) prefill.dismiss(); else prefill.hide();
                try {
                    // A status of false leaves every widget at its layout default, and nothing is
                    // shown to the user.
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = jsonObject.getBoolean("status");
                    if (status) {
                        JSONArray productObj = jsonObject.getJSONArray("data");
                        // Each element overwrites the widgets, so if the array holds several rows
                        // the last one wins.
                        for (int i = 0; i < productObj.length(); i++) {
                            JSONObject c = productObj.getJSONObject(i);
                            // Stored answer texts map to fixed spinner positions that must match
                            // the entry order in the layout. The comparisons are exact, and an
                            // unmatched text leaves the spinner as it was. getString throws on a
                            // missing key, which jumps to the catch and stops the rest of the
                            // prefill, keeping whatever was already set.
                            if (c.getString("h1").equals("Sangat setuju")) {
                                spn_h1.setSelection(0);
                            } else if (c.getString("h1").equals("Setuju, tapi bertahap")) {
                                spn_h1.setSelection(1);
                            } else if (c.getString("h1").equals("Setuju, dengan tetap ada 1 gardu non-tunai")) {
                                spn_h1.setSelection(2);
                            } else if (c.getString("h1").equals("Tidak setuju")) {
                                spn_h1.setSelection(3);
                            } else if (c.getString("h1").equals("Lainnya")) {
                                spn_h1.setSelection(4);
                                // Set directly as well as through the listener, so the box shows
                                // even before the selection event arrives.
                                txt_h1.setVisibility(View.VISIBLE);
                                txt_h1.setText(c.getString("h15"));
                            }


                            if (c.getString("h2").equals("Sudah baik dan mudah dipahami")) {
                                spn_h2.setSelection(0);
                            } else if (c.getString("h2").equals("Cukup baik dan cukup mudah dipahami")) {
                                spn_h2.setSelection(1);
                            } else if (c.getString("h2").equals("Kurang baik dan kurang mudah dipahami")) {
                                spn_h2.setSelection(2);
                            }
                            else if (c.getString("h2").equals("Belum baik dan sulit dipahami")) {
                                spn_h2.setSelection(3);
                            }
                            else if (c.getString("h2").equals("Pendapat Lainnya")) {
                                spn_h2.setSelection(4);
                                txt_h2.setVisibility(View.VISIBLE);
                                txt_h2.setText(c.getString("h25"));
                            }

                            if (c.getString("h3").equals("Bank")) {
                                spn_h3.setSelection(0);
                            } else if (c.getString("h3").equals("Toko Ritel")) {
                                spn_h3.setSelection(1);
                            } else if (c.getString("h3").equals("ATM")) {
                                spn_h3.setSelection(2);
                            }
                            else if (c.getString("h3").equals("E-banking")) {
                                spn_h3.setSelection(3);
                            }
                            else if (c.getString("h3").equals("Gardu Tol")) {
                                spn_h3.setSelection(4);
                            }
                            else if (c.getString("h3").equals("Aplikasi")) {
                                spn_h3.setSelection(5);
                            }
                            else if (c.getString("h3").equals("Lainnya")) {
                                spn_h3.setSelection(6);
                                // The h37 text is restored only when h3 is "Lainnya". Otherwise
                                // the field keeps its empty layout value.
                                txt_h37.setText(c.getString("h37"));
                                ln_h37.setVisibility(View.VISIBLE);
                            }
                            // Unlike h37, h38 is restored whatever h3 holds.
                            txt_h38.setText(c.getString("h38"));

                            // Seven amounts map to positions 0–6. An unlisted amount keeps the
                            // default selection.
                            if (c.getString("h4").equals("Rp. 25.000")) {
                                spn_h4.setSelection(0);
                            } else if (c.getString("h4").equals("Rp. 50.000")) {
                                spn_h4.setSelection(1);
                            } else if (c.getString("h4").equals("Rp. 100.000")) {
                                spn_h4.setSelection(2);
                            }
                            else if (c.getString("h4").equals("Rp. 150.000")) {
                                spn_h4.setSelection(3);
                            }
                            else if (c.getString("h4").equals("Rp. 200.000")) {
                                spn_h4.setSelection(4);
                            }
                            else if (c.getString("h4").equals("Rp. 300.000")) {
                                spn_h4.setSelection(5);
                            }
                            else if (c.getString("h4").equals("Diatas Rp. 500.000")) {
                                spn_h4.setSelection(6);
                            }



                            if (c.getString("h5").equals("Melaui papan informasi di Gardu transaksi")) {
                                spn_h5.setSelection(0);
                            } else if (c.getString("h5").equals("Melalui Website Jasa Marga")) {
                                spn_h5.setSelection(1);
                            } else if (c.getString("h5").equals("Melalui SMS")) {
                                spn_h5.setSelection(2);
                            }
                            else if (c.getString("h5").equals("Melalui Aplikasi Android")) {
                                spn_h5.setSelection(3);
                            }
                            else if (c.getString("h5").equals("Lainnya")) {
                                spn_h5.setSelection(4);
                                // Visibility is not set here. It relies on the spn_h5 listener
                                // reacting to position 4.
                                txt_h5.setText(c.getString("h55"));
                            }

                            // Any value other than exactly "Ya", including an empty string, checks
                            // "tidak".
                            if (c.getString("h6a").equals("Ya")) {
                                rb_ya.setChecked(true);
                            } else {
                                rb_tidak.setChecked(true);
                            }
                            txt_h6.setText(c.getString("h6b"));

                            // Only three h6c values are mapped. The texts differ in their dash
                            // characters, and each must match the stored value exactly.
                            if (c.getString("h6c").equals("Dibawah Rp 50.000")) {
                                spn_h6.setSelection(0);
                            } else if (c.getString("h6c").equals("Rp 50.000 – 100.000")) {
                                spn_h6.setSelection(1);
                            } else if (c.getString("h6c").equals("Rp 100.000 - 250.000")) {
                                spn_h6.setSelection(2);
                            }

                            // Four h7 ranges map to positions 0–3, again compared character for
                            // character.
                            if (c.getString("h7").equals("Dibawah Rp 150.000")) {
                                spn_h7.setSelection(0);
                            } else if (c.getString("h7").equals("Rp. 150.000 – Rp. 250.000")) {
                                spn_h7.setSelection(1);
                            } else if (c.getString("h7").equals("Rp. 250.001 – Rp. 350.000")) {
                                spn_h7.setSelection(2);
                            }
                            else if (c.getString("h7").equals("Rp. 350.001 – Rp. 450.000")) {
                                spn_h7.setSelection(3);
                            }
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The toast and dismissal happen only while the form is attached. Otherwise the
                // dialog is just hidden, as in the success path.
                if (error != null) {
                    if (isAdded()) {
                        Toast.makeText(getContext(), "Cek internet Anda!", Toast.LENGTH_LONG).show();
                        prefill.dismiss();
                    } else {
                        prefill.hide();
                    }
                }
            }
        });
        // Queued on the shared application queue. getActivity is non-null here because this runs
        // from onCreateView.
        AppController.getInstance(getActivity()).addToRequestQueue(stringRequest);
    }

}
