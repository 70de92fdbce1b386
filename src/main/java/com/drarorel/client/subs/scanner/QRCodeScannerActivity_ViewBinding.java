/*
 * Connects the QR scanner screen's views to its activity. The constructor stores the ZXingView in
 * mQRCodeView and sends clicks on the back view to the activity's onClick. unbind undoes both
 * steps.
 */
package com.drarorel.client.subs.scanner;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.drarorel.client.R;

public class QRCodeScannerActivity_ViewBinding implements Unbinder {
    private QRCodeScannerActivity target;
    private View backView;

    public QRCodeScannerActivity_ViewBinding(final QRCodeScannerActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if R.id.scanner is missing or is not a ZXingView, and the
        // quoted text names the field in that message.
        target.mQRCodeView = Utils.findRequiredViewAsType(source, R.id.scanner, "field 'mQRCodeView'", ZXingView.class);
        View view = Utils.findRequiredView(source, R.id.qr_code_back, "method 'onClick'");
        this.backView = view;
        // The debouncing listener drops a second click that arrives before it re-enables itself,
        // so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        QRCodeScannerActivity qRCodeScannerActivity = this.target;
        // A null target means unbind has already run, so a second call throws instead of touching
        // cleared fields.
        if (qRCodeScannerActivity != null) {
            this.target = null;
            qRCodeScannerActivity.mQRCodeView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
