/*
 * Shows one questionnaire page as a Fragment. It has five multi-select spinners over the same bumn
 * option list, each with a free-text box shown while index 7 is picked, three text boxes for
 * masukanA to masukanC, and any number of user-titled extra rows. onCreateView wires the views,
 * preselects index 0 in each spinner and starts getSqlDetails, which GETs the stored answers for
 * kd_responden and reselects the spinners from the returned strings. The save button runs
 * createData, which reads every widget and POSTs one map under "tambahResponden"; a true status
 * then opens dialogConfirm. Listeners and network callbacks share the fragment's fields.
 */
package com.example.codeline.kuesionerjasamarga.menuform;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.example.codeline.kuesionerjasamarga.KuesionerList;
import com.example.codeline.kuesionerjasamarga.R;
import com.example.codeline.kuesionerjasamarga.app.AppConfig;
import com.example.codeline.kuesionerjasamarga.app.AppController;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.thomashaertel.widget.MultiSpinner;

import ir.neo.stepbarview.StepBarView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so that one instance serves as the click listener for the add
 * button and for every extra row's delete button; onClick tells them apart by view id. The save
 * button is wired separately with its own anonymous listener and does not pass through onClick.
 */
public class FormI extends Fragment implements View.OnClickListener {

    /**
     * Root of the inflated menuform_i layout, set at the start of onCreateView. Every findViewById
     * in onCreateView and in spinner_i1 to spinner_i5 searches it, so those calls must run after
     * the inflate. The parameters named v in onClick and in the save button's listener shadow this
     * field inside those methods.
     */
    View v;
    ExpandableRelativeLayout c11a;
    /**
     * txt_i1 to txt_i5 are the free-text boxes tied to index 7 of spn_i1 to spn_i5. The matching
     * selection listener shows or hides each one, getSqlDetails fills them from i1a to i5a, and
     * createData sends their text as i1a to i5a whether the box is visible or not. txt_ia, txt_ib
     * and txt_ic are sent as masukanA, masukanB and masukanC and refilled from those keys on load.
     */
    EditText txt_i1, txt_i2, txt_i3, txt_i4, txt_i5, txt_ia, txt_ib, txt_ic;
    /**
     * btn_delete refers only to the delete button of the row added last. Each row's button has
     * this fragment set as its listener in onAddField, so buttons of earlier rows keep working
     * after the field moves on to a newer row.
     */
    Button btn_add, btn_delete;
    /**
     * adapter1 to adapter5 are built by spinner_i1 to spinner_i5, each from the bumn array. The
     * listeners read item labels from them and getSqlDetails sizes its boolean arrays from their
     * counts. adapter6 is rebuilt by every onAddField call, so onSelectedListenerlainnya reads the
     * newest one, which lists the same bumn items as the rest.
     */
    ArrayAdapter<CharSequence> adapter1, adapter2, adapter3, adapter4, adapter5, adapter6;
    /**
     * spn_i1 to spn_i5 hold the five fixed questions. spn_lainnya follows rowView: it points at
     * the newest extra row's spinner, or is null before any row is added and after the last row is
     * deleted, and createData checks it for null.
     */
    MultiSpinner spn_i1, spn_i2, spn_i3, spn_i4, spn_i5, spn_lainnya;
    StepBarView sb1;
    /**
     * i1 to i5 are written by the selection listeners, then overwritten in createData from each
     * spinner's getText, so the posted value is the spinner's own text at save time. i6 is written
     * by onSelectedListenerlainnya, but createData replaces it with judul before posting.
     */
    String i1, i2, i3, i4, i5, i6;
    /**
     * Copied from txt_ia, txt_ib and txt_ic in createData just before the map is built, and posted
     * as masukanA, masukanB and masukanC.
     */
    String ia, ib, ic;
    /**
     * i1a to i5a take the free-text boxes' contents in createData; i6a takes lainnya, which is the
     * newest row's spinner text or null when no row exists.
     */
    String i1a, i2a, i3a, i4a, i5a, i6a;
    /**
     * Text of spn_lainnya at save time. It is null when spn_lainnya is null, which happens before
     * any row is added and after the last row is deleted.
     */
    String lainnya;
    /**
     * Read once in onCreateView from the host activity's intent extra "no_responden". It is
     * appended to URL_DATA_RESPONDEN for the load and sent under "no_responden" in the saved map,
     * so the load and the save address the same record.
     */
    String kd_responden;
    /**
     * Container for the extra rows. onAddField inserts each row before ln_add's last child, and
     * onDelete counts back from that last child to find the newest row, so both depend on the same
     * layout order.
     */
    LinearLayout ln_add;
    /**
     * Only the newest extra row still on screen is kept in rowView, txt_judul and spn_lainnya, and
     * createData sends it as i6 and i6a. Earlier rows stay on screen but are not sent.
     */
    View rowView;
    /**
     * Title label inside rowView. It is set from the dialog input right after onAddField returns,
     * and looked up again by onDelete when an older row becomes the newest.
     */
    TextView txt_judul;
    /**
     * Text sent as i6. input_dialog sets it from the dialog input; onDelete reloads it from the
     * label of the row that becomes newest, or sets it to null when no row is left. It stays null
     * until the first row is added.
     */
    String judul;


    /**
     * Inflates the layout, binds the widgets, sets up the five spinners and the save button, then
     * starts the load. Spinner setup comes before getSqlDetails because the load's response
     * handler reads adapter1 to adapter5 and spn_i1 to spn_i5, so those fields must already be set
     * when a response arrives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.menuform_i, container, false);
        super.onCreate(savedInstanceState);
        getActivity().setTitle("Perceptual Mapping");
        // The extra comes from the intent that started the host activity, so every instance of
        // this fragment in that activity addresses the same record. If the extra is absent,
        // getStringExtra returns null, and the load URL built later ends with the text "null" by
        // string concatenation.
        kd_responden = getActivity().getIntent().getStringExtra("no_responden");
        Log.d("kd_responden Fragment", kd_responden);

        btn_add = (Button) v.findViewById(R.id.btn_tambah);
        ln_add = (LinearLayout) v.findViewById(R.id.ln_parent);
        txt_i1 = (EditText) v.findViewById(R.id.txt_i1lain);
        txt_i2 = (EditText) v.findViewById(R.id.txt_i2lain);
        txt_i3 = (EditText) v.findViewById(R.id.txt_i3lain);
        txt_i4 = (EditText) v.findViewById(R.id.txt_i4lain);
        txt_i5 = (EditText) v.findViewById(R.id.txt_i5lain);
        txt_ia = (EditText) v.findViewById(R.id.txt_ia);
        txt_ib = (EditText) v.findViewById(R.id.txt_ib);
        txt_ic = (EditText) v.findViewById(R.id.txt_ic);

        // Only the add button is wired to onClick here. Each row's delete button is wired in
        // onAddField as the row is created, and onClick routes by id between the two kinds of
        // button.
        btn_add.setOnClickListener(this);

        // Each spinner_iN call finds its spinner in v, builds an adapter, attaches its listener
        // and selects index 0. The five calls do not depend on each other but must follow the
        // inflate above.
        spinner_i1();
        spinner_i2();
        spinner_i3();
        spinner_i4();
        spinner_i5();

        Button btn_save = (Button) v.findViewById(R.id.btn_save);
        // Each tap calls createData and posts the whole map again, so repeated taps send repeated
        // saves. The save does not wait for getSqlDetails, so a tap before the load finishes posts
        // the index 0 defaults.
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createData();
            }
        });
        // The load runs asynchronously. onCreateView returns v before any response arrives, so the
        // index 0 preselection is the spinners' state until the stored answers are applied or the
        // request fails.
        getSqlDetails();
        return v;
    }

    /**
     * Creates one extra row from the field layout and points rowView, spn_lainnya, txt_judul and
     * btn_delete at it. It gives the row's spinner a new bumn adapter with index 0 selected and
     * inserts the row into ln_add. It does not set the row's title; input_dialog does that right
     * after this returns.
     */
    private void onAddField() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the row is not attached until addView below, and the
        // layout_ attributes on the field layout's root do not become layout parameters; addView
        // then gives the row ln_add's default parameters.
        rowView = inflater.inflate(R.layout.field, null);
        spn_lainnya = (MultiSpinner) rowView.findViewById(R.id.spn_lainnya);
        txt_judul = (TextView) rowView.findViewById(R.id.txt_judul);
        btn_delete = (Button) rowView.findViewById(R.id.delete_button);
        // All rows' delete buttons share the delete_button id and this fragment as listener, so a
        // tap on any row's button reaches onDelete with that button, and onDelete removes that
        // button's own row.
        btn_delete.setOnClickListener(this);

        spn_lainnya = (MultiSpinner) rowView.findViewById(R.id.spn_lainnya);
        // A new adapter for each row. Overwriting adapter6 means onSelectedListenerlainnya, which
        // every row's spinner shares, reads labels from the newest row's adapter; the labels match
        // because all come from bumn.
        adapter6 = ArrayAdapter.createFromResource(getActivity(), R.array.bumn, android.R.layout.simple_spinner_item);
        spn_lainnya.setAdapter(adapter6, false, onSelectedListenerlainnya);
        // Sized to the adapter's count. Setting index 0 needs the bumn array to hold at least one
        // item; with eight items the array is index 0 true followed by seven false entries.
        boolean selectedItems[] = new boolean[adapter6.getCount()];
        selectedItems[0] = true;
        spn_lainnya.setSelected(selectedItems);
        // Index getChildCount() - 1 places the row just before ln_add's current last child, so
        // that child stays at the bottom and rows stack above it in the order added. With two rows
        // plus the last child, the count is 3, the new row goes to index 2 and the last child
        // moves to 3. With no children the index is -1, which addView treats as append.
        ln_add.addView(rowView, ln_add.getChildCount() - 1);
    }


    /**
     * The delete button must be a direct child of the row's root view. Only its immediate parent
     * is removed from ln_add. When that was the newest row, the row added before it, if any,
     * becomes the one that createData sends.
     */
    public void onDelete(View v) {
        // Removing the row from ln_add leaves the button inside the row, so v.getParent() still
        // returns the row in the check below. A button from an older row removes that row and
        // leaves rowView, spn_lainnya, txt_judul and judul unchanged.
        ln_add.removeView((View) v.getParent());
        if (v.getParent() == rowView) {
            // After the removal the newest row sits just before ln_add's last child. With rows A
            // and B plus the last child, deleting B leaves a count of 2, and index 0 gives A.
            // Deleting the only row leaves a count of 1, index -1, and rowView becomes null.
            int newest = ln_add.getChildCount() - 2;
            rowView = newest < 0 ? null : ln_add.getChildAt(newest);
            // spn_lainnya and txt_judul follow the new rowView or become null with it. createData
            // checks spn_lainnya for null, so a save after deleting every row sends null for i6a
            // instead of reading a removed row.
            spn_lainnya = rowView == null ? null : (MultiSpinner) rowView.findViewById(R.id.spn_lainnya);
            txt_judul = rowView == null ? null : (TextView) rowView.findViewById(R.id.txt_judul);
            // The label still holds the text entered when that row was added, so the title sent as
            // i6 matches the row that is now newest. With no rows left, judul becomes null, the
            // same as before any row was added.
            judul = txt_judul == null ? null : txt_judul.getText().toString();
        }
    }

    /**
     * Shared handler for the add button and every row's delete button. View ids other than
     * btn_tambah and delete_button fall through the switch and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_tambah:
                input_dialog();
                break;
            // The tapped button itself is passed on, not its row; onDelete takes the row from the
            // button's parent.
            case R.id.delete_button:
                onDelete(v);
                break;
        }
    }

    /**
     * Asks for a row title in a modal dialog and adds the row only when OK is pressed. Cancel
     * closes the dialog without adding a row or changing judul.
     */
    private void input_dialog() {
        LayoutInflater li = LayoutInflater.from(getContext());
        // The dialog layout is inflated afresh on every call with a null parent, so each dialog
        // has its own EditText. userInput is final so the OK listener can read it after show
        // returns.
        View promptsView = li.inflate(R.layout.input_dialog, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        alertDialogBuilder.setView(promptsView);
        final EditText userInput = (EditText) promptsView.findViewById(R.id.editTextDialogUserInput);
        // setCancelable(false) stops the back key from closing the dialog, so it ends only through
        // OK or Cancel.
        alertDialogBuilder.setCancelable(false).setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // onAddField must run first: it points txt_judul at the new row's label,
                        // which the next line writes. In the other order the title would go into
                        // the previous row's label, or hit a null txt_judul when no row exists
                        // yet.
                        onAddField();
                        txt_judul.setText(userInput.getText());
                        // An empty input still adds a row and sets judul to the empty string,
                        // which createData then sends as i6. judul is taken from the same input
                        // text that was just written into the label.
                        judul = userInput.getText().toString();
                    }
                })
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Closes the dialog without touching rowView, judul or ln_add.
                                dialog.cancel();
                            }
                        });

        AlertDialog alertDialog = alertDialogBuilder.create();

        // show returns at once. The row is added later from the OK listener, so nothing after this
        // call can rely on the new row existing.
        alertDialog.show();
    }

    /**
     * Shared by every extra row's spinner. It writes i6 from the newest adapter6, but createData
     * sets i6 from judul before posting; the row's selection is sent as i6a, read from
     * spn_lainnya's getText.
     */
    private MultiSpinner.MultiSpinnerListener onSelectedListenerlainnya = new MultiSpinner.MultiSpinnerListener() {
        public void onItemsSelected(boolean[] selected) {
            StringBuilder builder = new StringBuilder();

            // Appends each selected label followed by a comma, in index order. Selecting indexes 2
            // and 5 gives the label of item 2, a comma, the label of item 5, a comma; selecting
            // nothing gives the empty string.
            for (int i = 0; i < selected.length; i++) {
                if (selected[i]) {
                    builder.append(adapter6.getItem(i)).append(",");
                }
            }
            i6 = builder.toString();
        }
    };

    /**
     * Listener for spn_i1. It keeps i1 as the comma-joined selection and shows txt_i1 only while
     * index 7 is selected. onSelectedListener2 to onSelectedListener5 do the same for spn_i2 to
     * spn_i5, each with its own adapter and text box.
     */
    private MultiSpinner.MultiSpinnerListener onSelectedListener = new MultiSpinner.MultiSpinnerListener() {
        public void onItemsSelected(boolean[] selected) {

            StringBuilder builder = new StringBuilder();

            // Labels come from adapter1, the adapter given to spn_i1 in spinner_i1, so position i
            // in selected is item i of the bumn array.
            for (int i = 0; i < selected.length; i++) {
                if (selected[i]) {
                    builder.append(adapter1.getItem(i)).append(",");
                }
            }

            // Example: with indexes 0 and 7 selected, i1 becomes label 0, a comma, label 7, a
            // comma, with the trailing comma kept. createData later overwrites i1 with spn_i1's
            // getText, so this value lasts only until the next save.
            i1 = builder.toString();
            // Index 7 is the position getSqlDetails sets for the "Lainnya" answer and pairs with
            // the i1a text, so the box appears only while that item is ticked. The bumn array must
            // have at least eight items, or this read throws inside the callback.
            if (selected[7]) {
                txt_i1.setVisibility(View.VISIBLE);

            } else {
                // Hiding does not clear txt_i1. createData still sends its text as i1a, so text
                // typed before index 7 was unticked is posted.
                txt_i1.setVisibility(View.GONE);
            }

        }
    };

    private MultiSpinner.MultiSpinnerListener onSelectedListener2 = new MultiSpinner.MultiSpinnerListener() {
        public void onItemsSelected(boolean[] selected) {
            StringBuilder builder = new StringBuilder();

            for (int i = 0; i < selected.length; i++) {
                if (selected[i]) {
                    builder.append(adapter2.getItem(i)).append(",");
                }
            }
            i2 = builder.toString();
            // All five listeners index selected[7] the same way, so each depends on the bumn array
            // having at least eight items; with fewer, the callback throws
            // ArrayIndexOutOfBoundsException before the visibility is changed.
            if (selected[7]) {
                txt_i2.setVisibility(View.VISIBLE);

            } else {
                txt_i2.setVisibility(View.GONE);
            }
        }
    };

    private MultiSpinner.MultiSpinnerListener onSelectedListener3 = new MultiSpinner.MultiSpinnerListener() {
        public void onItemsSelected(boolean[] selected) {
            StringBuilder builder = new StringBuilder();

            for (int i = 0; i < selected.length; i++) {
                if (selected[i]) {
                    builder.append(adapter3.getItem(i)).append(",");
                }
            }
            i3 = builder.toString();
            // After a load, getSqlDetails may have set txt_i3 to VISIBLE without this listener
            // running. The box then stays shown until the user changes spn_i3's selection to one
            // without index 7.
            if (selected[7]) {
                txt_i3.setVisibility(View.VISIBLE);

            } else {
                txt_i3.setVisibility(View.GONE);
            }
        }
    };

    private MultiSpinner.MultiSpinnerListener onSelectedListener4 = new MultiSpinner.MultiSpinnerListener() {
        public void onItemsSelected(boolean[] selected) {
            StringBuilder builder = new StringBuilder();

            for (int i = 0; i < selected.length; i++) {
                if (selected[i]) {
                    builder.append(adapter4.getItem(i)).append(",");
                }
            }
            i4 = builder.toString();
            // Example: choosing indexes 1, 4 and 7 sets i4 to three comma-terminated labels and
            // shows txt_i4; unticking 7 afterwards runs the listener again, rebuilds i4 from two
            // labels and hides the box.
            if (selected[7]) {
                txt_i4.setVisibility(View.VISIBLE);

            } else {
                txt_i4.setVisibility(View.GONE);
            }
        }
    };


    private MultiSpinner.MultiSpinnerListener onSelectedListener5 = new MultiSpinner.MultiSpinnerListener() {
        public void onItemsSelected(boolean[] selected) {
            StringBuilder builder = new StringBuilder();

            for (int i = 0; i < selected.length; i++) {
                if (selected[i]) {
                    builder.append(adapter5.getItem(i)).append(",");
                }
            }
            i5 = builder.toString();
            // The string and the visibility are the listener's only effects. It makes no network
            // call, so nothing reaches the server until the save button runs createData.
            if (selected[7]) {
                txt_i5.setVisibility(View.VISIBLE);

            } else {
                txt_i5.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Finds spn_i1 in v, gives it a new bumn adapter and onSelectedListener, and selects index 0
     * as the starting answer. spinner_i2 to spinner_i5 repeat this for the other four questions
     * with their own adapter and listener.
     */
    private void spinner_i1() {
        spn_i1 = (MultiSpinner) v.findViewById(R.id.spn_i1);
        // The listener reads adapter1 through the field rather than through the spinner, so the
        // adapter stored here and the one given to spn_i1 below must stay the same object.
        adapter1 = ArrayAdapter.createFromResource(getActivity(), R.array.bumn, android.R.layout.simple_spinner_item);

        spn_i1.setAdapter(adapter1, false, onSelectedListener);
        // One slot per item with only index 0 true. This stays the selection unless getSqlDetails
        // later finds an exact match for the stored i1 string.
        boolean selectedItems[] = new boolean[adapter1.getCount()];
        selectedItems[0] = true;
        spn_i1.setSelected(selectedItems);
    }

    private void spinner_i2() {
        spn_i2 = (MultiSpinner) v.findViewById(R.id.spn_i2);
        adapter2 = ArrayAdapter.createFromResource(getActivity(), R.array.bumn, android.R.layout.simple_spinner_item);

        spn_i2.setAdapter(adapter2, false, onSelectedListener2);
        boolean selectedItems[] = new boolean[adapter2.getCount()];
        selectedItems[0] = true;
        spn_i2.setSelected(selectedItems);
    }

    private void spinner_i3() {
        spn_i3 = (MultiSpinner) v.findViewById(R.id.spn_i3);
        adapter3 = ArrayAdapter.createFromResource(getActivity(), R.array.bumn, android.R.layout.simple_spinner_item);

        spn_i3.setAdapter(adapter3, false, onSelectedListener3);
        boolean selectedItems[] = new boolean[adapter3.getCount()];
        selectedItems[0] = true;
        spn_i3.setSelected(selectedItems);
    }

    private void spinner_i4() {
        spn_i4 = (MultiSpinner) v.findViewById(R.id.spn_i4);
        adapter4 = ArrayAdapter.createFromResource(getActivity(), R.array.bumn, android.R.layout.simple_spinner_item);

        spn_i4.setAdapter(adapter4, false, onSelectedListener4);
        boolean selectedItems[] = new boolean[adapter4.getCount()];
        selectedItems[0] = true;
        spn_i4.setSelected(selectedItems);
    }

    /**
     * The last of the five setups. After it returns, adapter1 to adapter5 and spn_i1 to spn_i5 are
     * all set, which getSqlDetails' response handler depends on when it sizes its arrays and calls
     * setSelected.
     */
    private void spinner_i5() {
        spn_i5 = (MultiSpinner) v.findViewById(R.id.spn_i5);
        adapter5 = ArrayAdapter.createFromResource(getActivity(), R.array.bumn, android.R.layout.simple_spinner_item);

        spn_i5.setAdapter(adapter5, false, onSelectedListener5);
        boolean selectedItems[] = new boolean[adapter5.getCount()];
        selectedItems[0] = true;
        spn_i5.setSelected(selectedItems);

    }


    /**
     * Reads every widget into the fields and builds one map of sixteen entries. It wraps the map
     * in a one-element list under "tambahResponden" and POSTs it to URL_UPDATE. The result arrives
     * in the anonymous handler: a toast in every attached case, plus dialogConfirm when status is
     * true.
     */
    public void createData() {
        // A new client for each save; nothing is reused between saves.
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        RequestParams data = new RequestParams();
        // The list holds exactly one map; the list, not the map, is what goes under
        // "tambahResponden".
        ArrayList<HashMap<String, String>> wordList = new ArrayList<HashMap<String, String>>();

        // Spinner text is read at save time, so the value sent is whatever each spinner shows when
        // Save is tapped, however that selection was made.
        i1 = spn_i1.getText().toString();
        i1a = txt_i1.getText().toString();
        i2 = spn_i2.getText().toString();
        i2a = txt_i2.getText().toString();
        i3 = spn_i3.getText().toString();
        i3a = txt_i3.getText().toString();
        i4 = spn_i4.getText().toString();
        i4a = txt_i4.getText().toString();
        i5 = spn_i5.getText().toString();
        i5a = txt_i5.getText().toString();
        // The newest row's choices as that row shows them now; null when no row was added.
        lainnya = spn_lainnya == null ? null : spn_lainnya.getText().toString();
        // i6a carries the newest row's spinner text and i6 its title. With no row left, both are
        // null.
        i6a = lainnya;
        i6 = judul;
        ia = txt_ia.getText().toString();
        ib = txt_ib.getText().toString();
        ic = txt_ic.getText().toString();



        // The keys match the ones getSqlDetails reads back (i1 to i5, i1a to i5a, masukanA to
        // masukanC), so a saved answer can be loaded into the same widgets.
        HashMap<String, String> map = new HashMap<String, String>();

        // kd_responden ties this save to the same record that getSqlDetails loaded.
        map.put("no_responden", kd_responden);
        map.put("i1", i1);
        map.put("i1a", i1a);
        map.put("i2", i2);
        map.put("i2a", i2a);
        map.put("i3", i3);
        map.put("i3a", i3a);
        map.put("i4", i4);
        map.put("i4a", i4a);
        map.put("i5", i5);
        map.put("i5a", i5a);
        // i6 and i6a are never read in getSqlDetails, so extra rows are sent but are not rebuilt
        // when the form is loaded again.
        map.put("i6", i6);
        map.put("i6a", i6a);
        map.put("masukanA", ia);
        map.put("masukanB", ib);
        map.put("masukanC", ic);

        wordList.add(map);

        Log.d("Datanya", data.toString());

        params.put("tambahResponden", wordList);
        // Prints the params to standard output and to the log; neither print changes the request.
        System.out.println(params);
        Log.d("Data : ", String.valueOf(params));
        // The response handler runs asynchronously. If the fragment is detached by then, it
        // returns without a toast.
        client.post(AppConfig.URL_UPDATE, params, new AsyncHttpResponseHandler() {

            // Called with the response body as a string. The toasts use getContext, which returns
            // null once the fragment is detached, so the isAdded check comes before any UI work.
            @Override
            public void onSuccess(String response) {
                // Nothing is shown once the user has left this form.
                if (!isAdded()) return;
                System.out.println(response);
                try {
                    // A body that is not a JSON object throws here and goes to the catch below.
                    JSONObject obj = new JSONObject(response);
                    // Only a boolean "status" of true counts as saved. A status of false, a parse
                    // failure or a missing key shows "Tidak Tersimpan!".
                    boolean status = obj.getBoolean("status");
                    // The parsed status is logged at error level whether it is true or false.
                    Log.e("Status ", String.valueOf(status));
                    if (status) {
                        Toast.makeText(getContext(), "Data Tersimpan!", Toast.LENGTH_LONG).show();
                        // The confirmation dialog appears only once the answers are stored, so the
                        // user is asked to leave only then.
                        dialogConfirm();
                    } else {
                        Toast.makeText(getContext(), "Tidak Tersimpan!", Toast.LENGTH_LONG).show();
                    }

                } catch (JSONException e) {
                    // Handles a body that is not JSON and a missing or unusable status the same
                    // way. The raw response is already printed above, so its text can still be
                    // seen.
                    Toast.makeText(getContext(), "Tidak Tersimpan!", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }

            // Receives the HTTP status and error when the request fails. 404 and 500 get their own
            // toasts; every other status gets the generic message, which names a lost connection
            // as the most common cause.
            @Override
            public void onFailure(int statusCode, Throwable error, String content) {
                if (!isAdded()) return;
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
     * Asks whether the user is done after a successful save. Ya starts KuesionerList without
     * finishing the current activity; Tidak only closes the dialog.
     */
    public void dialogConfirm() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(getContext());
        builder1.setMessage("Apakah anda sudah selesai?");
        // Cancelable, unlike the title dialog, so the back key closes it with the same effect as
        // Tidak.
        builder1.setCancelable(true);

        builder1.setPositiveButton(
                "Ya",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // getActivity is the Intent's context. The dialog is opened only from
                        // onSuccess after the isAdded check, so the fragment is attached when the
                        // dialog opens.
                        startActivity(new Intent(getActivity(), KuesionerList.class));
                    }
                });

        builder1.setNegativeButton(
                "Tidak",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();

                    }
                });

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    /**
     * Loads the stored answers for kd_responden and puts them back into the form. A progress
     * dialog covers the form while the Volley GET runs. For each record in "data", the five answer
     * strings are matched against fixed lists to rebuild each spinner's selection and reveal the
     * free-text boxes, and txt_ia to txt_ic are filled.
     */
    private void getSqlDetails() {
        // Indeterminate and shown before the request is queued; one of the two callbacks below
        // dismisses or hides it.
        final ProgressDialog dialog = ProgressDialog.show(getActivity(), "Loading...", "Please wait...", true);
        dialog.show();
        // Volley delivers both callbacks on the main thread, so the lambdas below can change views
        // directly.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, AppConfig.URL_DATA_RESPONDEN + kd_responden,
                response -> {
                    // Dismissed while the form is shown. Once its activity is gone, its window went
                    // with it and only hiding is safe.
                    if (isAdded()) dialog.dismiss(); else dialog.hide();
                    // A JSONException from parsing or from a missing "status", "data" or answer
                    // key stops processing at that point. Selections already applied stay, the
                    // later questions and records are skipped, and the stack trace is printed.
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // With status false nothing in the form changes, and it keeps the index 0
                        // defaults from spinner_i1 to spinner_i5.
                        boolean status = jsonObject.getBoolean("status");
                        if (status) {
                            JSONArray productObj = jsonObject.getJSONArray("data");
                            // Records are applied in order, each with new arrays, so a later
                            // record replaces the selection of any question it matches. With two
                            // records, a question matched in both ends with the second record's
                            // answer; a question matched only in the first keeps the first's.
                            for (int i = 0; i < productObj.length(); i++) {
                                JSONObject c = productObj.getJSONObject(i);
                                // New arrays for each record, all false, sized from adapter1 to
                                // adapter5. Only the matched branch sets entries to true before
                                // setSelected, so indexes the answer does not name end up
                                // unselected.
                                boolean selectedItems[] = new boolean[adapter1.getCount()];
                                boolean selectedItems2[] = new boolean[adapter2.getCount()];
                                boolean selectedItems3[] = new boolean[adapter3.getCount()];
                                boolean selectedItems4[] = new boolean[adapter4.getCount()];
                                boolean selectedItems5[] = new boolean[adapter5.getCount()];

                                // Matching is exact, case-sensitive and order-sensitive. Each
                                // single name fixes an index from 0 to 7; a combined answer must
                                // list its names in ascending index order, joined by ", ". An
                                // answer with the names in the other order, different spacing or a
                                // trailing comma matches no branch, and spn_i1 keeps its current
                                // selection.
                                if (c.getString("i1").equals("Jasa Marga")) {
                                    selectedItems[0] = true;
                                    spn_i1.setSelected(selectedItems);
                                } else if (c.getString("i1").equals("Pertamina")) {
                                    selectedItems[1] = true;
                                    spn_i1.setSelected(selectedItems);
                                } else if (c.getString("i1").equals("Wijaya Karya")) {
                                    selectedItems[2] = true;
                                    spn_i1.setSelected(selectedItems);
                                } else if (c.getString("i1").equals("Telkom")) {
                                    selectedItems[3] = true;
                                    spn_i1.setSelected(selectedItems);
                                } else if (c.getString("i1").equals("Pelni")) {
                                    selectedItems[4] = true;
                                    spn_i1.setSelected(selectedItems);
                                } else if (c.getString("i1").equals("PLN")) {
                                    selectedItems[5] = true;
                                    spn_i1.setSelected(selectedItems);
                                } else if (c.getString("i1").equals("Bank Mandiri")) {
                                    selectedItems[6] = true;
                                    spn_i1.setSelected(selectedItems);
                                } else if (c.getString("i1").equals("Lainnya")) {
                                    txt_i1.setVisibility(View.VISIBLE);
                                    txt_i1.setText(c.getString("i1a"));
                                    selectedItems[7] = true;
                                    spn_i1.setSelected(selectedItems);
                                } else if (c.getString("i1").equals("Jasa Marga, Pertamina")) {
                                    selectedItems[0] = true;
                                    selectedItems[1] = true;
                                    spn_i1.setSelected(selectedItems);

                                } else if (c.getString("i1").equals("Jasa Marga, Wijaya Karya")) {
                                    selectedItems[0] = true;
                                    selectedItems[2] = true;
                                    spn_i1.setSelected(selectedItems);

                                } else if (c.getString("i1").equals("Jasa Marga, Telkom")) {
                                    selectedItems[0] = true;
                                    selectedItems[3] = true;
                                    spn_i1.setSelected(selectedItems);

                                } else if (c.getString("i1").equals("Jasa Marga, Pelni")) {
                                    selectedItems[0] = true;
                                    selectedItems[4] = true;
                                    spn_i1.setSelected(selectedItems);

                                } else if (c.getString("i1").equals("Jasa Marga, PLN")) {
                                    selectedItems[0] = true;
                                    selectedItems[5] = true;
                                    spn_i1.setSelected(selectedItems);
                                } else if (c.getString("i1").equals("Jasa Marga, Bank Mandiri")) {
                                    selectedItems[0] = true;
                                    selectedItems[6] = true;
                                    spn_i1.setSelected(selectedItems);

                                } else if (c.getString("i1").equals("Jasa Marga, Lainnya")) {
                                    // Pairs that include index 7 show txt_i1 and set its text
                                    // before the selection is applied; the text is whatever i1a
                                    // holds, including an empty string.
                                    txt_i1.setVisibility(View.VISIBLE);
                                    txt_i1.setText(c.getString("i1a"));
                                    selectedItems[0] = true;
                                    selectedItems[7] = true;
                                    spn_i1.setSelected(selectedItems);

                                } else if (c.getString("i1").equals("Pertamina, Wijaya Karya")) {
                                    selectedItems[1] = true;
                                    selectedItems[2] = true;
                                    spn_i1.setSelected(selectedItems);

                                } else if (c.getString("i1").equals("Pertamina, Telkom")) {
                                    selectedItems[1] = true;
                                    selectedItems[3] = true;
                                    spn_i1.setSelected(selectedItems);

                                } else if (c.getString("i1").equals("Pertamina, Pelni")) {
                                    selectedItems[1] = true;
                                    selectedItems[4] = true;
                                    spn_i1.setSelected(selectedItems);

                                } else if (c.getString("i1").equals("Pertamina, PLN")) {
                                    selectedItems[1] = true;
                                    selectedItems[5] = true;
                                    spn_i1.setSelected(selectedItems);

                                } else if (c.getString("i1").equals("Pertamina, Bank Mandiri")) {
                                    selectedItems[1] = true;
                                    selectedItems[6] = true;
                                    spn_i1.setSelected(selectedItems);

                                } else if (c.getString("i1").equals("Pertamina, Lainnya")) {
                                    txt_i1.setVisibility(View.VISIBLE);
                                    txt_i1.setText(c.getString("i1a"));
                                    selectedItems[1] = true;
                                    selectedItems[7] = true;
                                    spn_i1.setSelected(selectedItems);
                                } else if (c.getString("i1").equals("Wijaya Karya, Telkom")) {
                                    selectedItems[2] = true;
                                    selectedItems[3] = true;
                                    spn_i1.setSelected(selectedItems);

                                } else if (c.getString("i1").equals("Wijaya Karya, Pelni")) {
                                    selectedItems[2] = true;
                                    selectedItems[4] = true;
                                    spn_i1.setSelected(selectedItems);

                                } else if (c.getString("i1").equals("Wijaya Karya, PLN")) {
                                    selectedItems[2] = true;
                                    selectedItems[5] = true;
                                    spn_i1.setSelected(selectedItems);

                                } else if (c.getString("i1").equals("Wijaya Karya, Bank Mandiri")) {
                                    selectedItems[2] = true;
                                    selectedItems[6] = true;
                                    spn_i1.setSelected(selectedItems);

                                } else if (c.getString("i1").equals("Wijaya Karya, Lainnya")) {
                                    txt_i1.setVisibility(View.VISIBLE);
                                    txt_i1.setText(c.getString("i1a"));
                                    selectedItems[2] = true;
                                    selectedItems[7] = true;
                                    spn_i1.setSelected(selectedItems);

                                } else if (c.getString("i1").equals("Telkom, Pelni")) {
                                    selectedItems[3] = true;
                                    selectedItems[4] = true;
                                    spn_i1.setSelected(selectedItems);

                                } else if (c.getString("i1").equals("Telkom, PLN")) {
                                    selectedItems[3] = true;
                                    selectedItems[5] = true;
                                    spn_i1.setSelected(selectedItems);

                                } else if (c.getString("i1").equals("Telkom, Bank Mandiri")) {
                                    selectedItems[3] = true;
                                    selectedItems[6] = true;
                                    spn_i1.setSelected(selectedItems);

                                } else if (c.getString("i1").equals("Telkom, Lainnya")) {
                                    txt_i1.setVisibility(View.VISIBLE);
                                    txt_i1.setText(c.getString("i1a"));
                                    selectedItems[3] = true;
                                    selectedItems[7] = true;
                                    spn_i1.setSelected(selectedItems);

                                } else if (c.getString("i1").equals("Pelni, PLN")) {
                                    selectedItems[4] = true;
                                    selectedItems[5] = true;
                                    spn_i1.setSelected(selectedItems);

                                } else if (c.getString("i1").equals("Pelni, Bank Mandiri")) {
                                    selectedItems[4] = true;
                                    selectedItems[6] = true;
                                    spn_i1.setSelected(selectedItems);

                                } else if (c.getString("i1").equals("Pelni, Lainnya")) {
                                    txt_i1.setVisibility(View.VISIBLE);
                                    txt_i1.setText(c.getString("i1a"));
                                    selectedItems[4] = true;
                                    selectedItems[7] = true;
                                    spn_i1.setSelected(selectedItems);

                                } else if (c.getString("i1").equals("PLN, Bank Mandiri")) {
                                    selectedItems[5] = true;
                                    selectedItems[6] = true;
                                    spn_i1.setSelected(selectedItems);

                                } else if (c.getString("i1").equals("PLN, Lainnya")) {
                                    txt_i1.setVisibility(View.VISIBLE);
                                    txt_i1.setText(c.getString("i1a"));
                                    selectedItems[5] = true;
                                    selectedItems[7] = true;
                                    spn_i1.setSelected(selectedItems);

                                } else if (c.getString("i1").equals("Bank Mandiri, Lainnya")) {
                                    txt_i1.setVisibility(View.VISIBLE);
                                    txt_i1.setText(c.getString("i1a"));
                                    selectedItems[6] = true;
                                    selectedItems[7] = true;
                                    spn_i1.setSelected(selectedItems);

                                } else if (c.getString("i1").equals("Jasa Marga, Pertamina, Wijaya Karya")) {
                                    // Three-name answers match only when the first name is the
                                    // index-0 item: 21 branches, covering index 0 with every pair
                                    // drawn from indexes 1 to 7. A three-name answer without index
                                    // 0, or any answer with four or more names, matches nothing
                                    // and leaves spn_i1 as it was.
                                    selectedItems[0] = true;
                                    selectedItems[1] = true;
                                    selectedItems[2] = true;
                                    spn_i1.setSelected(selectedItems);

                                } else if (c.getString("i1").equals("Jasa Marga, Pertamina, Telkom")) {
                                    selectedItems[0] = true;
                                    selectedItems[1] = true;
                                    selectedItems[3] = true;
                                    spn_i1.setSelected(selectedItems);

                                } else if (c.getString("i1").equals("Jasa Marga, Pertamina, Pelni")) {
                                    selectedItems[0] = true;
                                    selectedItems[1] = true;
                                    selectedItems[4] = true;
                                    spn_i1.setSelected(selectedItems);

                                } else if (c.getString("i1").equals("Jasa Marga, Pertamina, PLN")) {
                                    selectedItems[0] = true;
                                    selectedItems[1] = true;
                                    selectedItems[5] = true;
                                    spn_i1.setSelected(selectedItems);

                                } else if (c.getString("i1").equals("Jasa Marga, Pertamina, Bank Mandiri")) {
                                    selectedItems[0] = true;
                                    selectedItems[1] = true;
                                    selectedItems[6] = true;
                                    spn_i1.setSelected(selectedItems);

                                } else if (c.getString("i1").equals("Jasa Marga, Pertamina, Lainnya")) {
                                    // In the three-name branches that include index 7, the array
                                    // entries are set before txt_i1 is filled, the reverse of the
                                    // shorter branches. The order makes no difference, since the
                                    // array is local and setSelected runs last in every branch.
                                    selectedItems[0] = true;
                                    selectedItems[1] = true;
                                    selectedItems[7] = true;
                                    txt_i1.setVisibility(View.VISIBLE);
                                    txt_i1.setText(c.getString("i1a"));

                                    spn_i1.setSelected(selectedItems);

                                } else if (c.getString("i1").equals("Jasa Marga, Wijaya Karya, Telkom")) {
                                    selectedItems[0] = true;
                                    selectedItems[2] = true;
                                    selectedItems[3] = true;
                                    spn_i1.setSelected(selectedItems);

                                } else if (c.getString("i1").equals("Jasa Marga, Wijaya Karya, Pelni")) {
                                    selectedItems[0] = true;
                                    selectedItems[2] = true;
                                    selectedItems[4] = true;
                                    spn_i1.setSelected(selectedItems);

                                } else if (c.getString("i1").equals("Jasa Marga, Wijaya Karya, PLN")) {
                                    selectedItems[0] = true;
                                    selectedItems[2] = true;
                                    selectedItems[5] = true;
                                    spn_i1.setSelected(selectedItems);

                                } else if (c.getString("i1").equals("Jasa Marga, Wijaya Karya, Bank Mandiri")) {
                                    selectedItems[0] = true;
                                    selectedItems[2] = true;
                                    selectedItems[6] = true;
                                    spn_i1.setSelected(selectedItems);

                                } else if (c.getString("i1").equals("Jasa Marga, Wijaya Karya, Lainnya")) {
                                    selectedItems[0] = true;
                                    selectedItems[2] = true;
                                    selectedItems[7] = true;
                                    txt_i1.setVisibility(View.VISIBLE);
                                    txt_i1.setText(c.getString("i1a"));

                                    spn_i1.setSelected(selectedItems);

                                } else if (c.getString("i1").equals("Jasa Marga, Telkom, Pelni")) {
                                    selectedItems[0] = true;
                                    selectedItems[3] = true;
                                    selectedItems[4] = true;
                                    spn_i1.setSelected(selectedItems);

                                } else if (c.getString("i1").equals("Jasa Marga, Telkom, PLN")) {
                                    selectedItems[0] = true;
                                    selectedItems[3] = true;
                                    selectedItems[5] = true;
                                    spn_i1.setSelected(selectedItems);

                                } else if (c.getString("i1").equals("Jasa Marga, Telkom, Bank Mandiri")) {
                                    selectedItems[0] = true;
                                    selectedItems[3] = true;
                                    selectedItems[6] = true;
                                    spn_i1.setSelected(selectedItems);

                                } else if (c.getString("i1").equals("Jasa Marga, Telkom, Lainnya")) {
                                    selectedItems[0] = true;
                                    selectedItems[3] = true;
                                    selectedItems[7] = true;
                                    txt_i1.setVisibility(View.VISIBLE);
                                    txt_i1.setText(c.getString("i1a"));

                                    spn_i1.setSelected(selectedItems);

                                } else if (c.getString("i1").equals("Jasa Marga, Pelni, PLN")) {
                                    selectedItems[0] = true;
                                    selectedItems[4] = true;
                                    selectedItems[5] = true;
                                    spn_i1.setSelected(selectedItems);

                                } else if (c.getString("i1").equals("Jasa Marga, Pelni, Bank Mandiri")) {
                                    selectedItems[0] = true;
                                    selectedItems[4] = true;
                                    selectedItems[6] = true;
                                    spn_i1.setSelected(selectedItems);

                                } else if (c.getString("i1").equals("Jasa Marga, Pelni, Lainnya")) {
                                    selectedItems[0] = true;
                                    selectedItems[4] = true;
                                    selectedItems[7] = true;
                                    txt_i1.setVisibility(View.VISIBLE);
                                    txt_i1.setText(c.getString("i1a"));

                                    spn_i1.setSelected(selectedItems);

                                } else if (c.getString("i1").equals("Jasa Marga, PLN, Bank Mandiri")) {
                                    selectedItems[0] = true;
                                    selectedItems[5] = true;
                                    selectedItems[6] = true;
                                    spn_i1.setSelected(selectedItems);

                                } else if (c.getString("i1").equals("Jasa Marga, PLN, Lainnya")) {
                                    selectedItems[0] = true;
                                    selectedItems[5] = true;
                                    selectedItems[7] = true;
                                    txt_i1.setVisibility(View.VISIBLE);
                                    txt_i1.setText(c.getString("i1a"));

                                    spn_i1.setSelected(selectedItems);

                                } else if (c.getString("i1").equals("Jasa Marga, Bank Mandiri, Lainnya")) {
                                    // The last i1 branch. Any other string falls through with no
                                    // change to spn_i1 or txt_i1. c.getString("i1") is looked up
                                    // again in each condition, so a missing key throws at the
                                    // first comparison.
                                    selectedItems[0] = true;
                                    selectedItems[6] = true;
                                    selectedItems[7] = true;
                                    txt_i1.setVisibility(View.VISIBLE);
                                    txt_i1.setText(c.getString("i1a"));

                                    spn_i1.setSelected(selectedItems);

                                }

                                // Question 2 is matched the same way as question 1.
                                if (c.getString("i2").equals("Jasa Marga")) {
                                    // selectedItems2 was created all false for this record, so a
                                    // single-name answer leaves exactly one true entry; for the
                                    // index-0 name it is true at 0 and false at 1 to 7.
                                    selectedItems2[0] = true;
                                    spn_i2.setSelected(selectedItems2);
                                } else if (c.getString("i2").equals("Pertamina")) {
                                    selectedItems2[1] = true;
                                    spn_i2.setSelected(selectedItems2);
                                } else if (c.getString("i2").equals("Wijaya Karya")) {
                                    selectedItems2[2] = true;
                                    spn_i2.setSelected(selectedItems2);
                                } else if (c.getString("i2").equals("Telkom")) {
                                    selectedItems2[3] = true;
                                    spn_i2.setSelected(selectedItems2);
                                } else if (c.getString("i2").equals("Pelni")) {
                                    selectedItems2[4] = true;
                                    spn_i2.setSelected(selectedItems2);
                                } else if (c.getString("i2").equals("PLN")) {
                                    selectedItems2[5] = true;
                                    spn_i2.setSelected(selectedItems2);
                                } else if (c.getString("i2").equals("Bank Mandiri")) {
                                    selectedItems2[6] = true;
                                    spn_i2.setSelected(selectedItems2);
                                } else if (c.getString("i2").equals("Lainnya")) {
                                    // The i2a key is read only inside branches that set index 7,
                                    // so a record without i2a throws only when its i2 answer
                                    // includes that item; other answers load without it.
                                    txt_i2.setVisibility(View.VISIBLE);
                                    txt_i2.setText(c.getString("i2a"));
                                    selectedItems2[7] = true;
                                    spn_i2.setSelected(selectedItems2);
                                } else if (c.getString("i2").equals("Jasa Marga, Pertamina")) {
                                    selectedItems2[0] = true;
                                    selectedItems2[1] = true;
                                    spn_i2.setSelected(selectedItems2);

                                } else if (c.getString("i2").equals("Jasa Marga, Wijaya Karya")) {
                                    selectedItems2[0] = true;
                                    selectedItems2[2] = true;
                                    spn_i2.setSelected(selectedItems2);

                                } else if (c.getString("i2").equals("Jasa Marga, Telkom")) {
                                    selectedItems2[0] = true;
                                    selectedItems2[3] = true;
                                    spn_i2.setSelected(selectedItems2);

                                } else if (c.getString("i2").equals("Jasa Marga, Pelni")) {
                                    selectedItems2[0] = true;
                                    selectedItems2[4] = true;
                                    spn_i2.setSelected(selectedItems2);

                                } else if (c.getString("i2").equals("Jasa Marga, PLN")) {
                                    selectedItems2[0] = true;
                                    selectedItems2[5] = true;
                                    spn_i2.setSelected(selectedItems2);
                                } else if (c.getString("i2").equals("Jasa Marga, Bank Mandiri")) {
                                    selectedItems2[0] = true;
                                    selectedItems2[6] = true;
                                    spn_i2.setSelected(selectedItems2);

                                } else if (c.getString("i2").equals("Jasa Marga, Lainnya")) {
                                    txt_i2.setVisibility(View.VISIBLE);
                                    txt_i2.setText(c.getString("i2a"));
                                    selectedItems2[0] = true;
                                    selectedItems2[7] = true;
                                    spn_i2.setSelected(selectedItems2);
                                } else if (c.getString("i2").equals("Pertamina, Wijaya Karya")) {
                                    selectedItems2[1] = true;
                                    selectedItems2[2] = true;
                                    spn_i2.setSelected(selectedItems2);

                                } else if (c.getString("i2").equals("Pertamina, Telkom")) {
                                    selectedItems2[1] = true;
                                    selectedItems2[3] = true;
                                    spn_i2.setSelected(selectedItems2);

                                } else if (c.getString("i2").equals("Pertamina, Pelni")) {
                                    selectedItems2[1] = true;
                                    selectedItems2[4] = true;
                                    spn_i2.setSelected(selectedItems2);

                                } else if (c.getString("i2").equals("Pertamina, PLN")) {
                                    selectedItems2[1] = true;
                                    selectedItems2[5] = true;
                                    spn_i2.setSelected(selectedItems2);

                                } else if (c.getString("i2").equals("Pertamina, Bank Mandiri")) {
                                    selectedItems2[1] = true;
                                    selectedItems2[6] = true;
                                    spn_i2.setSelected(selectedItems2);

                                } else if (c.getString("i2").equals("Pertamina, Lainnya")) {
                                    txt_i2.setVisibility(View.VISIBLE);
                                    txt_i2.setText(c.getString("i2a"));
                                    selectedItems2[1] = true;
                                    selectedItems2[7] = true;
                                    spn_i2.setSelected(selectedItems2);
                                } else if (c.getString("i2").equals("Wijaya Karya, Telkom")) {
                                    selectedItems2[2] = true;
                                    selectedItems2[3] = true;
                                    spn_i2.setSelected(selectedItems2);

                                } else if (c.getString("i2").equals("Wijaya Karya, Pelni")) {
                                    selectedItems2[2] = true;
                                    selectedItems2[4] = true;
                                    spn_i2.setSelected(selectedItems2);

                                } else if (c.getString("i2").equals("Wijaya Karya, PLN")) {
                                    selectedItems2[2] = true;
                                    selectedItems2[5] = true;
                                    spn_i2.setSelected(selectedItems2);

                                } else if (c.getString("i2").equals("Wijaya Karya, Bank Mandiri")) {
                                    selectedItems2[2] = true;
                                    selectedItems2[6] = true;
                                    spn_i2.setSelected(selectedItems2);

                                } else if (c.getString("i2").equals("Wijaya Karya, Lainnya")) {
                                    txt_i2.setVisibility(View.VISIBLE);
                                    txt_i2.setText(c.getString("i2a"));
                                    selectedItems2[2] = true;
                                    selectedItems2[7] = true;
                                    spn_i2.setSelected(selectedItems2);

                                } else if (c.getString("i2").equals("Telkom, Pelni")) {
                                    selectedItems2[3] = true;
                                    selectedItems2[4] = true;
                                    spn_i2.setSelected(selectedItems2);

                                } else if (c.getString("i2").equals("Telkom, PLN")) {
                                    selectedItems2[3] = true;
                                    selectedItems2[5] = true;
                                    spn_i2.setSelected(selectedItems2);

                                } else if (c.getString("i2").equals("Telkom, Bank Mandiri")) {
                                    selectedItems2[3] = true;
                                    selectedItems2[6] = true;
                                    spn_i2.setSelected(selectedItems2);

                                } else if (c.getString("i2").equals("Telkom, Lainnya")) {
                                    txt_i2.setVisibility(View.VISIBLE);
                                    txt_i2.setText(c.getString("i2a"));
                                    selectedItems2[3] = true;
                                    selectedItems2[7] = true;
                                    spn_i2.setSelected(selectedItems2);

                                } else if (c.getString("i2").equals("Pelni, PLN")) {
                                    selectedItems2[4] = true;
                                    selectedItems2[5] = true;
                                    spn_i2.setSelected(selectedItems2);

                                } else if (c.getString("i2").equals("Pelni, Bank Mandiri")) {
                                    selectedItems2[4] = true;
                                    selectedItems2[6] = true;
                                    spn_i2.setSelected(selectedItems2);

                                } else if (c.getString("i2").equals("Pelni, Lainnya")) {
                                    // Example: an answer pairing index 4 with index 7 sets true at
                                    // 4 and 7, shows txt_i2 and fills it with the i2a text.
                                    txt_i2.setVisibility(View.VISIBLE);
                                    txt_i2.setText(c.getString("i2a"));
                                    selectedItems2[4] = true;
                                    selectedItems2[7] = true;
                                    spn_i2.setSelected(selectedItems2);

                                } else if (c.getString("i2").equals("PLN, Bank Mandiri")) {
                                    selectedItems2[5] = true;
                                    selectedItems2[6] = true;
                                    spn_i2.setSelected(selectedItems2);

                                } else if (c.getString("i2").equals("PLN, Lainnya")) {
                                    txt_i2.setVisibility(View.VISIBLE);
                                    txt_i2.setText(c.getString("i2a"));
                                    selectedItems2[5] = true;
                                    selectedItems2[7] = true;
                                    spn_i2.setSelected(selectedItems2);

                                } else if (c.getString("i2").equals("Bank Mandiri, Lainnya")) {
                                    txt_i2.setVisibility(View.VISIBLE);
                                    txt_i2.setText(c.getString("i2a"));
                                    selectedItems2[6] = true;
                                    selectedItems2[7] = true;
                                    spn_i2.setSelected(selectedItems2);

                                } else if (c.getString("i2").equals("Jasa Marga, Pertamina, Wijaya Karya")) {
                                    selectedItems2[0] = true;
                                    selectedItems2[1] = true;
                                    selectedItems2[2] = true;
                                    spn_i2.setSelected(selectedItems2);

                                } else if (c.getString("i2").equals("Jasa Marga, Pertamina, Telkom")) {
                                    selectedItems2[0] = true;
                                    selectedItems2[1] = true;
                                    selectedItems2[3] = true;
                                    spn_i2.setSelected(selectedItems2);

                                } else if (c.getString("i2").equals("Jasa Marga, Pertamina, Pelni")) {
                                    selectedItems2[0] = true;
                                    selectedItems2[1] = true;
                                    selectedItems2[4] = true;
                                    spn_i2.setSelected(selectedItems2);

                                } else if (c.getString("i2").equals("Jasa Marga, Pertamina, PLN")) {
                                    selectedItems2[0] = true;
                                    selectedItems2[1] = true;
                                    selectedItems2[5] = true;
                                    spn_i2.setSelected(selectedItems2);

                                } else if (c.getString("i2").equals("Jasa Marga, Pertamina, Bank Mandiri")) {
                                    selectedItems2[0] = true;
                                    selectedItems2[1] = true;
                                    selectedItems2[6] = true;
                                    spn_i2.setSelected(selectedItems2);

                                } else if (c.getString("i2").equals("Jasa Marga, Pertamina, Lainnya")) {
                                    selectedItems2[0] = true;
                                    selectedItems2[1] = true;
                                    selectedItems2[7] = true;
                                    txt_i2.setVisibility(View.VISIBLE);
                                    txt_i2.setText(c.getString("i2a"));

                                    spn_i2.setSelected(selectedItems2);

                                } else if (c.getString("i2").equals("Jasa Marga, Wijaya Karya, Telkom")) {
                                    selectedItems2[0] = true;
                                    selectedItems2[2] = true;
                                    selectedItems2[3] = true;
                                    spn_i2.setSelected(selectedItems2);

                                } else if (c.getString("i2").equals("Jasa Marga, Wijaya Karya, Pelni")) {
                                    selectedItems2[0] = true;
                                    selectedItems2[2] = true;
                                    selectedItems2[4] = true;
                                    spn_i2.setSelected(selectedItems2);

                                } else if (c.getString("i2").equals("Jasa Marga, Wijaya Karya, PLN")) {
                                    selectedItems2[0] = true;
                                    selectedItems2[2] = true;
                                    selectedItems2[5] = true;
                                    spn_i2.setSelected(selectedItems2);

                                } else if (c.getString("i2").equals("Jasa Marga, Wijaya Karya, Bank Mandiri")) {
                                    selectedItems2[0] = true;
                                    selectedItems2[2] = true;
                                    selectedItems2[6] = true;
                                    spn_i2.setSelected(selectedItems2);

                                } else if (c.getString("i2").equals("Jasa Marga, Wijaya Karya, Lainnya")) {
                                    selectedItems2[0] = true;
                                    selectedItems2[2] = true;
                                    selectedItems2[7] = true;
                                    txt_i2.setVisibility(View.VISIBLE);
                                    txt_i2.setText(c.getString("i2a"));

                                    spn_i2.setSelected(selectedItems2);

                                } else if (c.getString("i2").equals("Jasa Marga, Telkom, Pelni")) {
                                    selectedItems2[0] = true;
                                    selectedItems2[3] = true;
                                    selectedItems2[4] = true;
                                    spn_i2.setSelected(selectedItems2);

                                } else if (c.getString("i2").equals("Jasa Marga, Telkom, PLN")) {
                                    selectedItems2[0] = true;
                                    selectedItems2[3] = true;
                                    selectedItems2[5] = true;
                                    spn_i2.setSelected(selectedItems2);

                                } else if (c.getString("i2").equals("Jasa Marga, Telkom, Bank Mandiri")) {
                                    selectedItems2[0] = true;
                                    selectedItems2[3] = true;
                                    selectedItems2[6] = true;
                                    spn_i2.setSelected(selectedItems2);

                                } else if (c.getString("i2").equals("Jasa Marga, Telkom, Lainnya")) {
                                    selectedItems2[0] = true;
                                    selectedItems2[3] = true;
                                    selectedItems2[7] = true;
                                    txt_i2.setVisibility(View.VISIBLE);
                                    txt_i2.setText(c.getString("i2a"));

                                    spn_i2.setSelected(selectedItems2);

                                } else if (c.getString("i2").equals("Jasa Marga, Pelni, PLN")) {
                                    selectedItems2[0] = true;
                                    selectedItems2[4] = true;
                                    selectedItems2[5] = true;
                                    spn_i2.setSelected(selectedItems2);

                                } else if (c.getString("i2").equals("Jasa Marga, Pelni, Bank Mandiri")) {
                                    selectedItems2[0] = true;
                                    selectedItems2[4] = true;
                                    selectedItems2[6] = true;
                                    spn_i2.setSelected(selectedItems2);

                                } else if (c.getString("i2").equals("Jasa Marga, Pelni, Lainnya")) {
                                    selectedItems2[0] = true;
                                    selectedItems2[4] = true;
                                    selectedItems2[7] = true;
                                    txt_i2.setVisibility(View.VISIBLE);
                                    txt_i2.setText(c.getString("i2a"));

                                    spn_i2.setSelected(selectedItems2);

                                } else if (c.getString("i2").equals("Jasa Marga, PLN, Bank Mandiri")) {
                                    selectedItems2[0] = true;
                                    selectedItems2[5] = true;
                                    selectedItems2[6] = true;
                                    spn_i2.setSelected(selectedItems2);

                                } else if (c.getString("i2").equals("Jasa Marga, PLN, Lainnya")) {
                                    selectedItems2[0] = true;
                                    selectedItems2[5] = true;
                                    selectedItems2[7] = true;
                                    txt_i2.setVisibility(View.VISIBLE);
                                    txt_i2.setText(c.getString("i2a"));

                                    spn_i2.setSelected(selectedItems2);

                                } else if (c.getString("i2").equals("Jasa Marga, Bank Mandiri, Lainnya")) {
                                    // The last of the 57 i2 branches (8 single names, 28 pairs, 21
                                    // triples). An unmatched answer is compared with all 57
                                    // strings before falling through, leaving spn_i2 and txt_i2 as
                                    // they were.
                                    selectedItems2[0] = true;
                                    selectedItems2[6] = true;
                                    selectedItems2[7] = true;
                                    txt_i2.setVisibility(View.VISIBLE);
                                    txt_i2.setText(c.getString("i2a"));

                                    spn_i2.setSelected(selectedItems2);

                                }

                                // Question 3 uses the same 57-branch chain, writing selectedItems3
                                // into spn_i3 and revealing txt_i3 with i3a. Each chain has its
                                // own array, spinner and text box, so an unmatched i2 answer does
                                // not affect how i3 is applied.
                                if (c.getString("i3").equals("Jasa Marga")) {
                                    selectedItems3[0] = true;
                                    spn_i3.setSelected(selectedItems3);
                                } else if (c.getString("i3").equals("Pertamina")) {
                                    selectedItems3[1] = true;
                                    spn_i3.setSelected(selectedItems3);
                                } else if (c.getString("i3").equals("Wijaya Karya")) {
                                    selectedItems3[2] = true;
                                    spn_i3.setSelected(selectedItems3);
                                } else if (c.getString("i3").equals("Telkom")) {
                                    selectedItems3[3] = true;
                                    spn_i3.setSelected(selectedItems3);
                                } else if (c.getString("i3").equals("Pelni")) {
                                    selectedItems3[4] = true;
                                    spn_i3.setSelected(selectedItems3);
                                } else if (c.getString("i3").equals("PLN")) {
                                    selectedItems3[5] = true;
                                    spn_i3.setSelected(selectedItems3);
                                } else if (c.getString("i3").equals("Bank Mandiri")) {
                                    selectedItems3[6] = true;
                                    spn_i3.setSelected(selectedItems3);
                                } else if (c.getString("i3").equals("Lainnya")) {
                                    txt_i3.setVisibility(View.VISIBLE);
                                    txt_i3.setText(c.getString("i3a"));
                                    selectedItems3[7] = true;
                                    spn_i3.setSelected(selectedItems3);
                                } else if (c.getString("i3").equals("Jasa Marga, Pertamina")) {
                                    selectedItems3[0] = true;
                                    selectedItems3[1] = true;
                                    spn_i3.setSelected(selectedItems3);

                                } else if (c.getString("i3").equals("Jasa Marga, Wijaya Karya")) {
                                    selectedItems3[0] = true;
                                    selectedItems3[2] = true;
                                    spn_i3.setSelected(selectedItems3);

                                } else if (c.getString("i3").equals("Jasa Marga, Telkom")) {
                                    selectedItems3[0] = true;
                                    selectedItems3[3] = true;
                                    spn_i3.setSelected(selectedItems3);

                                } else if (c.getString("i3").equals("Jasa Marga, Pelni")) {
                                    selectedItems3[0] = true;
                                    selectedItems3[4] = true;
                                    spn_i3.setSelected(selectedItems3);

                                } else if (c.getString("i3").equals("Jasa Marga, PLN")) {
                                    selectedItems3[0] = true;
                                    selectedItems3[5] = true;
                                    spn_i3.setSelected(selectedItems3);
                                } else if (c.getString("i3").equals("Jasa Marga, Bank Mandiri")) {
                                    selectedItems3[0] = true;
                                    selectedItems3[6] = true;
                                    spn_i3.setSelected(selectedItems3);

                                } else if (c.getString("i3").equals("Jasa Marga, Lainnya")) {
                                    // Example: an answer naming indexes 0 and 7 shows txt_i3,
                                    // fills it from i3a and sets true at 0 and 7, all in one
                                    // branch.
                                    txt_i3.setVisibility(View.VISIBLE);
                                    txt_i3.setText(c.getString("i3a"));
                                    selectedItems3[0] = true;
                                    selectedItems3[7] = true;
                                    spn_i3.setSelected(selectedItems3);
                                } else if (c.getString("i3").equals("Pertamina, Wijaya Karya")) {
                                    selectedItems3[1] = true;
                                    selectedItems3[2] = true;
                                    spn_i3.setSelected(selectedItems3);

                                } else if (c.getString("i3").equals("Pertamina, Telkom")) {
                                    selectedItems3[1] = true;
                                    selectedItems3[3] = true;
                                    spn_i3.setSelected(selectedItems3);

                                } else if (c.getString("i3").equals("Pertamina, Pelni")) {
                                    selectedItems3[1] = true;
                                    selectedItems3[4] = true;
                                    spn_i3.setSelected(selectedItems3);

                                } else if (c.getString("i3").equals("Pertamina, PLN")) {
                                    selectedItems3[1] = true;
                                    selectedItems3[5] = true;
                                    spn_i3.setSelected(selectedItems3);

                                } else if (c.getString("i3").equals("Pertamina, Bank Mandiri")) {
                                    selectedItems3[1] = true;
                                    selectedItems3[6] = true;
                                    spn_i3.setSelected(selectedItems3);

                                } else if (c.getString("i3").equals("Pertamina, Lainnya")) {
                                    txt_i3.setVisibility(View.VISIBLE);
                                    txt_i3.setText(c.getString("i3a"));
                                    selectedItems3[1] = true;
                                    selectedItems3[7] = true;
                                    spn_i3.setSelected(selectedItems3);
                                } else if (c.getString("i3").equals("Wijaya Karya, Telkom")) {
                                    selectedItems3[2] = true;
                                    selectedItems3[3] = true;
                                    spn_i3.setSelected(selectedItems3);

                                } else if (c.getString("i3").equals("Wijaya Karya, Pelni")) {
                                    selectedItems3[2] = true;
                                    selectedItems3[4] = true;
                                    spn_i3.setSelected(selectedItems3);

                                } else if (c.getString("i3").equals("Wijaya Karya, PLN")) {
                                    selectedItems3[2] = true;
                                    selectedItems3[5] = true;
                                    spn_i3.setSelected(selectedItems3);

                                } else if (c.getString("i3").equals("Wijaya Karya, Bank Mandiri")) {
                                    selectedItems3[2] = true;
                                    selectedItems3[6] = true;
                                    spn_i3.setSelected(selectedItems3);

                                } else if (c.getString("i3").equals("Wijaya Karya, Lainnya")) {
                                    txt_i3.setVisibility(View.VISIBLE);
                                    txt_i3.setText(c.getString("i3a"));
                                    selectedItems3[2] = true;
                                    selectedItems3[7] = true;
                                    spn_i3.setSelected(selectedItems3);

                                } else if (c.getString("i3").equals("Telkom, Pelni")) {
                                    selectedItems3[3] = true;
                                    selectedItems3[4] = true;
                                    spn_i3.setSelected(selectedItems3);

                                } else if (c.getString("i3").equals("Telkom, PLN")) {
                                    selectedItems3[3] = true;
                                    selectedItems3[5] = true;
                                    spn_i3.setSelected(selectedItems3);

                                } else if (c.getString("i3").equals("Telkom, Bank Mandiri")) {
                                    selectedItems3[3] = true;
                                    selectedItems3[6] = true;
                                    spn_i3.setSelected(selectedItems3);

                                } else if (c.getString("i3").equals("Telkom, Lainnya")) {
                                    txt_i3.setVisibility(View.VISIBLE);
                                    txt_i3.setText(c.getString("i3a"));
                                    selectedItems3[3] = true;
                                    selectedItems3[7] = true;
                                    spn_i3.setSelected(selectedItems3);

                                } else if (c.getString("i3").equals("Pelni, PLN")) {
                                    selectedItems3[4] = true;
                                    selectedItems3[5] = true;
                                    spn_i3.setSelected(selectedItems3);

                                } else if (c.getString("i3").equals("Pelni, Bank Mandiri")) {
                                    selectedItems3[4] = true;
                                    selectedItems3[6] = true;
                                    spn_i3.setSelected(selectedItems3);

                                } else if (c.getString("i3").equals("Pelni, Lainnya")) {
                                    txt_i3.setVisibility(View.VISIBLE);
                                    txt_i3.setText(c.getString("i3a"));
                                    selectedItems3[4] = true;
                                    selectedItems3[7] = true;
                                    spn_i3.setSelected(selectedItems3);

                                } else if (c.getString("i3").equals("PLN, Bank Mandiri")) {
                                    selectedItems3[5] = true;
                                    selectedItems3[6] = true;
                                    spn_i3.setSelected(selectedItems3);

                                } else if (c.getString("i3").equals("PLN, Lainnya")) {
                                    txt_i3.setVisibility(View.VISIBLE);
                                    txt_i3.setText(c.getString("i3a"));
                                    selectedItems3[5] = true;
                                    selectedItems3[7] = true;
                                    spn_i3.setSelected(selectedItems3);

                                } else if (c.getString("i3").equals("Bank Mandiri, Lainnya")) {
                                    txt_i3.setVisibility(View.VISIBLE);
                                    txt_i3.setText(c.getString("i3a"));
                                    selectedItems3[6] = true;
                                    selectedItems3[7] = true;
                                    spn_i3.setSelected(selectedItems3);

                                } else if (c.getString("i3").equals("Jasa Marga, Pertamina, Wijaya Karya")) {
                                    // Triple example: indexes 0, 1 and 2 set three true entries,
                                    // at 0, 1 and 2. This is the first of the 21 triples, all of
                                    // which start with the index-0 name.
                                    selectedItems3[0] = true;
                                    selectedItems3[1] = true;
                                    selectedItems3[2] = true;
                                    spn_i3.setSelected(selectedItems3);

                                } else if (c.getString("i3").equals("Jasa Marga, Pertamina, Telkom")) {
                                    selectedItems3[0] = true;
                                    selectedItems3[1] = true;
                                    selectedItems3[3] = true;
                                    spn_i3.setSelected(selectedItems3);

                                } else if (c.getString("i3").equals("Jasa Marga, Pertamina, Pelni")) {
                                    selectedItems3[0] = true;
                                    selectedItems3[1] = true;
                                    selectedItems3[4] = true;
                                    spn_i3.setSelected(selectedItems3);

                                } else if (c.getString("i3").equals("Jasa Marga, Pertamina, PLN")) {
                                    selectedItems3[0] = true;
                                    selectedItems3[1] = true;
                                    selectedItems3[5] = true;
                                    spn_i3.setSelected(selectedItems3);

                                } else if (c.getString("i3").equals("Jasa Marga, Pertamina, Bank Mandiri")) {
                                    selectedItems3[0] = true;
                                    selectedItems3[1] = true;
                                    selectedItems3[6] = true;
                                    spn_i3.setSelected(selectedItems3);

                                } else if (c.getString("i3").equals("Jasa Marga, Pertamina, Lainnya")) {
                                    selectedItems3[0] = true;
                                    selectedItems3[1] = true;
                                    selectedItems3[7] = true;
                                    txt_i3.setVisibility(View.VISIBLE);
                                    txt_i3.setText(c.getString("i3a"));

                                    spn_i3.setSelected(selectedItems3);

                                } else if (c.getString("i3").equals("Jasa Marga, Wijaya Karya, Telkom")) {
                                    selectedItems3[0] = true;
                                    selectedItems3[2] = true;
                                    selectedItems3[3] = true;
                                    spn_i3.setSelected(selectedItems3);

                                } else if (c.getString("i3").equals("Jasa Marga, Wijaya Karya, Pelni")) {
                                    selectedItems3[0] = true;
                                    selectedItems3[2] = true;
                                    selectedItems3[4] = true;
                                    spn_i3.setSelected(selectedItems3);

                                } else if (c.getString("i3").equals("Jasa Marga, Wijaya Karya, PLN")) {
                                    selectedItems3[0] = true;
                                    selectedItems3[2] = true;
                                    selectedItems3[5] = true;
                                    spn_i3.setSelected(selectedItems3);

                                } else if (c.getString("i3").equals("Jasa Marga, Wijaya Karya, Bank Mandiri")) {
                                    selectedItems3[0] = true;
                                    selectedItems3[2] = true;
                                    selectedItems3[6] = true;
                                    spn_i3.setSelected(selectedItems3);

                                } else if (c.getString("i3").equals("Jasa Marga, Wijaya Karya, Lainnya")) {
                                    selectedItems3[0] = true;
                                    selectedItems3[2] = true;
                                    selectedItems3[7] = true;
                                    txt_i3.setVisibility(View.VISIBLE);
                                    txt_i3.setText(c.getString("i3a"));

                                    spn_i3.setSelected(selectedItems3);

                                } else if (c.getString("i3").equals("Jasa Marga, Telkom, Pelni")) {
                                    selectedItems3[0] = true;
                                    selectedItems3[3] = true;
                                    selectedItems3[4] = true;
                                    spn_i3.setSelected(selectedItems3);

                                } else if (c.getString("i3").equals("Jasa Marga, Telkom, PLN")) {
                                    selectedItems3[0] = true;
                                    selectedItems3[3] = true;
                                    selectedItems3[5] = true;
                                    spn_i3.setSelected(selectedItems3);

                                } else if (c.getString("i3").equals("Jasa Marga, Telkom, Bank Mandiri")) {
                                    selectedItems3[0] = true;
                                    selectedItems3[3] = true;
                                    selectedItems3[6] = true;
                                    spn_i3.setSelected(selectedItems3);

                                } else if (c.getString("i3").equals("Jasa Marga, Telkom, Lainnya")) {
                                    selectedItems3[0] = true;
                                    selectedItems3[3] = true;
                                    selectedItems3[7] = true;
                                    txt_i3.setVisibility(View.VISIBLE);
                                    txt_i3.setText(c.getString("i3a"));

                                    spn_i3.setSelected(selectedItems3);

                                } else if (c.getString("i3").equals("Jasa Marga, Pelni, PLN")) {
                                    selectedItems3[0] = true;
                                    selectedItems3[4] = true;
                                    selectedItems3[5] = true;
                                    spn_i3.setSelected(selectedItems3);

                                } else if (c.getString("i3").equals("Jasa Marga, Pelni, Bank Mandiri")) {
                                    selectedItems3[0] = true;
                                    selectedItems3[4] = true;
                                    selectedItems3[6] = true;
                                    spn_i3.setSelected(selectedItems3);

                                } else if (c.getString("i3").equals("Jasa Marga, Pelni, Lainnya")) {
                                    selectedItems3[0] = true;
                                    selectedItems3[4] = true;
                                    selectedItems3[7] = true;
                                    txt_i3.setVisibility(View.VISIBLE);
                                    txt_i3.setText(c.getString("i3a"));

                                    spn_i3.setSelected(selectedItems3);

                                } else if (c.getString("i3").equals("Jasa Marga, PLN, Bank Mandiri")) {
                                    selectedItems3[0] = true;
                                    selectedItems3[5] = true;
                                    selectedItems3[6] = true;
                                    spn_i3.setSelected(selectedItems3);

                                } else if (c.getString("i3").equals("Jasa Marga, PLN, Lainnya")) {
                                    selectedItems3[0] = true;
                                    selectedItems3[5] = true;
                                    selectedItems3[7] = true;
                                    txt_i3.setVisibility(View.VISIBLE);
                                    txt_i3.setText(c.getString("i3a"));

                                    spn_i3.setSelected(selectedItems3);

                                } else if (c.getString("i3").equals("Jasa Marga, Bank Mandiri, Lainnya")) {
                                    selectedItems3[0] = true;
                                    selectedItems3[6] = true;
                                    selectedItems3[7] = true;
                                    txt_i3.setVisibility(View.VISIBLE);
                                    txt_i3.setText(c.getString("i3a"));

                                    spn_i3.setSelected(selectedItems3);

                                }

                                // Question 4 uses the same chain over selectedItems4, spn_i4,
                                // txt_i4 and i4a.
                                if (c.getString("i4").equals("Jasa Marga")) {
                                    selectedItems4[0] = true;
                                    spn_i4.setSelected(selectedItems4);
                                } else if (c.getString("i4").equals("Pertamina")) {
                                    selectedItems4[1] = true;
                                    spn_i4.setSelected(selectedItems4);
                                } else if (c.getString("i4").equals("Wijaya Karya")) {
                                    selectedItems4[2] = true;
                                    spn_i4.setSelected(selectedItems4);
                                } else if (c.getString("i4").equals("Telkom")) {
                                    selectedItems4[3] = true;
                                    spn_i4.setSelected(selectedItems4);
                                } else if (c.getString("i4").equals("Pelni")) {
                                    selectedItems4[4] = true;
                                    spn_i4.setSelected(selectedItems4);
                                } else if (c.getString("i4").equals("PLN")) {
                                    selectedItems4[5] = true;
                                    spn_i4.setSelected(selectedItems4);
                                } else if (c.getString("i4").equals("Bank Mandiri")) {
                                    selectedItems4[6] = true;
                                    spn_i4.setSelected(selectedItems4);
                                } else if (c.getString("i4").equals("Lainnya")) {
                                    txt_i4.setVisibility(View.VISIBLE);
                                    txt_i4.setText(c.getString("i4a"));
                                    selectedItems4[7] = true;
                                    spn_i4.setSelected(selectedItems4);
                                } else if (c.getString("i4").equals("Jasa Marga, Pertamina")) {
                                    selectedItems4[0] = true;
                                    selectedItems4[1] = true;
                                    spn_i4.setSelected(selectedItems4);

                                } else if (c.getString("i4").equals("Jasa Marga, Wijaya Karya")) {
                                    selectedItems4[0] = true;
                                    selectedItems4[2] = true;
                                    spn_i4.setSelected(selectedItems4);

                                } else if (c.getString("i4").equals("Jasa Marga, Telkom")) {
                                    selectedItems4[0] = true;
                                    selectedItems4[3] = true;
                                    spn_i4.setSelected(selectedItems4);

                                } else if (c.getString("i4").equals("Jasa Marga, Pelni")) {
                                    selectedItems4[0] = true;
                                    selectedItems4[4] = true;
                                    spn_i4.setSelected(selectedItems4);

                                } else if (c.getString("i4").equals("Jasa Marga, PLN")) {
                                    selectedItems4[0] = true;
                                    selectedItems4[5] = true;
                                    spn_i4.setSelected(selectedItems4);
                                } else if (c.getString("i4").equals("Jasa Marga, Bank Mandiri")) {
                                    selectedItems4[0] = true;
                                    selectedItems4[6] = true;
                                    spn_i4.setSelected(selectedItems4);

                                } else if (c.getString("i4").equals("Jasa Marga, Lainnya")) {
                                    txt_i4.setVisibility(View.VISIBLE);
                                    txt_i4.setText(c.getString("i4a"));
                                    selectedItems4[0] = true;
                                    selectedItems4[7] = true;
                                    spn_i4.setSelected(selectedItems4);
                                } else if (c.getString("i4").equals("Pertamina, Wijaya Karya")) {
                                    selectedItems4[1] = true;
                                    selectedItems4[2] = true;
                                    spn_i4.setSelected(selectedItems4);

                                } else if (c.getString("i4").equals("Pertamina, Telkom")) {
                                    selectedItems4[1] = true;
                                    selectedItems4[3] = true;
                                    spn_i4.setSelected(selectedItems4);

                                } else if (c.getString("i4").equals("Pertamina, Pelni")) {
                                    selectedItems4[1] = true;
                                    selectedItems4[4] = true;
                                    spn_i4.setSelected(selectedItems4);

                                } else if (c.getString("i4").equals("Pertamina, PLN")) {
                                    selectedItems4[1] = true;
                                    selectedItems4[5] = true;
                                    spn_i4.setSelected(selectedItems4);

                                } else if (c.getString("i4").equals("Pertamina, Bank Mandiri")) {
                                    selectedItems4[1] = true;
                                    selectedItems4[6] = true;
                                    spn_i4.setSelected(selectedItems4);

                                } else if (c.getString("i4").equals("Pertamina, Lainnya")) {
                                    txt_i4.setVisibility(View.VISIBLE);
                                    txt_i4.setText(c.getString("i4a"));
                                    selectedItems4[1] = true;
                                    selectedItems4[7] = true;
                                    spn_i4.setSelected(selectedItems4);
                                } else if (c.getString("i4").equals("Wijaya Karya, Telkom")) {
                                    selectedItems4[2] = true;
                                    selectedItems4[3] = true;
                                    spn_i4.setSelected(selectedItems4);

                                } else if (c.getString("i4").equals("Wijaya Karya, Pelni")) {
                                    selectedItems4[2] = true;
                                    selectedItems4[4] = true;
                                    spn_i4.setSelected(selectedItems4);

                                } else if (c.getString("i4").equals("Wijaya Karya, PLN")) {
                                    selectedItems4[2] = true;
                                    selectedItems4[5] = true;
                                    spn_i4.setSelected(selectedItems4);

                                } else if (c.getString("i4").equals("Wijaya Karya, Bank Mandiri")) {
                                    selectedItems4[2] = true;
                                    selectedItems4[6] = true;
                                    spn_i4.setSelected(selectedItems4);

                                } else if (c.getString("i4").equals("Wijaya Karya, Lainnya")) {
                                    txt_i4.setVisibility(View.VISIBLE);
                                    txt_i4.setText(c.getString("i4a"));
                                    selectedItems4[2] = true;
                                    selectedItems4[7] = true;
                                    spn_i4.setSelected(selectedItems4);

                                } else if (c.getString("i4").equals("Telkom, Pelni")) {
                                    selectedItems4[3] = true;
                                    selectedItems4[4] = true;
                                    spn_i4.setSelected(selectedItems4);

                                } else if (c.getString("i4").equals("Telkom, PLN")) {
                                    selectedItems4[3] = true;
                                    selectedItems4[5] = true;
                                    spn_i4.setSelected(selectedItems4);

                                } else if (c.getString("i4").equals("Telkom, Bank Mandiri")) {
                                    selectedItems4[3] = true;
                                    selectedItems4[6] = true;
                                    spn_i4.setSelected(selectedItems4);

                                } else if (c.getString("i4").equals("Telkom, Lainnya")) {
                                    txt_i4.setVisibility(View.VISIBLE);
                                    txt_i4.setText(c.getString("i4a"));
                                    selectedItems4[3] = true;
                                    selectedItems4[7] = true;
                                    spn_i4.setSelected(selectedItems4);

                                } else if (c.getString("i4").equals("Pelni, PLN")) {
                                    selectedItems4[4] = true;
                                    selectedItems4[5] = true;
                                    spn_i4.setSelected(selectedItems4);

                                } else if (c.getString("i4").equals("Pelni, Bank Mandiri")) {
                                    selectedItems4[4] = true;
                                    selectedItems4[6] = true;
                                    spn_i4.setSelected(selectedItems4);

                                } else if (c.getString("i4").equals("Pelni, Lainnya")) {
                                    txt_i4.setVisibility(View.VISIBLE);
                                    txt_i4.setText(c.getString("i4a"));
                                    selectedItems4[4] = true;
                                    selectedItems4[7] = true;
                                    spn_i4.setSelected(selectedItems4);

                                } else if (c.getString("i4").equals("PLN, Bank Mandiri")) {
                                    // Example: indexes 5 and 6 set true at 5 and 6. No free text
                                    // is involved, so txt_i4 keeps whatever visibility it had,
                                    // including VISIBLE from an earlier record in this loop.
                                    selectedItems4[5] = true;
                                    selectedItems4[6] = true;
                                    spn_i4.setSelected(selectedItems4);

                                } else if (c.getString("i4").equals("PLN, Lainnya")) {
                                    txt_i4.setVisibility(View.VISIBLE);
                                    txt_i4.setText(c.getString("i4a"));
                                    selectedItems4[5] = true;
                                    selectedItems4[7] = true;
                                    spn_i4.setSelected(selectedItems4);

                                } else if (c.getString("i4").equals("Bank Mandiri, Lainnya")) {
                                    txt_i4.setVisibility(View.VISIBLE);
                                    txt_i4.setText(c.getString("i4a"));
                                    selectedItems4[6] = true;
                                    selectedItems4[7] = true;
                                    spn_i4.setSelected(selectedItems4);

                                } else if (c.getString("i4").equals("Jasa Marga, Pertamina, Wijaya Karya")) {
                                    selectedItems4[0] = true;
                                    selectedItems4[1] = true;
                                    selectedItems4[2] = true;
                                    spn_i4.setSelected(selectedItems4);

                                } else if (c.getString("i4").equals("Jasa Marga, Pertamina, Telkom")) {
                                    selectedItems4[0] = true;
                                    selectedItems4[1] = true;
                                    selectedItems4[3] = true;
                                    spn_i4.setSelected(selectedItems4);

                                } else if (c.getString("i4").equals("Jasa Marga, Pertamina, Pelni")) {
                                    selectedItems4[0] = true;
                                    selectedItems4[1] = true;
                                    selectedItems4[4] = true;
                                    spn_i4.setSelected(selectedItems4);

                                } else if (c.getString("i4").equals("Jasa Marga, Pertamina, PLN")) {
                                    selectedItems4[0] = true;
                                    selectedItems4[1] = true;
                                    selectedItems4[5] = true;
                                    spn_i4.setSelected(selectedItems4);

                                } else if (c.getString("i4").equals("Jasa Marga, Pertamina, Bank Mandiri")) {
                                    selectedItems4[0] = true;
                                    selectedItems4[1] = true;
                                    selectedItems4[6] = true;
                                    spn_i4.setSelected(selectedItems4);

                                } else if (c.getString("i4").equals("Jasa Marga, Pertamina, Lainnya")) {
                                    selectedItems4[0] = true;
                                    selectedItems4[1] = true;
                                    selectedItems4[7] = true;
                                    txt_i4.setVisibility(View.VISIBLE);
                                    txt_i4.setText(c.getString("i4a"));

                                    spn_i4.setSelected(selectedItems4);

                                } else if (c.getString("i4").equals("Jasa Marga, Wijaya Karya, Telkom")) {
                                    selectedItems4[0] = true;
                                    selectedItems4[2] = true;
                                    selectedItems4[3] = true;
                                    spn_i4.setSelected(selectedItems4);

                                } else if (c.getString("i4").equals("Jasa Marga, Wijaya Karya, Pelni")) {
                                    selectedItems4[0] = true;
                                    selectedItems4[2] = true;
                                    selectedItems4[4] = true;
                                    spn_i4.setSelected(selectedItems4);

                                } else if (c.getString("i4").equals("Jasa Marga, Wijaya Karya, PLN")) {
                                    selectedItems4[0] = true;
                                    selectedItems4[2] = true;
                                    selectedItems4[5] = true;
                                    spn_i4.setSelected(selectedItems4);

                                } else if (c.getString("i4").equals("Jasa Marga, Wijaya Karya, Bank Mandiri")) {
                                    selectedItems4[0] = true;
                                    selectedItems4[2] = true;
                                    selectedItems4[6] = true;
                                    spn_i4.setSelected(selectedItems4);

                                } else if (c.getString("i4").equals("Jasa Marga, Wijaya Karya, Lainnya")) {
                                    selectedItems4[0] = true;
                                    selectedItems4[2] = true;
                                    selectedItems4[7] = true;
                                    txt_i4.setVisibility(View.VISIBLE);
                                    txt_i4.setText(c.getString("i4a"));

                                    spn_i4.setSelected(selectedItems4);

                                } else if (c.getString("i4").equals("Jasa Marga, Telkom, Pelni")) {
                                    selectedItems4[0] = true;
                                    selectedItems4[3] = true;
                                    selectedItems4[4] = true;
                                    spn_i4.setSelected(selectedItems4);

                                } else if (c.getString("i4").equals("Jasa Marga, Telkom, PLN")) {
                                    selectedItems4[0] = true;
                                    selectedItems4[3] = true;
                                    selectedItems4[5] = true;
                                    spn_i4.setSelected(selectedItems4);

                                } else if (c.getString("i4").equals("Jasa Marga, Telkom, Bank Mandiri")) {
                                    selectedItems4[0] = true;
                                    selectedItems4[3] = true;
                                    selectedItems4[6] = true;
                                    spn_i4.setSelected(selectedItems4);

                                } else if (c.getString("i4").equals("Jasa Marga, Telkom, Lainnya")) {
                                    selectedItems4[0] = true;
                                    selectedItems4[3] = true;
                                    selectedItems4[7] = true;
                                    txt_i4.setVisibility(View.VISIBLE);
                                    txt_i4.setText(c.getString("i4a"));

                                    spn_i4.setSelected(selectedItems4);

                                } else if (c.getString("i4").equals("Jasa Marga, Pelni, PLN")) {
                                    selectedItems4[0] = true;
                                    selectedItems4[4] = true;
                                    selectedItems4[5] = true;
                                    spn_i4.setSelected(selectedItems4);

                                } else if (c.getString("i4").equals("Jasa Marga, Pelni, Bank Mandiri")) {
                                    selectedItems4[0] = true;
                                    selectedItems4[4] = true;
                                    selectedItems4[6] = true;
                                    spn_i4.setSelected(selectedItems4);

                                } else if (c.getString("i4").equals("Jasa Marga, Pelni, Lainnya")) {
                                    selectedItems4[0] = true;
                                    selectedItems4[4] = true;
                                    selectedItems4[7] = true;
                                    txt_i4.setVisibility(View.VISIBLE);
                                    txt_i4.setText(c.getString("i4a"));

                                    spn_i4.setSelected(selectedItems4);

                                } else if (c.getString("i4").equals("Jasa Marga, PLN, Bank Mandiri")) {
                                    selectedItems4[0] = true;
                                    selectedItems4[5] = true;
                                    selectedItems4[6] = true;
                                    spn_i4.setSelected(selectedItems4);

                                } else if (c.getString("i4").equals("Jasa Marga, PLN, Lainnya")) {
                                    selectedItems4[0] = true;
                                    selectedItems4[5] = true;
                                    selectedItems4[7] = true;
                                    txt_i4.setVisibility(View.VISIBLE);
                                    txt_i4.setText(c.getString("i4a"));

                                    spn_i4.setSelected(selectedItems4);

                                } else if (c.getString("i4").equals("Jasa Marga, Bank Mandiri, Lainnya")) {
                                    // The last triple: indexes 0, 6 and 7 set true at 0, 6 and 7;
                                    // txt_i4 is shown and filled from i4a before setSelected runs.
                                    selectedItems4[0] = true;
                                    selectedItems4[6] = true;
                                    selectedItems4[7] = true;
                                    txt_i4.setVisibility(View.VISIBLE);
                                    txt_i4.setText(c.getString("i4a"));

                                    spn_i4.setSelected(selectedItems4);

                                }

                                // Question 5 is matched the same way as questions 1–4.
                                if (c.getString("i5").equals("Jasa Marga")) {
                                    selectedItems5[0] = true;
                                    spn_i5.setSelected(selectedItems5);
                                } else if (c.getString("i5").equals("Pertamina")) {
                                    selectedItems5[1] = true;
                                    spn_i5.setSelected(selectedItems5);
                                } else if (c.getString("i5").equals("Wijaya Karya")) {
                                    selectedItems5[2] = true;
                                    spn_i5.setSelected(selectedItems5);
                                } else if (c.getString("i5").equals("Telkom")) {
                                    selectedItems5[3] = true;
                                    spn_i5.setSelected(selectedItems5);
                                } else if (c.getString("i5").equals("Pelni")) {
                                    selectedItems5[4] = true;
                                    spn_i5.setSelected(selectedItems5);
                                } else if (c.getString("i5").equals("PLN")) {
                                    selectedItems5[5] = true;
                                    spn_i5.setSelected(selectedItems5);
                                } else if (c.getString("i5").equals("Bank Mandiri")) {
                                    selectedItems5[6] = true;
                                    spn_i5.setSelected(selectedItems5);
                                } else if (c.getString("i5").equals("Lainnya")) {
                                    // A lone index-7 answer is the only single-name case that also
                                    // touches a text box: selectedItems5 is true only at 7, and
                                    // txt_i5 is shown with the i5a text.
                                    txt_i5.setVisibility(View.VISIBLE);
                                    txt_i5.setText(c.getString("i5a"));
                                    selectedItems5[7] = true;
                                    spn_i5.setSelected(selectedItems5);
                                } else if (c.getString("i5").equals("Jasa Marga, Pertamina")) {
                                    selectedItems5[0] = true;
                                    selectedItems5[1] = true;
                                    spn_i5.setSelected(selectedItems5);

                                } else if (c.getString("i5").equals("Jasa Marga, Wijaya Karya")) {
                                    selectedItems5[0] = true;
                                    selectedItems5[2] = true;
                                    spn_i5.setSelected(selectedItems5);

                                } else if (c.getString("i5").equals("Jasa Marga, Telkom")) {
                                    selectedItems5[0] = true;
                                    selectedItems5[3] = true;
                                    spn_i5.setSelected(selectedItems5);

                                } else if (c.getString("i5").equals("Jasa Marga, Pelni")) {
                                    selectedItems5[0] = true;
                                    selectedItems5[4] = true;
                                    spn_i5.setSelected(selectedItems5);

                                } else if (c.getString("i5").equals("Jasa Marga, PLN")) {
                                    selectedItems5[0] = true;
                                    selectedItems5[5] = true;
                                    spn_i5.setSelected(selectedItems5);
                                } else if (c.getString("i5").equals("Jasa Marga, Bank Mandiri")) {
                                    selectedItems5[0] = true;
                                    selectedItems5[6] = true;
                                    spn_i5.setSelected(selectedItems5);

                                } else if (c.getString("i5").equals("Jasa Marga, Lainnya")) {
                                    txt_i5.setVisibility(View.VISIBLE);
                                    txt_i5.setText(c.getString("i5a"));
                                    selectedItems5[0] = true;
                                    selectedItems5[7] = true;
                                    spn_i5.setSelected(selectedItems5);
                                } else if (c.getString("i5").equals("Pertamina, Wijaya Karya")) {
                                    selectedItems5[1] = true;
                                    selectedItems5[2] = true;
                                    spn_i5.setSelected(selectedItems5);

                                } else if (c.getString("i5").equals("Pertamina, Telkom")) {
                                    selectedItems5[1] = true;
                                    selectedItems5[3] = true;
                                    spn_i5.setSelected(selectedItems5);

                                } else if (c.getString("i5").equals("Pertamina, Pelni")) {
                                    selectedItems5[1] = true;
                                    selectedItems5[4] = true;
                                    spn_i5.setSelected(selectedItems5);

                                } else if (c.getString("i5").equals("Pertamina, PLN")) {
                                    selectedItems5[1] = true;
                                    selectedItems5[5] = true;
                                    spn_i5.setSelected(selectedItems5);

                                } else if (c.getString("i5").equals("Pertamina, Bank Mandiri")) {
                                    selectedItems5[1] = true;
                                    selectedItems5[6] = true;
                                    spn_i5.setSelected(selectedItems5);

                                } else if (c.getString("i5").equals("Pertamina, Lainnya")) {
                                    txt_i5.setVisibility(View.VISIBLE);
                                    txt_i5.setText(c.getString("i5a"));
                                    selectedItems5[1] = true;
                                    selectedItems5[7] = true;
                                    spn_i5.setSelected(selectedItems5);
                                } else if (c.getString("i5").equals("Wijaya Karya, Telkom")) {
                                    selectedItems5[2] = true;
                                    selectedItems5[3] = true;
                                    spn_i5.setSelected(selectedItems5);

                                } else if (c.getString("i5").equals("Wijaya Karya, Pelni")) {
                                    selectedItems5[2] = true;
                                    selectedItems5[4] = true;
                                    spn_i5.setSelected(selectedItems5);

                                } else if (c.getString("i5").equals("Wijaya Karya, PLN")) {
                                    selectedItems5[2] = true;
                                    selectedItems5[5] = true;
                                    spn_i5.setSelected(selectedItems5);

                                } else if (c.getString("i5").equals("Wijaya Karya, Bank Mandiri")) {
                                    selectedItems5[2] = true;
                                    selectedItems5[6] = true;
                                    spn_i5.setSelected(selectedItems5);

                                } else if (c.getString("i5").equals("Wijaya Karya, Lainnya")) {
                                    txt_i5.setVisibility(View.VISIBLE);
                                    txt_i5.setText(c.getString("i5a"));
                                    selectedItems5[2] = true;
                                    selectedItems5[7] = true;
                                    spn_i5.setSelected(selectedItems5);

                                } else if (c.getString("i5").equals("Telkom, Pelni")) {
                                    selectedItems5[3] = true;
                                    selectedItems5[4] = true;
                                    spn_i5.setSelected(selectedItems5);

                                } else if (c.getString("i5").equals("Telkom, PLN")) {
                                    selectedItems5[3] = true;
                                    selectedItems5[5] = true;
                                    spn_i5.setSelected(selectedItems5);

                                } else if (c.getString("i5").equals("Telkom, Bank Mandiri")) {
                                    selectedItems5[3] = true;
                                    selectedItems5[6] = true;
                                    spn_i5.setSelected(selectedItems5);

                                } else if (c.getString("i5").equals("Telkom, Lainnya")) {
                                    txt_i5.setVisibility(View.VISIBLE);
                                    txt_i5.setText(c.getString("i5a"));
                                    selectedItems5[3] = true;
                                    selectedItems5[7] = true;
                                    spn_i5.setSelected(selectedItems5);

                                } else if (c.getString("i5").equals("Pelni, PLN")) {
                                    selectedItems5[4] = true;
                                    selectedItems5[5] = true;
                                    spn_i5.setSelected(selectedItems5);

                                } else if (c.getString("i5").equals("Pelni, Bank Mandiri")) {
                                    selectedItems5[4] = true;
                                    selectedItems5[6] = true;
                                    spn_i5.setSelected(selectedItems5);

                                } else if (c.getString("i5").equals("Pelni, Lainnya")) {
                                    txt_i5.setVisibility(View.VISIBLE);
                                    txt_i5.setText(c.getString("i5a"));
                                    selectedItems5[4] = true;
                                    selectedItems5[7] = true;
                                    spn_i5.setSelected(selectedItems5);

                                } else if (c.getString("i5").equals("PLN, Bank Mandiri")) {
                                    selectedItems5[5] = true;
                                    selectedItems5[6] = true;
                                    spn_i5.setSelected(selectedItems5);

                                } else if (c.getString("i5").equals("PLN, Lainnya")) {
                                    txt_i5.setVisibility(View.VISIBLE);
                                    txt_i5.setText(c.getString("i5a"));
                                    selectedItems5[5] = true;
                                    selectedItems5[7] = true;
                                    spn_i5.setSelected(selectedItems5);

                                } else if (c.getString("i5").equals("Bank Mandiri, Lainnya")) {
                                    txt_i5.setVisibility(View.VISIBLE);
                                    txt_i5.setText(c.getString("i5a"));
                                    selectedItems5[6] = true;
                                    selectedItems5[7] = true;
                                    spn_i5.setSelected(selectedItems5);

                                } else if (c.getString("i5").equals("Jasa Marga, Pertamina, Wijaya Karya")) {
                                    selectedItems5[0] = true;
                                    selectedItems5[1] = true;
                                    selectedItems5[2] = true;
                                    spn_i5.setSelected(selectedItems5);

                                } else if (c.getString("i5").equals("Jasa Marga, Pertamina, Telkom")) {
                                    selectedItems5[0] = true;
                                    selectedItems5[1] = true;
                                    selectedItems5[3] = true;
                                    spn_i5.setSelected(selectedItems5);

                                } else if (c.getString("i5").equals("Jasa Marga, Pertamina, Pelni")) {
                                    selectedItems5[0] = true;
                                    selectedItems5[1] = true;
                                    selectedItems5[4] = true;
                                    spn_i5.setSelected(selectedItems5);

                                } else if (c.getString("i5").equals("Jasa Marga, Pertamina, PLN")) {
                                    selectedItems5[0] = true;
                                    selectedItems5[1] = true;
                                    selectedItems5[5] = true;
                                    spn_i5.setSelected(selectedItems5);

                                } else if (c.getString("i5").equals("Jasa Marga, Pertamina, Bank Mandiri")) {
                                    selectedItems5[0] = true;
                                    selectedItems5[1] = true;
                                    selectedItems5[6] = true;
                                    spn_i5.setSelected(selectedItems5);

                                } else if (c.getString("i5").equals("Jasa Marga, Pertamina, Lainnya")) {
                                    selectedItems5[0] = true;
                                    selectedItems5[1] = true;
                                    selectedItems5[7] = true;
                                    txt_i5.setVisibility(View.VISIBLE);
                                    txt_i5.setText(c.getString("i5a"));

                                    spn_i5.setSelected(selectedItems5);

                                } else if (c.getString("i5").equals("Jasa Marga, Wijaya Karya, Telkom")) {
                                    selectedItems5[0] = true;
                                    selectedItems5[2] = true;
                                    selectedItems5[3] = true;
                                    spn_i5.setSelected(selectedItems5);

                                } else if (c.getString("i5").equals("Jasa Marga, Wijaya Karya, Pelni")) {
                                    selectedItems5[0] = true;
                                    selectedItems5[2] = true;
                                    selectedItems5[4] = true;
                                    spn_i5.setSelected(selectedItems5);

                                } else if (c.getString("i5").equals("Jasa Marga, Wijaya Karya, PLN")) {
                                    selectedItems5[0] = true;
                                    selectedItems5[2] = true;
                                    selectedItems5[5] = true;
                                    spn_i5.setSelected(selectedItems5);

                                } else if (c.getString("i5").equals("Jasa Marga, Wijaya Karya, Bank Mandiri")) {
                                    selectedItems5[0] = true;
                                    selectedItems5[2] = true;
                                    selectedItems5[6] = true;
                                    spn_i5.setSelected(selectedItems5);

                                } else if (c.getString("i5").equals("Jasa Marga, Wijaya Karya, Lainnya")) {
                                    selectedItems5[0] = true;
                                    selectedItems5[2] = true;
                                    selectedItems5[7] = true;
                                    txt_i5.setVisibility(View.VISIBLE);
                                    txt_i5.setText(c.getString("i5a"));

                                    spn_i5.setSelected(selectedItems5);

                                } else if (c.getString("i5").equals("Jasa Marga, Telkom, Pelni")) {
                                    selectedItems5[0] = true;
                                    selectedItems5[3] = true;
                                    selectedItems5[4] = true;
                                    spn_i5.setSelected(selectedItems5);

                                } else if (c.getString("i5").equals("Jasa Marga, Telkom, PLN")) {
                                    selectedItems5[0] = true;
                                    selectedItems5[3] = true;
                                    selectedItems5[5] = true;
                                    spn_i5.setSelected(selectedItems5);

                                } else if (c.getString("i5").equals("Jasa Marga, Telkom, Bank Mandiri")) {
                                    selectedItems5[0] = true;
                                    selectedItems5[3] = true;
                                    selectedItems5[6] = true;
                                    spn_i5.setSelected(selectedItems5);

                                } else if (c.getString("i5").equals("Jasa Marga, Telkom, Lainnya")) {
                                    selectedItems5[0] = true;
                                    selectedItems5[3] = true;
                                    selectedItems5[7] = true;
                                    txt_i5.setVisibility(View.VISIBLE);
                                    txt_i5.setText(c.getString("i5a"));

                                    spn_i5.setSelected(selectedItems5);

                                } else if (c.getString("i5").equals("Jasa Marga, Pelni, PLN")) {
                                    selectedItems5[0] = true;
                                    selectedItems5[4] = true;
                                    selectedItems5[5] = true;
                                    spn_i5.setSelected(selectedItems5);

                                } else if (c.getString("i5").equals("Jasa Marga, Pelni, Bank Mandiri")) {
                                    selectedItems5[0] = true;
                                    selectedItems5[4] = true;
                                    selectedItems5[6] = true;
                                    spn_i5.setSelected(selectedItems5);

                                } else if (c.getString("i5").equals("Jasa Marga, Pelni, Lainnya")) {
                                    selectedItems5[0] = true;
                                    selectedItems5[4] = true;
                                    selectedItems5[7] = true;
                                    txt_i5.setVisibility(View.VISIBLE);
                                    txt_i5.setText(c.getString("i5a"));

                                    spn_i5.setSelected(selectedItems5);

                                } else if (c.getString("i5").equals("Jasa Marga, PLN, Bank Mandiri")) {
                                    selectedItems5[0] = true;
                                    selectedItems5[5] = true;
                                    selectedItems5[6] = true;
                                    spn_i5.setSelected(selectedItems5);

                                } else if (c.getString("i5").equals("Jasa Marga, PLN, Lainnya")) {
                                    selectedItems5[0] = true;
                                    selectedItems5[5] = true;
                                    selectedItems5[7] = true;
                                    txt_i5.setVisibility(View.VISIBLE);
                                    txt_i5.setText(c.getString("i5a"));

                                    spn_i5.setSelected(selectedItems5);

                                } else if (c.getString("i5").equals("Jasa Marga, Bank Mandiri, Lainnya")) {
                                    // The last branch of the final chain; after it, masukanA to
                                    // masukanC are read for the same record.
                                    selectedItems5[0] = true;
                                    selectedItems5[6] = true;
                                    selectedItems5[7] = true;
                                    txt_i5.setVisibility(View.VISIBLE);
                                    txt_i5.setText(c.getString("i5a"));

                                    spn_i5.setSelected(selectedItems5);

                                }
                                // The three text answers are copied for every record without any
                                // check, so with several records the last one's text stays. A
                                // missing masukanA, masukanB or masukanC key throws after the five
                                // spinners were already set for that record.
                                txt_ia.setText(c.getString("masukanA"));
                                txt_ib.setText(c.getString("masukanB"));
                                txt_ic.setText(c.getString("masukanC"));
                            }
                        }
                    } catch (JSONException e) {
                        // Only the stack trace is printed. The user sees no message, and the
                        // progress dialog was already closed at the top of the handler.
                        e.printStackTrace();
                    }
                }, error -> {
            // On a failed request the form keeps its index 0 defaults. While attached, a toast
            // asks the user to check the connection before the dialog is dismissed.
            if (error != null) {
                if (isAdded()) {
                    Toast.makeText(getContext(), "Cek internet Anda!", Toast.LENGTH_LONG).show();
                    dialog.dismiss();
                } else {
                    dialog.hide();
                }
            }
        });

        // Nothing is sent until the request is queued here, and both lambdas above run only after
        // this call has returned.
        AppController.getInstance(getActivity()).addToRequestQueue(stringRequest);

    }

}
