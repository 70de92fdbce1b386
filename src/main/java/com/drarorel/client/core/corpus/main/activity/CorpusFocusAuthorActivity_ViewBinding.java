/*
 * Binds CorpusFocusAuthorActivity. It stores the switcher and list view in the activity, then
 * sends taps on the failure view to onReloadAction() and taps on the back view to onBackAction();
 * neither handler receives the clicked View. Both clickable views are remembered here only so
 * unbind() can detach their listeners, which release the captured activity. A second unbind()
 * throws.
 */
package com.drarorel.client.core.corpus.main.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CorpusFocusAuthorActivity_ViewBinding implements Unbinder {

    private CorpusFocusAuthorActivity target;

    private View failureView;

    private View backView;

    public CorpusFocusAuthorActivity_ViewBinding(final CorpusFocusAuthorActivity target, View source) {
        this.target = target;

        View view;
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.va_switcher_corpus_focus_author, "field 'mSwitcher'", ViewAnimator.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_corpus_focus_author, "field 'mListView'", ListView.class);
        // Each view gets its own handler, so the choice of action is made here by which view was
        // tapped rather than inside the activity.
        view = Utils.findRequiredView(source, R.id.ll_failure_corpus_focus_author, "method 'onReloadAction'");
        failureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onReloadAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back_corpus_focus_author, "method 'onBackAction'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackAction();
            }
        });
    }

    @Override
    public void unbind() {
        CorpusFocusAuthorActivity target = this.target;
        // target acts as the bound flag, so a repeated call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitcher = null;
        target.mListView = null;

        failureView.setOnClickListener(null);
        failureView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
