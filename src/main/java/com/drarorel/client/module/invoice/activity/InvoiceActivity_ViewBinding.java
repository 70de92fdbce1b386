/*
 * Binds the invoice list screen: a RecyclerView, a sum text and a submit view go into the
 * activity's fields. The submit view calls submit, and a back view and a history view call onClick
 * with the clicked view. The constructor throws on any missing or mistyped view, and unbind nulls
 * the fields, detaches all three listeners and throws if it is called twice.
 */
package com.drarorel.client.module.invoice.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class InvoiceActivity_ViewBinding implements Unbinder {

    private InvoiceActivity target;

    private View submit;

    private View back;

    private View history;

    public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
        this.target = target;

        // The lookup returns the first view in the tree with this ID, so rv must resolve to a
        // RecyclerView in the inflated layout.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
        target.mSum = Utils.findRequiredViewAsType(source, R.id.invoice_sum, "field 'mSum'", TextView.class);

        // mSubmit is both a field and a click source; it is found once, cast to TextView, then
        // given the listener.
        View view = Utils.findRequiredView(source, R.id.invoice_submit, "field 'mSubmit' and method 'submit'");
        target.mSubmit = Utils.castView(view, R.id.invoice_submit, "field 'mSubmit'", TextView.class);
        submit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // submit takes no view, so which view was clicked is not passed on.
                target.submit();
            }
        });

        // back and history share onClick, so the activity must tell them apart by the clicked
        // view.
        back = view = Utils.findRequiredView(source, R.id.invoice_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        history = view = Utils.findRequiredView(source, R.id.recharge_history, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        InvoiceActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.mSum = null;
        target.mSubmit = null;

        // mSubmit was nulled above, so the listener is removed through the private copy.
        submit.setOnClickListener(null);
        submit = null;
        back.setOnClickListener(null);
        back = null;
        history.setOnClickListener(null);
        history = null;
    }

}
