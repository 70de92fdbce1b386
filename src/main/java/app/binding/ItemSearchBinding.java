/*
 * Binds a row holding a text input, icons and a label, and shares one click listener among the
 * label and two icons. setClickListener stores the listener, sets bit 0x1 and schedules a rebind.
 * executeBindings then applies it to all three views at once, so the listener has to tell them
 * apart by the view it receives. invalidateAll forces the same path through bit 0x2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;

public class ItemSearchBinding extends SearchBinding3 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // Slots 4 to 6 are located by view id rather than by binding tag.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.label_group, 4);
        VIEWS_WITH_IDS.put(R.id.image_search, 5);
        VIEWS_WITH_IDS.put(R.id.frame_input, 6);
    }

    private final android.widget.LinearLayout rootLayout;

    // 0x1: click listener set, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public ItemSearchBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private ItemSearchBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The root in slot 0 stays in this class. The other slots go to the parent in its
        // parameter order, not in slot order.
        super(bindingComponent, view, 0, (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[1], (android.widget.FrameLayout) bindings[6], (android.widget.ImageView) bindings[2], (android.widget.EditText) bindings[5], (android.widget.RelativeLayout) bindings[4], (View) bindings[7]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only slots 0 to 3 have their binding tags cleared, freeing those views' tags after
        // mapping.
        this.labelTitle.setTag(null);
        this.iconSearch.setTag(null);
        this.iconClear.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies observers of property id 2, then schedules the pass that actually applies the
        // listener.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Mask 0x3 matches either bit, for example flags 0x1 after setClickListener or 0x2 after
        // invalidateAll. With flags 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener removes the callbacks, but View.setOnClickListener still marks each
            // view clickable.
            this.labelTitle.setOnClickListener(clickListener);
            this.iconSearch.setOnClickListener(clickListener);
            this.iconClear.setOnClickListener(clickListener);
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
            // Sets only the full-rebind bit, which the 0x3 mask in executeBindings picks up.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
