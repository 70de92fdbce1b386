/*
 * Binds the liked-journals screen: the title, a switcher and a content list on a
 * LikeJournalActivity. Row taps on the list go to onClick(int) with the position, and the finish
 * and failure views go to onClick(View) through debouncing listeners. unbind() nulls the fields,
 * detaches the item and click listeners, and throws if it is called twice.
 */
package com.drarorel.client.core.catalog.main.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class LikeJournalActivity_ViewBinding implements Unbinder {
    private LikeJournalActivity activity;
    private View contentView;
    private View finishView;
    private View failureView;

    public LikeJournalActivity_ViewBinding(final LikeJournalActivity target, View source) {
        this.activity = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.like_journal_title, "field 'mTitleView'", TextView.class);
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.like_journal_switcher, "field 'mSwitcher'", ViewAnimator.class);
        // One untyped lookup serves both the field and the item listener, and the description
        // names both for the error raised if the id is missing.
        View view = Utils.findRequiredView(source, R.id.like_journal_content, "field 'mContentView' and method 'onItemClick'");
        // castView throws if the content view is not a ListView.
        target.mContentView = Utils.castView(view, R.id.like_journal_content, "field 'mContentView'", ListView.class);
        // The list is kept here so unbind() can still detach its item listener after nulling the
        // activity field.
        contentView = view;
        ((AdapterView)view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Only the row position is forwarded, to the int overload; the row view and the id
                // are dropped.
                target.onClick(position);
            }
        });

        // Finish and failure both call onClick(View), so the activity distinguishes them by the
        // view's id.
        finishView = Utils.findRequiredView(source, R.id.like_journal_finish, "method 'onClick'");
        finishView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        failureView = Utils.findRequiredView(source, R.id.like_journal_failure, "method 'onClick'");
        failureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        LikeJournalActivity target = this.activity;
        // A null reference means bindings were already cleared, so a repeat call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            // The fields are nulled before the listeners are detached; the stored copy of the
            // content view keeps the listener reachable for that step.
            target.mTitleView = null;
            target.mSwitcher = null;
            target.mContentView = null;
            ((AdapterView)this.contentView).setOnItemClickListener(null);
            this.contentView = null;
            this.finishView.setOnClickListener(null);
            this.finishView = null;
            this.failureView.setOnClickListener(null);
            this.failureView = null;
        }
    }
}
