/*
 * Binds one click listener to two text views of a layout whose root is a LinearLayout. The static
 * map places the views with ids R.id.layoutInfo, R.id.tvErrorText and R.id.tvErrorIcon in slots 3,
 * 4 and 5 of the eight-slot array that mapBindings fills. The private constructor hands slots 1 to
 * 7 to the superclass in its own argument order and keeps slot 0 as mRootLayout. Dirty bit 1 marks
 * a new listener and bit 2 marks invalidateAll. executeBindings applies the listener to priceText
 * and titleText when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;

public class StateSwitcherBinding extends CouponItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.layoutInfo, 3);
        VIEW_ID_MAP.put(R.id.tvErrorText, 4);
        VIEW_ID_MAP.put(R.id.tvErrorIcon, 5);
    }

    private long mDirtyFlags = -1L;
    /**
     * Slot 0 is not passed to the superclass, so the root LinearLayout is kept here, only to clear
     * its tag in the constructor.
     */
    private final LinearLayout mRootLayout;

    public StateSwitcherBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_ID_MAP));
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // binding variable id of the click listener
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener listener = clickListener;
        // Both views get the same listener object in one pass, and a null listener removes their
        // click handling.
        if ((dirtyFlags & 3L) != 0L) {
            this.priceText.setOnClickListener(listener);
            this.titleText.setOnClickListener(listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private StateSwitcherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (ViewAnimator) bindings[5], (LinearLayout) bindings[3], (ViewAnimator) bindings[6], (TextView) bindings[7]);
        priceText.setTag(null);
        titleText.setTag(null);
        mRootLayout = (LinearLayout) bindings[0];
        mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
