/*
 * Shows the first questionnaire page for one respondent, whose code comes from the hosting
 * activity's intent extra no_responden. On creation it binds the views and wires the listeners. It
 * also starts a Volley GET that fills the form with any answers the server already holds for that
 * code. Pressing save runs createData, which reads the current view state, posts it with
 * AsyncHttpClient to AppConfig.URL_UPDATE and, on a true status, replaces this fragment with FormB
 * in content_frame. The string fields a1 to a6 are shared between the listeners, the prefill
 * handler and createData, and any of the three can set the gender value a2.
 */
package com.example.codeline.kuesionerjasamarga.menuform;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.codeline.kuesionerjasamarga.R;
import com.example.codeline.kuesionerjasamarga.app.AppConfig;
import com.example.codeline.kuesionerjasamarga.app.AppController;
import com.example.codeline.kuesionerjasamarga.helper.JSONParser;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FormA extends Fragment {
    /**
     * Root view inflated in onCreateView; spinner_a4 and spinner_a6 look up their spinners through
     * it, so they must run only after it is assigned.
     */
    View v;
    JSONParser jsonParser = new JSONParser();
    EditText txt_a1, txt_a3a, txt_a3b, txt_pn, txt_swasta, txt_profesional, txt_tni, txt_lainnya;
    RadioGroup rg_a2, rg_pekerjaan;
    RadioButton rb_male, rb_female, rb_pn, rb_swasta, rb_profesional, rb_tni, rb_lainnya;
    Spinner spn_a6, spn_a4;
    Button btn_save;
    private NavigationView navigationView;
    /**
     * Holds the answer values last read from the views, plus the respondent code. a2 starts null
     * and is written by the gender listener and by createData. The prefill also writes it
     * indirectly, since checking a gender button fires the group listener.
     */
    String kd_responden, a1, a3a, a3b, a4, a2, a5, a5a, a6;
    private ProgressDialog pDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        v = inflater.inflate(R.layout.menuform_a, container, false);
        getActivity().setTitle("Profile");
        txt_a1 = (EditText) v.findViewById(R.id.a1);
        rb_male = (RadioButton) v.findViewById(R.id.radioMale);
        rb_female = (RadioButton) v.findViewById(R.id.radioFemale);
        txt_a3a = (EditText) v.findViewById(R.id.a3a);
        txt_a3b = (EditText) v.findViewById(R.id.a3b);
        btn_save = (Button) v.findViewById(R.id.btn_save);
        navigationView = (NavigationView) ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.activity_form_kuisioner, null).findViewById(R.id.nav_view);
        navigationView.getMenu().getItem(0);
        // The respondent code keys both the prefill URL and the no_responden entry of the saved
        // record.
        kd_responden = getActivity().getIntent().getStringExtra("no_responden");
        Log.d("kd_responden Fragment",kd_responden);

        //Spinner a4
        spinner_a4();
        //Spinner a6
        spinner_a6();

        // Saving goes through createData, which can stop early with a toast and send nothing.
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createData();
            }
        });

        txt_pn = (EditText) v.findViewById(R.id.txt_pn);
        txt_swasta = (EditText) v.findViewById(R.id.txt_swasta);
        txt_profesional = (EditText) v.findViewById(R.id.txt_profesional);
        txt_lainnya = (EditText) v.findViewById(R.id.txt_lainnya);
        txt_tni = (EditText) v.findViewById(R.id.txt_tni);

        rb_pn = (RadioButton) v.findViewById(R.id.rb_pn);
        rb_swasta = (RadioButton) v.findViewById(R.id.swasta);
        rb_tni = (RadioButton) v.findViewById(R.id.tni);
        rb_profesional = (RadioButton) v.findViewById(R.id.profesional);
        rb_lainnya = (RadioButton) v.findViewById(R.id.rb_lainnya);


        rg_a2 = (RadioGroup) v.findViewById(R.id.a2);
        // Keeps a2 in step with the gender buttons. It also fires when the prefill calls
        // setChecked, so the loaded gender lands in a2 without a click.
        rg_a2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radioMale:
                        a2 = rb_male.getText().toString();
                        break;
                    case R.id.radioFemale:
                        a2 = rb_female.getText().toString();
                        break;
                }
            }
        });

        // The five occupation buttons are made exclusive by hand. Each click handler checks its
        // own button, unchecks the other four and shows only its own detail field; e.g. tapping
        // the swasta button leaves txt_swasta visible and the other four gone. These handlers run
        // only on clicks, not on setChecked.
        rb_pn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rb_pn.setChecked(true);
                rb_swasta.setChecked(false);
                rb_profesional.setChecked(false);
                rb_tni.setChecked(false);
                rb_lainnya.setChecked(false);
                txt_pn.setVisibility(view.VISIBLE);
                txt_swasta.setVisibility(view.GONE);
                txt_profesional.setVisibility(view.GONE);
                txt_lainnya.setVisibility(view.GONE);
                txt_tni.setVisibility(view.GONE);
            }
        });

        rb_swasta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rb_pn.setChecked(false);
                rb_swasta.setChecked(true);
                rb_profesional.setChecked(false);
                rb_tni.setChecked(false);
                rb_lainnya.setChecked(false);

                txt_pn.setVisibility(view.GONE);
                txt_swasta.setVisibility(view.VISIBLE);
                txt_profesional.setVisibility(view.GONE);
                txt_lainnya.setVisibility(view.GONE);
                txt_tni.setVisibility(view.GONE);
            }
        });

        rb_profesional.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rb_pn.setChecked(false);
                rb_swasta.setChecked(false);
                rb_profesional.setChecked(true);
                rb_tni.setChecked(false);
                rb_lainnya.setChecked(false);

                txt_pn.setVisibility(view.GONE);
                txt_swasta.setVisibility(view.GONE);
                txt_profesional.setVisibility(view.VISIBLE);
                txt_lainnya.setVisibility(view.GONE);
                txt_tni.setVisibility(view.GONE);
            }
        });

        rb_tni.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rb_pn.setChecked(false);
                rb_swasta.setChecked(false);
                rb_profesional.setChecked(false);
                rb_tni.setChecked(true);
                rb_lainnya.setChecked(false);

                txt_pn.setVisibility(view.GONE);
                txt_swasta.setVisibility(view.GONE);
                txt_profesional.setVisibility(view.GONE);
                txt_lainnya.setVisibility(view.GONE);
                txt_tni.setVisibility(view.VISIBLE);
            }
        });

        rb_lainnya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rb_pn.setChecked(false);
                rb_swasta.setChecked(false);
                rb_profesional.setChecked(false);
                rb_tni.setChecked(false);
                rb_lainnya.setChecked(true);

                txt_pn.setVisibility(view.GONE);
                txt_swasta.setVisibility(view.GONE);
                txt_profesional.setVisibility(view.GONE);
                txt_lainnya.setVisibility(view.VISIBLE);
                txt_tni.setVisibility(view.GONE);
            }
        });


        // Runs last, so every view and listener is bound before the loaded record is written into
        // them.
        getSqlDetails();
        return v;
    }

    /**
     * The listener does nothing with a selection; the chosen entry is read only at save time
     * through getSelectedItem.
     */
    private void spinner_a6() {
        spn_a6 = (Spinner) v.findViewById(R.id.spn_pengeluaran);
        AdapterView.OnItemSelectedListener mlistener = new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }
        };
        spn_a6.setOnItemSelectedListener(mlistener);
    }

    /**
     * As with spinner_a6, the selection is read only when saving.
     */
    private void spinner_a4() {
        spn_a4 = (Spinner) v.findViewById(R.id.spn_pendidikan);
        AdapterView.OnItemSelectedListener mlistener = new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }
        };
        spn_a4.setOnItemSelectedListener(mlistener);
    }

    /**
     * Builds one record from the current view state and posts it. Values are read fresh here
     * rather than taken from listeners. The exception is a2, which falls back to whatever the
     * gender listener or the prefill last stored.
     */
    public void createData() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        RequestParams data = new RequestParams();
        ArrayList<HashMap<String, String>> wordList = new ArrayList<HashMap<String, String>>();

        // The name is sent as typed, so an empty field is sent as an empty string.
        a1 = txt_a1.getText().toString();
        // Gender is read again at save time so a2 follows the buttons even if the group listener
        // never fired. If neither button is checked, a2 keeps its earlier value, null at first.
        if (rb_male.isChecked()) {
            a2 = rb_male.getText().toString();
        } else if (rb_female.isChecked()) {
            a2 = rb_female.getText().toString();
        }
        a3a = txt_a3a.getText().toString();
        a3b = txt_a3b.getText().toString();

        // The text of the selected entry is sent, not its position.
        a4 = spn_a4.getSelectedItem().toString();

        // Occupation comes from the first checked button in this order. Its detail text comes only
        // from that button's own field, so text left in another option's hidden field is ignored.
        // With no button checked, the save is dropped after a toast.
        if (rb_pn.isChecked()) {
            a5 = rb_pn.getText().toString();
            a5a = txt_pn.getText().toString();
        } else if (rb_swasta.isChecked()) {
            a5 = rb_swasta.getText().toString();
            a5a = txt_swasta.getText().toString();
        } else if (rb_tni.isChecked()) {
            a5 = rb_tni.getText().toString();
            a5a = txt_tni.getText().toString();
        } else if (rb_profesional.isChecked()) {
            a5 = rb_profesional.getText().toString();
            a5a = txt_profesional.getText().toString();
        } else if (rb_lainnya.isChecked()) {
            a5 = rb_lainnya.getText().toString();
            a5a = txt_lainnya.getText().toString();
        } else{
            Toast.makeText(getContext(), "Pilih Pekerjaan Utama!", Toast.LENGTH_SHORT).show();
            return;
        }

        a6 = spn_a6.getSelectedItem().toString();


        Log.d("a1", a1);
        Log.d("a2", String.valueOf(a2));
        Log.d("a3a", a3a);
        Log.d("a3b", a3b);
        Log.d("a4", a4);
        Log.d("a5", a5);
        Log.d("a6", a6);

        // The record keys match the names the prefill reads back, plus no_responden. a2 may be
        // null here, which HashMap accepts.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("no_responden", kd_responden);
        map.put("a1", a1);
        map.put("a2", a2);
        map.put("a3a", a3a);
        map.put("a3b", a3b);
        map.put("a4", a4);
        map.put("a5", a5);
        map.put("a5a", a5a);
        map.put("a6", a6);


        wordList.add(map);

        Log.d("Datanya", data.toString());
        // The single record goes in as a one-element list under tambahResponden.
        params.put("tambahResponden", wordList);
        System.out.println(params);
        Log.d("Data : ", String.valueOf(params));

        //Invoke RESTful Web Service with Http parameters
        client.post(AppConfig.URL_UPDATE, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(String response) {
                // Nothing is shown once the user has left this form.
                if (!isAdded()) return;
                System.out.println(response);
                try {
                    JSONObject obj = new JSONObject(response);
                    boolean status = obj.getBoolean("status");
                    Log.e("Status ", String.valueOf(status));
                    // Only a status of true moves on to FormB. A status of false, a body that is
                    // not JSON, or one that lacks status, stays on this form with a toast.
                    if (status) {
                        Toast.makeText(getContext(), "Data Tersimpan!", Toast.LENGTH_LONG).show();
                        // Moving forward goes through setFragment, so FormB takes this fragment's
                        // place in content_frame.
                        setFragment(new FormB());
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
                // Same guard as onSuccess: getContext returns null once the fragment is detached,
                // so no toast is built then.
                if (!isAdded()) return;
                //Display message on statusCode value
                if (statusCode == 404) {
                    // Only 404 and 500 get their own messages; every other status code shows the
                    // generic connection message.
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
     * Swaps the given fragment into content_frame of the host activity without adding to the back
     * stack. A null argument does nothing.
     */
    public void setFragment(Fragment fragment){
        if (fragment != null){
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();

            ft.replace(R.id.content_frame,fragment);
            // commitAllowingStateLoss lets the swap go through even after the activity has saved
            // its state, which can happen when the server reply arrives late. In that case the
            // swap may be lost if the activity is restored.
            ft.commitAllowingStateLoss();
        }
    }
    /**
     * Loads the stored answers for kd_responden and writes them into the views. A modal,
     * indeterminate progress dialog covers the screen until Volley reports success or error.
     */
    private void getSqlDetails() {
        final ProgressDialog dialog = ProgressDialog.show(getActivity(), "Loading...", "Please wait...", true);
        dialog.show();
        // The respondent code is appended to the URL as is.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, AppConfig.URL_DATA_RESPONDEN + kd_responden,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The dialog is hidden before parsing, so a malformed response still
                        // releases the screen.
                        // Dismissed while the form is shown. Once its activity is gone, its window
                        // went with it and only hiding is safe.
                        if (isAdded()) dialog.dismiss(); else dialog.hide();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            boolean status = jsonObject.getBoolean("status");
                            // With a false status the form keeps its layout defaults.
                            if (status) {
                                JSONArray productObj = jsonObject.getJSONArray("data");
                                // Every element of data is written into the same views, so with
                                // several rows the last one wins.
                                for (int i = 0; i < productObj.length(); i++) {
                                    JSONObject c = productObj.getJSONObject(i);
                                    // Gender text that matches neither value falls back to the
                                    // male button, so once a row is loaded one gender button is
                                    // checked.
                                    if(c.getString("a2").equals("Laki-laki")){
                                        rb_male.setChecked(true);
                                    }else if(c.getString("a2").equals("Perempuan")){
                                        rb_female.setChecked(true);
                                    }else{
                                        rb_male.setChecked(true);
                                    }
                                    // Education text maps to a fixed spinner position, e.g. SMA
                                    // selects position 3; text that matches none leaves the
                                    // current selection. getString throws on a missing key, which
                                    // ends the whole loop in the catch below.
                                    if(c.getString("a4").equals("Tidak tamat SD/ pernah sekolah")){
                                        spn_a4.setSelection(0);
                                    }else if(c.getString("a4").equals("Sekolah Dasar")){
                                        spn_a4.setSelection(1);
                                    }else if(c.getString("a4").equals("SMP")){
                                        spn_a4.setSelection(2);
                                    }else if(c.getString("a4").equals("SMA")){
                                        spn_a4.setSelection(3);
                                    }else if(c.getString("a4").equals("Akademi/Diploma")){
                                        spn_a4.setSelection(4);
                                    }else if(c.getString("a4").equals("D4/S1")){
                                        spn_a4.setSelection(5);
                                    }else if(c.getString("a4").equals("S2")){
                                        spn_a4.setSelection(6);
                                    }else if(c.getString("a4").equals("S3")){
                                        spn_a4.setSelection(7);
                                    }
                                    // Occupation is matched on the exact stored text, trailing
                                    // colon and space included. setChecked does not run the click
                                    // handlers above, so each branch shows its own detail field
                                    // directly. Unmatched text falls back to the first option with
                                    // a5a in txt_pn.
                                    if(c.getString("a5").equals("Pegawai Negeri, departemen: ")){
                                        rb_pn.setChecked(true);
                                        txt_pn.setVisibility(View.VISIBLE);
                                        txt_pn.setText(c.getString("a5a"));
                                    }else if(c.getString("a5").equals("TNI/POLRI, kesatuan: ")){
                                        txt_tni.setText(c.getString("a5a"));
                                        rb_tni.setChecked(true);
                                        txt_tni.setVisibility(View.VISIBLE);
                                    }else if(c.getString("a5").equals("Swasta: ")){
                                        txt_swasta.setText(c.getString("a5a"));
                                        rb_swasta.setChecked(true);
                                        txt_swasta.setVisibility(View.VISIBLE);
                                    }else if(c.getString("a5").equals("Profesional: ")){
                                        txt_profesional.setText(c.getString("a5a"));
                                        rb_profesional.setChecked(true);
                                        txt_profesional.setVisibility(View.VISIBLE);
                                    }else if(c.getString("a5").equals("lainnya: ")){
                                        rb_lainnya.setChecked(true);
                                        txt_lainnya.setText(c.getString("a5a"));
                                        txt_lainnya.setVisibility(View.VISIBLE);
                                    }else{
                                        rb_pn.setChecked(true);
                                        txt_pn.setVisibility(View.VISIBLE);
                                        txt_pn.setText(c.getString("a5a"));
                                    }

                                    // Expense text maps to positions 0 to 3 the same way; any
                                    // other text keeps the current selection.
                                    if(c.getString("a6").equals("Dibawah Rp 2.000.000")){
                                        spn_a6.setSelection(0);
                                    }else if(c.getString("a6").equals("Rp 2.000.001 – Rp 5.000.000")){
                                        spn_a6.setSelection(1);
                                    }else if(c.getString("a6").equals("Rp 5.000.001 – Rp 10.000.000")){
                                        spn_a6.setSelection(2);
                                    }else if(c.getString("a6").equals("Diatas Rp 10.000.000")){
                                        spn_a6.setSelection(3);
                                    }
                                    txt_a1.setText(c.getString("a1"));
                                    txt_a3a.setText(c.getString("a3a"));
                                    txt_a3b.setText(c.getString("a3b"));
                                    // Keeps the loaded occupation text; createData overwrites a5
                                    // from the checked button before saving.
                                    a5 = c.getString("a5");



                                }
                            }
                        } catch (JSONException e) {
                            // A parse error stops the fill partway, and fields written before it
                            // keep their new values.
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The toast needs a context, so it is shown only while the fragment is
                        // attached. The dialog is dismissed while attached and only hidden
                        // otherwise, matching the success path.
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
        // Queued on the shared Volley queue from AppController. Volley delivers both callbacks on
        // the main thread, which lets them touch the views directly.
        AppController.getInstance(getActivity()).addToRequestQueue(stringRequest);
    }
}
