/*
 * Concrete binding for a header layout that shares one click listener among five of its views. The
 * constructor maps seven views, hands them to ItemToolbarBinding, clears their layout tags and
 * requests a full rebind. executeBindings then copies the current listener onto those views
 * whenever the listener flag or the invalidate-all flag is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;

public class ProfileHeaderBindingImpl extends ItemToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the header view is found by id, into slot 6; slots 0 to 5 are filled from the
        // views' binding tags, which is why six views get their tags cleared below.
        sViewsWithIds.put(R.id.header_layout, 6);
    }

    public ProfileHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[6]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (LinearLayoutCompat) bindings[0]
            );
        this.leftIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.actionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the invalidate-all bit, which executeBindings treats the same as
                // a listener change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a listener change arriving during this
        // pass sets its bit again and is applied on the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // 0x3 covers both flags: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the
        // listener is reapplied, even a null one; actionLayout never receives it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.leftIcon.setOnClickListener(clickListener);
            this.secondIcon.setOnClickListener(clickListener);
            this.rightIcon.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
            this.container.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
