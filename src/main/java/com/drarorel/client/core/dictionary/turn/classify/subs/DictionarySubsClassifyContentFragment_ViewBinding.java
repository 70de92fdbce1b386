/*
 * Connects a DictionarySubsClassifyContentFragment to its layout. It sets the switcher and content
 * fields by id, and it makes taps on the failure view call the fragment's no-argument OnClick,
 * which reloads the data. unbind clears both fields and the listener, and it throws if run twice.
 */
package com.drarorel.client.core.dictionary.turn.classify.subs;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class DictionarySubsClassifyContentFragment_ViewBinding implements Unbinder {
    private DictionarySubsClassifyContentFragment target;
    /**
     * The failure view has no fragment field, so this reference is what lets unbind detach its
     * listener.
     */
    private View viewFailure;

    public DictionarySubsClassifyContentFragment_ViewBinding(final DictionarySubsClassifyContentFragment target, View source) {
        this.target = target;

        View view;
        target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.dictionary_subs_classify_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.dictionary_subs_classify_content, "field 'mContentView'", TangramView.class);
        view = Utils.findRequiredView(source, R.id.dictionary_subs_classify_failure, "method 'OnClick'");
        viewFailure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is dropped because the fragment's OnClick takes no parameters.
                target.OnClick();
            }
        });
    }

    @Override
    public void unbind() {
        DictionarySubsClassifyContentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitcherView = null;
        target.mContentView = null;

        viewFailure.setOnClickListener(null);
        viewFailure = null;
    }
}
