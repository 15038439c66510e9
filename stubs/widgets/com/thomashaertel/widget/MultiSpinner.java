/*
 * Stand-in for com.thomashaertel.widget.MultiSpinner, which no registry here serves: a text field
 * that, tapped, opens a multi-choice list of its adapter's items. OK keeps the checked items,
 * shows them joined with ", " and hands the checked array to the listener.
 */
package com.thomashaertel.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.Arrays;

public class MultiSpinner extends TextView {
    private ArrayAdapter<?> adapter;
    private boolean[] selected = new boolean[0];
    private MultiSpinnerListener listener;

    public MultiSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showChoices();
            }
        });
    }

    public void setAdapter(ArrayAdapter<?> adapter, boolean allSelected, MultiSpinnerListener listener) {
        this.adapter = adapter;
        this.listener = listener;
        selected = new boolean[adapter.getCount()];
        Arrays.fill(selected, allSelected);
        showSelected();
    }

    public void setSelected(boolean[] selected) {
        this.selected = selected.clone();
        showSelected();
    }

    public boolean[] getSelected() {
        return selected;
    }

    private void showChoices() {
        final boolean[] checked = selected.clone();
        CharSequence[] items = new CharSequence[adapter.getCount()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(adapter.getItem(i));
        }
        new AlertDialog.Builder(getContext())
                .setMultiChoiceItems(items, checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        checked[which] = isChecked;
                    }
                })
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setSelected(checked);
                        listener.onItemsSelected(getSelected());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void showSelected() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < selected.length; i++) {
            if (selected[i]) {
                text.append(text.length() > 0 ? ", " : "").append(adapter.getItem(i));
            }
        }
        setText(text);
    }

    public interface MultiSpinnerListener {
        void onItemsSelected(boolean[] selected);
    }
}
