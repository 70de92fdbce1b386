/*
 * Looks up the activity's title, web and progress views in a source view and stores them in the
 * activity's fields. It also sends taps on the finish and share views to the activity's onClick.
 * The constructor does all the binding, and unbind clears those fields and listeners; unbind may
 * run only once.
 */
package com.drarorel.client.core.dictionary.main;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class DictionarySpecialListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private DictionarySpecialListActivity target;
    private View finishView;
    private View shareView;

    public DictionarySpecialListActivity_ViewBinding(DictionarySpecialListActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent from the source or the view has the wrong type,
        // so the layout must contain all five views.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.dictionary_special_list_title, "field 'mTitleView'", TextView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.dictionary_special_list_webview, "field 'mWebView'", WebView.class);
        target.mProgressView = Utils.findRequiredViewAsType(source, R.id.dictionary_special_list_progress, "field 'mProgressView'", ProgressBar.class);
        View finish = Utils.findRequiredView(source, R.id.dictionary_special_list_finish, "method 'OnClick'");
        this.finishView = finish;
        // The debouncing listener keeps a quick second tap from running onClick twice.
        finish.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View share = Utils.findRequiredView(source, R.id.dictionary_special_list_share, "method 'OnClick'");
        this.shareView = share;
        share.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        DictionarySpecialListActivity activity = this.target;
        if (this.target == null) {
            // Reached on a second call to unbind, after target was already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        activity.mTitleView = null;
        activity.mWebView = null;
        activity.mProgressView = null;
        // Removing the listeners releases the anonymous classes that capture the activity.
        this.finishView.setOnClickListener(null);
        this.finishView = null;
        this.shareView.setOnClickListener(null);
        this.shareView = null;
    }
}
