/*
 * Binds a RssListActivity layout in the same way as the author screen, but with the rss_list ids.
 * It sets the title, switcher and ListView fields, sends list taps as a position to onItemClick,
 * and routes the finish and failure clicks to onClick. unbind reverses all of this once and throws
 * if it is called again.
 */
package com.drarorel.client.core.rsscenter.main;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class RssListActivity_ViewBinding implements Unbinder {
    private RssListActivity target;

    private View contentView;
    private View finishView;
    private View failureView;

    public RssListActivity_ViewBinding(final RssListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is not a TextView, so
        // binding fails early on a mismatched layout.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.rss_list_title, "field 'mTitleView'", TextView.class);
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.rss_list_switcher, "field 'mSwitcher'", ViewAnimator.class);

        View view;
        // One view serves both the mContentView field and the item-click listener, and the
        // description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.rss_list_content, "field 'mContentView' and method 'onItemClick'");
        target.mContentView = Utils.castView(view, R.id.rss_list_content, "field 'mContentView'", ListView.class);
        // Stored separately because unbind nulls mContentView before it removes the listener.
        contentView = view;

        ((AdapterView<?>) view).setOnItemClickListener
                (new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Only the tapped position is forwarded, and the row view and id are
                        // ignored.
                        target.onItemClick(i);
                    }
                });

        view = Utils.findRequiredView(source, R.id.rss_list_finish, "method 'onClick'");
        finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The failure view shares onClick with finish, and the activity tells them apart by the
        // view passed in.
        view = Utils.findRequiredView(source, R.id.rss_list_failure, "method 'onClick'");
        failureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        RssListActivity target = this.target;
        // Guards against a second unbind once target has been cleared.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mSwitcher = null;
        target.mContentView = null;

        ((AdapterView<?>) contentView).setOnItemClickListener(null);
        contentView = null;

        finishView.setOnClickListener(null);
        finishView = null;

        failureView.setOnClickListener(null);
        failureView = null;
    }
}
