/*
 * Shows section B of one respondent's questionnaire as a fragment, fills it from the server's
 * saved answers, and posts the answers back. onCreateView binds the widgets and attaches listeners
 * that show or hide each follow-up text panel. It then calls getSqlDetails, whose Volley response
 * maps each stored label back onto a widget. createData reads every widget into the shared answer
 * fields, packs them into one map and posts it with AsyncHttpClient; a true status swaps FormC in
 * through setFragment. The spinner positions tested by the listeners, by createData and by
 * getSqlDetails must match each spinner's item order, and the labels sent must equal the strings
 * getSqlDetails compares.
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

/**
 * Holds one respondent's answers in fields that live as long as the fragment. createData writes
 * them from the widgets, and getSqlDetails writes the widgets from the server using the same keys,
 * so the two methods must change together.
 */
public class FormB extends Fragment {
    View rootView;
    EditText txt_b1a,txt_lainnyab2,txt_b4,txt_b61,txt_b62,txt_b6a,txt_b6b1,txt_b6b2,txt_obu,txt_nonobu,txt_nonobua,txt_b7,txt_b8,txt_b11a,txt_b11b,txt_b11lainnya,txt_b12;
    LinearLayout ln_b1,ln_b11_bank,ln_b11_lainnya,ln_obu,ln_nonobu,ln_nonobu_alasan;
    RadioButton rb_jb,rb_jt,rb_pengemudi,rb_penumpang,rb_obu,rb_nonobu;
    RadioGroup rg_b1,rg_b10;
    /**
     * Answer values named after their question codes. They are instance fields, so an answer whose
     * branch does not run in createData keeps what it held before, which is null until it is first
     * assigned. kd_responden is the respondent code taken from the launching intent.
     */
    String kd_responden, b1,b1a,b2,b2a,b3,b4,b4a,b4b,b5,b61,b62,b6a,b6b1,b6b2,b7,b7a,b8,b8a,b9,b10,b10a1,b10b1,b10b2,b11,b11a1,b11a2,b11b,b12,b12a;
    Spinner spn_b2,spn_b4,spn_b5,spn_b7,spn_b8,spn_b9;
    /**
     * adapter backs the B11 multi-select and adapterb12 the B12 one. Both listeners read labels
     * from them by index, and getSqlDetails sizes its selection arrays from their counts, so they
     * must be created before either runs.
     */
    ArrayAdapter<CharSequence> adapter, adapterb12;
    /**
     * Multi-select lists whose selection is a boolean array indexed by item position; the
     * listeners below receive that array.
     */
    private MultiSpinner spn_b11,spn_b12;
    Button btn_save;

    public FormB(){
        // Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.menuform_b, container, false);
        getActivity().setTitle("Karakteristik Perjalanan");

        // The respondent code comes from the activity's intent extra no_responden. It is appended
        // to the GET URL in getSqlDetails and sent as no_responden in createData, so both calls
        // refer to the same record.
        kd_responden = getActivity().getIntent().getStringExtra("no_responden");
        Log.d("kd_responden Fragment", kd_responden);


        // The save button only starts createData. No field is validated before the request except
        // the B3 radio check, which shows a toast and sends nothing.
        btn_save = (Button) rootView.findViewById(R.id.btn_save);
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createData();
            }
        });

        //b1
        txt_b1a = (EditText) rootView.findViewById(R.id.b1a);
        ln_b1 = (LinearLayout) rootView.findViewById(R.id.ln_b1);
        // Any check in this group reveals ln_b1, through the listener attached further down.
        rg_b1 = (RadioGroup) rootView.findViewById(R.id.rg_b1);

        //b2
        txt_lainnyab2 = (EditText) rootView.findViewById(R.id.txt_lainnyab2);

        //b4
        txt_b4 = (EditText) rootView.findViewById(R.id.txt_b4);

        // radio button b3
        rb_pengemudi = (RadioButton) rootView.findViewById(R.id.rb_pengemudi);
        rb_penumpang = (RadioButton) rootView.findViewById(R.id.rb_penumpang);

        //b6
        txt_b61 = (EditText) rootView.findViewById(R.id.txt_b61);
        txt_b62 = (EditText) rootView.findViewById(R.id.txt_b62);
        txt_b6a = (EditText) rootView.findViewById(R.id.txt_b6a);
        txt_b6b1 = (EditText) rootView.findViewById(R.id.txt_b6b1);
        txt_b6b2 = (EditText) rootView.findViewById(R.id.txt_b6b2);

        // b10
        txt_obu = (EditText) rootView.findViewById(R.id.txt_obu);
        txt_nonobu = (EditText) rootView.findViewById(R.id.txt_nonobu);
        txt_nonobua = (EditText) rootView.findViewById(R.id.txt_nonobua);

        // b11
        txt_b11a = (EditText) rootView.findViewById(R.id.txt_b11a);
        txt_b11b = (EditText) rootView.findViewById(R.id.txt_b11b);
        txt_b11lainnya = (EditText) rootView.findViewById(R.id.txt_b11lainnya);

        // b12
        txt_b12 = (EditText) rootView.findViewById(R.id.txt_b12);

        // linear Layout
        ln_b11_bank = (LinearLayout) rootView.findViewById(R.id.ln_b11_bank);
        ln_b11_lainnya = (LinearLayout) rootView.findViewById(R.id.ln_b11_lainnya); // click lainya spinner 11

        rb_jb = (RadioButton) rootView.findViewById(R.id.rb_jb);
        // rb_jb and rb_jt are the two B1 choices that createData reads and getSqlDetails restores.
        rb_jt = (RadioButton) rootView.findViewById(R.id.rb_jt);

        // These helpers attach listeners before getSqlDetails starts, so the values it restores
        // later pass through the same show-and-hide rules as the user's own choices. spinner_b11
        // and spinner_b12 also create the adapters that getSqlDetails uses to size its selection
        // arrays.
        spinner_b2();
        spinner_b4();
        spinner_b7();
        spinner_b5();
        spinner_b8();
        spinner_b9();
        cek_b10();
        spinner_b11();
        spinner_b12();
        // Either B1 choice reveals the same follow-up panel; the checked id is ignored, and
        // nothing hides the panel afterwards.
        rg_b1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                ln_b1.setVisibility(View.VISIBLE);
            }
        });
        // Runs last, after every widget is bound. Volley delivers the response on the main thread
        // once onCreateView has returned, so the callback works on the finished view.
        getSqlDetails();

        return rootView;
    }
    /**
     * Binds the B9 spinner with a listener that does nothing; the choice is read only when
     * createData calls getSelectedItem.
     */
    private void spinner_b9(){
        spn_b9 = (Spinner) rootView.findViewById(R.id.penggunaan_tol);
        AdapterView.OnItemSelectedListener mlistener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };
        spn_b9.setOnItemSelectedListener(mlistener);
    }

    /**
     * Loads R.array.melintas_tol into the B12 multi-select with onSelectedListenerb12 and
     * preselects item 0, so an untouched list shows the first item as chosen. The array needs at
     * least one item, or index 0 is out of range.
     */
    private void spinner_b12(){
        spn_b12 = (MultiSpinner) rootView.findViewById(R.id.spn_b12);
        adapterb12 = ArrayAdapter.createFromResource(getActivity(), R.array.melintas_tol,
                android.R.layout.simple_spinner_item);
        spn_b12.setAdapter(adapterb12, false, onSelectedListenerb12);
        // set initial selection
        boolean[] selectedItems = new boolean[adapterb12.getCount()];
        selectedItems[0] = true; // select first item
        spn_b12.setSelected(selectedItems);

    }

    /**
     * Builds b12 from the selected labels in index order, each followed by a comma. If items 0 and
     * 2 are picked, which getSqlDetails treats as the Pagi and Sore labels, the result is the Pagi
     * label, a comma, the Sore label and a comma. That is one of the exact strings getSqlDetails
     * compares when it restores B12.
     */
    private MultiSpinner.MultiSpinnerListener onSelectedListenerb12 = new MultiSpinner.MultiSpinnerListener() {
        public void onItemsSelected(boolean[] selected) {
            StringBuilder builder = new StringBuilder();
            // Walking in index order fixes the order of the labels in the string, so the same
            // choice always gives the same text whatever order the items were clicked in.
            for (int i = 0; i < selected.length; i++) {
                if (selected[i]) {
                    builder.append(adapterb12.getItem(i)).append(",");
                }
            }
            // With nothing selected this stores an empty string, not null.
            b12 = builder.toString();

        }
    };

    /**
     * Loads R.array.tempat_ke into the B11 multi-select and preselects item 0. The listener reads
     * indices 1 and 3, so this array needs at least four items.
     */
    private void spinner_b11(){
        spn_b11 = (MultiSpinner) rootView.findViewById(R.id.spn_b11);
        adapter = ArrayAdapter.createFromResource(getActivity(), R.array.tempat_ke,
                android.R.layout.simple_spinner_item);
        spn_b11.setAdapter(adapter, false, onSelectedListener);
        // set initial selection
        boolean[] selectedItems = new boolean[adapter.getCount()];
        selectedItems[0] = true; // select first item
        spn_b11.setSelected(selectedItems);

    }
    /**
     * Builds b11 the same way the B12 listener builds b12 and also toggles two follow-up panels:
     * index 1 opens the panel with the two bank text fields, and index 3 opens the free-text
     * panel. For example, items 0 and 1 give the Gardu Tol and Bank labels, each ending in a
     * comma, show ln_b11_bank and hide ln_b11_lainnya.
     */
    private MultiSpinner.MultiSpinnerListener onSelectedListener = new MultiSpinner.MultiSpinnerListener() {
        public void onItemsSelected(boolean[] selected) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < selected.length; i++) {
                if (selected[i]) {
                    builder.append(adapter.getItem(i)).append(",");
                }
            }
            // Overwritten on every call, so it always matches the current selection; an empty
            // selection gives an empty string.
            b11 = builder.toString();

            // Each panel follows only its own index, so selecting both 1 and 3 shows both panels,
            // and clearing one hides only that panel.
            if (selected[1] == true){
                ln_b11_bank.setVisibility(View.VISIBLE);
            }else {
                ln_b11_bank.setVisibility(View.GONE);
            }

            if (selected[3] == true){
                ln_b11_lainnya.setVisibility(View.VISIBLE);
            }else {
                ln_b11_lainnya.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Binds the two B10 radio buttons and their three panels. Each click handler checks its own
     * button and unchecks the other in code, which keeps the pair exclusive, and sets all three
     * panels so the view matches the checked button.
     */
    private void cek_b10(){
        rb_obu = (RadioButton) rootView.findViewById(R.id.rb_obu);
        rb_nonobu = (RadioButton) rootView.findViewById(R.id.rb_nonobu);
        ln_obu = (LinearLayout) rootView.findViewById(R.id.ln_obu);
        ln_nonobu = (LinearLayout) rootView.findViewById(R.id.ln_nonobu);
        ln_nonobu_alasan = (LinearLayout) rootView.findViewById(R.id.ln_alasan_nonobu);

        // Choosing OBU shows only ln_obu and hides both non-OBU panels.
        rb_obu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rb_obu.setChecked(true);
                ln_obu.setVisibility(View.VISIBLE);
                ln_nonobu_alasan.setVisibility(View.GONE);
                ln_nonobu.setVisibility(View.GONE);
                rb_nonobu.setChecked(false);
            }
        });

        // Choosing non-OBU shows both of its panels and hides ln_obu. setChecked calls made by
        // getSqlDetails do not run these click handlers, so that method sets the panels itself.
        rb_nonobu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ln_nonobu.setVisibility(View.VISIBLE);
                ln_nonobu_alasan.setVisibility(View.VISIBLE);
                ln_obu.setVisibility(View.GONE);

                rb_obu.setChecked(false);
                rb_nonobu.setChecked(true);
            }
        });
    }

    /**
     * Position 3 is the B8 item with a free-text answer. createData reads txt_b8 into b8a at the
     * same position, and getSqlDetails selects it for the Lainnya label, so all three places
     * depend on that item staying fourth.
     */
    private void spinner_b8(){
        txt_b8 = (EditText) rootView.findViewById(R.id.txt_b8);
        spn_b8 = (Spinner) rootView.findViewById(R.id.spn_b8);
        AdapterView.OnItemSelectedListener mlistener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A Spinner reports its initial position and every setSelection change to this
                // listener. The field's visibility therefore follows the selection whether the
                // user or getSqlDetails made it.
                if (spn_b8.getSelectedItemPosition() == 3){
                    txt_b8.setVisibility(View.VISIBLE);
                }else{
                    txt_b8.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };
        spn_b8.setOnItemSelectedListener(mlistener);
    }
    /**
     * Binds B7 and shows txt_b7 only at position 5, the sixth item; createData copies txt_b7 into
     * b7a under the same test.
     */
    private void spinner_b7(){
        txt_b7 = (EditText) rootView.findViewById(R.id.txt_b7);
        spn_b7 = (Spinner) rootView.findViewById(R.id.spn_b7);
        AdapterView.OnItemSelectedListener mlistener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // getSqlDetails selects position 5 for the "Lainnya " value, so the field stays
                // shown when this listener runs.
                if (spn_b7.getSelectedItemPosition() == 5){
                    txt_b7.setVisibility(View.VISIBLE);
                }else{
                    txt_b7.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };
        spn_b7.setOnItemSelectedListener(mlistener);
    }

    /**
     * B4 shares one text field between two items. Positions 0 and 2 both show txt_b4; createData
     * stores its text as b4a for position 0 and as b4b for position 2. Any other position hides
     * the field and leaves both keys as they were.
     */
    private void spinner_b4(){
        txt_b4 = (EditText) rootView.findViewById(R.id.txt_b4);
        spn_b4 = (Spinner) rootView.findViewById(R.id.spn_b4);
        AdapterView.OnItemSelectedListener mlistener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The spinner starts at position 0 and reports it, so txt_b4 is already visible
                // when the form opens.
                if (spn_b4.getSelectedItemPosition() == 2 || spn_b4.getSelectedItemPosition() == 0){
                    txt_b4.setVisibility(View.VISIBLE);
                }else{
                    txt_b4.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };
        spn_b4.setOnItemSelectedListener(mlistener);
    }

    /**
     * Binds the B5 spinner, whose id is spn_golkendaraan, with an empty listener; createData sends
     * its selected label as b5.
     */
    private void spinner_b5(){
        spn_b5 = (Spinner) rootView.findViewById(R.id.spn_golkendaraan);
        AdapterView.OnItemSelectedListener mlistener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };
        spn_b5.setOnItemSelectedListener(mlistener);
    }

    /**
     * Position 3 shows the B2 free-text field, and createData reads that field into b2a under the
     * same position test.
     */
    private void spinner_b2(){
        txt_lainnyab2 = (EditText) rootView.findViewById(R.id.txt_lainnyab2);
        spn_b2 = (Spinner) rootView.findViewById(R.id.spn_b2);
        AdapterView.OnItemSelectedListener mlistener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (spn_b2.getSelectedItemPosition() == 3){
                    txt_lainnyab2.setVisibility(View.VISIBLE);
                }else{
                    txt_lainnyab2.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };
        spn_b2.setOnItemSelectedListener(mlistener);
    }

    /**
     * Copies every widget into the answer fields and checks only that B3 has a choice. It then
     * puts the answers into one map under the server's keys and posts it to AppConfig.URL_UPDATE.
     * The request is asynchronous: the method returns at once, and the handler decides whether to
     * move on to FormC.
     */
    public void createData() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        RequestParams data = new RequestParams();
        // wordList carries the single map built below and is the only value sent, under the key
        // tambahResponden.
        ArrayList<HashMap<String, String>> wordList = new ArrayList<HashMap<String, String>>();

        // If neither B1 button is checked, b1 and b1a keep their earlier values, which are null on
        // a first save. txt_b1a is read under both choices.
        if (rb_jb.isChecked()){
            b1 = rb_jb.getText().toString();
            b1a = txt_b1a.getText().toString();
        }else if (rb_jt.isChecked()){
            b1 = rb_jt.getText().toString();
            b1a = txt_b1a.getText().toString();
        }

        // getSelectedItem().toString() sends the item's visible label, so the server stores text,
        // not a position. getSqlDetails turns that text back into a position by exact comparison,
        // trailing spaces included.
        if (spn_b2.getSelectedItemPosition() == 3){
            b2 = spn_b2.getSelectedItem().toString();
            b2a = txt_lainnyab2.getText().toString();
        }else {
            b2 = spn_b2.getSelectedItem().toString();
        }

        // When neither B3 radio is checked, a toast is shown and nothing is sent.
        if (rb_pengemudi.isChecked()){
            b3 = rb_pengemudi.getText().toString();
        }else if (rb_penumpang.isChecked()){
            b3 = rb_penumpang.getText().toString();
        }else {
            Toast.makeText(getContext(),"Pilih salah satu di form B3!",Toast.LENGTH_SHORT).show();
            return;
        }

        // Each save refreshes at most one of b4a or b4b, chosen by position, and both come from
        // the same text field.
        if (spn_b4.getSelectedItemPosition() == 2){
            b4 = spn_b4.getSelectedItem().toString();
            b4b = txt_b4.getText().toString();
        }else if (spn_b4.getSelectedItemPosition() == 0){
            b4 = spn_b4.getSelectedItem().toString();
            b4a = txt_b4.getText().toString();
        }else {
            b4 = spn_b4.getSelectedItem().toString();
        }

        // B5 and B9 send only their label and have no follow-up field.
        b5 = spn_b5.getSelectedItem().toString();

        // The five B6 fields are sent exactly as typed: empty fields give empty strings, and no
        // number is parsed or range-checked.
        b61 = txt_b61.getText().toString();
        b62 = txt_b62.getText().toString();
        b6a = txt_b6a.getText().toString();
        b6b1 = txt_b6b1.getText().toString();
        b6b2 = txt_b6b2.getText().toString();

        // b7a is refreshed only at position 5, the same test spinner_b7 uses to show txt_b7; at
        // other positions it keeps its earlier value.
        if (spn_b7.getSelectedItemPosition() == 5){
            b7 = spn_b7.getSelectedItem().toString();
            b7a = txt_b7.getText().toString();
        }else {
            b7 = spn_b7.getSelectedItem().toString();
        }

        // Position 3 matches the spinner_b8 listener, so b8a is read only while its field is the
        // one the user sees.
        if (spn_b8.getSelectedItemPosition() == 3){
            b8 = spn_b8.getSelectedItem().toString();
            b8a = txt_b8.getText().toString();
        }else {
            b8 = spn_b8.getSelectedItem().toString();
        }

        b9 = spn_b9.getSelectedItem().toString();

        // As with B1, if neither B10 button is checked, b10 and its details are not reassigned.
        // Only the checked side's details are refreshed: choosing OBU updates b10a1 and leaves
        // b10b1 and b10b2 as they were.
        if (rb_obu.isChecked()){
            b10 = rb_obu.getText().toString();
            b10a1 = txt_obu.getText().toString();
        }else if (rb_nonobu.isChecked()){
            b10 = rb_nonobu.getText().toString();
            b10b1 = txt_nonobu.getText().toString();
            b10b2 = txt_nonobua.getText().toString();
        }

        // B11 and B12 are built from the multi-selects as their listeners build them, so a save
        // without opening the lists still sends what they show.
        onSelectedListener.onItemsSelected(spn_b11.getSelected());
        onSelectedListenerb12.onItemsSelected(spn_b12.getSelected());

        // The B11 and B12 text fields are read whether or not their panels are visible, so a
        // hidden field still sends whatever text it holds.
        b11a1 = txt_b11a.getText().toString();
        b11a2 = txt_b11b.getText().toString();
        b11b = txt_b11lainnya.getText().toString();
        b12a = txt_b12.getText().toString();

       //untuk post
        HashMap<String,String> map = new HashMap<String,String>();
        // HashMap accepts null values, so any answer never assigned is put in as null.
        map.put("no_responden", kd_responden);
        map.put("b1", b1);
        map.put("b1a",b1a);
        map.put("b2",b2);
        map.put("b2a",b2a);
        map.put("b3",b3);
        map.put("b4",b4);
        map.put("b4a",b4a);
        map.put("b4b",b4b);
        map.put("b5",b5);
        map.put("b61", b61);
        map.put("b62", b62);
        map.put("b6a",b6a);
        map.put("b6b1",b6b1);
        map.put("b6b2",b6b2);
        map.put("b7",b7);
        map.put("b7a",b7a);
        map.put("b8",b8);
        map.put("b8a",b8a);
        map.put("b9",b9);
        map.put("b10",b10);
        map.put("b10a1",b10a1);
        map.put("b10b1",b10b1);
        map.put("b10b2",b10b2);
        map.put("b11",b11);
        map.put("b112a",b11a1);
        map.put("b112b",b11a2);
        map.put("b114",b11b);
        map.put("b12a",b12);
        map.put("b12b",b12a);
        wordList.add(map);
        Log.d("Datanya", data.toString());
        // The list holds exactly one map, and the whole list is sent as the tambahResponden
        // parameter.
        params.put("tambahResponden", wordList);

        System.out.println(params);
        Log.d("Data : ", String.valueOf(params));

        // The handler runs on the main thread, possibly after the user has left this form; it then
        // returns at once.
        client.post(AppConfig.URL_UPDATE, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(String response) {
                // Nothing is shown once the user has left this form.
                if (!isAdded()) return;
                // called when response HTTP status is "200 OK"
                System.out.println(response);
                try {
                    // A body that is not JSON, or that lacks a boolean status, throws
                    // JSONException. It then lands in the catch below and shows the same not-saved
                    // toast as a false status.
                    JSONObject jsonRootObject = new JSONObject(response);

                    // Only a status of true shows the saved toast and moves to FormC. A status of
                    // false means the server did not store the answers.
                    boolean status = jsonRootObject.getBoolean("status");
                    Log.e("Status ",String.valueOf(status));
                    if (status) {
                        Toast.makeText(getContext(),"Data Tersimpan!",Toast.LENGTH_LONG).show();

                        // FormC replaces this form in content_frame; the answers now live on the
                        // server, not in this fragment.
                        Fragment fragment = new FormC();
                        setFragment(fragment);
                    } else {
                        Toast.makeText(getContext(),"Tidak Tersimpan!",Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    Toast.makeText(getContext(),"Tidak Tersimpan!",Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Throwable error, String content) {
                if (!isAdded()) return;
                // called when the request fails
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
     * Replaces whatever is in R.id.content_frame with the given fragment, and does nothing for a
     * null argument. The transaction is not added to the back stack, so Back does not return to
     * this form through it.
     */
    public void setFragment(Fragment fragment) {
        if (fragment != null) {
            // onSuccess reaches this only after its isAdded() check, so getActivity() is non-null
            // here.
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.content_frame, fragment);
            // The async success callback can come after the activity has saved its state, where
            // commit() would throw; the swap is still made.
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Fetches the respondent's saved row from AppConfig.URL_DATA_RESPONDEN with the respondent
     * code appended. It then maps each stored label back to a widget state.
     */
    private void getSqlDetails() {

        // ProgressDialog.show already displays the indeterminate dialog, which stays up until one
        // of the callbacks below dismisses or hides it.
        final ProgressDialog dialog = ProgressDialog.show(getActivity(), "Loading...", "Please wait...", true);
        dialog.show();
        // The respondent code is concatenated directly onto the base URL, so
        // AppConfig.URL_DATA_RESPONDEN must end where the code belongs.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, AppConfig.URL_DATA_RESPONDEN+kd_responden,
                new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String response) {
                        // Dismissed while the form is shown. Once its activity is gone, its window
                        // went with it and only hiding is safe.
                        if (isAdded()) dialog.dismiss(); else dialog.hide();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            boolean status = jsonObject.getBoolean("status");
                            // On a false status nothing is restored, and the form keeps the
                            // defaults set in onCreateView.
                            if (status) {
                                JSONArray productObj = jsonObject.getJSONArray("data");

                                // Each element of data is applied in turn to the same widgets, so
                                // with more than one row the last one wins. A key missing from a
                                // row makes getString throw. That ends the whole loop in the catch
                                // below and leaves every later field of that row unfilled.
                                for(int i = 0; i < productObj.length(); i++) {
                                    JSONObject c = productObj.getJSONObject(i);

                                    // Only an exact match picks rb_jb; any other value, including
                                    // an empty one, checks rb_jt. Checking either button fires the
                                    // rg_b1 listener, which reveals ln_b1.
                                    if (c.getString("b1").equals("Jalan biasa/Non tol")){
                                        rb_jb.setChecked(true);
                                        txt_b1a.setText(c.getString("b1a"));
                                    }else {
                                        rb_jt.setChecked(true);
                                        txt_b1a.setText(c.getString("b1a"));
                                    }

                                    // Each label must equal the spinner item text exactly,
                                    // including the trailing space of the Lainnya label; a stored
                                    // value that matches none leaves the spinner where it was.
                                    if (c.getString("b2").equals("Antar jemput anak sekolah/kuliah/les")){
                                        spn_b2.setSelection(0);
                                    }else if (c.getString("b2").equals("Bekerja")){
                                        spn_b2.setSelection(1);
                                    }else if (c.getString("b2").equals("Ke tempat wisata")){
                                        spn_b2.setSelection(2);
                                    }else if (c.getString("b2").equals("Lainnya, sebutkan ")){
                                        spn_b2.setSelection(3);
                                        txt_lainnyab2.setText(c.getString("b2a"));
                                        txt_lainnyab2.setVisibility(View.VISIBLE);
                                    }

                                    //b3
                                    if (c.getString("b3").equals("Pengemudi/Supir")){
                                        rb_pengemudi.setChecked(true);
                                    }else {
                                        rb_penumpang.setChecked(true);
                                    }

                                    //b4
                                    if (c.getString("b4").equals("Pengemudi mobil perusahaan/kantor")){
                                        spn_b4.setSelection(0);
                                        txt_b4.setVisibility(View.VISIBLE);
                                        txt_b4.setText(c.getString("b4a"));
                                    }else if (c.getString("b4").equals("Pengemudi mobil pribadi")){
                                        spn_b4.setSelection(1);
                                    }else if (c.getString("b4").equals("Lainnya, sebutkan ")){
                                        spn_b4.setSelection(2);
                                        txt_b4.setVisibility(View.VISIBLE);
                                        txt_b4.setText(c.getString("b4b"));
                                    }

                                    //b5
                                    if (c.getString("b5").equals("Gol 1 (Sedan, Jip, Pick Up/Truk Kecil, dan Bus)")){
                                        spn_b5.setSelection(0);
                                    }else if (c.getString("b5").equals("Gol 2 (Truk dengan 2 gandar)")){
                                        spn_b5.setSelection(1);
                                    }else if (c.getString("b5").equals("Gol 3 (Truk dengan 3 gandar)")){
                                        spn_b5.setSelection(2);
                                    }else if (c.getString("b5").equals("Gol 4 (Truk dengan 4 gandar)")){
                                        spn_b5.setSelection(3);
                                    }else if (c.getString("b5").equals("Gol 5 (Truk dengan 5 gandar)")){
                                        spn_b5.setSelection(4);
                                    }else if (c.getString("b5").equals("Motor (Khusus RJT Bali)")){
                                        spn_b5.setSelection(5);
                                    }

                                    //b7
                                    if (c.getString("b7").equals("1 orang")){
                                        spn_b7.setSelection(0);
                                    }else if (c.getString("b7").equals("2 – 3 orang")){
                                        spn_b7.setSelection(1);
                                    }else if (c.getString("b7").equals("4 – 5 Orang ")){
                                        spn_b7.setSelection(2);
                                    }else if (c.getString("b7").equals("Lebih dari 5 orang bukan rombongan")){
                                        spn_b7.setSelection(3);
                                    }else if (c.getString("b7").equals("Rombongan (tour bus dan sejenisnya) ")){
                                        spn_b7.setSelection(4);
                                    }else if (c.getString("b7").equals("Lainnya ")){
                                        spn_b7.setSelection(5);
                                        txt_b7.setVisibility(View.VISIBLE);
                                        txt_b7.setText(c.getString("b7a"));
                                    }

                                    // b8
                                    if (c.getString("b8").equals("BBM")){
                                        spn_b8.setSelection(0);
                                    }else if (c.getString("b8").equals("B3")){
                                        spn_b8.setSelection(1);
                                    }else if (c.getString("b8").equals("Hasil Bumi/Sembako")){
                                        spn_b8.setSelection(2);
                                    }else if (c.getString("b8").equals("Lainnya ")){
                                        spn_b8.setSelection(3);
                                        txt_b8.setText(c.getString("b8a"));
                                        txt_b8.setVisibility(View.VISIBLE);
                                    }

                                    // b9
                                    if (c.getString("b9").equals("2-3 kali")){
                                        spn_b9.setSelection(0);
                                    }else if(c.getString("b9").equals("4-5 kali ")){
                                        spn_b9.setSelection(1);
                                    }else if(c.getString("b9").equals("6-10 kali")){
                                        spn_b9.setSelection(2);
                                    }else if(c.getString("b9").equals("Lebih dari 10 kali")){
                                        spn_b9.setSelection(3);
                                    }

                                    // b10
                                    if (c.getString("b10").equals("On Board Unit")){
                                        rb_obu.setChecked(true);
                                        ln_obu.setVisibility(View.VISIBLE);
                                        txt_obu.setText(c.getString("b10a1"));
                                    }else {
                                        rb_nonobu.setChecked(true);
                                        ln_nonobu.setVisibility(View.VISIBLE);

                                        txt_nonobu.setText(c.getString("b10b1"));
                                        txt_nonobua.setText(c.getString("b10b2"));

                                        ln_nonobu_alasan.setVisibility(View.VISIBLE);
                                    }

                                    // b11
                                    boolean[] selectedItems = new boolean[adapter.getCount()];
                                    boolean[] selectedItems12 = new boolean[adapterb12.getCount()];
                                    // b11 is matched as the whole comma-terminated string that
                                    // onSelectedListener builds, labels in index order; the chain
                                    // covers every non-empty combination of the four labels.
                                    // Branches that include Bank restore b112a and b112b and show
                                    // the bank panel, and branches with Lainnya restore b114 and
                                    // show its panel. For example, "Gardu Tol,Bank," sets indices
                                    // 0 and 1. An empty or unmatched string keeps the item-0
                                    // default.
                                    if (c.getString("b11").equals("Gardu Tol,")){
                                        selectedItems[0] = true;
                                        spn_b11.setSelected(selectedItems);
                                    }else if (c.getString("b11").equals("Bank,")){
                                        txt_b11a.setText(c.getString("b112a"));
                                        txt_b11b.setText(c.getString("b112b"));
                                        ln_b11_bank.setVisibility(View.VISIBLE);
                                        selectedItems[1] = true;
                                        spn_b11.setSelected(selectedItems);
                                    }else if (c.getString("b11").equals("Toko retail (Alfamart/Indomaret),")){
                                        selectedItems[2] = true;
                                        spn_b11.setSelected(selectedItems);
                                    }else if (c.getString("b11").equals("Lainnya,")){
                                        txt_b11lainnya.setText(c.getString("b114"));
                                        ln_b11_lainnya.setVisibility(View.VISIBLE);
                                        selectedItems[3] = true;
                                        spn_b11.setSelected(selectedItems);
                                    }else if (c.getString("b11").equals("Gardu Tol,Bank,")){
                                        txt_b11a.setText(c.getString("b112a"));
                                        txt_b11b.setText(c.getString("b112b"));
                                        ln_b11_bank.setVisibility(View.VISIBLE);
                                        selectedItems[0] = true;
                                        selectedItems[1] = true;
                                        spn_b11.setSelected(selectedItems);
                                        txt_b11a.setText(c.getString("b112a"));
                                        txt_b11b.setText(c.getString("b112b"));
                                        ln_b11_bank.setVisibility(View.VISIBLE);
                                    }else if (c.getString("b11").equals("Gardu Tol,Toko retail (Alfamart/Indomaret),")){
                                        selectedItems[0] = true;
                                        selectedItems[2] = true;
                                        spn_b11.setSelected(selectedItems);
                                    }else if (c.getString("b11").equals("Gardu Tol,Lainnya,")){
                                        txt_b11lainnya.setText(c.getString("b114"));
                                        ln_b11_lainnya.setVisibility(View.VISIBLE);
                                        txt_b11lainnya.setText(c.getString("b114"));
                                        ln_b11_lainnya.setVisibility(View.VISIBLE);
                                        selectedItems[0] = true;
                                        selectedItems[3] = true;
                                        spn_b11.setSelected(selectedItems);
                                    }else if (c.getString("b11").equals("Bank,Toko retail (Alfamart/Indomaret),")){
                                        txt_b11a.setText(c.getString("b112a"));
                                        txt_b11b.setText(c.getString("b112b"));
                                        ln_b11_bank.setVisibility(View.VISIBLE);
                                        selectedItems[1] = true;
                                        selectedItems[2] = true;
                                        spn_b11.setSelected(selectedItems);
                                    }else if (c.getString("b11").equals("Bank,Lainnya,")){
                                        txt_b11lainnya.setText(c.getString("b114"));
                                        ln_b11_lainnya.setVisibility(View.VISIBLE);
                                        txt_b11a.setText(c.getString("b112a"));
                                        txt_b11b.setText(c.getString("b112b"));
                                        ln_b11_bank.setVisibility(View.VISIBLE);
                                        selectedItems[1] = true;
                                        selectedItems[3] = true;
                                        spn_b11.setSelected(selectedItems);
                                    }else if (c.getString("b11").equals("Toko retail (Alfamart/Indomaret),Lainnya,")){
                                        txt_b11lainnya.setText(c.getString("b114"));
                                        ln_b11_lainnya.setVisibility(View.VISIBLE);
                                        selectedItems[2] = true;
                                        selectedItems[3] = true;
                                        spn_b11.setSelected(selectedItems);
                                    }else if (c.getString("b11").equals("Gardu Tol,Bank,Toko retail (Alfamart/Indomaret),")){
                                        txt_b11a.setText(c.getString("b112a"));
                                        txt_b11b.setText(c.getString("b112b"));
                                        ln_b11_bank.setVisibility(View.VISIBLE);
                                        selectedItems[0] = true;
                                        selectedItems[1] = true;
                                        selectedItems[2] = true;
                                        spn_b11.setSelected(selectedItems);
                                    }else if (c.getString("b11").equals("Bank,Toko retail (Alfamart/Indomaret),Lainnya,")){
                                        txt_b11lainnya.setText(c.getString("b114"));
                                        ln_b11_lainnya.setVisibility(View.VISIBLE);
                                        txt_b11a.setText(c.getString("b112a"));
                                        txt_b11b.setText(c.getString("b112b"));
                                        ln_b11_bank.setVisibility(View.VISIBLE);
                                        selectedItems[1] = true;
                                        selectedItems[2] = true;
                                        selectedItems[3] = true;
                                        spn_b11.setSelected(selectedItems);
                                    }else if (c.getString("b11").equals("Gardu Tol,Toko retail (Alfamart/Indomaret),Lainnya,")){
                                        txt_b11lainnya.setText(c.getString("b114"));
                                        ln_b11_lainnya.setVisibility(View.VISIBLE);
                                        selectedItems[0] = true;
                                        selectedItems[2] = true;
                                        selectedItems[3] = true;
                                        spn_b11.setSelected(selectedItems);
                                    }else if (c.getString("b11").equals("Gardu Tol,Bank,Toko retail (Alfamart/Indomaret),Lainnya,")){
                                        txt_b11lainnya.setText(c.getString("b114"));
                                        ln_b11_lainnya.setVisibility(View.VISIBLE);
                                        txt_b11a.setText(c.getString("b112a"));
                                        txt_b11b.setText(c.getString("b112b"));
                                        ln_b11_bank.setVisibility(View.VISIBLE);
                                        selectedItems[0] = true;
                                        selectedItems[1] = true;
                                        selectedItems[2] = true;
                                        selectedItems[3] = true;
                                        spn_b11.setSelected(selectedItems);
                                    }else if (c.getString("b11").equals("Gardu Tol,Bank,Lainnya,")){
                                        txt_b11lainnya.setText(c.getString("b114"));
                                        ln_b11_lainnya.setVisibility(View.VISIBLE);
                                        txt_b11a.setText(c.getString("b112a"));
                                        txt_b11b.setText(c.getString("b112b"));
                                        ln_b11_bank.setVisibility(View.VISIBLE);
                                        selectedItems[0] = true;
                                        selectedItems[1] = true;
                                        selectedItems[3] = true;
                                        spn_b11.setSelected(selectedItems);
                                    }

                                    // b12

                                    if (c.getString("b12a").equals("Pagi (04.00 – 12.00 WIB/WITA),")){
                                        selectedItems12[0] = true;
                                        spn_b12.setSelected(selectedItems12);
                                    }else if (c.getString("b12a").equals("Siang (12.01 – 15.00 WIB/WITA),")){
                                        selectedItems12[1] = true;
                                        spn_b12.setSelected(selectedItems12);
                                    }else if (c.getString("b12a").equals("Sore (15.01 – 18.00 WIB/WITA),")){
                                        selectedItems12[2] = true;
                                        spn_b12.setSelected(selectedItems12);
                                    }else if (c.getString("b12a").equals("Malam (18.01 – 24.00 WIB/WITA),")){
                                        selectedItems12[3] = true;
                                        spn_b12.setSelected(selectedItems12);
                                    }else if (c.getString("b12a").equals("Dini hari (24.01 – 04.00 WIB/WITA),")){
                                        selectedItems12[4] = true;
                                        spn_b12.setSelected(selectedItems12);
                                    }else if (c.getString("b12a").equals("Pagi (04.00 – 12.00 WIB/WITA),Siang (12.01 – 15.00 WIB/WITA),")){
                                        selectedItems12[0] = true;
                                        selectedItems12[1] = true;
                                        spn_b12.setSelected(selectedItems12);
                                    }else if (c.getString("b12a").equals("Pagi (04.00 – 12.00 WIB/WITA),Sore (15.01 – 18.00 WIB/WITA),")){
                                        selectedItems12[0] = true;
                                        selectedItems12[2] = true;
                                        spn_b12.setSelected(selectedItems12);
                                    }else if (c.getString("b12a").equals("Pagi (04.00 – 12.00 WIB/WITA),Malam (18.01 – 24.00 WIB/WITA),")){
                                        selectedItems12[0] = true;
                                        selectedItems12[3] = true;
                                        spn_b12.setSelected(selectedItems12);
                                    }else if (c.getString("b12a").equals("Pagi (04.00 – 12.00 WIB/WITA),Dini hari (24.01 – 04.00 WIB/WITA),")){
                                        selectedItems12[0] = true;
                                        selectedItems12[4] = true;
                                        spn_b12.setSelected(selectedItems12);
                                    }else if (c.getString("b12a").equals("Siang (12.01 – 15.00 WIB/WITA),Sore (15.01 – 18.00 WIB/WITA),")){
                                        selectedItems12[1] = true;
                                        selectedItems12[2] = true;
                                        spn_b12.setSelected(selectedItems12);
                                    }else if (c.getString("b12a").equals("Siang (12.01 – 15.00 WIB/WITA),Malam (18.01 – 24.00 WIB/WITA),")){
                                        selectedItems12[1] = true;
                                        selectedItems12[3] = true;
                                        spn_b12.setSelected(selectedItems12);
                                    }else if (c.getString("b12a").equals("Siang (12.01 – 15.00 WIB/WITA),Dini hari (24.01 – 04.00 WIB/WITA),")){
                                        selectedItems12[1] = true;
                                        selectedItems12[4] = true;
                                        spn_b12.setSelected(selectedItems12);
                                    }else if (c.getString("b12a").equals("Sore (15.01 – 18.00 WIB/WITA),Malam (18.01 – 24.00 WIB/WITA),")){
                                        selectedItems12[2] = true;
                                        selectedItems12[3] = true;
                                        spn_b12.setSelected(selectedItems12);
                                    }else if (c.getString("b12a").equals("Sore (15.01 – 18.00 WIB/WITA),Dini hari (24.01 – 04.00 WIB/WITA),")){
                                        selectedItems12[2] = true;
                                        selectedItems12[4] = true;
                                        spn_b12.setSelected(selectedItems12);
                                    }else if (c.getString("b12a").equals("Malam (18.01 – 24.00 WIB/WITA),Dini hari (24.01 – 04.00 WIB/WITA),")){
                                        selectedItems12[3] = true;
                                        selectedItems12[4] = true;
                                        spn_b12.setSelected(selectedItems12);
                                    }else if (c.getString("b12a").equals("Pagi (04.00 – 12.00 WIB/WITA),Siang (12.01 – 15.00 WIB/WITA),Sore (15.01 – 18.00 WIB/WITA),")){
                                        selectedItems12[0] = true;
                                        selectedItems12[1] = true;
                                        selectedItems12[2] = true;
                                        spn_b12.setSelected(selectedItems12);
                                    }else if (c.getString("b12a").equals("Pagi (04.00 – 12.00 WIB/WITA),Siang (12.01 – 15.00 WIB/WITA),Malam (18.01 – 24.00 WIB/WITA),")){
                                        selectedItems12[0] = true;
                                        selectedItems12[1] = true;
                                        selectedItems12[3] = true;
                                        spn_b12.setSelected(selectedItems12);
                                    }else if (c.getString("b12a").equals("Pagi (04.00 – 12.00 WIB/WITA),Siang (12.01 – 15.00 WIB/WITA),Dini hari (24.01 – 04.00 WIB/WITA),")){
                                        selectedItems12[0] = true;
                                        selectedItems12[1] = true;
                                        selectedItems12[4] = true;
                                        spn_b12.setSelected(selectedItems12);
                                    }else if (c.getString("b12a").equals("Siang (12.01 – 15.00 WIB/WITA),Sore (15.01 – 18.00 WIB/WITA),Malam (18.01 – 24.00 WIB/WITA),")){
                                        selectedItems12[1] = true;
                                        selectedItems12[2] = true;
                                        selectedItems12[3] = true;
                                        spn_b12.setSelected(selectedItems12);
                                    }else if (c.getString("b12a").equals("Siang (12.01 – 15.00 WIB/WITA),Malam (18.01 – 24.00 WIB/WITA),Dini hari (24.01 – 04.00 WIB/WITA),")){
                                        selectedItems12[1] = true;
                                        selectedItems12[3] = true;
                                        selectedItems12[4] = true;
                                        spn_b12.setSelected(selectedItems12);
                                    }else if (c.getString("b12a").equals("Siang (12.01 – 15.00 WIB/WITA),Sore (15.01 – 18.00 WIB/WITA),Dini hari (24.01 – 04.00 WIB/WITA),")){
                                        selectedItems12[1] = true;
                                        selectedItems12[2] = true;
                                        selectedItems12[4] = true;
                                        spn_b12.setSelected(selectedItems12);
                                    }else if (c.getString("b12a").equals("Sore (15.01 – 18.00 WIB/WITA),Malam (18.01 – 24.00 WIB/WITA),Dini hari (24.01 – 04.00 WIB/WITA),")){
                                        selectedItems12[2] = true;
                                        selectedItems12[3] = true;
                                        selectedItems12[4] = true;
                                        spn_b12.setSelected(selectedItems12);
                                    }else if (c.getString("b12a").equals("Pagi (04.00 – 12.00 WIB/WITA),Siang (12.01 – 15.00 WIB/WITA),Sore (15.01 – 18.00 WIB/WITA),Malam (18.01 – 24.00 WIB/WITA),Dini hari (24.01 – 04.00 WIB/WITA),")){
                                        selectedItems12[0] = true;
                                        selectedItems12[1] = true;
                                        selectedItems12[2] = true;
                                        selectedItems12[3] = true;
                                        selectedItems12[4] = true;
                                        spn_b12.setSelected(selectedItems12);
                                    }

                                    // These plain text answers are filled last, so they are
                                    // reached only if every key read above exists. b12b is the
                                    // free-text B12 answer that createData sends from txt_b12.
                                    txt_b6a.setText(c.getString("b6a"));
                                    txt_b6b1.setText(c.getString("b6b1"));
                                    txt_b6b2.setText(c.getString("b6b2"));
                                    txt_b61.setText(c.getString("b61"));
                                    txt_b62.setText(c.getString("b62"));
                                    txt_b12.setText(c.getString("b12b"));
                                }
                            }
                        } catch (JSONException e)
                        {
                            // A parse failure or a missing key only prints the stack trace: the
                            // form keeps whatever was filled before the exception, and the user
                            // sees no message.
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        // As in the success path, the dialog is dismissed only while the fragment
                        // is attached; otherwise it is hidden.
                        if (error != null) {
                            if (isAdded()) {
                                Toast.makeText(getContext(),"Cek internet Anda!",Toast.LENGTH_LONG).show();
                                dialog.dismiss();
                            } else {
                                dialog.hide();
                            }
                        }
                    }
                }) ;
        // Queues the GET on the app's shared Volley queue. The call returns immediately, and both
        // callbacks run later on the main thread.
        AppController.getInstance(getActivity()).addToRequestQueue(stringRequest);
    }
}
