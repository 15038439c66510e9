/*
 * Hosts the questionnaire's sections as fragments in one activity with a navigation drawer.
 * onCreate wires the drawer toggle and the drawer's menu to this activity and shows FormA first. A
 * drawer choice maps the tapped item to a new instance of that section's form and closes the
 * drawer. showForm swaps whatever form is in content_frame for the new one. Every switch builds a
 * fresh fragment, so a form's on-screen state is not carried over from an earlier visit.
 */
package com.example.codeline.kuesionerjasamarga;

import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.example.codeline.kuesionerjasamarga.menuform.FormA;
import com.example.codeline.kuesionerjasamarga.menuform.FormB;
import com.example.codeline.kuesionerjasamarga.menuform.FormC;
import com.example.codeline.kuesionerjasamarga.menuform.FormD;
import com.example.codeline.kuesionerjasamarga.menuform.FormE;
import com.example.codeline.kuesionerjasamarga.menuform.FormF;
import com.example.codeline.kuesionerjasamarga.menuform.FormG;
import com.example.codeline.kuesionerjasamarga.menuform.FormH;
import com.example.codeline.kuesionerjasamarga.menuform.FormI;

/**
 * The questionnaire of one respondent (intent extra "no_responden"). The forms take turns in
 * content_frame, starting with FormA; the drawer's menu shows any section's form.
 */
public class FormKuisioner extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    private DrawerLayout drawer;
    private ActionBarDrawerToggle toggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_kuisioner);
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        toggle = new ActionBarDrawerToggle(this, drawer, R.string.buka_menu, R.string.tutup_menu);
        drawer.addDrawerListener(toggle);
        // Called after the listener is added so the action bar's indicator matches whether the
        // drawer is open, including a drawer that was restored open after recreation.
        toggle.syncState();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);
        // On recreation the fragment manager restores the form that was showing; adding FormA
        // again here would replace it with a blank one.
        if (savedInstanceState == null) {
            showForm(new FormA());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home button press to open or close the drawer, so only other
        // items reach the default handling.
        return toggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_b: showForm(new FormB()); break;
            case R.id.nav_c: showForm(new FormC()); break;
            case R.id.nav_d: showForm(new FormD()); break;
            case R.id.nav_e: showForm(new FormE()); break;
            case R.id.nav_f: showForm(new FormF()); break;
            case R.id.nav_g: showForm(new FormG()); break;
            case R.id.nav_h: showForm(new FormH()); break;
            case R.id.nav_i: showForm(new FormI()); break;
            // nav_a and any unknown item land here, which makes FormA the fallback.
            default: showForm(new FormA());
        }
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    private void showForm(Fragment form) {
        // replace removes the current form from content_frame; commit is queued, so the new form
        // is attached on a later pass of the main thread, not before this returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, form).commit();
    }
}
