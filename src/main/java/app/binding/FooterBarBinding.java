/*
 * Binds a LinearLayoutCompat-rooted footer bar and gives one click listener to four icons and a
 * footer layout. The constructor collects twelve slots through mapBindings: slots 1 to 5 are the
 * tagged views and 6 to 11 are found by id. It passes eleven views to the parent class and keeps
 * the root. The listener is stored in the parent field clickListener3. setClickListener and
 * invalidateAll set bits in dirtyFlags under the lock, and executeBindings consumes them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;

public class FooterBarBinding extends ToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Assigns slots 6 to 11 by view id. Slots 0 to 5 are the root and the five tagged views.
     */
    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        viewIdsMap.put(R.id.bottomIndexLayout, 6);
        viewIdsMap.put(R.id.bottomIndexLabel, 7);
        viewIdsMap.put(R.id.bottomPoint, 8);
        viewIdsMap.put(R.id.bottomPageLabel, 9);
        viewIdsMap.put(R.id.bottomPageLayout, 10);
        viewIdsMap.put(R.id.bottomPageLine, 11);
    }

    /**
     * Starts at -1 and is replaced by invalidateAll in the constructor. Bit 1 marks a listener
     * change and bit 2 a full invalidation.
     */
    private long dirtyFlags = -1;
    private final LinearLayoutCompat rootLayout;

    public FooterBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIdsMap));
    }

    private FooterBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the views positionally, so the slot order here must match
        // its parameters.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[8], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[4], (LinearLayoutCompat) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[9], (LinearLayoutCompat) bindings[5], (AppCompatTextView) bindings[11], (AppCompatImageView) bindings[10]);
        // Clears the binding tags on exactly the five views that later receive the listener.
        this.iconLeft.setTag(null);
        this.iconRight.setTag(null);
        this.iconTop.setTag(null);
        this.iconBottom.setTag(null);
        this.footerLayout.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(OnClickListener clickListener) {
        // The listener goes into clickListener3, not clickListener, and executeBindings reads the
        // same field.
        this.clickListener3 = clickListener;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        // Notifies property-change listeners with id 2 before requesting the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so changes during the pass are not
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnClickListener clickListener = this.clickListener3;
        // A flag value of 1 from setClickListener or 2 from invalidateAll passes mask 3. Every
        // pass that passes the mask sets the same listener, possibly null, on all five views.
        if ((dirtyFlags & 3L) != 0L) {
            this.iconLeft.setOnClickListener(clickListener);
            this.iconRight.setOnClickListener(clickListener);
            this.iconTop.setOnClickListener(clickListener);
            this.iconBottom.setOnClickListener(clickListener);
            this.footerLayout.setOnClickListener(clickListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
