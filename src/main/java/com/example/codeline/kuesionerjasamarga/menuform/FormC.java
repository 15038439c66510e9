/*
 * Shows a three-tab survey form (tabs C.1, C.2 and C.3) whose answers live in StepBarView widgets,
 * and posts the reached step of every bar to AppConfig.URL_UPDATE. onCreateView inflates the
 * tabbed pager and links tab clicks and page swipes to each other. It then looks up the 114 bars
 * in separately inflated copies of menuc1, menuc2 and menuc3 and keeps them in the sb_ fields.
 * createData copies those bars into the matching String fields, packs them with the respondent
 * code into one map and sends it asynchronously. A reply whose JSON "status" is true swaps this
 * fragment for FormD through setFragment; any other outcome only shows a toast.
 */
package com.example.codeline.kuesionerjasamarga.menuform;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;
import android.widget.Toolbar;

import com.example.codeline.kuesionerjasamarga.R;
import com.example.codeline.kuesionerjasamarga.adapter.Pager;
import com.example.codeline.kuesionerjasamarga.app.AppConfig;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import ir.neo.stepbarview.StepBarView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FormC extends Fragment implements TabLayout.OnTabSelectedListener {
    Button btn_layout1;
    /**
     * Text snapshots of the bars' reached steps, written only by createData and then copied into
     * the request map. They keep the values from the most recent submission until createData runs
     * again.
     */
    String kd_responden,c11ap,c11ae,c11ai,c11bp,c11be,c11bi,c11cp,c11ce,c11ci,c11dp,c11de,c11di,c11ep,c11ee,c11ei,c11fp,c11fe,c11fi,c11gp,c11ge,c11gi,
            c12ap,c12ae,c12ai,c12bp,c12be,c12bi,c21ap,c21ae,c21ai,c21bp,c21be,c21bi,c22ap,c22ae,c22ai,c22bp,c22be,c22bi,c22cp,c22ce,c22ci,c22dp,
            c22de,c22di,c23ap,c23ae,c23ai,c23bp,c23be,c23bi,c23cp,c23ce,c23ci,c24ap,c24ae,c24ai,c24bp,c24be,c24bi,c24cp,c24ce,c24ci,c24dp,c24de,
            c24di,c24ep,c24ee,c24ei,c24fp,c24fe,c24fi,c24gp,c24ge,c24gi,c31ap,c31ae,c31ai,c31bp,c31be,c31bi,c31cp,c31ce,c31ci,c31dp,c31de,c31di,
            c31ep,c31ee,c31ei,c31fp,c31fe,c31fi,c31gp,c31ge,c31gi,c32ap,c32ae,c32ai,c32bp,c32be,c32bi,c32cp,c32ce,c32ci,c32dp,c32de,c32di,c32ep,
            c32ee,c32ei,c32fp,c32fe,c32fi;
    ExpandableRelativeLayout c11a;
    StepBarView sb1;
    /**
     * Bar references, three per item with suffixes p, e and i. onCreateView (or Viewa) sets the
     * C.1 group, Viewb the C.2 group and Viewc the C.3 group. Every one must be non-null before
     * createData runs, because it calls getReachedStep on each without a check.
     */
    StepBarView sb_c11ap,sb_c11ae,sb_c11ai, sb_c11bp,sb_c11be,sb_c11bi, sb_c11cp,sb_c11ce,sb_c11ci, sb_c11dp,sb_c11de,sb_c11di, sb_c11ep,
            sb_c11ee,sb_c11ei, sb_c11fp,sb_c11fe,sb_c11fi, sb_c11gp,sb_c11ge,sb_c11gi, sb_c12ap,sb_c12ae,sb_c12ai, sb_c12bp,sb_c12be,
            sb_c12bi, sb_c21ap,sb_c21ae,sb_c21ai, sb_c21bp,sb_c21be,sb_c21bi, sb_c22ap,sb_c22ae,sb_c22ai, sb_c22bp,sb_c22be,sb_c22bi,
            sb_c22cp,sb_c22ce,sb_c22ci, sb_c22dp,sb_c22de,sb_c22di, sb_c23ap,sb_c23ae,sb_c23ai, sb_c23bp,sb_c23be,sb_c23bi, sb_c23cp,sb_c23ce,sb_c23ci,
            sb_c24ap,sb_c24ae,sb_c24ai, sb_c24bp,sb_c24be,sb_c24bi, sb_c24cp,sb_c24ce,sb_c24ci, sb_c24dp,sb_c24de,sb_c24di, sb_c24ep,sb_c24ee,sb_c24ei,
            sb_c24fp,sb_c24fe,sb_c24fi, sb_c24gp,sb_c24ge,sb_c24gi, sb_c31ap,sb_c31ae,sb_c31ai, sb_c31bp,sb_c31be,sb_c31bi, sb_c31cp,sb_c31ce,sb_c31ci,
            sb_c31dp,sb_c31de,sb_c31di, sb_c31ep,sb_c31ee,sb_c31ei, sb_c31fp,sb_c31fe,sb_c31fi, sb_c31gp,sb_c31ge,sb_c31gi, sb_c32ap,sb_c32ae,sb_c32ai,
            sb_c32bp,sb_c32be,sb_c32bi, sb_c32cp,sb_c32ce,sb_c32ci, sb_c32dp,sb_c32de,sb_c32di, sb_c32ep,sb_c32ee,sb_c32ei, sb_c32fp,sb_c32fe,sb_c32fi;
    /**
     * Root view inflated from menuform_c; it holds the tab strip and the pager, and onCreateView
     * returns it.
     */
    View v;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private Toolbar toolbar;
    String b1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.menuform_c, container, false);
        getActivity().setTitle("Kepuasan Pengguna RJT");
        super.onCreate(savedInstanceState);
        // Respondent code taken from the hosting activity's intent extra "no_responden".
        // createData later sends it under the same key. It is null if the activity was started
        // without that extra.
        kd_responden = getActivity().getIntent().getStringExtra("no_responden");
        Log.d("kd_responden Fragment",kd_responden);
        //set tab layout
        tabLayout = (TabLayout) v.findViewById(R.id.tabs);

        // The three tabs are added before the adapter is built, because the Pager constructor
        // receives tabLayout.getTabCount(), which is 3 at that point.
        tabLayout.addTab(tabLayout.newTab().setText("C.1"));
        tabLayout.addTab(tabLayout.newTab().setText("C.2"));
        tabLayout.addTab(tabLayout.newTab().setText("C.3"));
        // GRAVITY_FILL spreads the three tabs across the full width of the strip.
        tabLayout.setTabGravity(tabLayout.GRAVITY_FILL);

        viewPager = (ViewPager) v.findViewById(R.id.viewpager);

        // one page per tab
        final Pager adapter = new Pager(getActivity().getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);

        // Tab clicks reach the pager through this listener, and a swipe of the pager selects its
        // tab.
        tabLayout.setOnTabSelectedListener(this);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // The C.1 layout is inflated here with a null root, so it is a detached copy made only to
        // find its bars. The references go into the sb_c11 and sb_c12 fields that createData
        // reads.
        View viewa = getActivity().getLayoutInflater().inflate(R.layout.menuc1, null);
        sb_c11ap =  (StepBarView) viewa.findViewById(R.id.c11a_p);
        sb_c11ae =  (StepBarView) viewa.findViewById(R.id.c11a_e);
        sb_c11ai =  (StepBarView) viewa.findViewById(R.id.c11a_i);
        sb_c11bp =  (StepBarView) viewa.findViewById(R.id.c11b_p);
        sb_c11be =  (StepBarView) viewa.findViewById(R.id.c11b_e);
        sb_c11bi =  (StepBarView) viewa.findViewById(R.id.c11b_i);
        sb_c11cp =  (StepBarView) viewa.findViewById(R.id.c11c_p);
        sb_c11ce =  (StepBarView) viewa.findViewById(R.id.c11c_e);
        sb_c11ci =  (StepBarView) viewa.findViewById(R.id.c11c_i);
        sb_c11dp =  (StepBarView) viewa.findViewById(R.id.c11d_p);
        sb_c11de =  (StepBarView) viewa.findViewById(R.id.c11d_e);
        sb_c11di =  (StepBarView) viewa.findViewById(R.id.c11d_i);
        sb_c11ep =  (StepBarView) viewa.findViewById(R.id.c11e_p);
        sb_c11ee =  (StepBarView) viewa.findViewById(R.id.c11e_e);
        sb_c11ei =  (StepBarView) viewa.findViewById(R.id.c11e_i);
        sb_c11fp =  (StepBarView) viewa.findViewById(R.id.c11f_p);
        sb_c11fe =  (StepBarView) viewa.findViewById(R.id.c11f_e);
        sb_c11fi =  (StepBarView) viewa.findViewById(R.id.c11f_i);
        sb_c11gp =  (StepBarView) viewa.findViewById(R.id.c11g_p);
        sb_c11ge =  (StepBarView) viewa.findViewById(R.id.c11g_e);
        sb_c11gi =  (StepBarView) viewa.findViewById(R.id.c11g_i);
        sb_c12ap =  (StepBarView) viewa.findViewById(R.id.c12a_p);
        sb_c12ae =  (StepBarView) viewa.findViewById(R.id.c12a_e);
        sb_c12ai =  (StepBarView) viewa.findViewById(R.id.c12a_i);
        sb_c12bp =  (StepBarView) viewa.findViewById(R.id.c12b_p);
        sb_c12be =  (StepBarView) viewa.findViewById(R.id.c12b_e);
        sb_c12bi =  (StepBarView) viewa.findViewById(R.id.c12b_i);
        // Only sb_c11ap gets a change listener. It logs the bar's own getReachedStep() rather than
        // the step argument, so the logged number is whatever the bar reports after the change.
        sb_c11ap.setOnStepChangeListener(new StepBarView.OnStepChangeListener() {
                @Override
                public void onStepChanged(int step) {
                    Log.d("data c11",Integer.valueOf(sb_c11ap.getReachedStep()).toString());
                }
            });
        // Viewb and then Viewc fill the C.2 and C.3 bar fields. They touch separate fields, so
        // their order does not matter, but both must finish before createData is called.
        Viewb();
        Viewc();
        return v;
    }


    /**
     * Maps the selected tab's position, 0 to 2, to the pager page of the same index. For example,
     * tapping "C.3" gives position 2 and shows page 2.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
    }

    /**
     * Leaving a tab needs no action; the next onTabSelected call moves the pager.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Tapping the tab that is already selected leaves the pager where it is.
     */
    @Override
    public void onTabReselected (TabLayout.Tab tab) {

    }

    /**
     * Repeats the C.1 lookups done in onCreateView on a freshly inflated menuc1. Calling it
     * replaces all 27 sb_c11 and sb_c12 references and the sb_c11ap listener. After that,
     * createData reads the bars of the new copy, and any steps reached on the earlier bars are no
     * longer sent.
     */
    public void Viewa(){
        View viewa = getActivity().getLayoutInflater().inflate(R.layout.menuc1, null);
        sb_c11ap =  (StepBarView) viewa.findViewById(R.id.c11a_p);
        sb_c11ae =  (StepBarView) viewa.findViewById(R.id.c11a_e);
        sb_c11ai =  (StepBarView) viewa.findViewById(R.id.c11a_i);
        sb_c11bp =  (StepBarView) viewa.findViewById(R.id.c11b_p);
        sb_c11be =  (StepBarView) viewa.findViewById(R.id.c11b_e);
        sb_c11bi =  (StepBarView) viewa.findViewById(R.id.c11b_i);
        sb_c11cp =  (StepBarView) viewa.findViewById(R.id.c11c_p);
        sb_c11ce =  (StepBarView) viewa.findViewById(R.id.c11c_e);
        sb_c11ci =  (StepBarView) viewa.findViewById(R.id.c11c_i);
        sb_c11dp =  (StepBarView) viewa.findViewById(R.id.c11d_p);
        sb_c11de =  (StepBarView) viewa.findViewById(R.id.c11d_e);
        sb_c11di =  (StepBarView) viewa.findViewById(R.id.c11d_i);
        sb_c11ep =  (StepBarView) viewa.findViewById(R.id.c11e_p);
        sb_c11ee =  (StepBarView) viewa.findViewById(R.id.c11e_e);
        sb_c11ei =  (StepBarView) viewa.findViewById(R.id.c11e_i);
        sb_c11fp =  (StepBarView) viewa.findViewById(R.id.c11f_p);
        sb_c11fe =  (StepBarView) viewa.findViewById(R.id.c11f_e);
        sb_c11fi =  (StepBarView) viewa.findViewById(R.id.c11f_i);
        sb_c11gp =  (StepBarView) viewa.findViewById(R.id.c11g_p);
        sb_c11ge =  (StepBarView) viewa.findViewById(R.id.c11g_e);
        sb_c11gi =  (StepBarView) viewa.findViewById(R.id.c11g_i);
        sb_c12ap =  (StepBarView) viewa.findViewById(R.id.c12a_p);
        sb_c12ae =  (StepBarView) viewa.findViewById(R.id.c12a_e);
        sb_c12ai =  (StepBarView) viewa.findViewById(R.id.c12a_i);
        sb_c12bp =  (StepBarView) viewa.findViewById(R.id.c12b_p);
        sb_c12be =  (StepBarView) viewa.findViewById(R.id.c12b_e);
        sb_c12bi =  (StepBarView) viewa.findViewById(R.id.c12b_i);
        sb_c11ap.setOnStepChangeListener(new StepBarView.OnStepChangeListener() {
            @Override
            public void onStepChanged(int step) {
                Log.d("data c11",Integer.valueOf(sb_c11ap.getReachedStep()).toString());
            }
        });
    }

    /**
     * Inflates a detached menuc2 and stores its 48 bars, items c21 a–b, c22 a–d, c23 a–c and c24
     * a–g, three per item. Each call builds a new copy and overwrites these fields.
     */
    public void Viewb(){
        View view = getActivity().getLayoutInflater().inflate(R.layout.menuc2, null);
        sb_c21ap =  (StepBarView) view.findViewById(R.id.c21a_p);
        sb_c21ae =  (StepBarView) view.findViewById(R.id.c21a_e);
        sb_c21ai =  (StepBarView) view.findViewById(R.id.c21a_i);
        sb_c21bp =  (StepBarView) view.findViewById(R.id.c21b_p);
        sb_c21be =  (StepBarView) view.findViewById(R.id.c21b_e);
        sb_c21bi =  (StepBarView) view.findViewById(R.id.c21b_i);
        sb_c22ap =  (StepBarView) view.findViewById(R.id.c22a_p);
        sb_c22ae =  (StepBarView) view.findViewById(R.id.c22a_e);
        sb_c22ai =  (StepBarView) view.findViewById(R.id.c22a_i);
        sb_c22bp =  (StepBarView) view.findViewById(R.id.c22b_p);
        sb_c22be =  (StepBarView) view.findViewById(R.id.c22b_e);
        sb_c22bi =  (StepBarView) view.findViewById(R.id.c22b_i);
        sb_c22cp =  (StepBarView) view.findViewById(R.id.c22c_p);
        sb_c22ce =  (StepBarView) view.findViewById(R.id.c22c_e);
        sb_c22ci =  (StepBarView) view.findViewById(R.id.c22c_i);
        sb_c22dp =  (StepBarView) view.findViewById(R.id.c22d_p);
        sb_c22de =  (StepBarView) view.findViewById(R.id.c22d_e);
        sb_c22di =  (StepBarView) view.findViewById(R.id.c22d_i);
        sb_c23ap =  (StepBarView) view.findViewById(R.id.c23a_p);
        sb_c23ae =  (StepBarView) view.findViewById(R.id.c23a_e);
        sb_c23ai =  (StepBarView) view.findViewById(R.id.c23a_i);
        sb_c23bp =  (StepBarView) view.findViewById(R.id.c23b_p);
        sb_c23be =  (StepBarView) view.findViewById(R.id.c23b_e);
        sb_c23bi =  (StepBarView) view.findViewById(R.id.c23b_i);
        sb_c23cp =  (StepBarView) view.findViewById(R.id.c23c_p);
        sb_c23ce =  (StepBarView) view.findViewById(R.id.c23c_e);
        sb_c23ci =  (StepBarView) view.findViewById(R.id.c23c_i);
        sb_c24ap =  (StepBarView) view.findViewById(R.id.c24a_p);
        sb_c24ae =  (StepBarView) view.findViewById(R.id.c24a_e);
        sb_c24ai =  (StepBarView) view.findViewById(R.id.c24a_i);
        sb_c24bp =  (StepBarView) view.findViewById(R.id.c24b_p);
        sb_c24be =  (StepBarView) view.findViewById(R.id.c24b_e);
        sb_c24bi =  (StepBarView) view.findViewById(R.id.c24b_i);
        sb_c24cp =  (StepBarView) view.findViewById(R.id.c24c_p);
        sb_c24ce =  (StepBarView) view.findViewById(R.id.c24c_e);
        sb_c24ci =  (StepBarView) view.findViewById(R.id.c24c_i);
        sb_c24dp =  (StepBarView) view.findViewById(R.id.c24d_p);
        sb_c24de =  (StepBarView) view.findViewById(R.id.c24d_e);
        sb_c24di =  (StepBarView) view.findViewById(R.id.c24d_i);
        sb_c24ep =  (StepBarView) view.findViewById(R.id.c24e_p);
        sb_c24ee =  (StepBarView) view.findViewById(R.id.c24e_e);
        sb_c24ei =  (StepBarView) view.findViewById(R.id.c24e_i);
        sb_c24fp =  (StepBarView) view.findViewById(R.id.c24f_p);
        sb_c24fe =  (StepBarView) view.findViewById(R.id.c24f_e);
        sb_c24fi =  (StepBarView) view.findViewById(R.id.c24f_i);
        sb_c24gp =  (StepBarView) view.findViewById(R.id.c24g_p);
        sb_c24ge =  (StepBarView) view.findViewById(R.id.c24g_e);
        sb_c24gi =  (StepBarView) view.findViewById(R.id.c24g_i);
    }

    /**
     * Inflates a detached menuc3 and stores its 39 bars, items c31 a–g and c32 a–f, three per
     * item. Like Viewb, a repeat call replaces every reference with bars from the new copy.
     */
    public void Viewc(){
        View view = getActivity().getLayoutInflater().inflate(R.layout.menuc3, null);
        sb_c31ap = (StepBarView) view.findViewById(R.id.c31a_p);
        sb_c31ae = (StepBarView) view.findViewById(R.id.c31a_e);
        sb_c31ai = (StepBarView) view.findViewById(R.id.c31a_i);
        sb_c31bp = (StepBarView) view.findViewById(R.id.c31b_p);
        sb_c31be = (StepBarView) view.findViewById(R.id.c31b_e);
        sb_c31bi = (StepBarView) view.findViewById(R.id.c31b_i);
        sb_c31cp = (StepBarView) view.findViewById(R.id.c31c_p);
        sb_c31ce = (StepBarView) view.findViewById(R.id.c31c_e);
        sb_c31ci = (StepBarView) view.findViewById(R.id.c31c_i);
        sb_c31dp = (StepBarView) view.findViewById(R.id.c31d_p);
        sb_c31de = (StepBarView) view.findViewById(R.id.c31d_e);
        sb_c31di = (StepBarView) view.findViewById(R.id.c31d_i);
        sb_c31ep = (StepBarView) view.findViewById(R.id.c31e_p);
        sb_c31ee = (StepBarView) view.findViewById(R.id.c31e_e);
        sb_c31ei = (StepBarView) view.findViewById(R.id.c31e_i);
        sb_c31fp = (StepBarView) view.findViewById(R.id.c31f_p);
        sb_c31fe = (StepBarView) view.findViewById(R.id.c31f_e);
        sb_c31fi = (StepBarView) view.findViewById(R.id.c31f_i);
        sb_c31gp = (StepBarView) view.findViewById(R.id.c31g_p);
        sb_c31ge = (StepBarView) view.findViewById(R.id.c31g_e);
        sb_c31gi = (StepBarView) view.findViewById(R.id.c31g_i);
        sb_c32ap = (StepBarView) view.findViewById(R.id.c32a_p);
        sb_c32ae = (StepBarView) view.findViewById(R.id.c32a_e);
        sb_c32ai = (StepBarView) view.findViewById(R.id.c32a_i);
        sb_c32bp = (StepBarView) view.findViewById(R.id.c32b_p);
        sb_c32be = (StepBarView) view.findViewById(R.id.c32b_e);
        sb_c32bi = (StepBarView) view.findViewById(R.id.c32b_i);
        sb_c32cp = (StepBarView) view.findViewById(R.id.c32c_p);
        sb_c32ce = (StepBarView) view.findViewById(R.id.c32c_e);
        sb_c32ci = (StepBarView) view.findViewById(R.id.c32c_i);
        sb_c32dp = (StepBarView) view.findViewById(R.id.c32d_p);
        sb_c32de = (StepBarView) view.findViewById(R.id.c32d_e);
        sb_c32di = (StepBarView) view.findViewById(R.id.c32d_i);
        sb_c32ep = (StepBarView) view.findViewById(R.id.c32e_p);
        sb_c32ee = (StepBarView) view.findViewById(R.id.c32e_e);
        sb_c32ei = (StepBarView) view.findViewById(R.id.c32e_i);
        sb_c32fp = (StepBarView) view.findViewById(R.id.c32f_p);
        sb_c32fe = (StepBarView) view.findViewById(R.id.c32f_e);
        sb_c32fi = (StepBarView) view.findViewById(R.id.c32f_i);
    }

    /**
     * Gathers every answer and starts the upload. It reads all 114 bars, turns each reached step
     * into text and puts them with the respondent code into one map. It wraps that map in a
     * one-element list and posts it. The method returns as soon as the request is queued; the
     * outcome is handled only in the response callbacks.
     */
    public void createData() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        // Holds exactly one map, added after all keys are filled, and is sent as the single
        // "tambahResponden" parameter.
        ArrayList<HashMap<String, String>> wordList = new ArrayList<HashMap<String, String>>();
        // String.valueOf turns the bar's int step into text; for example, a bar whose reached step
        // is 4 yields "4". This line throws a NullPointerException if onCreateView has not yet set
        // sb_c11ap, and so on for each bar below.
        c11ap = String.valueOf(sb_c11ap.getReachedStep());
        c11ae = String.valueOf(sb_c11ae.getReachedStep());
        c11ai = String.valueOf(sb_c11ai.getReachedStep());
        c11bp = String.valueOf(sb_c11bp.getReachedStep());
        c11be = String.valueOf(sb_c11be.getReachedStep());
        c11bi = String.valueOf(sb_c11bi.getReachedStep());
        c11cp = String.valueOf(sb_c11cp.getReachedStep());
        c11ce = String.valueOf(sb_c11ce.getReachedStep());
        c11ci = String.valueOf(sb_c11ci.getReachedStep());
        c11dp = String.valueOf(sb_c11dp.getReachedStep());
        c11de = String.valueOf(sb_c11de.getReachedStep());
        c11di = String.valueOf(sb_c11di.getReachedStep());
        c11ep = String.valueOf(sb_c11ep.getReachedStep());
        c11ee = String.valueOf(sb_c11ee.getReachedStep());
        c11ei = String.valueOf(sb_c11ei.getReachedStep());
        c11fp = String.valueOf(sb_c11fp.getReachedStep());
        c11fe = String.valueOf(sb_c11fe.getReachedStep());
        c11fi = String.valueOf(sb_c11fi.getReachedStep());
        c11gp = String.valueOf(sb_c11gp.getReachedStep());
        c11ge = String.valueOf(sb_c11ge.getReachedStep());
        c11gi = String.valueOf(sb_c11gi.getReachedStep());
        c12ap = String.valueOf(sb_c12ap.getReachedStep());
        c12ae = String.valueOf(sb_c12ae.getReachedStep());
        c12ai = String.valueOf(sb_c12ai.getReachedStep());
        c12bp = String.valueOf(sb_c12bp.getReachedStep());
        c12be = String.valueOf(sb_c12be.getReachedStep());
        c12bi = String.valueOf(sb_c12bi.getReachedStep());
        // The C.2 values come from bars found by Viewb, so their correctness depends on that
        // method having run.
        c21ap = String.valueOf(sb_c21ap.getReachedStep());
        c21ae = String.valueOf(sb_c21ae.getReachedStep());
        c21ai = String.valueOf(sb_c21ai.getReachedStep());
        c21bp = String.valueOf(sb_c21bp.getReachedStep());
        c21be = String.valueOf(sb_c21be.getReachedStep());
        c21bi = String.valueOf(sb_c21bi.getReachedStep());
        c22ap = String.valueOf(sb_c22ap.getReachedStep());
        c22ae = String.valueOf(sb_c22ae.getReachedStep());
        c22ai = String.valueOf(sb_c22ai.getReachedStep());
        c22bp = String.valueOf(sb_c22bp.getReachedStep());
        c22be = String.valueOf(sb_c22be.getReachedStep());
        c22bi = String.valueOf(sb_c22bi.getReachedStep());
        c22cp = String.valueOf(sb_c22cp.getReachedStep());
        c22ce = String.valueOf(sb_c22ce.getReachedStep());
        c22ci = String.valueOf(sb_c22ci.getReachedStep());
        c22dp = String.valueOf(sb_c22dp.getReachedStep());
        c22de = String.valueOf(sb_c22de.getReachedStep());
        c22di = String.valueOf(sb_c22di.getReachedStep());
        c23ap = String.valueOf(sb_c23ap.getReachedStep());
        c23ae = String.valueOf(sb_c23ae.getReachedStep());
        c23ai = String.valueOf(sb_c23ai.getReachedStep());
        c23bp = String.valueOf(sb_c23bp.getReachedStep());
        c23be = String.valueOf(sb_c23be.getReachedStep());
        c23bi = String.valueOf(sb_c23bi.getReachedStep());
        c23cp = String.valueOf(sb_c23cp.getReachedStep());
        c23ce = String.valueOf(sb_c23ce.getReachedStep());
        c23ci = String.valueOf(sb_c23ci.getReachedStep());
        c24ap = String.valueOf(sb_c24ap.getReachedStep());
        c24ae = String.valueOf(sb_c24ae.getReachedStep());
        c24ai = String.valueOf(sb_c24ai.getReachedStep());
        c24bp = String.valueOf(sb_c24bp.getReachedStep());
        c24be = String.valueOf(sb_c24be.getReachedStep());
        c24bi = String.valueOf(sb_c24bi.getReachedStep());
        c24cp = String.valueOf(sb_c24cp.getReachedStep());
        c24ce = String.valueOf(sb_c24ce.getReachedStep());
        c24ci = String.valueOf(sb_c24ci.getReachedStep());
        c24dp = String.valueOf(sb_c24dp.getReachedStep());
        c24de = String.valueOf(sb_c24de.getReachedStep());
        c24di = String.valueOf(sb_c24di.getReachedStep());
        c24ep = String.valueOf(sb_c24ep.getReachedStep());
        c24ee = String.valueOf(sb_c24ee.getReachedStep());
        c24ei = String.valueOf(sb_c24ei.getReachedStep());
        c24fp = String.valueOf(sb_c24fp.getReachedStep());
        c24fe = String.valueOf(sb_c24fe.getReachedStep());
        c24fi = String.valueOf(sb_c24fi.getReachedStep());
        c24gp = String.valueOf(sb_c24gp.getReachedStep());
        c24ge = String.valueOf(sb_c24ge.getReachedStep());
        c24gi = String.valueOf(sb_c24gi.getReachedStep());
        // The C.3 values come from bars found by Viewc.
        c31ap = String.valueOf(sb_c31ap.getReachedStep());
        c31ae = String.valueOf(sb_c31ae.getReachedStep());
        c31ai = String.valueOf(sb_c31ai.getReachedStep());
        c31bp = String.valueOf(sb_c31bp.getReachedStep());
        c31be = String.valueOf(sb_c31be.getReachedStep());
        c31bi = String.valueOf(sb_c31bi.getReachedStep());
        c31cp = String.valueOf(sb_c31cp.getReachedStep());
        c31ce = String.valueOf(sb_c31ce.getReachedStep());
        c31ci = String.valueOf(sb_c31ci.getReachedStep());
        c31dp = String.valueOf(sb_c31dp.getReachedStep());
        c31de = String.valueOf(sb_c31de.getReachedStep());
        c31di = String.valueOf(sb_c31di.getReachedStep());
        c31ep = String.valueOf(sb_c31ep.getReachedStep());
        c31ee = String.valueOf(sb_c31ee.getReachedStep());
        c31ei = String.valueOf(sb_c31ei.getReachedStep());
        c31fp = String.valueOf(sb_c31fp.getReachedStep());
        c31fe = String.valueOf(sb_c31fe.getReachedStep());
        c31fi = String.valueOf(sb_c31fi.getReachedStep());
        c31gp = String.valueOf(sb_c31gp.getReachedStep());
        c31ge = String.valueOf(sb_c31ge.getReachedStep());
        c31gi = String.valueOf(sb_c31gi.getReachedStep());
        c32ap = String.valueOf(sb_c32ap.getReachedStep());
        c32ae = String.valueOf(sb_c32ae.getReachedStep());
        c32ai = String.valueOf(sb_c32ai.getReachedStep());
        c32bp = String.valueOf(sb_c32bp.getReachedStep());
        c32be = String.valueOf(sb_c32be.getReachedStep());
        c32bi = String.valueOf(sb_c32bi.getReachedStep());
        c32cp = String.valueOf(sb_c32cp.getReachedStep());
        c32ce = String.valueOf(sb_c32ce.getReachedStep());
        c32ci = String.valueOf(sb_c32ci.getReachedStep());
        c32dp = String.valueOf(sb_c32dp.getReachedStep());
        c32de = String.valueOf(sb_c32de.getReachedStep());
        c32di = String.valueOf(sb_c32di.getReachedStep());
        c32ep = String.valueOf(sb_c32ep.getReachedStep());
        c32ee = String.valueOf(sb_c32ee.getReachedStep());
        c32ei = String.valueOf(sb_c32ei.getReachedStep());
        c32fp = String.valueOf(sb_c32fp.getReachedStep());
        c32fe = String.valueOf(sb_c32fe.getReachedStep());
        c32fi = String.valueOf(sb_c32fi.getReachedStep());

        // A single map collects the respondent code plus one entry per answer. The keys mirror the
        // field names, so the server must accept these exact strings.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("no_responden", kd_responden);

        // The answer keys are written in the same group order as the reads above: c11, c12, c21 to
        // c24, then c31 and c32.
        map.put("c11ap",c11ap);
        map.put("c11ae",c11ae);
        map.put("c11ai",c11ai);
        map.put("c11bp",c11bp);
        map.put("c11be",c11be);
        map.put("c11bi",c11bi);
        map.put("c11cp",c11cp);
        map.put("c11ce",c11ce);
        map.put("c11ci",c11ci);
        map.put("c11dp",c11dp);
        map.put("c11de",c11de);
        map.put("c11di",c11di);
        map.put("c11ep",c11ep);
        map.put("c11ee",c11ee);
        map.put("c11ei",c11ei);
        map.put("c11fp",c11fp);
        map.put("c11fe",c11fe);
        map.put("c11fi",c11fi);
        map.put("c11gp",c11gp);
        map.put("c11ge",c11ge);
        map.put("c11gi",c11gi);
        map.put("c12ap",c12ap);
        map.put("c12ae",c12ae);
        map.put("c12ai",c12ai);
        map.put("c12bp",c12bp);
        map.put("c12be",c12be);
        map.put("c12bi",c12bi);
        map.put("c21ap",c21ap);
        map.put("c21ae",c21ae);
        map.put("c21ai",c21ai);
        map.put("c21bp",c21bp);
        map.put("c21be",c21be);
        map.put("c21bi",c21bi);
        map.put("c22ap",c22ap);
        map.put("c22ae",c22ae);
        map.put("c22ai",c22ai);
        map.put("c22bp",c22bp);
        map.put("c22be",c22be);
        map.put("c22bi",c22bi);
        map.put("c22cp",c22cp);
        map.put("c22ce",c22ce);
        map.put("c22ci",c22ci);
        map.put("c22dp",c22dp);
        map.put("c22de",c22de);
        map.put("c22di",c22di);
        map.put("c23ap",c23ap);
        map.put("c23ae",c23ae);
        map.put("c23ai",c23ai);
        map.put("c23bp",c23bp);
        map.put("c23be",c23be);
        map.put("c23bi",c23bi);
        map.put("c23cp",c23cp);
        map.put("c23ce",c23ce);
        map.put("c23ci",c23ci);
        map.put("c24ap",c24ap);
        map.put("c24ae",c24ae);
        map.put("c24ai",c24ai);
        map.put("c24bp",c24bp);
        map.put("c24be",c24be);
        map.put("c24bi",c24bi);
        map.put("c24cp",c24cp);
        map.put("c24ce",c24ce);
        map.put("c24ci",c24ci);
        map.put("c24dp",c24dp);
        map.put("c24de",c24de);
        map.put("c24di",c24di);
        map.put("c24ep",c24ep);
        map.put("c24ee",c24ee);
        map.put("c24ei",c24ei);
        map.put("c24fp",c24fp);
        // This put stores the c24fe value under the key "c42fe", so the server receives it under
        // that name.
        map.put("c42fe",c24fe);
        map.put("c24fi",c24fi);
        map.put("c24gp",c24gp);
        map.put("c24ge",c24ge);
        map.put("c24gi",c24gi);
        map.put("c31ap",c31ap);
        map.put("c31ae",c31ae);
        map.put("c31ai",c31ai);
        map.put("c31bp",c31bp);
        map.put("c31be",c31be);
        map.put("c31bi",c31bi);
        map.put("c31cp",c31cp);
        map.put("c31ce",c31ce);
        map.put("c31ci",c31ci);
        map.put("c31dp",c31dp);
        map.put("c31de",c31de);
        map.put("c31di",c31di);
        map.put("c31ep",c31ep);
        map.put("c31ee",c31ee);
        map.put("c31ei",c31ei);
        map.put("c31fp",c31fp);
        map.put("c31fe",c31fe);
        map.put("c31fi",c31fi);
        map.put("c31gp",c31gp);
        map.put("c31ge",c31ge);
        map.put("c31gi",c31gi);
        map.put("c32ap",c32ap);
        map.put("c32ae",c32ae);
        map.put("c32ai",c32ai);
        map.put("c32bp",c32bp);
        map.put("c32be",c32be);
        map.put("c32bi",c32bi);
        map.put("c32cp",c32cp);
        map.put("c32ce",c32ce);
        map.put("c32ci",c32ci);
        map.put("c32dp",c32dp);
        map.put("c32de",c32de);
        map.put("c32di",c32di);
        map.put("c32ep",c32ep);
        map.put("c32ee",c32ee);
        map.put("c32ei",c32ei);
        map.put("c32fp",c32fp);
        map.put("c32fe",c32fe);
        map.put("c32fi",c32fi);
        // The map is added only after every put, so the list always carries the complete set of
        // 115 entries.
        wordList.add(map);

        // Logs one sample value, c11ap, which has already been set above and so cannot be null
        // here.
        Log.d("Data c11ap",c11ap.toString());
        // Everything travels in one request parameter, "tambahResponden", whose value is the
        // one-element list built above.
        params.put("tambahResponden",wordList);

        // The full parameter set is written to both standard output and the debug log.
        System.out.println(params);
        Log.d("Data : ", String.valueOf(params));
        // The request runs asynchronously, so createData returns before any reply arrives. Both
        // callbacks run later and return at once if the fragment has been detached by then.
        client.post(AppConfig.URL_UPDATE, params, new AsyncHttpResponseHandler() {

            // Receives the reply body as text. The fragment may have been detached while the
            // request was running, so the check below stops any toast or fragment change from
            // running on a fragment no longer attached.
            @Override
            public void onSuccess(String response) {
                // Nothing is shown once the user has left this form.
                if (!isAdded()) return;
                // The raw reply is printed before parsing, so it can be seen even when it is not
                // valid JSON.
                System.out.println(response);

                try {
                    // The reply must be a JSON object with a boolean "status". Worked cases:
                    // {"status":true} leads to the saved toast and FormD; {"status":false} shows
                    // "Tidak Tersimpan!". A body that is not JSON, or that has no "status", throws
                    // JSONException and ends in the catch below with the same toast.
                    JSONObject jObj = new JSONObject(response);
                    boolean status = jObj.getBoolean("status");
                    Log.e("Status ", String.valueOf(status));

                    // The success toast and the move to FormD happen only when "status" is true;
                    // false means the server did not store the answers.
                    if (status) {
                        // getContext() is not null here because the isAdded() check above has
                        // already passed.
                        Toast.makeText(getContext(), "Data Tersimpan!", Toast.LENGTH_LONG).show();
                        // Replaces this form in the activity's content frame with a new FormD.
                        // This runs only after the server has reported success.
                        setFragment(new FormD());
                    } else {
                        Toast.makeText(getContext(), "Tidak Tersimpan!", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    // Malformed replies share the not-saved toast with a false status, so from the
                    // screen the user cannot tell the two apart.
                    Toast.makeText(getContext(), "Tidak Tersimpan!", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }

            }

            // Called when the post fails. statusCode is the HTTP code the library reports, and the
            // branches below choose the message from it. The isAdded() guard comes first for the
            // same reason as in onSuccess.
            @Override
            public void onFailure(int statusCode, Throwable error,
                                  String content) {
                if (!isAdded()) return;
                // 404 and 500 get their own messages. Any other code, for example 403, falls
                // through to the generic message that suggests a missing connection.
                if (statusCode == 404) {
                    Toast.makeText(getContext(), "Requested resource not found",
                            Toast.LENGTH_LONG).show();
                } else if (statusCode == 500) {
                    Toast.makeText(getContext(), "Something went wrong at server end",
                            Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(
                            getContext(),
                            "Unexpected Error occcured! [Most common Error: Device might not be connected to Internet]",
                            Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Swaps the given fragment into R.id.content_frame of the host activity's support fragment
     * manager. A null argument does nothing, and the call needs this fragment to be attached so
     * that getActivity() returns the host.
     */
    public void setFragment(Fragment fragment)
    {
        if (fragment != null)
        {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            // replace removes whatever fragment currently sits in content_frame (this form, when
            // called from onSuccess) before adding the new one.
            ft.replace(R.id.content_frame, fragment);
            // commitAllowingStateLoss does not throw if the activity has already saved its state,
            // which can happen because this runs from a network callback. In that case the change
            // can be lost if the activity is later restored from that saved state.
            ft.commitAllowingStateLoss();
        }
    }
}
