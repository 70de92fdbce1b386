/*
 * Binds the special-topic screen. A title text view, a web view and a progress bar are looked up,
 * type-checked and assigned into the activity. The finish and search views route debounced clicks
 * to OnClick. unbind must follow the constructor and run only once: it nulls the three activity
 * fields and detaches both listeners, and it throws on a second call.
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

public class DictionarySpecialActivity_ViewBinding implements Unbinder {
    private DictionarySpecialActivity target;
    private View finishView;
    private View searchView;

    public DictionarySpecialActivity_ViewBinding(DictionarySpecialActivity target, View source) {
        this.target = target;
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.dictionary_special_title, "field 'mTitleView'", TextView.class);
        // The type check is against android.webkit.WebView, so a subclass placed under this id
        // also passes.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.dictionary_special_webview, "field 'mWebView'", WebView.class);
        target.mProgressView = Utils.findRequiredViewAsType(source, R.id.dictionary_special_progress, "field 'mProgressView'", ProgressBar.class);
        View finish = Utils.findRequiredView(source, R.id.dictionary_special_finish, "method 'OnClick'");
        this.finishView = finish;
        finish.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        View search = Utils.findRequiredView(source, R.id.dictionary_special_search, "method 'OnClick'");
        this.searchView = search;
        search.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Kept in a local so the activity's fields remain reachable after target is set to null.
        DictionarySpecialActivity activity = this.target;
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        activity.mTitleView = null;
        activity.mWebView = null;
        activity.mProgressView = null;
        // Detached before the reference is dropped, because each listener holds the activity and
        // would keep it alive through the view.
        this.finishView.setOnClickListener(null);
        this.finishView = null;
        this.searchView.setOnClickListener(null);
        this.searchView = null;
    }
}
