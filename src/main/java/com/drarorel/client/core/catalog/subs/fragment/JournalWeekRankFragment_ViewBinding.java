/*
 * Connects JournalWeekRankFragment to its inflated layout. The constructor looks up the switcher,
 * count label and list by id and assigns them to the fragment's fields. It then wires the failure
 * view to reLoad and the rank layout to enterMore through debounced click listeners. unbind
 * reverses all of this and may be called only once.
 */
package com.drarorel.client.core.catalog.subs.fragment;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class JournalWeekRankFragment_ViewBinding implements Unbinder {

    private JournalWeekRankFragment target;
    private View failureView;
    private View layoutView;

    public JournalWeekRankFragment_ViewBinding(JournalWeekRankFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout change fails here rather than as a later null.
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.journal_week_rank_switch, "field 'mSwitcher'", ViewAnimator.class);
        target.mNumView = Utils.findRequiredViewAsType(source, R.id.journal_week_rank_num, "field 'mNumView'", TextView.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.journal_week_rank_content, "field 'mRecycleView'", TangramView.class);
        View view = Utils.findRequiredView(source, R.id.journal_week_rank_failure, "method 'reLoad'");
        failureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.reLoad();
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.journal_week_rank_layout, "method 'enterMore'");
        layoutView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.enterMore();
            }
        });
    }

    @Override
    public void unbind() {
        JournalWeekRankFragment target = this.target;
        // A second unbind fails fast instead of clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mSwitcher = null;
        target.mNumView = null;
        target.mRecycleView = null;
        // Each listener is removed before its view reference is dropped, so the views no longer
        // call into the fragment.
        failureView.setOnClickListener(null);
        failureView = null;
        layoutView.setOnClickListener(null);
        layoutView = null;
    }

}
