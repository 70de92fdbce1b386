/*
 * Binds a linear-layout search bar to a parent binding that holds a cursor view, icons, an edit
 * text, texts and a view pager. One click listener is applied to two icons, a text and a clear
 * icon. mDirtyFlags, guarded by the instance lock, gets 0x1 for a new listener and 0x2 for
 * invalidateAll. executeBindings reads and clears it and rewires the four views when either bit is
 * set. No observed fields or included bindings are tracked.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanvarix.cursor.library.CursorView;

public class SearchBarBinding11 extends CursorPagerBinding18  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped.
        sIncludes = null;
        // The array has ten slots: the root at 0, tagged views at 1 to 4, and views found by id at
        // 5 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131373771, 5);
        sViewsWithIds.put(2131373768, 6);
        sViewsWithIds.put(2131373764, 7);
        sViewsWithIds.put(2131365925, 8);
        sViewsWithIds.put(2131374092, 9);
    }

    @NonNull
    private final LinearLayout mRoot;

    public SearchBarBinding11(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings produces the 10-slot array that the private constructor casts into typed
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SearchBarBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example, the cursor
        // view from slot 8 comes first and the pager from slot 9 last.
        super(bindingComponent, root, 0
                , (CursorView) bindings[8]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (AppCompatEditText) bindings[7]
                , (AppCompatImageView) bindings[4]
                , (LinearLayoutCompat) bindings[6]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[5]
                , (ViewPager) bindings[9]
        );
        // The layout root from slot 0 is kept here and untagged with the rest.
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.nextIcon.setTag(null);
        this.prevIcon.setTag(null);
        this.leftText.setTag(null);
        this.clearIcon.setTag(null);
        setRootTag(root);
        // invalidateAll runs after the field initializer, so the flags leave the constructor as
        // 0x2 and the first pass wires the listener.
        invalidateAll();
    }

    // Starts with every bit set so the first pass binds everything.
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // The lock keeps this write from racing the read-and-clear in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset are one locked step, so bits set during the pass are kept for
            // the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListenerVar = this.clickListener;

        // Mask 0x3 matches the listener bit 0x1 or the invalidate bit 0x2. For example, 0x2 & 0x3
        // = 0x2 on the first pass, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {

            // Only these four views get the listener; the edit text, pager and cursor view do not.
            this.nextIcon.setOnClickListener(clickListenerVar);
            this.prevIcon.setOnClickListener(clickListenerVar);
            this.leftText.setOnClickListener(clickListenerVar);
            this.clearIcon.setOnClickListener(clickListenerVar);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, only the flag word decides whether work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change is ever reported.
        return false;
    }

}
