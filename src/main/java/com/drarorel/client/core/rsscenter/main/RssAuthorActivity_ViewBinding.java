/*
 * Binds a RssAuthorActivity layout. It fills the title, switcher and list fields, forwards list
 * item taps as a position to onItemClick, and sends clicks on the finish and failure views to
 * onClick. Each listener calls straight into the activity it was built with, so the activity has
 * to outlive them or unbind has to run first. unbind clears the activity fields, then detaches
 * each listener and drops the stored views.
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

public class RssAuthorActivity_ViewBinding implements Unbinder {
    private RssAuthorActivity target;

    private View contentView;
    private View finishView;
    private View failureView;

    public RssAuthorActivity_ViewBinding(final RssAuthorActivity target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.rss_author_title, "field 'mTitleView'", TextView.class);
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.rss_author_switcher, "field 'mSwitcher'", ViewAnimator.class);

        View view;
        // The list view is looked up once and then used both as the mContentView field and as the
        // source of item clicks.
        view = Utils.findRequiredView(source, R.id.rss_author_content, "field 'mContentView' and method 'onItemClick'");
        target.mContentView = Utils.castView(view, R.id.rss_author_content, "field 'mContentView'", ListView.class);
        // Kept as a plain View so that unbind can remove the item listener after the activity
        // field is already null.
        contentView = view;

        ((AdapterView<?>) view).setOnItemClickListener
                (new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Only the position reaches the activity, so onItemClick must resolve the
                        // row itself, for example from its adapter.
                        target.onItemClick(i);
                    }
                });

        view = Utils.findRequiredView(source, R.id.rss_author_finish, "method 'onClick'");
        finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Finish and failure share onClick, so the handler has to branch on the view's id.
        view = Utils.findRequiredView(source, R.id.rss_author_failure, "method 'onClick'");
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
        RssAuthorActivity target = this.target;
        // A missing target means unbind already ran, and a second call is rejected here.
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
