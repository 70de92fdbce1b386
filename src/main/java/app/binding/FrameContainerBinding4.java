/*
 * Binds a small layout to one click listener, which is applied only to leftPanel. The constructor
 * maps a five-slot view array, clears the tags on leftPanel and the root, and schedules a first
 * bind. setClickListener and invalidateAll set dirty bits that executeBindings consumes.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;

import com.drarorel.client.R;

@SuppressWarnings({"unchecked", "deprecation"})
public class FrameContainerBinding4 extends FrameTextBinding2 {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES = null;
        // Ids map to indices 2 to 4; index 1, leftPanel, and index 0, the root, come from tags.
        VIEW_ID_MAP = new android.util.SparseIntArray();
        VIEW_ID_MAP.put(R.id.tv_part_1, 2);
        VIEW_ID_MAP.put(R.id.tv_part_1_img, 3);
        VIEW_ID_MAP.put(R.id.tv_part_1_txt, 4);
    }

    private final android.widget.LinearLayout rootLayout;

    public FrameContainerBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_ID_MAP));
    }

    private FrameContainerBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[1], (android.widget.LinearLayout) bindings[2], (android.widget.FrameLayout) bindings[4], (android.widget.TextView) bindings[3]);
        this.leftPanel.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit and lies inside the 0x3 mask, so the next pass
            // re-applies the listener.
            dirtyFlags = 2;
        }
        requestRebind();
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
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps bits set mid-pass for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListenerJavaLangObjectNull = clickListener;

        // Example: after setClickListener the flags are 0x1, and 0x1 & 0x3 = 1, so leftPanel gets
        // the listener, even a null one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.leftPanel.setOnClickListener(ClickListenerJavaLangObjectNull);
        }
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
