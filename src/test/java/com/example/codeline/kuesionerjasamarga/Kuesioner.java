package com.example.codeline.kuesionerjasamarga;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import kuesioner.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as an interviewer does, against the stand-in server started on a free port of
 * this machine; app.AppConfig reads that address from its "kuesioner.server" setting.
 */
public class Kuesioner {
    static final StandInServer SERVER;

    static {
        try {
            SERVER = new StandInServer(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("kuesioner.server", "http://localhost:" + SERVER.port() + "/");
    }

    /** From the launcher: types the respondent number and opens the questionnaire. */
    static FormKuisioner open(String noResponden) {
        KuesionerList list = Robolectric.setupActivity(KuesionerList.class);
        ((EditText) list.findViewById(R.id.no_responden)).setText(noResponden);
        list.findViewById(R.id.btn_mulai).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        FormKuisioner activity = Robolectric.buildActivity(FormKuisioner.class, intent).setup().get();
        loaded();
        return activity;
    }

    /** Runs the main looper until the condition holds, while the app talks to the server. */
    static void until(Callable<Boolean> condition) {
        long deadline = System.currentTimeMillis() + 20000;
        try {
            while (!condition.call()) {
                assertTrue("timed out", System.currentTimeMillis() < deadline);
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until every form or page shown has its saved answers loaded (its dialog hidden). */
    static void loaded() {
        until(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    return false;
                }
            }
            return true;
        });
    }

    static Fragment form(FormKuisioner activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T view(Fragment form, int id) {
        return (T) form.getView().findViewById(id);
    }
}
