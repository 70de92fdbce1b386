/*
 * Connects LikeJournalActivity's view fields to the layout and forwards user input to its
 * handlers. A list item click calls onItemClick with the position, and clicks on the finish and
 * failure views pass through debouncing listeners to onClick. The three clickable views are kept
 * in fields so unbind can detach their listeners, clear the activity's view fields and drop the
 * target. Unbind can succeed once per binding; a second call throws.
 */
package com.drarorel.client.activity.catalog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class LikeJournalActivity_ViewBinding<T extends LikeJournalActivity> implements Unbinder {
    protected T target;

    private View contentView;
    private View finishView;
    private View failureView;

    @UiThread
    public LikeJournalActivity_ViewBinding(final T target, View source) {
        this.target = target;
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.like_journal_title, "field 'mTitleView'", TextView.class);
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.like_journal_switcher, "field 'mSwitcher'", ViewAnimator.class);
        // One lookup serves both the mContentView field and the item-click listener; the label
        // names both so a missing view reports both uses.
        View view = Utils.findRequiredView(source, R.id.like_journal_content, "field 'mContentView' and method 'onItemClick'");
        target.mContentView = Utils.castView(view, R.id.like_journal_content, "field 'mContentView'", ListView.class);
        contentView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                target.onItemClick(i);
            }
        });
        // The finish and failure views only carry click handlers, so they are stored here just for
        // unbind.
        view = Utils.findRequiredView(source, R.id.like_journal_finish, "method 'onClick'");
        finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.like_journal_failure, "method 'onClick'");
        failureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A cleared target marks a finished unbind, so calling unbind twice fails here instead of
        // hitting null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTitleView = null;
        target.mSwitcher = null;
        target.mContentView = null;

        ((AdapterView<?>) contentView).setOnItemClickListener(null);
        contentView = null;
        finishView.setOnClickListener(null);
        finishView = null;
        failureView.setOnClickListener(null);
        failureView = null;
        this.target = null;
    }
}
