/*
 * Connects ArticleExpoSubFragment to its layout. The constructor finds the switcher, the list and
 * the failure view by id, assigns the fields, and forwards list item clicks and failure-view
 * clicks to the fragment; unbind reverses all of this. Views are found with required lookups, so a
 * missing id fails at bind time rather than later.
 */
package com.drarorel.client.core.expo.subs.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ArticleExpoSubFragment_ViewBinding implements Unbinder {
    private ArticleExpoSubFragment target;

    private View contentView;

    private View failureView;

    public ArticleExpoSubFragment_ViewBinding(final ArticleExpoSubFragment target, View source) {
        this.target = target;

        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.article_expo_sub_switcher, "field 'mSwitcher'", ViewAnimator.class);
        View view;
        // The list is looked up once, stored in mContent and also kept as contentView, so unbind
        // can detach its item listener.
        view = Utils.findRequiredView(source, R.id.article_expo_sub_content, "field 'mContent' and method 'onItemClick'");
        target.mContent = Utils.findRequiredViewAsType(view, R.id.article_expo_sub_content, "field 'mContent'", ListView.class);
        contentView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Only parent and position are forwarded; the fragment reads the item from the
                // adapter view.
                target.onItemClick(parent, position);
            }
        });
        view = Utils.findRequiredView(source, R.id.article_expo_sub_failture, "method 'onClick'");
        failureView = view;
        // The debouncing listener drops taps that follow closely, so one tap starts a single
        // retry.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        ArticleExpoSubFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields and listeners drops the references between the views and the
        // fragment; the fragment's null check on mContent relies on this.
        target.mSwitcher = null;
        target.mContent = null;

        ((AdapterView<?>) contentView).setOnItemClickListener(null);
        contentView = null;
        failureView.setOnClickListener(null);
        failureView = null;
    }
}
