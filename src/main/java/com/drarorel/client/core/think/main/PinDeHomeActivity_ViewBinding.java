/*
 * Attaches debounced click listeners to two views in a PinDeHomeActivity layout, the finish view
 * and the genre view. Both listeners call the same activity handler, passing the clicked view. No
 * activity fields are assigned, so unbind only detaches the listeners and forgets the two views.
 */
package com.drarorel.client.core.think.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class PinDeHomeActivity_ViewBinding implements Unbinder {

    private PinDeHomeActivity target;

    /**
     * Kept only so unbind can remove the listener; the activity itself never receives this view.
     */
    private View finishButton;
    private View genreButton;

    public PinDeHomeActivity_ViewBinding(final PinDeHomeActivity activity, View source) {
        this.target = activity;
        View view = Utils.findRequiredView(source, R.id.think_channel_finish, "method 'onClick'");
        finishButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view1) {
                // Both views call one handler with the clicked view, so the activity must use that
                // view's id to tell finish apart from genre.
                activity.onClick(view1);
            }
        });
        view = Utils.findRequiredView(source, R.id.think_channel_genre, "method 'onClick'");
        genreButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view1) {
                activity.onClick(view1);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is checked directly because no activity fields need clearing here. A second
        // call still throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        finishButton.setOnClickListener(null);
        finishButton = null;
        genreButton.setOnClickListener(null);
        genreButton = null;
    }
}
