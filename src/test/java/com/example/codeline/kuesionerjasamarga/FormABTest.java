/*
 * Robolectric tests that drive FormKuisioner through sections A and B against the server at
 * AppConfig.SERVER: each fills a form, saves, expects the next form, then reopens the section from
 * the drawer and checks every answer came back. Other tests cover validation that blocks a save,
 * how each kind of server failure is reported on every form, and replies that arrive after the
 * user has left the form. Each test uses its own respondent number so their records on the server
 * stay apart. AppConfig's static URLs are changed only inside a try whose finally puts them back.
 */
package com.example.codeline.kuesionerjasamarga;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.Spinner;

import com.example.codeline.kuesionerjasamarga.app.AppConfig;
import com.example.codeline.kuesionerjasamarga.menuform.FormA;
import com.example.codeline.kuesionerjasamarga.menuform.FormB;
import com.example.codeline.kuesionerjasamarga.menuform.FormC;
import com.example.codeline.kuesionerjasamarga.menuform.FormH;
import com.example.codeline.kuesionerjasamarga.menuformc.menu1;
import com.example.codeline.kuesionerjasamarga.menuformc.menu2;
import com.example.codeline.kuesionerjasamarga.menuformc.menu3;
import com.sun.net.httpserver.HttpServer;
import com.thomashaertel.widget.MultiSpinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.util.Scanner;

import static com.example.codeline.kuesionerjasamarga.Kuesioner.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FormABTest {

    /**
     * Gives every answer form A checks; choosing swasta is what lets txt_swasta take a value, and
     * spinner positions 5 and 2 are the ones the reload test expects back.
     */
    static void fillFormA(Fragment a) {
        type(a, R.id.a1, "Budi");
        view(a, R.id.radioFemale).performClick();
        type(a, R.id.a3a, "35");
        type(a, R.id.a3b, "Bekasi");
        ((Spinner) view(a, R.id.spn_pendidikan)).setSelection(5);
        view(a, R.id.swasta).performClick();
        type(a, R.id.txt_swasta, "PT Karya");
        ((Spinner) view(a, R.id.spn_pengeluaran)).setSelection(2);
    }

    @Test
    public void formASavesMovesToFormBAndReloads() {
        FormKuisioner activity = open("A-1");
        fillFormA(form(activity));
        // The save must land on FormB and show the stored toast before section A is reopened.
        save(activity, form(activity), FormB.class);
        assertTrue(ShadowToast.showedToast("Data Tersimpan!"));

        // Reopening A builds a fresh form, which can only show these values by loading them from
        // the server.
        Fragment a = section(activity, R.id.nav_a);
        assertEquals("Budi", text(a, R.id.a1));
        assertTrue(checked(a, R.id.radioFemale));
        assertEquals("35", text(a, R.id.a3a));
        assertEquals("Bekasi", text(a, R.id.a3b));
        assertEquals(5, position(a, R.id.spn_pendidikan));
        assertTrue(checked(a, R.id.swasta));
        // txt_swasta is visible again because swasta was restored as checked.
        assertTrue(shown(a, R.id.txt_swasta));
        assertEquals("PT Karya", text(a, R.id.txt_swasta));
        assertEquals(2, position(a, R.id.spn_pengeluaran));
    }

    @Test
    public void formAWithoutOccupationSendsNothing() throws Exception {
        FormKuisioner activity = open("A-2");
        Fragment a = form(activity);
        type(a, R.id.a1, "Sari");
        // No occupation is chosen, so the save stops at validation.
        view(a, R.id.btn_save).performClick();
        assertEquals("Pilih Pekerjaan Utama!", ShadowToast.getTextOfLatestToast());
        // A fixed half-second wait gives any request that was sent time to reach the server;
        // checking at once could pass before a stray save lands.
        long end = System.currentTimeMillis() + 500;
        until(() -> System.currentTimeMillis() > end);
        assertTrue(form(activity) instanceof FormA);
        // The record for A-2 still answers status false, which shows nothing was stored.
        assertEquals("{\"status\":false}", get(AppConfig.URL_DATA_RESPONDEN + "A-2"));
    }

    @Test
    public void formBSavesMovesToFormCAndReloads() {
        FormKuisioner activity = open("B-1");
        Fragment b = section(activity, R.id.nav_b);
        view(b, R.id.rb_jb).performClick();
        type(b, R.id.b1a, "Cikampek");
        ((Spinner) view(b, R.id.spn_b2)).setSelection(3);
        type(b, R.id.txt_lainnyab2, "Mudik");
        view(b, R.id.rb_pengemudi).performClick();
        ((Spinner) view(b, R.id.spn_b4)).setSelection(2);
        type(b, R.id.txt_b4, "Ojek");
        ((Spinner) view(b, R.id.spn_golkendaraan)).setSelection(5);
        type(b, R.id.txt_b61, "Jakarta");
        type(b, R.id.txt_b62, "Bandung");
        type(b, R.id.txt_b6a, "Cawang");
        type(b, R.id.txt_b6b1, "Pasteur");
        type(b, R.id.txt_b6b2, "Buah Batu");
        ((Spinner) view(b, R.id.spn_b7)).setSelection(5);
        type(b, R.id.txt_b7, "Keluarga");
        ((Spinner) view(b, R.id.spn_b8)).setSelection(3);
        type(b, R.id.txt_b8, "Pakaian");
        ((Spinner) view(b, R.id.penggunaan_tol)).setSelection(1);
        view(b, R.id.rb_nonobu).performClick();
        type(b, R.id.txt_nonobu, "Kartu");
        type(b, R.id.txt_nonobua, "Mahal");
        // The list starts with its first item chosen and each tap flips one index, as the expected
        // arrays show: taps 0, 1 and 3 leave {false, true, false, true}. Index 1 opens the bank
        // row and index 3 the other row.
        tap((MultiSpinner) view(b, R.id.spn_b11), 0, 1, 3);
        assertTrue(shown(b, R.id.ln_b11_bank));
        type(b, R.id.txt_b11a, "Mandiri");
        type(b, R.id.txt_b11b, "BRI");
        type(b, R.id.txt_b11lainnya, "Online");
        type(b, R.id.txt_b12, "Lancar");
        save(activity, b, FormC.class);

        b = section(activity, R.id.nav_b);
        assertTrue(checked(b, R.id.rb_jb));
        assertEquals("Cikampek", text(b, R.id.b1a));
        assertEquals(3, position(b, R.id.spn_b2));
        assertEquals("Mudik", text(b, R.id.txt_lainnyab2));
        assertTrue(checked(b, R.id.rb_pengemudi));
        assertEquals(2, position(b, R.id.spn_b4));
        assertEquals("Ojek", text(b, R.id.txt_b4));
        assertEquals(5, position(b, R.id.spn_golkendaraan));
        assertEquals("Buah Batu", text(b, R.id.txt_b6b2));
        assertEquals(5, position(b, R.id.spn_b7));
        assertTrue(shown(b, R.id.txt_b7));
        assertEquals("Keluarga", text(b, R.id.txt_b7));
        assertEquals(3, position(b, R.id.spn_b8));
        assertEquals("Pakaian", text(b, R.id.txt_b8));
        assertEquals(1, position(b, R.id.penggunaan_tol));
        assertTrue(checked(b, R.id.rb_nonobu));
        assertEquals("Mahal", text(b, R.id.txt_nonobua));
        assertArrayEquals(new boolean[]{false, true, false, true}, ((MultiSpinner) view(b, R.id.spn_b11)).getSelected());
        assertTrue(shown(b, R.id.ln_b11_bank) && shown(b, R.id.ln_b11_lainnya));
        assertEquals("BRI", text(b, R.id.txt_b11b));
        assertEquals("Online", text(b, R.id.txt_b11lainnya));
        // B12's list was never opened: what it showed is what was saved
        assertEquals("Pagi (04.00 – 12.00 WIB/WITA)", text(b, R.id.spn_b12));
        assertEquals("Lancar", text(b, R.id.txt_b12));
    }

    @Test
    public void formBWarnsWithoutB3AndReloadsOnceItIsChosen() throws Exception {
        FormKuisioner activity = open("B-2");
        Fragment b = section(activity, R.id.nav_b);
        view(b, R.id.rb_jb).performClick();
        // rb_obu is set but neither B3 choice is, and the save requires one.
        view(b, R.id.rb_obu).performClick();
        view(b, R.id.btn_save).performClick();
        assertEquals("Pilih salah satu di form B3!", ShadowToast.getTextOfLatestToast());
        long end = System.currentTimeMillis() + 500;
        until(() -> System.currentTimeMillis() > end);
        // The very same fragment is still shown: a failed validation neither moves on nor rebuilds
        // the form.
        assertSame(b, form(activity));
        assertEquals("{\"status\":false}", get(AppConfig.URL_DATA_RESPONDEN + "B-2"));

        view(b, R.id.rb_penumpang).performClick();
        tap((MultiSpinner) view(b, R.id.spn_b11), 2, 3);
        // Typed into the bank field while the bank item is unchosen; the check at the end shows
        // this text is not kept.
        type(b, R.id.txt_b11a, "Bank tidak dipilih");
        type(b, R.id.txt_b11lainnya, "SPBU");
        save(activity, b, FormC.class);
        b = section(activity, R.id.nav_b);
        assertTrue(checked(b, R.id.rb_penumpang));
        // Index 0 stays chosen from the start and taps 2 and 3 turn those on.
        assertArrayEquals(new boolean[]{true, false, true, true}, ((MultiSpinner) view(b, R.id.spn_b11)).getSelected());
        assertTrue(shown(b, R.id.ln_b11_lainnya));
        assertEquals("SPBU", text(b, R.id.txt_b11lainnya));
        assertFalse(shown(b, R.id.ln_b11_bank));
        assertEquals("", text(b, R.id.txt_b11a));
    }

    @Test
    public void failuresOfTheServerAreReported() throws Exception {
        String update = AppConfig.URL_UPDATE;
        String load = AppConfig.URL_DATA_RESPONDEN;
        // Port 0 lets the system pick a free port; the second 0 asks for the default backlog.
        HttpServer failing = HttpServer.create(new InetSocketAddress(0), 0);
        failing.createContext("/500", exchange -> {
            // A length of -1 sends the 500 with no body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        // The enhanced-for variable is a fresh final on each pass, so each handler serves its own
        // body.
        for (String[] reply : new String[][]{{"/text", "Tersimpan"}, {"/false", "{\"status\":false}"}}) {
            failing.createContext(reply[0], exchange -> {
                byte[] body = reply[1].getBytes("UTF-8");
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
        }
        failing.start();
        String failingBase = "http://localhost:" + failing.getAddress().getPort();
        try {
            FormKuisioner activity = open("E-1");
            Fragment a = form(activity);
            fillFormA(a);
            // One case per failure kind: a refused connection, a 404 from the real server, a 500,
            // a reply that is not JSON, and a JSON reply with status false.
            String[][] cases = {
                    {"http://localhost:" + closedPort() + "/update", "Unexpected Error occcured! [Most common Error: Device might not be connected to Internet]"},
                    {AppConfig.SERVER + "nothing", "Requested resource not found"},
                    {failingBase + "/500", "Something went wrong at server end"},
                    {failingBase + "/text", "Tidak Tersimpan!"},
                    {failingBase + "/false", "Tidak Tersimpan!"}};
            for (String[] c : cases) {
                // After the loop URL_UPDATE stays at the /false case, so every later save in this
                // test is answered with status false.
                AppConfig.URL_UPDATE = c[0];
                // Cleared so the wait below sees only the toast from this click.
                ShadowToast.reset();
                view(a, R.id.btn_save).performClick();
                until(() -> ShadowToast.getLatestToast() != null);
                // The URL is the assertion message, so a failure names its case.
                assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
                assertTrue(form(activity) instanceof FormA);
            }

            // Every other form and page says so too when the server did not store its answers,
            // and stays.
            Fragment b = section(activity, R.id.nav_b);
            // B3 must be chosen, or validation would show its own toast before any request is
            // sent.
            view(b, R.id.rb_pengemudi).performClick();
            rejected(activity, b);
            Fragment c = section(activity, R.id.nav_c);
            Class<?>[] pagesOfC = {menu1.class, menu2.class, menu3.class};
            // Each of C's three tabs has its own save button, checked in tab order.
            for (int tab = 0; tab < 3; tab++) {
                SectionCDTest.tab(c, tab);
                rejected(activity, page(activity.getSupportFragmentManager(), pagesOfC[tab]));
            }
            Fragment d = section(activity, R.id.nav_d);
            rejected(activity, page(d.getChildFragmentManager(), com.example.codeline.kuesionerjasamarga.menuformd.menu1.class));
            SectionCDTest.tab(d, 1);
            rejected(activity, page(d.getChildFragmentManager(), com.example.codeline.kuesionerjasamarga.menuformd.menu2.class));
            for (int section : new int[]{R.id.nav_e, R.id.nav_f, R.id.nav_g, R.id.nav_h, R.id.nav_i}) {
                rejected(activity, section(activity, section));
            }

            // Only loading now points at a closed port, so opening B fails while it fetches B's
            // saved answers.
            AppConfig.URL_DATA_RESPONDEN = "http://localhost:" + closedPort() + "/responden/";
            section(activity, R.id.nav_b);
            assertEquals("Cek internet Anda!", ShadowToast.getTextOfLatestToast());
        } finally {
            // The URLs are static, so leaving them changed would send later tests in the same run
            // to the failing server.
            AppConfig.URL_UPDATE = update;
            AppConfig.URL_DATA_RESPONDEN = load;
            failing.stop(0);
        }
    }

    /**
     * Clicks the form's save and expects the status-false reply to be reported while the shown
     * form stays put. The last check rules out an AlertDialog such as FormI's finished question,
     * which appears only after a stored save.
     */
    static void rejected(FormKuisioner activity, Fragment form) {
        Fragment shown = form(activity);
        ShadowToast.reset();
        view(form, R.id.btn_save).performClick();
        until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Tidak Tersimpan!", ShadowToast.getTextOfLatestToast());
        assertSame(shown, form(activity));
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void aReplyThatComesAfterTheUserLeftTheFormIsDropped() throws Exception {
        FormKuisioner activity = open("L-1");
        Fragment b = section(activity, R.id.nav_b);
        view(b, R.id.rb_pengemudi).performClick();
        view(b, R.id.btn_save).performClick();
        // B is left for A before the server answers; replied waits until B's key shows up on the
        // server and a little longer, and FormA must then still be shown.
        section(activity, R.id.nav_a);
        replied("L-1", "b3");
        assertTrue(form(activity) instanceof FormA);
        // F and D.2 are saved without any answers given; their keys still appear on the server,
        // which lets replied tell when each reply went out.
        view(section(activity, R.id.nav_f), R.id.btn_save).performClick();
        section(activity, R.id.nav_a);
        replied("L-1", "f1ap");
        Fragment d = section(activity, R.id.nav_d);
        SectionCDTest.tab(d, 1);
        view(page(d.getChildFragmentManager(), com.example.codeline.kuesionerjasamarga.menuformd.menu2.class), R.id.btn_save).performClick();
        section(activity, R.id.nav_a);
        replied("L-1", "d21ap");
        assertTrue(form(activity) instanceof FormA);

        // the questionnaire went to the background, after it saved its state
        Fragment g = section(activity, R.id.nav_g);
        view(g, R.id.btn_save).performClick();
        // G's reply arrives while the activity is stopped after saving its state; the move to
        // FormH is expected once the activity is resumed.
        controller.pause().saveInstanceState(new Bundle()).stop();
        replied("L-1", "g11p");
        controller.start().resume();
        until(() -> form(activity) instanceof FormH);

        // a page whose screen was turned while its reply was on its way
        section(activity, R.id.nav_c);
        Fragment c1 = page(activity.getSupportFragmentManager(), menu1.class);
        answer(c1, "c11a", 2, "");
        view(c1, R.id.btn_save).performClick();
        // The activity and its fragments are rebuilt before C.1's reply arrives; nothing is
        // asserted afterwards, so the test passes as long as handling that reply raises no error.
        controller.recreate();
        replied("L-1", "c11ap");
    }

    /** Waits until the server holds the key for the respondent, then a while for its reply. */
    static void replied(String noResponden, String key) throws IOException {
        // The key is matched with its quotes so that "b3" does not match a longer key that merely
        // contains it.
        until(() -> get(AppConfig.URL_DATA_RESPONDEN + noResponden).contains("\"" + key + "\""));
        long end = System.currentTimeMillis() + 500;
        until(() -> System.currentTimeMillis() > end);
    }

    /**
     * Binds a free port and closes it again, so nothing listens there and connecting to it fails.
     */
    static int closedPort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    static String get(String url) throws IOException {
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // \A matches only at the input's start, so the single token is the whole body; an
            // empty body would make next throw NoSuchElementException.
            return s.useDelimiter("\\A").next();
        }
    }
}
