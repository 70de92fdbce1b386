/*
 * Binds a RssMoreListActivity layout using the same rss_list ids as the list screen, so its layout
 * must provide those ids. It fills the title, switcher and ListView fields, forwards list taps as
 * a position to onItemClick, and routes the finish and failure clicks to onClick. unbind clears
 * the fields and listeners in the reverse role order and can run only once.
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

public class RssMoreListActivity_ViewBinding implements Unbinder {
    private RssMoreListActivity target;

    private View contentView;
    private View finishView;
    private View failureView;

    public RssMoreListActivity_ViewBinding(final RssMoreListActivity target, View source) {
        this.target = target;

        // These ids are shared with the list screen's binding, so renaming one in the layout
        // affects both activities.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.rss_list_title, "field 'mTitleView'", TextView.class);
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.rss_list_switcher, "field 'mSwitcher'", ViewAnimator.class);

        View view;
        // The same list view becomes the mContentView field and the source of item clicks, and
        // findRequiredView throws if it is missing.
        view = Utils.findRequiredView(source, R.id.rss_list_content, "field 'mContentView' and method 'onItemClick'");
        target.mContentView = Utils.castView(view, R.id.rss_list_content, "field 'mContentView'", ListView.class);
        // Kept so that the item listener can still be removed after unbind has nulled the activity
        // field.
        contentView = view;

        ((AdapterView<?>) view).setOnItemClickListener
                (new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // The activity receives only the position and must find the row data
                        // itself.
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
        // Failure and finish both go to onClick, so the handler must branch on the clicked view.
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
        RssMoreListActivity target = this.target;
        // target is null after the first unbind, so a repeat call throws here.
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
