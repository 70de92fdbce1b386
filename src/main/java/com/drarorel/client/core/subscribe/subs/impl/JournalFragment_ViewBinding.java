/*
 * Binds JournalFragment's views from its inflated layout and routes events to its package-private
 * handlers, then releases everything on unbind. The constructor fills the three view fields with
 * required lookups. It attaches item click and long-click listeners to the swipe_target list, and
 * attaches debounced click listeners to journal_guide and journal_focus, both of which call the
 * same onClick. The three event views are kept so unbind can detach their listeners after nulling
 * the target's fields. unbind runs once, and a second call throws.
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

public class JournalFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which marks the bindings as released.
     */
    private JournalFragment target;

    /**
     * Held apart from the target's fields because unbind nulls those fields before it removes
     * these listeners.
     */
    private View swipeTargetView;
    private View journalGuideView;
    private View journalFocusView;

    public JournalFragment_ViewBinding(final JournalFragment target, View source) {
        this.target = target;

        View view;
        // Required lookups throw when an id is absent or has the wrong type, so the layout must
        // provide all five ids used here.
        target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.journal_switcher, "field 'mSwitcher'", ViewAnimator.class);

        view = Utils.findRequiredView(source, R.id.swipe_target, "field 'mPressView', method 'onItemClick', and method 'onItemLongClick'");
        target.mPressView = Utils.castView(view, R.id.swipe_target, "field 'mPressView'", ListView.class);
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
                // Passes the handler's result through, so its true consumes the long press.
                return target.onItemLongClick(position);
            }
        });

        // journal_guide and journal_focus each get their own debounced listener, but both forward
        // to the same onClick.
        view = Utils.findRequiredView(source, R.id.journal_guide, "method 'onClick'");
        journalGuideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.journal_focus, "method 'onClick'");
        journalFocusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        final JournalFragment target = this.target;
        // Guards against releasing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeToLoadLayout = null;
        target.mSwitcher = null;
        target.mPressView = null;

        ((AdapterView<?>) swipeTargetView).setOnItemClickListener(null);
        ((AdapterView<?>) swipeTargetView).setOnItemLongClickListener(null);
        swipeTargetView = null;

        journalGuideView.setOnClickListener(null);
        journalGuideView = null;

        journalFocusView.setOnClickListener(null);
        journalFocusView = null;
    }
}
