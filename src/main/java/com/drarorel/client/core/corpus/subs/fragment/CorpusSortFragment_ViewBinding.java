/*
 * Finds CorpusSortFragment's switcher and list in the inflated layout, forwards list row clicks to
 * onItemClick and clicks on the failure view to onReloadClick, and unbind undoes each of these
 * steps.
 */
package com.drarorel.client.core.corpus.subs.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CorpusSortFragment_ViewBinding implements Unbinder {
    private CorpusSortFragment target;
    private View contentView;
    private View failureView;

    public CorpusSortFragment_ViewBinding(CorpusSortFragment target, View source) {
        this.target = target;
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.corpus_sort_switcher, "field 'mSwitcher'", ViewAnimator.class);
        // Kept as a plain View so unbind can later clear its item listener; the message names both
        // the field and the method for the error raised when the view is missing.
        contentView = Utils.findRequiredView(source, R.id.corpus_list_content, "field 'mContent' and method 'onItemClick'");
        target.mContent = Utils.castView(contentView, R.id.corpus_list_content, "field 'mContent'", ListView.class);
        ((AdapterView<?>) contentView).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // Only the row position is passed on; the parent view, row view and id are
                // ignored.
                target.onItemClick(p2);
            }
        });
        failureView = Utils.findRequiredView(source, R.id.corpus_sort_sub_failure, "method 'onReloadClick'");
        // The debouncing listener drops rapid repeat taps, so one tap starts one reload.
        failureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onReloadClick();
            }
        });
    }

    @Override
    public void unbind() {
        CorpusSortFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mSwitcher = null;
        target.mContent = null;
        ((AdapterView<?>) contentView).setOnItemClickListener(null);
        contentView = null;
        failureView.setOnClickListener(null);
        failureView = null;
    }
}
