/*
 * Wires the editor-recommend screen's finish and share views to the activity's OnClick handler,
 * and undoes that wiring when unbind is called. The constructor needs an inflated layout that
 * holds both ids. unbind may run only once per instance.
 */
package com.drarorel.client.core.dictionary.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class DictionaryEditorRecommendActivity_ViewBinding implements Unbinder {
    private DictionaryEditorRecommendActivity target;
    private View finishView;
    private View shareView;

    public DictionaryEditorRecommendActivity_ViewBinding(DictionaryEditorRecommendActivity target, View source) {
        this.target = target;
        // Throws if the layout lacks this id; the quoted text names the handler in that error
        // message.
        View finish = Utils.findRequiredView(source, R.id.dictionary_editor_recommend_finish, "method 'OnClick'");
        this.finishView = finish;
        finish.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        View share = Utils.findRequiredView(source, R.id.dictionary_editor_recommend_share, "method 'OnClick'");
        this.shareView = share;
        share.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // The anonymous listeners hold the constructor's target argument, not this field, so
        // removing them is what releases the activity from the views.
        this.finishView.setOnClickListener(null);
        this.finishView = null;
        this.shareView.setOnClickListener(null);
        this.shareView = null;
    }
}
