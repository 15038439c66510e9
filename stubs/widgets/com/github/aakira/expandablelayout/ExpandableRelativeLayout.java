/*
 * Stand-in for com.github.aakira.expandablelayout.ExpandableRelativeLayout, which no registry here
 * serves: a RelativeLayout section that toggle() opens when it is closed and closes when it is
 * open, without animation. A section that starts closed is declared android:visibility="gone".
 */
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ExpandableRelativeLayout extends RelativeLayout {

    public ExpandableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void toggle() {
        setVisibility(getVisibility() == VISIBLE ? GONE : VISIBLE);
    }
}
