/*
 * Reacts to the result of the payment dialog that UgcDownView opens for a locked item. On success
 * it marks the view's adapter as expanded, which UgcDownView counts as unlocked so the next
 * download click goes through, then shows a centred free-page dialog; on failure it shows a short
 * toast.
 */
package com.drarorel.client.core.ugc.ugc;

import app.adapter6.TypedItemAdapter;
import app.copy.ToastUtils;
import app.pay.dialog2.FreePageDialog;
import app.pay.dialog2.PaymentDialog2;

import android.view.Gravity;

import com.lanvarix.cube.library.BaseDialog;

public final class PaymentCallback implements PaymentDialog2.ResultListener {

    final UgcDownView view;

    PaymentCallback(UgcDownView view) {
        this.view = view;
    }

    @Override
    public void onSuccess5() {
        final TypedItemAdapter adapter = UgcDownView.getAdapter(view);
        if (adapter != null) {
            adapter.markExpanded();
        }
        final BaseDialog dialog = FreePageDialog.FACTORY.create().setGravity(Gravity.CENTER).setAnimation(0);
        // Needs setFragmentActivity to have been called on the view first, since the activity is
        // read here without a null check.
        dialog.show(UgcDownView.getFragmentActivity(view).getSupportFragmentManager());
    }

    @Override
    public void onFailure() {
        ToastUtils.showShort(view.getContext(), "支付失败");
    }
}
