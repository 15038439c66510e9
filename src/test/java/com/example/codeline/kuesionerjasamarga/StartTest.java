package com.example.codeline.kuesionerjasamarga;

import android.support.design.widget.NavigationView;
import android.view.Menu;

import com.example.codeline.kuesionerjasamarga.menuform.FormA;
import com.example.codeline.kuesionerjasamarga.menuform.FormB;
import com.example.codeline.kuesionerjasamarga.menuform.FormC;
import com.example.codeline.kuesionerjasamarga.menuform.FormD;
import com.example.codeline.kuesionerjasamarga.menuform.FormE;
import com.example.codeline.kuesionerjasamarga.menuform.FormF;
import com.example.codeline.kuesionerjasamarga.menuform.FormG;
import com.example.codeline.kuesionerjasamarga.menuform.FormH;
import com.example.codeline.kuesionerjasamarga.menuform.FormI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensFormAAndTheMenuShowsEachSection() {
        FormKuisioner activity = Kuesioner.open("R-001");
        assertEquals("R-001", activity.getIntent().getStringExtra("no_responden"));
        assertEquals(FormA.class, Kuesioner.form(activity).getClass());

        Class<?>[] sections = {FormA.class, FormB.class, FormC.class, FormD.class, FormE.class,
                FormF.class, FormG.class, FormH.class, FormI.class};
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        for (int i = sections.length - 1; i >= 0; i--) {
            menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
            Kuesioner.loaded();
            assertEquals(sections[i], Kuesioner.form(activity).getClass());
        }
    }
}
