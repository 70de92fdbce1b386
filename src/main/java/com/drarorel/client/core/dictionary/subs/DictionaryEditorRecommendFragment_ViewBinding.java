/*
 * Connects the editor recommendation fragment to its layout. The constructor looks up the switcher
 * and list views, assigns them to the fragment's fields, and sends clicks on the failure view to
 * OnClick through a debouncing listener. unbind clears those fields and the listener and may run
 * only once.
 */
package com.drarorel.client.core.dictionary.subs;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class DictionaryEditorRecommendFragment_ViewBinding implements Unbinder {
    private DictionaryEditorRecommendFragment target;

    /**
     * Kept so that unbind can remove the click listener set on it.
     */
    private View failureView;

    public DictionaryEditorRecommendFragment_ViewBinding(final DictionaryEditorRecommendFragment target, View source) {
        this.target = target;

        View view;
        target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.dictionary_editor_recommend_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.dictionary_editor_recommend_content, "field 'mContentView'", TangramView.class);
        view = Utils.findRequiredView(source, R.id.dictionary_editor_recommend_failure, "method 'OnClick'");
        failureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick();
            }
        });
    }

    @Override
    public void unbind() {
        DictionaryEditorRecommendFragment target = this.target;
        // A second unbind finds target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitcherView = null;
        target.mContentView = null;

        failureView.setOnClickListener(null);
        failureView = null;
    }
}
