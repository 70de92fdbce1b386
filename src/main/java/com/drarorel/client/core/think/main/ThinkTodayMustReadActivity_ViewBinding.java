/*
 * Connects the finish button of a ThinkTodayMustReadActivity to its onCLick method through a
 * debouncing click listener. unbind clears that connection again.
 */
package com.drarorel.client.core.think.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ThinkTodayMustReadActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity that receives clicks; unbind sets it to null and uses that null to detect
     * a second unbind.
     */
    private ThinkTodayMustReadActivity target;
    private View finishView;

    public ThinkTodayMustReadActivity_ViewBinding(ThinkTodayMustReadActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the bound method, for the error raised when the id is
        // missing from source.
        view = Utils.findRequiredView(source, R.id.think_today_must_read_finish, "method 'onCLick'");
        finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLick();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // The listener is removed before the reference is dropped, so the view no longer calls
        // into a cleared target.
        finishView.setOnClickListener(null);
        finishView = null;
    }
}
