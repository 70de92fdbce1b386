/*
 * Holds a QR scanning layout's views, a caption text, a container and a ZXing-based scanner view,
 * with a bindable click listener set through a subclass's setter.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

public abstract class QrScannerBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener clickListener;
    public final AppCompatTextView textView;
    public final LinearLayout linearLayout;
    /**
     * The binding only stores the scanner view; starting and stopping the camera is left to the
     * code that uses it.
     */
    public final ZXingView scannerView;

    protected QrScannerBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView textView,
            LinearLayout linearLayout, ZXingView scannerView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.linearLayout = linearLayout;
        this.scannerView = scannerView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
