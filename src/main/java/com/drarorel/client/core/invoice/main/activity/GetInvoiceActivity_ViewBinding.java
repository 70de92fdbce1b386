/*
 * Finds a web view and a progress bar in the given root view and assigns them to the activity's
 * fields; unbind sets those fields back to null. Each lookup throws if its ID is missing or the
 * view has another type, so the layout must keep both IDs with compatible classes.
 */
package com.drarorel.client.core.invoice.main.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class GetInvoiceActivity_ViewBinding implements Unbinder {

    private GetInvoiceActivity target;

    public GetInvoiceActivity_ViewBinding(GetInvoiceActivity target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.get_invoice_webview, "field 'mWebView'", WebView.class);
        target.mProgressView = Utils.findRequiredViewAsType(source, R.id.get_invoice_progress, "field 'mProgressView'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        GetInvoiceActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are, so a second call hits the exception above.
        this.target = null;

        target.mWebView = null;
        target.mProgressView = null;
    }

}
