/*
 * A yes/no box on the layout_cancle_collection_box layout: the right button posts "clear", and the
 * left one, like any other click, dismisses. Success handling belongs to RelationDialog.
 */
package com.drarorel.client.common.view.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;

import java.util.Collections;

/**
 * Asks before every relation is removed; confirming sends the "clear" action.
 */
public class RelationClearDialog extends RelationDialog<RelationClearDialog> {

    public static void show(FragmentManager manager, Runnable listener) {
        new RelationClearDialog().open(manager, listener);
    }

    @Override
    public int initContentView() {
        return R.layout.layout_cancle_collection_box;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.dialog_confirm_right_button).setOnClickListener(this);
        view.findViewById(R.id.dialog_confirm_left_button).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The empty map leaves only appid, username and action in the request body; a failed
        // answer keeps the box open, so the user can confirm again or cancel.
        if (v.getId() == R.id.dialog_confirm_right_button) send("clear", Collections.emptyMap());
        else dismissAllowingStateLoss();
    }
}
