/*
 * Builds section D's screen: a tab row with D.1 and D.2 over a ViewPager whose adapter makes
 * menuformd.menu1 for position 0 and menu2 for position 1. Tabs and pages are kept in step both
 * ways: choosing a tab moves the pager, and swiping the pager selects the matching tab.
 */
package com.example.codeline.kuesionerjasamarga.menuform;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.codeline.kuesionerjasamarga.R;
import com.example.codeline.kuesionerjasamarga.menuformd.menu1;
import com.example.codeline.kuesionerjasamarga.menuformd.menu2;

/**
 * Section D, built as FormC is: tabs D.1 and D.2 over the pages menuformd.menu1 and menu2. Each
 * page loads and saves its own answers; D.2's save moves on to FormE.
 */
public class FormD extends Fragment implements TabLayout.OnTabSelectedListener {
    private ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reuses section C's layout, which supplies the tabs and viewpager views.
        View v = inflater.inflate(R.layout.menuform_c, container, false);
        getActivity().setTitle("Bagian D");
        TabLayout tabLayout = (TabLayout) v.findViewById(R.id.tabs);
        tabLayout.addTab(tabLayout.newTab().setText("D.1"));
        tabLayout.addTab(tabLayout.newTab().setText("D.2"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        viewPager = (ViewPager) v.findViewById(R.id.viewpager);
        // one page per tab
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new menu1() : new menu2();
            }

            @Override
            public int getCount() {
                // Fixed at 2 to match the two tabs added above; position order must follow tab
                // order.
                return 2;
            }
        });
        // This setter replaces any earlier tab listener instead of adding another.
        tabLayout.setOnTabSelectedListener(this);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        return v;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
