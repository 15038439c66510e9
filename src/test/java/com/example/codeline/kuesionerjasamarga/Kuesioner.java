package com.example.codeline.kuesionerjasamarga;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.thomashaertel.widget.MultiSpinner;

import ir.neo.stepbarview.StepBarView;
import kuesioner.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as an interviewer does, against the stand-in server started on a free port of
 * this machine; app.AppConfig reads that address from its "kuesioner.server" setting.
 */
public class Kuesioner {
    static final StandInServer SERVER;
    /** The lifecycle of the questionnaire that open() started last. */
    static ActivityController<FormKuisioner> controller;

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
        controller = Robolectric.buildActivity(FormKuisioner.class, intent).setup();
        FormKuisioner activity = controller.get();
        loaded();
        return activity;
    }

    /** Runs the main looper until the condition holds, while the app talks to the server. */
    static void until(Callable<Boolean> condition) {
        long deadline = System.currentTimeMillis() + 20000;
        try {
            while (!condition.call()) {
                assertTrue("timed out", System.currentTimeMillis() < deadline);
                idle();
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        idle();
    }

    /** Runs what is due on the main looper and one frame, so views are laid out and drawn. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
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

    /** Opens a section from the drawer's menu and waits for its saved answers. */
    static Fragment section(FormKuisioner activity, int menuItem) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(menuItem, 0);
        loaded();
        return form(activity);
    }

    /** Presses a form's save button and waits until the form that follows it is shown. */
    static Fragment save(FormKuisioner activity, Fragment form, Class<?> next) {
        view(form, R.id.btn_save).performClick();
        until(() -> next.isInstance(form(activity)));
        loaded();
        return form(activity);
    }

    /** Opens a multi-select's list, taps the given items and presses OK. */
    static void tap(MultiSpinner spinner, int... items) {
        spinner.performClick();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        for (int item : items) {
            shadowOf(dialog).clickOnItem(item);
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        until(() -> !dialog.isShowing());
    }

    /** The page of the given type that a section's pager shows. */
    static Fragment page(FragmentManager pages, Class<?> type) {
        for (Fragment page : pages.getFragments()) {
            if (type.isInstance(page) && page.getView() != null && page.getView().isAttachedToWindow()) {
                return page;
            }
        }
        throw new AssertionError("no page " + type);
    }

    /** Opens a section of the form (its button), touches the step of its step bar and types its text. */
    static void answer(Fragment form, String item, int step, String text) {
        view(form, id("expandableButton" + item)).performClick();
        idle();
        StepBarView bar = view(form, id(item + "_p"));
        float x = (step - 0.5f) * bar.getWidth() / 5;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 10, 0));
        ((EditText) view(form, id(item + "_s"))).setText(text);
    }

    static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.example.codeline.kuesionerjasamarga");
    }

    static int step(Fragment form, String bar) {
        return ((StepBarView) view(form, id(bar))).getReachedStep();
    }

    static String text(Fragment form, String field) {
        return text(form, id(field));
    }

    static void type(Fragment form, int id, String text) {
        ((EditText) view(form, id)).setText(text);
    }

    static String text(Fragment form, int id) {
        return ((TextView) view(form, id)).getText().toString();
    }

    static int position(Fragment form, int id) {
        return ((Spinner) view(form, id)).getSelectedItemPosition();
    }

    static boolean checked(Fragment form, int id) {
        return ((CompoundButton) view(form, id)).isChecked();
    }

    static boolean shown(Fragment form, int id) {
        return view(form, id).getVisibility() == View.VISIBLE;
    }

    static Fragment form(FormKuisioner activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T view(Fragment form, int id) {
        return (T) form.getView().findViewById(id);
    }
}
