/*
 * Attaches a PurchaseSearchActivity to its layout. The keyword field and clear button are filled
 * from the root view, and the clear and cancel views both send clicks to OnClick(View), which
 * switches on the view id. unbind nulls the fields and removes the listeners.
 */
package com.drarorel.client.core.purchase.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class PurchaseSearchActivity_ViewBinding implements Unbinder {

    private PurchaseSearchActivity target;
    private View clearView;
    private View cancelView;

    public PurchaseSearchActivity_ViewBinding(final PurchaseSearchActivity target, View source) {
        this.target = target;
        View view;
        // One lookup serves both the mClearView field and the click target; castView throws if the
        // view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.purchase_search_clear, "field 'mClearView' and method 'OnClick'");
        target.mClearView = Utils.castView(view, R.id.purchase_search_clear, "field 'mClearView'", ImageView.class);
        clearView = view;
        clearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        // Required lookups throw if the id is missing, so the layout must contain all three views.
        target.mKeyWordView = Utils.findRequiredViewAsType(source, R.id.purchase_search_keyword, "field 'mKeyWordView'", EditText.class);
        cancelView = Utils.findRequiredView(source, R.id.purchase_search_cancel, "method 'OnClick'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        PurchaseSearchActivity target = this.target;
        // A second unbind throws here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mClearView = null;
        target.mKeyWordView = null;
        clearView.setOnClickListener(null);
        clearView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
