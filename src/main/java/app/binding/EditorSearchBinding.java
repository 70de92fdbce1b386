/*
 * Connects one click listener to the title text and search icon of a search bar whose root is a
 * LinearLayoutCompat. The public constructor maps the inflated tree into six slots and passes them
 * to SearchBarBinding2. It then clears the bound views' tags and starts with a full-rebind flag.
 * Setting a listener raises bit 0 of mDirtyFlags. j() takes and zeroes the flags in one locked
 * step, then pushes the listener to both views if either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EditorSearchBinding extends SearchBarBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131369558, 3);
        sViewsWithIds.put(2131369555, 4);
        // The three ids fill slots 3, 4 and 5. In the super call these slots become the
        // ConstraintLayout, the EditText and the FrameLayout.
        sViewsWithIds.put(2131365204, 5);
    }

    // bit 0: click listener changed, bit 1: full rebind
    private long mDirtyFlags;
    private final LinearLayoutCompat mRootLayout;

    public EditorSearchBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the bindings array size, covering slots 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EditorSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow SearchBarBinding2's constructor: slot 1 is the TextView, 5
        // the FrameLayout, 2 the ImageView, 4 the EditText and 3 the ConstraintLayout.
        super(bindingComponent, root, 0, (TextView) bindings[1], (FrameLayout) bindings[5], (ImageView) bindings[2], (EditText) bindings[4], (ConstraintLayout) bindings[3]);
        // All bits start set, then u() narrows this to 2 before any bind runs.
        mDirtyFlags = -1L;
        titleText.setTag(null);
        searchIcon.setTag(null);
        mRootLayout = (LinearLayoutCompat) bindings[0];
        mRootLayout.setTag(null);
        F(root);
        u();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Stored before the bit is raised, so j() never applies a stale listener after seeing the
        // bit.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        c(2);
        super.C();
    }

    @Override
    protected void j() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so a bit raised by another
            // thread after this point stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // A pending listener change or full rebind sends the same listener to both views. A null
        // listener is passed through as null.
        if ((dirtyFlags & 3L) != 0L) {
            titleText.setOnClickListener(clickListener);
            searchIcon.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean s() {
        synchronized (this) {
            if (mDirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public void u() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        C();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never marks this binding dirty.
        return false;
    }
}
