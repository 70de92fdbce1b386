/*
 * Binds a scanner layout, a FrameLayout root holding a text view, a LinearLayout and a ZXingView,
 * to one click listener. The constructor looks up the views with ViewDataBinding.mapBindings and
 * clears the tags of the two clickable views. setClickListener marks the listener dirty and
 * requests a rebind. executeBindings assigns the listener to the text view and the LinearLayout
 * only. The scanner view is passed to the superclass but is never wired here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

public class QrScanBindingImpl extends QrScannerBinding {

    private static final ViewDataBinding.IncludedLayouts includeLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includeLayouts = null;
        viewIdMap = new SparseIntArray();
        // Only the scanner view, in slot 3, is found by id; slots 1 and 2 come from binding tags.
        viewIdMap.put(2131372489, 3);
    }

    private final FrameLayout rootLayout;

    /**
     * Bit 0x1 means the listener changed and 0x2 means a full refresh. It starts all ones until
     * the constructor sets it to 0x2.
     */
    private long dirtyFlags = -1L;

    public QrScanBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        // The four slots are the root, the two tagged views and the scanner view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includeLayouts, viewIdMap));
    }

    private QrScanBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[2], (LinearLayout) bindings[1], (ZXingView) bindings[3]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        this.linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }


    @Override
    public void setClickListener(final View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        // ORing the bit under the lock keeps a concurrent full-refresh bit from being lost.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the flags before applying them means a listener set during this pass
            // triggers one more pass.
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Either bit reapplies the listener, so after invalidateAll (0x2) both views get it again.
        if ((dirtyFlags & 0x3L) != 0) {

            this.textView.setOnClickListener(clickListener);
            this.linearLayout.setOnClickListener(clickListener);
        }
    }
}
