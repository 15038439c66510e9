package com.example.codeline.kuesionerjasamarga;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.example.codeline.kuesionerjasamarga.menuform.FormC;
import com.example.codeline.kuesionerjasamarga.menuform.FormD;
import com.example.codeline.kuesionerjasamarga.menuform.FormE;
import com.example.codeline.kuesionerjasamarga.menuformc.menu1;
import com.example.codeline.kuesionerjasamarga.menuformc.menu2;
import com.example.codeline.kuesionerjasamarga.menuformc.menu3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.example.codeline.kuesionerjasamarga.Kuesioner.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SectionCDTest {

    static void tab(Fragment section, int position) {
        ((TabLayout) view(section, R.id.tabs)).getTabAt(position).select();
        loaded();
        assertEquals(position, ((ViewPager) view(section, R.id.viewpager)).getCurrentItem());
    }

    static void saveAndStay(FormKuisioner activity, Fragment page) {
        ShadowToast.reset();
        view(page, R.id.btn_save).performClick();
        until(() -> "Data Tersimpan!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(form(activity) instanceof FormC || form(activity) instanceof FormD);
    }

    @Test
    public void pagesC1AndC2SaveAndReload() {
        FormKuisioner activity = open("C-1");
        Fragment c = section(activity, R.id.nav_c);
        FragmentManager pages = activity.getSupportFragmentManager();
        answer(page(pages, menu1.class), "c11a", 4, "Antrean panjang");
        answer(page(pages, menu1.class), "c12b", 2, "");
        saveAndStay(activity, page(pages, menu1.class));
        tab(c, 1);
        answer(page(pages, menu2.class), "c24g", 5, "Bersih");
        saveAndStay(activity, page(pages, menu2.class));

        c = section(activity, R.id.nav_c);
        Fragment c1 = page(pages, menu1.class);
        assertEquals(4, step(c1, "c11a_p"));
        assertEquals("Antrean panjang", text(c1, "c11a_s"));
        assertEquals(2, step(c1, "c12b_p"));
        tab(c, 1);
        assertEquals(5, step(page(pages, menu2.class), "c24g_p"));
        assertEquals("Bersih", text(page(pages, menu2.class), "c24g_s"));
    }

    @Test
    public void pageC3SavesMovesToFormDAndReloads() {
        FormKuisioner activity = open("C-3");
        Fragment c = section(activity, R.id.nav_c);
        tab(c, 2);
        FragmentManager pages = activity.getSupportFragmentManager();
        answer(page(pages, menu3.class), "c32f", 3, "Cukup");
        save(activity, page(pages, menu3.class), FormD.class);

        c = section(activity, R.id.nav_c);
        tab(c, 2);
        assertEquals(3, step(page(pages, menu3.class), "c32f_p"));
        assertEquals("Cukup", text(page(pages, menu3.class), "c32f_s"));
    }

    @Test
    public void pagesD1AndD2SaveAndReloadAndD2MovesToFormE() {
        FormKuisioner activity = open("D-1");
        Fragment d = section(activity, R.id.nav_d);
        answer(page(d.getChildFragmentManager(), com.example.codeline.kuesionerjasamarga.menuformd.menu1.class), "d15f", 1, "Rambu");
        saveAndStay(activity, page(d.getChildFragmentManager(), com.example.codeline.kuesionerjasamarga.menuformd.menu1.class));
        tab(d, 1);
        Fragment d2 = page(d.getChildFragmentManager(), com.example.codeline.kuesionerjasamarga.menuformd.menu2.class);
        answer(d2, "d22d", 5, "Terang");
        save(activity, d2, FormE.class);

        d = section(activity, R.id.nav_d);
        Fragment d1 = page(d.getChildFragmentManager(), com.example.codeline.kuesionerjasamarga.menuformd.menu1.class);
        assertEquals(1, step(d1, "d15f_p"));
        assertEquals("Rambu", text(d1, "d15f_s"));
        tab(d, 1);
        d2 = page(d.getChildFragmentManager(), com.example.codeline.kuesionerjasamarga.menuformd.menu2.class);
        assertEquals(5, step(d2, "d22d_p"));
        assertEquals("Terang", text(d2, "d22d_s"));
    }

    @Test
    public void aSectionButtonOpensAndClosesItsSection() {
        FormKuisioner activity = open("C-4");
        section(activity, R.id.nav_c);
        Fragment c1 = page(activity.getSupportFragmentManager(), menu1.class);
        View section = view(c1, R.id.expandableLayoutc11g);
        assertEquals(View.GONE, section.getVisibility());
        view(c1, R.id.expandableButtonc11g).performClick();
        assertEquals(View.VISIBLE, section.getVisibility());
        view(c1, R.id.expandableButtonc11g).performClick();
        assertEquals(View.GONE, section.getVisibility());
    }
}
