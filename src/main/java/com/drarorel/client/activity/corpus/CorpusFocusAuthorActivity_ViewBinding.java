/*
 * Connects CorpusFocusAuthorActivity's annotated fields and click handlers to views found under a
 * source view. The constructor assigns mSwitcher and mListView and installs debounced click
 * listeners that call onReloadAction and onBackAction; unbind reverses all of this and can succeed
 * only once.
 */
package com.drarorel.client.activity.corpus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CorpusFocusAuthorActivity_ViewBinding<T extends CorpusFocusAuthorActivity> implements Unbinder {
    protected T target;

    /**
     * Views carrying the reload and back listeners, kept so that unbind can detach them.
     */
    private View view2131689941;
    private View view2131689937;

    @UiThread
    public CorpusFocusAuthorActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView and findRequiredViewAsType fail, using the quoted description, when an
        // id is absent from source, so the layout must contain all four ids.
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.va_switcher_corpus_focus_author, "field 'mSwitcher'", ViewAnimator.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_corpus_focus_author, "field 'mListView'", ListView.class);
        view = Utils.findRequiredView(source, R.id.ll_failure_corpus_focus_author, "method 'onReloadAction'");
        view2131689941 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReloadAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back_corpus_focus_author, "method 'onBackAction'");
        view2131689937 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackAction();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mSwitcher = null;
        target.mListView = null;

        view2131689941.setOnClickListener(null);
        view2131689941 = null;
        view2131689937.setOnClickListener(null);
        view2131689937 = null;

        this.target = null;
    }
}
