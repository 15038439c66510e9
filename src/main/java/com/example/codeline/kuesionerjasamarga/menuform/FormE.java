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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.thomashaertel.widget.MultiSpinner;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FormE extends Fragment implements AdapterView.OnItemSelectedListener{
    View v;
    private MultiSpinner spn_e1,spn_e2;
    Spinner spn_e3,spn_e4,spn_e5,spn_e5b,spn_e7,spn_e6c,spn_satuan;
    RadioGroup rg_keluhan;
    RadioButton ya,tidak,setuju,tidak_setuju;
    EditText txt_e15,txt_e110,txt_e3,txt_e2,txt_e4,txt_e5a,txt_e5b,txt_e6b,txt_e7,txt_e8;
    LinearLayout ln_e5b,ln_e6b,ln_e7,ln_freakses,ln_radio,ln_sumberlain,ln_informasilain,ln_waktuakses;

    String kd_responden;
    boolean[] selectedItems,selectedItems2;

    ArrayAdapter<CharSequence> adapter,adaptere2;
    String e1,e15,e110,e2,e24,e3,e34,e4,e43,e5a,e5a5,e5b,e5b4,e6a,e6b,e6c,e7,e76,e8,e83;


    public FormE() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.menuform_e,container, false);
        getActivity().setTitle("Deskriptif Informasi Publik");

        // The respondent code comes from the host activity's intent extra "no_responden". Log.d
        // throws on a null message, so the fragment cannot be created without that extra.
        Intent intent = getActivity().getIntent();
        kd_responden = intent.getStringExtra("no_responden");
        Log.d("kd_responden Fragment",kd_responden);

        Button btn_save = v.findViewById(R.id.btn_save);
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createData();
            }
        });

        txt_e15 = v.findViewById(R.id.txt_e15);
        txt_e110 = v.findViewById(R.id.txt_e110);
        txt_e3 = v.findViewById(R.id.txt_e3);
        txt_e2 = v.findViewById(R.id.txt_e2);
        txt_e4 = v.findViewById(R.id.txt_e4);
        txt_e5a = v.findViewById(R.id.txt_e5a);
        txt_e5b = v.findViewById(R.id.txt_e5b);
        txt_e6b = v.findViewById(R.id.txt_e6b);
        txt_e7 = v.findViewById(R.id.txt_e7);
        txt_e8 = v.findViewById(R.id.txt_e8);
        setuju = v.findViewById(R.id.setuju);
        tidak_setuju = v.findViewById(R.id.tidak_setuju);

        ln_radio = v.findViewById(R.id.ln_radio);
        ln_sumberlain = v.findViewById(R.id.ln_sumberlain);
        ln_informasilain = v.findViewById(R.id.ln_informasilain);
        ln_waktuakses = v.findViewById(R.id.ln_waktuakses);

        // The order matters: getSqlDetails runs last because its callback writes into the views
        // and selection arrays set up by these calls.
        spinner_e1();
        spinner_e2();
        spinner_e3();
        spinner_e4();
        spinner_e5();
        spinner_e5b();
        question_e6a();
        spinner_e6c();
        spinner_e7();
        spinner_satuan();
        getSqlDetails();
        return v;
    }

    private void spinner_satuan() {
        spn_satuan = (Spinner)v.findViewById(R.id.spn_satuan);
        AdapterView.OnItemSelectedListener mlistener = new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected( AdapterView<?> parent, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
        spn_satuan.setOnItemSelectedListener(mlistener);
    }

    private void spinner_e6c() {
        spn_e6c = (Spinner)v.findViewById(R.id.spn_kepuasan);
        AdapterView.OnItemSelectedListener mlistener = new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected( AdapterView<?> parent, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
        spn_e6c.setOnItemSelectedListener(mlistener);
    }

    private void spinner_e7() {
        ln_e7 = v.findViewById(R.id.ln_e7);
        spn_e7 = (Spinner)v.findViewById(R.id.spn_e7);
        AdapterView.OnItemSelectedListener mlistener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 5 is the last E7 option, the only one that asks for free text.
                if(spn_e7.getSelectedItemPosition() == 5){
                    ln_e7.setVisibility(View.VISIBLE);
                }else {
                    ln_e7.setVisibility(View.GONE);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
        spn_e7.setOnItemSelectedListener(mlistener);
    }

    private void question_e6a() {
        ln_e6b = v.findViewById(R.id.ln_e6b);
        ya = v.findViewById(R.id.ya);
        tidak = v.findViewById(R.id.tidak);
        rg_keluhan = v.findViewById(R.id.rg_keluhan);
        rg_keluhan.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids other than these two leave the e6b block as it is.
                switch(checkedId)
                {
                    case R.id.tidak:
                        ln_e6b.setVisibility(View.GONE);
                        break;
                    case R.id.ya:
                        ln_e6b.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    private void spinner_e4() {
        ln_freakses = v.findViewById(R.id.ln_freakses);
        spn_e4 = (Spinner)v.findViewById(R.id.e4);
        AdapterView.OnItemSelectedListener mlistener = new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected( AdapterView<?> parent, View view, int position, long id) {
                // Position 2 of E4 is the free-text option; the same index is checked in
                // createData.
                if(spn_e4.getSelectedItemPosition() == 2){
                    ln_freakses.setVisibility(View.VISIBLE);
                }else{
                    ln_freakses.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
        spn_e4.setOnItemSelectedListener(mlistener);
    }

    private void spinner_e5() {
        ln_e5b = v.findViewById(R.id.ln_e5b);
        spn_e5 = (Spinner)v.findViewById(R.id.e5a);
        AdapterView.OnItemSelectedListener mlistener = new AdapterView.OnItemSelectedListener() {
            // Any selection at all shows the e5b block. Because a spinner always has a selected
            // item once it holds entries, the block is in practice always visible.
            @Override
            public void onItemSelected( AdapterView<?> parent, View view, int position, long id) {
                ln_e5b.setVisibility(View.VISIBLE);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                ln_e5b.setVisibility(View.GONE);
            }
        };
        spn_e5.setOnItemSelectedListener(mlistener);
    }

    private void spinner_e5b() {
        txt_e5b = v.findViewById(R.id.txt_e5b);
        spn_e5b = (Spinner)v.findViewById(R.id.e5b);
        AdapterView.OnItemSelectedListener mlistener = new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected( AdapterView<?> parent, View view, int position, long id) {
                // Position 3 is the E5b free-text option; createData checks the same index.
                if(spn_e5b.getSelectedItemPosition() == 3){
                    txt_e5b.setVisibility(View.VISIBLE);
                }else{
                    txt_e5b.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
        spn_e5b.setOnItemSelectedListener(mlistener);
    }

    private void spinner_e3() {
        spn_e3 = (Spinner)v.findViewById(R.id.e3);
        AdapterView.OnItemSelectedListener mlistener = new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected( AdapterView<?> parent, View view, int position, long id) {
                // Position 3 of E3 shows the access-time text block; createData checks the same
                // index.
                if(spn_e3.getSelectedItemPosition() == 3){
                    ln_waktuakses.setVisibility(View.VISIBLE);
                }else{
                    ln_waktuakses.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
        spn_e3.setOnItemSelectedListener(mlistener);
    }

    private void spinner_e2() {
        spn_e2 = v.findViewById(R.id.e2);
        adaptere2 = ArrayAdapter.createFromResource(getActivity(),
                R.array.jenis_informasi, android.R.layout.simple_spinner_item);
        // The selection array is made only after the adapter is set, sized to the number of
        // resource entries. Item 0 starts out selected.
        spn_e2.setAdapter(adaptere2, false, onSelectedListenere2);
        selectedItems2 = new boolean[adaptere2.getCount()];
        selectedItems2[0] = true;
        spn_e2.setSelected(selectedItems2);
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    private void spinner_e1() {
        spn_e1 = (MultiSpinner) v.findViewById(R.id.e1);
        adapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.sumber_informasi, android.R.layout.simple_spinner_item);

        spn_e1.setAdapter(adapter, false, onSelectedListener);
        selectedItems = new boolean[adapter.getCount()];
        selectedItems[0] = true;
        spn_e1.setSelected(selectedItems);

    }

    /**
     * Builds e2 as each selected label followed by a comma, in adapter order; for example, items 0
     * and 3 give "label0,label3,". getSqlDetails matches exactly this format. Index 3 shows and
     * hides the other-info block. At least four entries are required.
     */
    private MultiSpinner.MultiSpinnerListener onSelectedListenere2 = new MultiSpinner.MultiSpinnerListener() {
        @Override
        public void onItemsSelected(boolean[] selected) {
            StringBuilder builder = new StringBuilder();
            for(int i=0; i<selected.length; i++) {
                if(selected[i] == true){
                    builder.append(adaptere2.getItem(i)).append(",");
                }
            }
            e2 = builder.toString();

            if(selected[3]== true){
                ln_informasilain.setVisibility(View.VISIBLE);
            }else{
                ln_informasilain.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Same format for e1. Indexes 4 and 9 switch their text blocks on and off, so the
     * sumber_informasi array needs at least ten entries or this throws.
     */
    private MultiSpinner.MultiSpinnerListener onSelectedListener = new MultiSpinner.MultiSpinnerListener() {
        @Override
        public void onItemsSelected(boolean[] selected) {
            StringBuilder builder = new StringBuilder();
            for(int i=0; i<selected.length; i++) {
               if(selected[i] == true){
                    builder.append(adapter.getItem(i)).append(",");
               }
            }
            e1 = builder.toString();
            if(selected[4]== true){
                ln_radio.setVisibility(View.VISIBLE);
            }else{
                ln_radio.setVisibility(View.GONE);
            }

            if(selected[9]== true){
                ln_sumberlain.setVisibility(View.VISIBLE);
            }else{
                ln_sumberlain.setVisibility(View.GONE);
            }
        }
    };

    public void createData() {

        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        RequestParams data = new RequestParams();
        ArrayList<HashMap<String, String>> wordList = new ArrayList<HashMap<String, String>>();

            // e1 and e2 are built from the multi-selects as their listeners build them, so a save
            // without opening the lists still sends what they show.
            onSelectedListener.onItemsSelected(spn_e1.getSelected());
            onSelectedListenere2.onItemsSelected(spn_e2.getSelected());
/*E1*/      if(spn_e1.getSelected()[4]){
                e15 = txt_e15.getText().toString();
            }
            if(spn_e1.getSelected()[9]){
                e110 = txt_e110.getText().toString();
            }
/*E2*/      if(spn_e2.getSelected()[3]){
                e24 = txt_e2.getText().toString();
            }
/*E3*/      if(spn_e3.getSelectedItemPosition() == 3){
                e3 = spn_e3.getSelectedItem().toString();
                e34 = txt_e3.getText().toString();
            }else {
                e3 = spn_e3.getSelectedItem().toString();
            }
/*E4*/      if(spn_e4.getSelectedItemPosition() == 2){
                e4 = spn_e4.getSelectedItem().toString();
                e43 = txt_e4.getText().toString();
            }else {
                e4 = spn_e4.getSelectedItem().toString();
            }
/*E5*/      e5a = spn_e5.getSelectedItem().toString();
            e5a5 = txt_e5a.getText().toString();
            if(spn_e5b.getSelectedItemPosition() == 3){
                e5b = spn_e5b.getSelectedItem().toString();
                e5b4 = txt_e5b.getText().toString();
            }else {
                e5b = spn_e5b.getSelectedItem().toString();
            }
/*E6*/      if( ya.isChecked()){
                e6a = ya.getText().toString();
                // The count text and the chosen unit are joined with a single space into one
                // value.
                e6b = txt_e6b.getText().toString()+" " +spn_satuan.getSelectedItem().toString();
                e6c = spn_e6c.getSelectedItem().toString();
            }else {
                e6a = tidak.getText().toString();
            }
/*E7*/      if(spn_e7.getSelectedItemPosition() == 5){
                e7 = spn_e7.getSelectedItem().toString();
                e76 = txt_e7.getText().toString();
            }else{
                e7 = spn_e7.getSelectedItem().toString();
            }
/*E8*/      if(setuju.isChecked()){
                e8 = setuju.getText().toString();
            }else if(tidak_setuju.isChecked()){
                e8 = tidak_setuju.getText().toString();
            }
            e83 = txt_e8.getText().toString();

        // Every answer field is reused across saves, so a value read on an earlier save stays in
        // the map if its branch is skipped this time.
        HashMap<String, String> map = new HashMap<String, String>();

        map.put("no_responden",kd_responden);
        map.put("e1",e1);
        map.put("e15",e15);
        map.put("e110",e110);
        map.put("e2",e2);
        map.put("e24",e24);
        map.put("e3",e3);
        map.put("e34",e34);
        map.put("e4",e4);
        map.put("e43",e43);
        map.put("e5a",e5a);
        map.put("e5a5",e5a5);
        map.put("e5b",e5b);
        map.put("e5b4",e5b4);
        map.put("e6a",e6a);
        map.put("e6b",e6b);
        map.put("e6c",e6c);
        map.put("e7",e7);
        map.put("e76",e76);
        map.put("e8",e8);
        map.put("e83",e83);

        wordList.add(map);
        Log.d("Datanya", data.toString());

        params.put("tambahResponden", wordList);
        System.out.println(params);
        Log.d("Data : ", String.valueOf(params));
        // The whole answer set goes in one request under the key "tambahResponden" as a list
        // holding a single map. Any answer left unset above is sent as a null value for its key.
        client.post(AppConfig.URL_UPDATE, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(String response) {
                // Nothing is shown once the user has left this form.
                if (!isAdded()) return;
                System.out.println(response);
                // Only a reply whose boolean "status" is true counts as saved and moves on to
                // FormF. A status of false, or a body that is not a JSON object with a boolean
                // "status", shows the not-saved toast.
                try {
                    boolean status = new JSONObject(response).getBoolean("status");
                    Log.e("Status ", String.valueOf(status));

                    if (status) {
                        Toast.makeText(getContext(), "Data Tersimpan!", Toast.LENGTH_LONG).show();

                        setFragment(new FormF());
                    } else {
                        Toast.makeText(getContext(), "Tidak Tersimpan!", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    Toast.makeText(getContext(), "Tidak Tersimpan!", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int statusCode, Throwable error,
                                  String content) {
                if (!isAdded()) return;
                // handle failure response here...
                if(statusCode == 404) {
                Toast.makeText(getContext(), "Requested resource not found", Toast.LENGTH_LONG).show();
            } else if(statusCode == 500) {
                Toast.makeText(getContext(), "Something went wrong at server end", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getContext(), "Unexpected Error occcured! [Most common Error: Device might not be connected to Internet]", Toast.LENGTH_LONG).show();
            }
            }
        });
    }

    /**
     * Swaps this form out of content_frame. The reply may arrive while the activity is in the
     * background, after it saved its state, so the commit allows state loss.
     */
    public void setFragment(Fragment fragment) {
        if (fragment != null) {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.content_frame, fragment);
            ft.commitAllowingStateLoss();
        }
    }

    private void getSqlDetails() {
        // The dialog is hidden on a response or on an error. A JSON parse failure after hide only
        // prints the stack trace, so the form stays partly filled with no message to the user.
        final ProgressDialog dialog = ProgressDialog.show(getActivity(), "Loading...", "Please wait...", true);
        dialog.show();

        // The respondent code is added to the end of the URL as is, so the server has to accept it
        // in that raw form.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, AppConfig.URL_DATA_RESPONDEN+kd_responden,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Dismissed while the form is shown. Once its activity is gone, its window
                        // went with it and only hiding is safe.
                        if (isAdded()) dialog.dismiss(); else dialog.hide();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            boolean status = jsonObject.getBoolean("status");

                            if (status) {
                                JSONArray productObj = jsonObject.getJSONArray("data");
                                for (int i = 0; i < productObj.length(); i++) {
                                        JSONObject c = productObj.getJSONObject(i);
                                        // Fresh arrays per record, so a matched branch replaces the
                                        // preselected item 0 instead of adding to it.
                                        selectedItems = new boolean[adapter.getCount()];
                                        selectedItems2 = new boolean[adaptere2.getCount()];

                            // Restores the E1 multi-select by matching the whole saved string
                            // exactly for one choice or one pair of choices in adapter order with
                            // a trailing comma each, as built by onSelectedListener. The last
                            // branch reads three or more; a string in any other form leaves the
                            // selection unchanged.
                            if(c.getString("e1").equals("Papan informasi elektronik (VMS) di RJT,")){ selectedItems[0] = true;spn_e1.setSelected(selectedItems);}

                            else if (c.getString("e1").equals("Call Center 14080/Info tol Jasa Marga,")){selectedItems[1] = true;spn_e1.setSelected(selectedItems);}

                            else if (c.getString("e1").equals("Twitter @PTJASAMARGA,")){selectedItems[2] = true;spn_e1.setSelected(selectedItems);}

                            else if (c.getString("e1").equals("m.jasamargalive.com (streaming),")){selectedItems[3] = true;spn_e1.setSelected(selectedItems);}

                            else if (c.getString("e1").equals("Radio,")){ln_radio.setVisibility(View.VISIBLE); txt_e15.setText(c.getString("e15"));
                            selectedItems[4] = true;spn_e1.setSelected(selectedItems);}

                            else if (c.getString("e1").equals("www.jasamarga.com,")){selectedItems[5] = true;spn_e1.setSelected(selectedItems);}

                            else if (c.getString("e1").equals("Aplikasi navigasi, spt.: Waze/Google Maps,")){selectedItems[6] = true;spn_e1.setSelected(selectedItems);}

                            else if (c.getString("e1").equals("JMCARe,")){selectedItems[7] = true;spn_e1.setSelected(selectedItems);}

                            else if (c.getString("e1").equals("Call center,")){selectedItems[8] = true;spn_e1.setSelected(selectedItems);}

                            else if (c.getString("e1").equals("Lainnya,")){ln_sumberlain.setVisibility(View.VISIBLE);                            txt_e110.setText(c.getString("e110"));
                            selectedItems[9] = true;spn_e1.setSelected(selectedItems);}

//                            DOUBLEEEEEEEEE
//                            1 & 2

                            else if (c.getString("e1").equals("Papan informasi elektronik (VMS) di RJT,Call Center 14080/Info tol Jasa Marga,")){
                                selectedItems[0] = true;selectedItems[1] = true;spn_e1.setSelected(selectedItems);}

                            else if (c.getString("e1").equals("Papan informasi elektronik (VMS) di RJT,Twitter @PTJASAMARGA,")){
                                selectedItems[0] = true;selectedItems[2] = true;spn_e1.setSelected(selectedItems);}

                            else if (c.getString("e1").equals("Papan informasi elektronik (VMS) di RJT,m.jasamargalive.com (streaming),")){
                                selectedItems[0] = true;selectedItems[3] = true;spn_e1.setSelected(selectedItems);}

                            else if (c.getString("e1").equals("Papan informasi elektronik (VMS) di RJT,Radio,")){ln_radio.setVisibility(View.VISIBLE);                            txt_e15.setText(c.getString("e15"));
                                selectedItems[0] = true;selectedItems[4] = true;spn_e1.setSelected(selectedItems);}

                            else if (c.getString("e1").equals("Papan informasi elektronik (VMS) di RJT,www.jasamarga.com,")){
                                selectedItems[0] = true;selectedItems[5] = true;spn_e1.setSelected(selectedItems);}

                            else if (c.getString("e1").equals("Papan informasi elektronik (VMS) di RJT,Aplikasi navigasi, spt.: Waze/Google Maps,")){
                                selectedItems[0] = true;selectedItems[6] = true;spn_e1.setSelected(selectedItems);}

                            else if (c.getString("e1").equals("Papan informasi elektronik (VMS) di RJT,JMCARe,")){
                                selectedItems[0] = true;selectedItems[7] = true;spn_e1.setSelected(selectedItems);}

                            else if (c.getString("e1").equals("Papan informasi elektronik (VMS) di RJT,Call center,")){
                                selectedItems[0] = true;selectedItems[8] = true;spn_e1.setSelected(selectedItems);}

                            else if (c.getString("e1").equals("Papan informasi elektronik (VMS) di RJT,Lainnya,")){ln_sumberlain.setVisibility(View.VISIBLE);                            txt_e110.setText(c.getString("e110"));
                                selectedItems[0] = true;selectedItems[9] = true;spn_e1.setSelected(selectedItems);}

                            //2 & 3

                            else if (c.getString("e1").equals("Call Center 14080/Info tol Jasa Marga,Twitter @PTJASAMARGA,")){
                            selectedItems[1] = true;selectedItems[2] = true;spn_e1.setSelected(selectedItems);}

                            else if (c.getString("e1").equals("Call Center 14080/Info tol Jasa Marga,m.jasamargalive.com (streaming),")){
                            selectedItems[1] = true;selectedItems[3] = true;spn_e1.setSelected(selectedItems);}

                            else if (c.getString("e1").equals("Call Center 14080/Info tol Jasa Marga,Radio,")){ln_radio.setVisibility(View.VISIBLE);                            txt_e15.setText(c.getString("e15"));
                            selectedItems[1] = true;selectedItems[4] = true;spn_e1.setSelected(selectedItems);}

                            else if (c.getString("e1").equals("Call Center 14080/Info tol Jasa Marga,www.jasamarga.com,")){
                            selectedItems[1] = true;selectedItems[5] = true;spn_e1.setSelected(selectedItems);}

                            else if (c.getString("e1").equals("Call Center 14080/Info tol Jasa Marga,Aplikasi navigasi, spt.: Waze/Google Maps,")){
                            selectedItems[1] = true;selectedItems[6] = true;spn_e1.setSelected(selectedItems);}

                            else if (c.getString("e1").equals("Call Center 14080/Info tol Jasa Marga,JMCARe,")){
                            selectedItems[1] = true;selectedItems[7] = true;spn_e1.setSelected(selectedItems);}

                            else if (c.getString("e1").equals("Call Center 14080/Info tol Jasa Marga,Call center,")){
                            selectedItems[1] = true;selectedItems[8] = true;spn_e1.setSelected(selectedItems);}

                            else if (c.getString("e1").equals("Call Center 14080/Info tol Jasa Marga,Lainnya,")){ln_sumberlain.setVisibility(View.VISIBLE);                            txt_e110.setText(c.getString("e110"));
                            selectedItems[1] = true;selectedItems[9] = true;spn_e1.setSelected(selectedItems);}

                                //3 & 4

                                else if (c.getString("e1").equals("Twitter @PTJASAMARGA,m.jasamargalive.com (streaming),")){
                                    selectedItems[2] = true;selectedItems[3] = true;spn_e1.setSelected(selectedItems);}

                                else if (c.getString("e1").equals("Twitter @PTJASAMARGA,Radio,")){ln_radio.setVisibility(View.VISIBLE);                            txt_e15.setText(c.getString("e15"));
                                    selectedItems[2] = true;selectedItems[4] = true;spn_e1.setSelected(selectedItems);}

                                else if (c.getString("e1").equals("Twitter @PTJASAMARGA,www.jasamarga.com,")){
                                    selectedItems[2] = true;selectedItems[5] = true;spn_e1.setSelected(selectedItems);}

                                else if (c.getString("e1").equals("Twitter @PTJASAMARGA,Aplikasi navigasi, spt.: Waze/Google Maps,")){
                                    selectedItems[2] = true;selectedItems[6] = true;spn_e1.setSelected(selectedItems);}

                                else if (c.getString("e1").equals("Twitter @PTJASAMARGA,JMCARe,")){
                                    selectedItems[2] = true;selectedItems[7] = true;spn_e1.setSelected(selectedItems);}

                                else if (c.getString("e1").equals("Twitter @PTJASAMARGA,Call center,")){
                                    selectedItems[2] = true;selectedItems[8] = true;spn_e1.setSelected(selectedItems);}

                                else if (c.getString("e1").equals("Twitter @PTJASAMARGA,Lainnya,")){ln_sumberlain.setVisibility(View.VISIBLE);                            txt_e110.setText(c.getString("e110"));
                                    selectedItems[2] = true;selectedItems[9] = true;spn_e1.setSelected(selectedItems);}
                                //4 &5

                                else if (c.getString("e1").equals("m.jasamargalive.com (streaming),Radio,")){ln_radio.setVisibility(View.VISIBLE);                            txt_e15.setText(c.getString("e15"));
                                    selectedItems[3] = true;selectedItems[4] = true;spn_e1.setSelected(selectedItems);}

                                else if (c.getString("e1").equals("m.jasamargalive.com (streaming),www.jasamarga.com,")){
                                    selectedItems[3] = true;selectedItems[5] = true;spn_e1.setSelected(selectedItems);}

                                else if (c.getString("e1").equals("m.jasamargalive.com (streaming),Aplikasi navigasi, spt.: Waze/Google Maps,")){
                                    selectedItems[3] = true;selectedItems[6] = true;spn_e1.setSelected(selectedItems);}

                                else if (c.getString("e1").equals("m.jasamargalive.com (streaming),JMCARe,")){
                                    selectedItems[3] = true;selectedItems[7] = true;spn_e1.setSelected(selectedItems);}

                                else if (c.getString("e1").equals("m.jasamargalive.com (streaming),Call center,")){
                                    selectedItems[3] = true;selectedItems[8] = true;spn_e1.setSelected(selectedItems);}

                                else if (c.getString("e1").equals("m.jasamargalive.com (streaming),Lainnya,")){ln_sumberlain.setVisibility(View.VISIBLE);                            txt_e110.setText(c.getString("e110"));
                                    selectedItems[3] = true;selectedItems[9] = true;spn_e1.setSelected(selectedItems);}
                                //5 & 6

                                else if (c.getString("e1").equals("Radio,www.jasamarga.com,")){ln_radio.setVisibility(View.VISIBLE);                            txt_e15.setText(c.getString("e15"));
                                    selectedItems[4] = true;selectedItems[5] = true;spn_e1.setSelected(selectedItems);}

                                else if (c.getString("e1").equals("Radio,Aplikasi navigasi, spt.: Waze/Google Maps,")){ln_radio.setVisibility(View.VISIBLE);                            txt_e15.setText(c.getString("e15"));
                                    selectedItems[4] = true;selectedItems[6] = true;spn_e1.setSelected(selectedItems);}

                                else if (c.getString("e1").equals("Radio,JMCARe,")){ln_radio.setVisibility(View.VISIBLE);                            txt_e15.setText(c.getString("e15"));
                                    selectedItems[4] = true;selectedItems[7] = true;spn_e1.setSelected(selectedItems);}

                                else if (c.getString("e1").equals("Radio,Call center,")){ln_radio.setVisibility(View.VISIBLE);                            txt_e15.setText(c.getString("e15"));
                                    selectedItems[4] = true;selectedItems[8] = true;spn_e1.setSelected(selectedItems);}

                                else if (c.getString("e1").equals("Radio,Lainnya,")){ln_sumberlain.setVisibility(View.VISIBLE);                            txt_e110.setText(c.getString("e110"));
                                    ln_radio.setVisibility(View.VISIBLE);                            txt_e15.setText(c.getString("e15"));
                                    selectedItems[4] = true;selectedItems[9] = true;spn_e1.setSelected(selectedItems);}

                                    //6 &7

                                else if (c.getString("e1").equals("www.jasamarga.com,Aplikasi navigasi, spt.: Waze/Google Maps,")){
                                    selectedItems[5] = true;selectedItems[6] = true;spn_e1.setSelected(selectedItems);}

                                else if (c.getString("e1").equals("www.jasamarga.com,JMCARe,")){
                                    selectedItems[5] = true;selectedItems[7] = true;spn_e1.setSelected(selectedItems);}

                                else if (c.getString("e1").equals("www.jasamarga.com,Call center,")){
                                    selectedItems[5] = true;selectedItems[8] = true;spn_e1.setSelected(selectedItems);}

                                else if (c.getString("e1").equals("www.jasamarga.com,Lainnya,")){ln_sumberlain.setVisibility(View.VISIBLE);                            txt_e110.setText(c.getString("e110"));
                                    selectedItems[5] = true;selectedItems[9] = true;spn_e1.setSelected(selectedItems);}
                                    //7&8

                                else if (c.getString("e1").equals("Aplikasi navigasi, spt.: Waze/Google Maps,JMCARe,")){
                                    selectedItems[6] = true;selectedItems[7] = true;spn_e1.setSelected(selectedItems);}

                                else if (c.getString("e1").equals("Aplikasi navigasi, spt.: Waze/Google Maps,Call center,")){
                                    selectedItems[6] = true;selectedItems[8] = true;spn_e1.setSelected(selectedItems);}

                                else if (c.getString("e1").equals("Aplikasi navigasi, spt.: Waze/Google Maps,Lainnya,")){ln_sumberlain.setVisibility(View.VISIBLE);                            txt_e110.setText(c.getString("e110"));
                                    selectedItems[6] = true;selectedItems[9] = true;spn_e1.setSelected(selectedItems);}
                                    //8&9

                                else if (c.getString("e1").equals("JMCARe,Call center,")){
                                    selectedItems[7] = true;selectedItems[8] = true;spn_e1.setSelected(selectedItems);}

                                else if (c.getString("e1").equals("JMCARe,Lainnya,")){ln_sumberlain.setVisibility(View.VISIBLE);                            txt_e110.setText(c.getString("e110"));
                                    selectedItems[7] = true;selectedItems[9] = true;spn_e1.setSelected(selectedItems);}

                                    //9

                                else if (c.getString("e1").equals("Call center,Lainnya,")){ln_sumberlain.setVisibility(View.VISIBLE);                            txt_e110.setText(c.getString("e110"));
                                selectedItems[8] = true;selectedItems[9] = true;spn_e1.setSelected(selectedItems);}

                                // Three or more sources: the saved string is read label by label,
                                // in adapter order, as onSelectedListener builds it.
                                else {
                                    String e1Saved = c.getString("e1");
                                    int at = 0;
                                    for (int item = 0; item < adapter.getCount(); item++) {
                                        String label = adapter.getItem(item) + ",";
                                        if (e1Saved.startsWith(label, at)) {
                                            selectedItems[item] = true;
                                            at += label.length();
                                        }
                                    }
                                    if (at == e1Saved.length() && at > 0) {
                                        spn_e1.setSelected(selectedItems);
                                        onSelectedListener.onItemsSelected(selectedItems);
                                        if (selectedItems[4]) txt_e15.setText(c.getString("e15"));
                                        if (selectedItems[9]) txt_e110.setText(c.getString("e110"));
                                    }
                                }

//                            ARRAYLIST E2
                            if(c.getString("e2").equals("Kondisi Lalu Lintas,")){selectedItems2[0] = true;spn_e2.setSelected(selectedItems2);}

                            else if (c.getString("e2").equals("Informasi Tarif TOL,")){selectedItems2[1] = true;spn_e2.setSelected(selectedItems2);}

                            else if (c.getString("e2").equals("Informasi Kecelakaan,")){selectedItems2[2] = true;spn_e2.setSelected(selectedItems2);}

                            else if (c.getString("e2").equals("Lainnya,")){txt_e2.setText(c.getString("e24")); ln_informasilain.setVisibility(View.VISIBLE); selectedItems2[3] = true;spn_e2.setSelected(selectedItems2);}

                            else if (c.getString("e2").equals("Kondisi Lalu Lintas,Informasi Tarif TOL,")){
                                selectedItems2[0] = true;selectedItems2[1] = true;spn_e2.setSelected(selectedItems2);}

                            else if (c.getString("e2").equals("Kondisi Lalu Lintas,Informasi Kecelakaan,")){
                                selectedItems2[0] = true;selectedItems2[2] = true;spn_e2.setSelected(selectedItems2);}

                            else if (c.getString("e2").equals("Kondisi Lalu Lintas,Lainnya,")){txt_e2.setText(c.getString("e24")); ln_informasilain.setVisibility(View.VISIBLE); selectedItems2[0] = true;selectedItems2[3] = true;spn_e2.setSelected(selectedItems2);}

                            else if (c.getString("e2").equals("Informasi Tarif TOL,Informasi Kecelakaan,")){
                                selectedItems2[1] = true;selectedItems2[2] = true;spn_e2.setSelected(selectedItems2);}

                            else if (c.getString("e2").equals("Informasi Tarif TOL,Lainnya,")){txt_e2.setText(c.getString("e24")); ln_informasilain.setVisibility(View.VISIBLE); selectedItems2[1] = true;selectedItems2[3] = true;spn_e2.setSelected(selectedItems2);}

                            else if (c.getString("e2").equals("Informasi Kecelakaan,Lainnya,")){txt_e2.setText(c.getString("e24")); ln_informasilain.setVisibility(View.VISIBLE); selectedItems2[2] = true;selectedItems2[3] = true;spn_e2.setSelected(selectedItems2);}

                            else if (c.getString("e2").equals("Kondisi Lalu Lintas,Informasi Tarif TOL,Informasi Kecelakaan,")){
                                selectedItems2[0] = true;selectedItems2[1] = true;selectedItems2[2] = true;spn_e2.setSelected(selectedItems2);}

                            else if (c.getString("e2").equals("Kondisi Lalu Lintas,Informasi Tarif TOL,Lainnya,")){txt_e2.setText(c.getString("e24")); ln_informasilain.setVisibility(View.VISIBLE); selectedItems2[0] =
                            true;selectedItems2[1] = true;selectedItems2[3] = true;spn_e2.setSelected(selectedItems2);}

                            else if (c.getString("e2").equals("Informasi Tarif TOL,Informasi Kecelakaan,Lainnya,")){txt_e2.setText(c.getString("e24")); ln_informasilain.setVisibility(View.VISIBLE); selectedItems2[1]
                            = true; selectedItems2[2] = true;selectedItems2[3] = true;spn_e2.setSelected(selectedItems2);}

                            else if (c.getString("e2").equals("Kondisi Lalu Lintas,Informasi Tarif TOL,Informasi Kecelakaan,Lainnya,")){txt_e2.setText(c.getString("e24")); ln_informasilain.setVisibility(View.VISIBLE);
                            selectedItems2[0] = true; selectedItems2[1] = true; selectedItems2[2] = true; selectedItems2[3] = true; spn_e2.setSelected(selectedItems2);}
//                            ARRAYLIST E3
                            if(c.getString("e3").equals("Sebelum melakukan perjalanan")){spn_e3.setSelection(0);}

                            else if(c.getString("e3").equals("Selama dalam perjalanan di RJT")){spn_e3.setSelection(1);}

                            else if(c.getString("e3").equals("Sebelum dan Selama Melakukan Perjalanan")){spn_e3.setSelection(2);}

                            else if(c.getString("e3").equals("Lainnya")){spn_e3.setSelection(3);
                                ln_waktuakses.setVisibility(View.VISIBLE);
                                txt_e3.setText(c.getString("e34"));}

//                            ARRAYLIST E4
                            if(c.getString("e4").equals("Setiap hari (minimal 1 x sehari)")){spn_e4.setSelection(0);}

                            else if(c.getString("e4").equals("Setiap saat, terutama saat terjadi kemacetan (lebih dari 3x sehari)")){spn_e4.setSelection(1);}

                            else if(c.getString("e4").equals("Lainnya")){spn_e4.setSelection(2);
                                ln_freakses.setVisibility(View.VISIBLE);
                                txt_e4.setText(c.getString("e43"));}

//                            ARRAYLIST E5a
                            if(c.getString("e5a").equals("Twitter: @PTJASAMARGA")){spn_e5.setSelection(0);}
                            else if(c.getString("e5a").equals("Twitter: @OFFICIAL_JSMR")){spn_e5.setSelection(1);}
                            else if(c.getString("e5a").equals("Instagram : @official.jasamarga")){spn_e5.setSelection(2);}
                            else if(c.getString("e5a").equals("Facebook : PT Jasamarga")){spn_e5.setSelection(3);}

//                            ARRAYLIST E5b
                            txt_e5a.setText(c.getString("e5a5"));
                            if(c.getString("e5b").equals("1-2 kali per hari")){spn_e5b.setSelection(0);}

                            else if(c.getString("e5b").equals("3-4 kali per hari")){spn_e5b.setSelection(1);}

                            else if(c.getString("e5b").equals("≥ 5 kali per hari")){spn_e5b.setSelection(2);}

                            else if(c.getString("e5b").equals("Lainnya")){spn_e5b.setSelection(3);
                                txt_e5b.setText(c.getString("e5b4"));}

//                            ARRAYLIST E7
                            if(c.getString("e7").equals("Call Center")){spn_e7.setSelection(0);}

                            else if(c.getString("e7").equals("Situs lapor.go.id")){spn_e7.setSelection(1);}

                            else if(c.getString("e7").equals("Twitter")){spn_e7.setSelection(2);}

                            else if(c.getString("e7").equals("Surat Pembaca")){spn_e7.setSelection(3);}

                            else if(c.getString("e7").equals("E-mail")){spn_e7.setSelection(4);}

                            else if(c.getString("e7").equals("Lainnya,Sebutkan")){
                                spn_e7.setSelection(5);
                                txt_e7.setVisibility(View.VISIBLE);
                                txt_e7.setText(c.getString("e76"));}

                                txt_e5a.setText(c.getString("e5a5"));

                                // Any e6a value other than "Ya" checks "tidak", which hides the
                                // e6b block. The stored e6b holds the count and the unit that
                                // createData joined with a space: the count goes back into the
                                // text field and the unit into spn_satuan, e6c into its spinner.
                                if(c.getString("e6a").equals("Ya")){
                                    ya.setChecked(true);
                                    String e6bSaved = c.getString("e6b");
                                    int unit = e6bSaved.lastIndexOf(' ');
                                    txt_e6b.setText(unit < 0 ? e6bSaved : e6bSaved.substring(0, unit));
                                    spn_satuan.setSelection(((ArrayAdapter) spn_satuan.getAdapter()).getPosition(e6bSaved.substring(unit + 1)));
                                    spn_e6c.setSelection(((ArrayAdapter) spn_e6c.getAdapter()).getPosition(c.getString("e6c")));
                                }
                                else{
                                    tidak.setChecked(true);
                                }

                                // Any e8 value other than "Setuju", empty included, checks
                                // tidak_setuju.
                                if( c.getString("e8").equals("Setuju")){
                                    setuju.setChecked(true);
                                }
                                else{
                                    tidak_setuju.setChecked(true);
                                }
                                txt_e8.setText(c.getString("e83"));
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if(error != null) {
                    if (isAdded()) {
                        Toast.makeText(getContext(), "Cek internet Anda!", Toast.LENGTH_LONG).show();
                        dialog.dismiss();
                    } else {
                        dialog.hide();
                    }
                }
            }
        });

        AppController.getInstance(getActivity()).addToRequestQueue(stringRequest);

    }
}
