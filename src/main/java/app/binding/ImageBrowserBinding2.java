/*
 * Binds a layout holding a view pager, a page label and two image views to one click listener
 * shared by previousIcon and nextIcon. The constructor maps a five-slot array, clears the tags on
 * the two icons and the root, and schedules a first bind. setClickListener sets bit 0 and
 * invalidateAll sets bit 1; executeBindings applies the listener when either bit is set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;

import com.drarorel.client.R;

@SuppressWarnings({"unchecked", "deprecation"})
public class ImageBrowserBinding2 extends ImageBrowserBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES = null;
        VIEW_ID_MAP = new android.util.SparseIntArray();
        // The pager and the page label map to indices 3 and 4; indices 0 to 2 come from tagged
        // views.
        VIEW_ID_MAP.put(R.id.view_pager, 3);
        VIEW_ID_MAP.put(R.id.page_text, 4);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ImageBrowserBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_ID_MAP));
    }

    private ImageBrowserBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so onFieldChange has nothing to report and returns false.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[4], (com.drarorel.client.core.dictionary.turn.image.view.ImageBrowserViewPager) bindings[3]);
        this.previousIcon.setTag(null);
        this.nextIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 forces a full refresh because the 0x3 mask in executeBindings includes it.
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
        // Only schedules the rebind; the icons change when executeBindings runs.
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
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock keeps any bit set during this pass for the next one.
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListenerJavaLangObjectNull = clickListener;

        // Example: setClickListener(null) leaves 0x1, and 0x1 & 0x3 = 1, so both icons have their
        // listener cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            this.previousIcon.setOnClickListener(ClickListenerJavaLangObjectNull);
            this.nextIcon.setOnClickListener(ClickListenerJavaLangObjectNull);
        }
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
