/*
 * Binds a BookCnkiCardActivity to its layout by looking up the required web view and progress bar
 * and storing them in the activity's fields; no listeners are attached. unbind clears both fields
 * and the stored activity, and it throws if called a second time.
 */
package com.drarorel.client.core.voucher.main.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class BookCnkiCardActivity_ViewBinding implements Unbinder {
    private BookCnkiCardActivity target;

    public BookCnkiCardActivity_ViewBinding(BookCnkiCardActivity target, View view) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(view, R.id.card_webview, "field 'mWebView'", WebView.class);
        target.mProgressView = Utils.findRequiredViewAsType(view, R.id.card_progress, "field 'mProgressView'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        BookCnkiCardActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mWebView = null;
            target.mProgressView = null;
        }
    }
}
