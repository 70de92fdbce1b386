/*
 * Binds a nine-slot layout. The constructor maps the root and eight views, clears their tags and
 * schedules a first pass. setClickListener and invalidateAll only set dirty bits and request a
 * rebind. executeBindings later applies the stored listener to every mapped view except the
 * container. The dirty flags are the only state shared between the setter and the rebind pass, and
 * each of them reads and writes the flags under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout fragment_academic_research_progress, written from its base class
 * ListItemStatsBinding and the mapper: the root is slot 0 and the base's views follow in its
 * order, each found by its "binding_N" tag. The listener goes to the image, text and button views.
 */
public class ListItemStatsBindingImpl extends ListItemStatsBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: a variable changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public ListItemStatsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 9-entry array by each view's tag. There are no includes and no
        // id-only views, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ListItemStatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (AppCompatImageView) bindings[8]);
        // The tags used for mapping are cleared so they are free for other use. setRootTag then
        // stores this binding on the root.
        root.setTag(null);
        this.container.setTag(null);
        this.labelText.setTag(null);
        this.statusText.setTag(null);
        this.arrowImage.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.iconImage.setTag(null);
        setRootTag(root);
        // This sets the full-rebind bit, so the first pass applies the listener even if
        // setClickListener is never called; in that case the views get null.
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock. A setClickListener that lands after this
        // point sets 0x1 again, and its requestRebind brings another pass, so the change is not
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.clickListener;
        // The mask 0x3 covers both a new listener (0x1) and a full rebind (0x2). For example, the
        // constructor leaves flags at 0x2, and 0x2 & 0x3 = 2, so all seven views below get the
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.labelText.setOnClickListener(listener);
            this.statusText.setOnClickListener(listener);
            this.arrowImage.setOnClickListener(listener);
            this.subtitleText.setOnClickListener(listener);
            this.titleText.setOnClickListener(listener);
            this.valueText.setOnClickListener(listener);
            this.iconImage.setOnClickListener(listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
