/*
 * Binds CustomFragment's views from its inflated layout and routes list and button events to its
 * package-private handlers. The constructor fills the three view fields with required lookups. It
 * attaches item click and long-click listeners to the swipe_target list and a debounced click
 * listener to custom_focus, and keeps both views so unbind can detach their listeners. unbind
 * clears the target and its fields, and a second call throws.
 */
package com.drarorel.client.core.subscribe.subs.impl;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public class CustomFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a null value marks the bindings as released.
     */
    private CustomFragment target;

    /**
     * Held here because unbind nulls the target's fields before it detaches these listeners.
     */
    private View swipeTargetView;
    private View customFocusView;

    public CustomFragment_ViewBinding(final CustomFragment target, View source) {
        this.target = target;

        View view;
        // Required lookups throw when an id is absent or has the wrong view type, so the layout
        // must contain every id used here.
        target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.private_switcher, "field 'mSwitcher'", ViewAnimator.class);

        view = Utils.findRequiredView(source, R.id.swipe_target, "field 'mPrivateView', method 'onItemClick', and method 'onItemLongClick'");
        target.mPrivateView = Utils.castView(view, R.id.swipe_target, "field 'mPrivateView'", ListView.class);
        swipeTargetView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.onItemClick(position);
            }
        });
        ((AdapterView<?>) view).setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Passes the handler's result through, so the handler's true marks the long press
                // as consumed.
                return target.onItemLongClick(position);
            }
        });

        view = Utils.findRequiredView(source, R.id.custom_focus, "method 'onClick'");
        customFocusView = view;
        // Butter Knife's debouncing listener drops a click that closely follows another one, so a
        // quick double tap opens the screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        CustomFragment target = this.target;
        // Guards against a second unbind after the target and fields have already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeToLoadLayout = null;
        target.mSwitcher = null;
        target.mPrivateView = null;

        ((AdapterView<?>) swipeTargetView).setOnItemClickListener(null);
        ((AdapterView<?>) swipeTargetView).setOnItemLongClickListener(null);
        swipeTargetView = null;

        customFocusView.setOnClickListener(null);
        customFocusView = null;
    }
}
