/*
 * Binds PurchaseSearchActivity. The keyword EditText is stored in mKeyWordView, and the clear view
 * serves both as the mClearView field and as a click target. Taps on clear and cancel both go to
 * the activity's OnClick with the tapped view. unbind clears both fields and both listeners, and
 * it may run only once.
 */
package com.drarorel.client.activity.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

/**
 * Binds the views and click handlers of PurchaseSearchActivity.
 */
public class PurchaseSearchActivity_ViewBinding implements Unbinder {

    private PurchaseSearchActivity target;

    private View purchaseSearchClearView;

    private View purchaseSearchCancelView;

    public PurchaseSearchActivity_ViewBinding(final PurchaseSearchActivity target, View source) {
        this.target = target;

        View view;
        target.mKeyWordView = Utils.findRequiredViewAsType(source, R.id.purchase_search_keyword, "field 'mKeyWordView'", EditText.class);
        // A single lookup serves both the field and the click listener, which is why the
        // description mentions both.
        view = Utils.findRequiredView(source, R.id.purchase_search_clear, "field 'mClearView' and method 'OnClick'");
        // castView checks that the found view is an ImageView; if not, it throws
        // IllegalStateException naming mClearView.
        target.mClearView = Utils.castView(view, R.id.purchase_search_clear, "field 'mClearView'", ImageView.class);
        purchaseSearchClearView = view;
        // Both listeners call OnClick, which must distinguish clear from cancel by the view it
        // receives. Rapid repeat taps within one main-thread pass are dropped by the debounce.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.purchase_search_cancel, "method 'OnClick'");
        purchaseSearchCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PurchaseSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After this a repeated unbind throws at the guard.
        this.target = null;

        target.mKeyWordView = null;
        target.mClearView = null;

        // mClearView was nulled above on the activity, but this private field still holds the same
        // view, so its listener can still be removed here.
        purchaseSearchClearView.setOnClickListener(null);
        purchaseSearchClearView = null;
        purchaseSearchCancelView.setOnClickListener(null);
        purchaseSearchCancelView = null;
    }
}
