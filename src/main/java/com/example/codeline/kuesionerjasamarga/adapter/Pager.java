/*
 * Supplies section C's pager with a fresh page fragment per position. FragmentStatePagerAdapter
 * keeps only nearby pages alive and holds the saved state of the others.
 */
package com.example.codeline.kuesionerjasamarga.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.example.codeline.kuesionerjasamarga.menuformc.menu1;
import com.example.codeline.kuesionerjasamarga.menuformc.menu2;
import com.example.codeline.kuesionerjasamarga.menuformc.menu3;

/**
 * The pages of section C, one per tab in tab order: C.1, C.2, C.3.
 */
public class Pager extends FragmentStatePagerAdapter {
    /**
     * Page count reported to the pager, exactly as given to the constructor.
     */
    int tabCount;

    public Pager(FragmentManager fm, int tabCount) {
        super(fm);
        this.tabCount = tabCount;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new menu1();
            case 1:
                return new menu2();
            // Every position from 2 up gets a menu3, so a tabCount of 4 would show menu3 on both
            // page 2 and page 3.
            default:
                return new menu3();
        }
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
