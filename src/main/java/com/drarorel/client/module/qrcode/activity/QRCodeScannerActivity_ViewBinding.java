/*
 * Binds QRCodeScannerActivity's back button and scanner view from an inflated layout and forwards
 * back-button clicks to the activity's onClick; unbind reverses all of this.
 */
package com.drarorel.client.module.qrcode.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.drarorel.client.R;

/**
 * QRCodeScannerActivity Binder
 */
public class QRCodeScannerActivity_ViewBinding<T extends QRCodeScannerActivity> implements Unbinder {

    protected T target;
    /**
     * Keeps the back view so that unbind can detach its click listener after the target's fields
     * are cleared.
     */
    private View view2131690245;

    @UiThread
    public QRCodeScannerActivity_ViewBinding(final T target, View source) {
        this.target = target;
        // findRequiredView fails with the quoted description if the id is absent, so both views
        // must exist in the inflated layout.
        View view = Utils.findRequiredView(source, R.id.qr_code_back, "field 'mBackView' and method 'onClick'");
        target.mBackView = Utils.castView(view, R.id.qr_code_back, "field 'mBackView'", LinearLayout.class);
        view2131690245 = view;
        // The debouncing listener ignores clicks that arrive in quick succession, so one tap fires
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mQRCodeView = Utils.findRequiredViewAsType(source, R.id.scanner, "field 'mQRCodeView'", ZXingView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one nulls target at its end.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mBackView = null;
        target.mQRCodeView = null;
        view2131690245.setOnClickListener(null);
        view2131690245 = null;
        this.target = null;
    }

}
