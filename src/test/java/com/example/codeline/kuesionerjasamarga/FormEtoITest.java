package com.example.codeline.kuesionerjasamarga;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.codeline.kuesionerjasamarga.app.AppConfig;
import com.example.codeline.kuesionerjasamarga.menuform.FormF;
import com.example.codeline.kuesionerjasamarga.menuform.FormG;
import com.example.codeline.kuesionerjasamarga.menuform.FormH;
import com.example.codeline.kuesionerjasamarga.menuform.FormI;
import com.thomashaertel.widget.MultiSpinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.example.codeline.kuesionerjasamarga.Kuesioner.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FormEtoITest {

    /**
     * Moves a plain Spinner to the given item position.
     */
    static void select(Fragment form, int spinner, int position) {
        ((Spinner) view(form, spinner)).setSelection(position);
    }

    /**
     * One flag per item of the multi-choice list, true where the item is chosen.
     */
    static boolean[] selected(Fragment form, int spinner) {
        return ((MultiSpinner) view(form, spinner)).getSelected();
    }

    @Test
    public void formESavesMovesToFormFAndReloads() {
        FormKuisioner activity = open("E-2");
        Fragment e = section(activity, R.id.nav_e);
        // As in section B, the list starts with index 0 chosen and each tap flips one index: taps
        // 0, 4 and 5 leave only 4 and 5. Index 4 opens the radio row holding txt_e15.
        tap((MultiSpinner) view(e, R.id.e1), 0, 4, 5);
        type(e, R.id.txt_e15, "RRI");
        select(e, R.id.e3, 3);
        type(e, R.id.txt_e3, "Malam");
        select(e, R.id.e4, 2);
        type(e, R.id.txt_e4, "Kadang");
        select(e, R.id.e5a, 2);
        type(e, R.id.txt_e5a, "Suka");
        select(e, R.id.e5b, 3);
        type(e, R.id.txt_e5b, "Jarang");
        view(e, R.id.ya).performClick();
        type(e, R.id.txt_e6b, "2");
        select(e, R.id.spn_satuan, 1);
        select(e, R.id.spn_kepuasan, 2);
        select(e, R.id.spn_e7, 5);
        type(e, R.id.txt_e7, "Datang langsung");
        view(e, R.id.setuju).performClick();
        type(e, R.id.txt_e8, "Semoga");
        save(activity, e, FormF.class);

        e = section(activity, R.id.nav_e);
        assertArrayEquals(new boolean[]{false, false, false, false, true, true, false, false, false, false}, selected(e, R.id.e1));
        assertTrue(shown(e, R.id.ln_radio));
        assertEquals("RRI", text(e, R.id.txt_e15));
        // E2's list was never opened: what it showed is what was saved
        assertArrayEquals(new boolean[]{true, false, false, false}, selected(e, R.id.e2));
        assertEquals(3, position(e, R.id.e3));
        assertEquals("Malam", text(e, R.id.txt_e3));
        assertEquals(2, position(e, R.id.e4));
        assertEquals("Kadang", text(e, R.id.txt_e4));
        assertEquals(2, position(e, R.id.e5a));
        assertEquals("Suka", text(e, R.id.txt_e5a));
        assertEquals(3, position(e, R.id.e5b));
        assertEquals("Jarang", text(e, R.id.txt_e5b));
        assertTrue(checked(e, R.id.ya));
        assertEquals("2", text(e, R.id.txt_e6b));
        assertEquals(1, position(e, R.id.spn_satuan));
        assertEquals(2, position(e, R.id.spn_kepuasan));
        assertEquals(5, position(e, R.id.spn_e7));
        assertEquals("Datang langsung", text(e, R.id.txt_e7));
        assertTrue(checked(e, R.id.setuju));
        assertEquals("Semoga", text(e, R.id.txt_e8));

        // four sources, saved again with the rest as it was reloaded
        tap((MultiSpinner) view(e, R.id.e1), 2, 9);
        // Index 9 opens ln_sumberlain, and its text field is filled here; the radio row from
        // before must stay open beside it.
        type(e, R.id.txt_e110, "Teman");
        save(activity, e, FormF.class);
        e = section(activity, R.id.nav_e);
        assertArrayEquals(new boolean[]{false, false, true, false, true, true, false, false, false, true}, selected(e, R.id.e1));
        assertTrue(shown(e, R.id.ln_radio) && shown(e, R.id.ln_sumberlain));
        assertEquals("RRI", text(e, R.id.txt_e15));
        assertEquals("Teman", text(e, R.id.txt_e110));
        assertEquals("2", text(e, R.id.txt_e6b));
        assertEquals(1, position(e, R.id.spn_satuan));
        assertEquals(2, position(e, R.id.spn_kepuasan));
    }

    @Test
    public void formFSavesMovesToFormGAndReloads() {
        FormKuisioner activity = open("F-1");
        Fragment f = section(activity, R.id.nav_f);
        // answer is given a question key, a number and a note; after the reload the number is read
        // through step on key_p and the note through text on key_s.
        answer(f, "f1a", 4, "Ramah");
        // Only two questions are answered; the rest are saved as they stood.
        answer(f, "f1f", 2, "Lambat");
        save(activity, f, FormG.class);

        f = section(activity, R.id.nav_f);
        assertEquals(4, step(f, "f1a_p"));
        assertEquals("Ramah", text(f, "f1a_s"));
        assertEquals(2, step(f, "f1f_p"));
        assertEquals("Lambat", text(f, "f1f_s"));
    }

    @Test
    public void formGSavesMovesToFormHAndReloads() {
        FormKuisioner activity = open("G-1");
        Fragment g = section(activity, R.id.nav_g);
        answer(g, "g1a", 5, "Pasti");
        answer(g, "g32d", 3, "Mungkin");
        save(activity, g, FormH.class);

        g = section(activity, R.id.nav_g);
        assertEquals(5, step(g, "g1a_p"));
        assertEquals("Pasti", text(g, "g1a_s"));
        assertEquals(3, step(g, "g32d_p"));
        assertEquals("Mungkin", text(g, "g32d_s"));
    }

    @Test
    public void formHSavesMovesToFormIAndReloads() {
        FormKuisioner activity = open("H-1");
        Fragment h = section(activity, R.id.nav_h);
        select(h, R.id.spn_h1, 4);
        type(h, R.id.txt_h1, "Belum tahu");
        select(h, R.id.spn_h2, 4);
        type(h, R.id.txt_h2, "Biasa");
        // Position 6 of H3 shows ln_h37 with its two fields, and position 4 of H5 shows txt_h5, as
        // the checks after the reload expect.
        select(h, R.id.spn_h3, 6);
        type(h, R.id.txt_h37, "Koperasi");
        type(h, R.id.txt_h38, "Dekat");
        select(h, R.id.spn_h4, 6);
        select(h, R.id.spn_h5, 4);
        type(h, R.id.txt_h5, "Radio");
        view(h, R.id.rb_ya).performClick();
        type(h, R.id.txt_h6, "Potongan");
        select(h, R.id.spn_h6, 1);
        select(h, R.id.spn_h7, 3);
        save(activity, h, FormI.class);

        h = section(activity, R.id.nav_h);
        assertEquals(4, position(h, R.id.spn_h1));
        assertEquals("Belum tahu", text(h, R.id.txt_h1));
        assertEquals(4, position(h, R.id.spn_h2));
        assertEquals("Biasa", text(h, R.id.txt_h2));
        assertEquals(6, position(h, R.id.spn_h3));
        assertTrue(shown(h, R.id.ln_h37));
        assertEquals("Koperasi", text(h, R.id.txt_h37));
        assertEquals("Dekat", text(h, R.id.txt_h38));
        assertEquals(6, position(h, R.id.spn_h4));
        assertEquals(4, position(h, R.id.spn_h5));
        assertTrue(shown(h, R.id.txt_h5));
        assertEquals("Radio", text(h, R.id.txt_h5));
        assertTrue(checked(h, R.id.rb_ya));
        assertEquals("Potongan", text(h, R.id.txt_h6));
        assertEquals(1, position(h, R.id.spn_h6));
        assertEquals(3, position(h, R.id.spn_h7));
    }

    /**
     * Fails unless the latest dialog is showing; the cast throws if that dialog is not an
     * AlertDialog.
     */
    static AlertDialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return (AlertDialog) dialog;
    }

    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Waits for the dismissal so the next step cannot find the old dialog still up.
        until(() -> !dialog.isShowing());
    }

    @Test
    public void formISavesAsksWhetherFinishedAndReloads() {
        FormKuisioner activity = open("I-1");
        Fragment i = section(activity, R.id.nav_i);
        tap((MultiSpinner) view(i, R.id.spn_i1), 1, 7);
        type(i, R.id.txt_i1lain, "Astra");
        tap((MultiSpinner) view(i, R.id.spn_i2), 0, 1);
        tap((MultiSpinner) view(i, R.id.spn_i3), 4, 6);
        tap((MultiSpinner) view(i, R.id.spn_i5), 3);
        type(i, R.id.txt_ia, "Tambah gardu");
        type(i, R.id.txt_ib, "Perbaiki jalan");
        type(i, R.id.txt_ic, "Terima kasih");
        view(i, R.id.btn_save).performClick();
        // The finished question comes up once the save is stored, so the test waits for it rather
        // than checking at once.
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog finished = latestDialog();
        assertEquals("Apakah anda sudah selesai?", ((TextView) finished.findViewById(android.R.id.message)).getText().toString());
        // The negative answer keeps the interviewer on FormI.
        press(finished, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(form(activity) instanceof FormI);

        i = section(activity, R.id.nav_i);
        // A multi-choice list's text joins its chosen items with ", " in list order: index 0 stays
        // chosen from the start, and taps 1 and 7 add two more items.
        assertEquals("Jasa Marga, Pertamina, Lainnya", text(i, R.id.spn_i1));
        assertTrue(shown(i, R.id.txt_i1lain));
        assertEquals("Astra", text(i, R.id.txt_i1lain));
        assertEquals("Pertamina", text(i, R.id.spn_i2));
        assertEquals("Jasa Marga, Pelni, Bank Mandiri", text(i, R.id.spn_i3));
        // spn_i4 was never tapped, so it keeps only its first item.
        assertEquals("Jasa Marga", text(i, R.id.spn_i4));
        assertEquals("Jasa Marga, Telkom", text(i, R.id.spn_i5));
        assertEquals("Tambah gardu", text(i, R.id.txt_ia));
        assertEquals("Perbaiki jalan", text(i, R.id.txt_ib));
        assertEquals("Terima kasih", text(i, R.id.txt_ic));

        view(i, R.id.btn_save).performClick();
        // Waits for a dialog other than the first one, so the old, dismissed one is not pressed
        // again.
        until(() -> ShadowDialog.getLatestDialog() != finished && ShadowDialog.getLatestDialog().isShowing());
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        // The positive answer ends the interview by starting KuesionerList.
        assertEquals(KuesionerList.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Adds one row through the title dialog and returns it. The add button stays the last child of
     * ln_parent and new rows go in just before it, so the newest row is at childCount - 2: with
     * one child before, the count becomes 2, the row sits at 0 and the button at 1.
     */
    static View addRow(Fragment i, String title) {
        LinearLayout rows = view(i, R.id.ln_parent);
        view(i, R.id.btn_tambah).performClick();
        // Lets the click's dialog be shown before it is looked up.
        idle();
        AlertDialog ask = latestDialog();
        ((EditText) ask.findViewById(R.id.editTextDialogUserInput)).setText(title);
        press(ask, DialogInterface.BUTTON_POSITIVE);
        return rows.getChildAt(rows.getChildCount() - 2);
    }

    @Test
    public void formIAddsATitledRowSavesItsChoicesAndItsDeleteButtonRemovesIt() throws Exception {
        FormKuisioner activity = open("I-2");
        Fragment i = section(activity, R.id.nav_i);
        LinearLayout rows = view(i, R.id.ln_parent);
        View row = addRow(i, "Bank BUMN lain");

        assertEquals(2, rows.getChildCount());
        assertEquals("Bank BUMN lain", ((TextView) row.findViewById(R.id.txt_judul)).getText().toString());
        // A new row's list starts with its first item chosen; tapping index 3 adds a second item,
        // and the pair is what is saved under i6a.
        assertEquals("Jasa Marga", ((TextView) row.findViewById(R.id.spn_lainnya)).getText().toString());
        tap((MultiSpinner) row.findViewById(R.id.spn_lainnya), 3);
        // a newer row, deleted again: the one before it is what is saved
        View newer = addRow(i, "Salah ketik");
        assertEquals(3, rows.getChildCount());
        newer.findViewById(R.id.delete_button).performClick();
        // Delete takes the row out of the layout at once, without asking.
        assertFalse(newer.isAttachedToWindow());
        // The title prompt is the latest dialog now, so the wait below can tell the finished
        // question apart from it.
        Dialog ask = ShadowDialog.getLatestDialog();
        view(i, R.id.btn_save).performClick();
        until(() -> ShadowDialog.getLatestDialog() != ask && ShadowDialog.getLatestDialog().isShowing());
        // Read while the finished question is open, since that question only follows a stored
        // save.
        String record = FormABTest.get(AppConfig.URL_DATA_RESPONDEN + "I-2");
        assertTrue(record, record.contains("\"i6\":\"Bank BUMN lain\"") && record.contains("\"i6a\":\"Jasa Marga, Telkom\""));
        press(latestDialog(), DialogInterface.BUTTON_NEGATIVE);
        // The kept row is at 0 and the add button is back at 1 now that the newer row is gone.
        assertEquals(R.id.btn_tambah, rows.getChildAt(1).getId());
        row.findViewById(R.id.delete_button).performClick();
        // Deleting the saved row too leaves only the add button.
        assertEquals(1, rows.getChildCount());
        assertFalse(row.isAttachedToWindow());
    }
}
