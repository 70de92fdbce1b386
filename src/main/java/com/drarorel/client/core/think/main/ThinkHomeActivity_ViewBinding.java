/*
 * Connects ThinkHomeActivity's finish and genre views to its onClick method and later detaches
 * them; the two View fields are kept only so that unbind can clear their listeners.
 */
package com.drarorel.client.core.think.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ThinkHomeActivity_ViewBinding implements Unbinder {
    private ThinkHomeActivity target;

    private View genreView;
    private View finishView;

    public ThinkHomeActivity_ViewBinding(final ThinkHomeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description if the layout lacks this id, and the
        // debouncing listener drops clicks that follow in quick succession, so a double tap
        // reaches onClick once.
        view = Utils.findRequiredView(source, R.id.think_channel_finish, "method 'onClick'");
        finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.think_channel_genre, "method 'onClick'");
        genreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // target is cleared on the first call, so a second unbind throws instead of touching views
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        finishView.setOnClickListener(null);
        finishView = null;
        genreView.setOnClickListener(null);
        genreView = null;
    }
}
