/*
 * Connects a PurchaseJournalActivity to its layout. The constructor finds the title text view and
 * the back view in the given root, stores the title in the activity, and sends back clicks to the
 * activity's onClick. unbind undoes both steps.
 */
package com.drarorel.client.activity.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class PurchaseJournalActivity_ViewBinding implements Unbinder {

    private PurchaseJournalActivity target;
    private View backView;

    public PurchaseJournalActivity_ViewBinding(final PurchaseJournalActivity target, View source) {
        this.target = target;
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.purchase_filter_name, "field 'mTitleView'", TextView.class);
        backView = Utils.findRequiredView(source, R.id.view_back, "method 'onClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        PurchaseJournalActivity target = this.target;
        // target is cleared before the fields are, so a second unbind call throws here instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTitleView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
