/*
 * Wires NewsListActivity to its layout. The constructor binds the switcher and list fields, sets
 * an item listener that forwards the tapped position to onItemClick, and gives the back and retry
 * views debounced click listeners that call onClick. unbind nulls the fields, detaches all three
 * listeners and refuses a second call.
 */
package com.drarorel.client.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class NewsListActivity_ViewBinding<T extends NewsListActivity> implements Unbinder {
    protected T target;

    private View view2131690180;
    private View view2131690183;
    private View view2131690184;

    @UiThread
    public NewsListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.news_list_switcher, "field 'mSwitcher'", ViewAnimator.class);
        // One lookup serves both the field and the item listener. castView then checks that the
        // view is a ListView and throws if it is not.
        View view = Utils.findRequiredView(source, R.id.news_list_content, "field 'mContentView' and method 'onItemClick'");
        target.mContentView = Utils.castView(view, R.id.news_list_content, "field 'mContentView'", ListView.class);
        view2131690183 = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // Only the position is forwarded; the row view and row ID are dropped.
                target.onItemClick(p2);
            }
        });
        view = Utils.findRequiredView(source, R.id.news_list_finish, "method 'onClick'");
        view2131690180 = view;
        // Debounced like the retry view, so repeated taps before the posted runnable runs are
        // ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.news_list_failure, "method 'onClick'");
        view2131690184 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws on a second call, because target is cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mSwitcher = null;
        target.mContentView = null;

        ((AdapterView<?>) view2131690183).setOnItemClickListener(null);
        view2131690183 = null;
        view2131690180.setOnClickListener(null);
        view2131690180 = null;
        view2131690184.setOnClickListener(null);
        view2131690184 = null;

        this.target = null;
    }
}
