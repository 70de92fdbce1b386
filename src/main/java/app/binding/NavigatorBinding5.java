/*
 * Concrete binding for a navigator bar whose root is a LinearLayout holding a title text, a back
 * image, a status bar, a cursor view and a pager. It maps the views once into a six-slot array and
 * passes them to CursorPagerBaseBinding. setOnClick sets flag bit 0x1 and invalidateAll sets 0x2,
 * and either bit makes the next executeBindings put the click listener on the title and back
 * image.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.drarorel.client.core.navigator.view.StatusBar;
import com.lanvarix.cursor.library.CursorView;

public class NavigatorBinding5 extends CursorPagerBaseBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout mRootLayout;

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 to 5 come from ids; slots 1 and 2 hold the title and back views, whose tags
        // the constructor clears after mapping.
        sViewsWithIds.put(2131372986, 3);
        sViewsWithIds.put(2131365925, 4);
        sViewsWithIds.put(2131374086, 5);
    }

    public NavigatorBinding5(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NavigatorBinding5(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (CursorView) bindings[4], (AppCompatTextView) bindings[2], (StatusBar) bindings[3], (AppCompatImageView) bindings[1], (ViewPager) bindings[5]);
        titleText.setTag(null);
        mRootLayout = (LinearLayout) bindings[0];
        mRootLayout.setTag(null);
        backImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and reset happen under one lock, so a setOnClick arriving after this
            // point sets its bit again and is handled by the rebind it requests.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = clickListener;
        // Example: after construction the flags are 0x2, so the first pass applies the listener; a
        // later setOnClick gives 0x1 and the next pass applies the new one; with flags at 0
        // nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            titleText.setOnClickListener(onClick);
            backImage.setOnClickListener(onClick);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

}
