/*
 * Binds a LinearLayoutCompat-rooted layout of many text views and gives one click listener to two
 * of them. The constructor collects fourteen slots through mapBindings: eleven are found by view
 * id and the rest by layout tag. It passes thirteen views to the parent class and keeps the root.
 * setClickListener and invalidateAll set bits in dirtyFlags under the object lock. executeBindings
 * consumes those bits and reapplies the listener to text7 and text12.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;

public class DetailInfoBinding extends ReferenceDetailBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Assigns slots 3 to 13 by view id. Slot 0 is the root, and slots 1 and 2 come from binding
     * tags.
     */
    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        viewIdsMap.put(R.id.subscribeIcon, 3);
        viewIdsMap.put(R.id.countText, 4);
        viewIdsMap.put(R.id.labelLayout_0, 5);
        viewIdsMap.put(R.id.label_0_0, 6);
        viewIdsMap.put(R.id.labelLayout_1, 7);
        viewIdsMap.put(R.id.label_1_0, 8);
        viewIdsMap.put(R.id.label_1_1, 9);
        viewIdsMap.put(R.id.labelLayout_2, 10);
        viewIdsMap.put(R.id.label_2_0, 11);
        viewIdsMap.put(R.id.label_2_1, 12);
        viewIdsMap.put(R.id.label_2_2, 13);
    }

    /**
     * The -1 start value is overwritten by the constructor's invalidateAll. Bit 1 marks a listener
     * change and bit 2 a full invalidation.
     */
    private long dirtyFlags = -1;
    private final LinearLayoutCompat rootLayout;

    public DetailInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewIdsMap));
    }

    private DetailInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the views positionally, so the slot order here must match
        // its parameter order exactly.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3]);
        // Only text7, text12 and the root had binding tags to clear; the id-mapped views carry
        // none.
        this.text7.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.text12.setTag(null);
        setRootTag(root);
        // Sets bit 2 so the first pass attaches the listener.
        invalidateAll();
    }

    @Override
    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        // Notifies property-change listeners with id 2 before scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot lets a concurrent setClickListener set bit 1 again and trigger another
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnClickListener clickListener = this.clickListener;
        // Mask 3 is satisfied by either the listener bit or the invalidation bit. For example,
        // flags of 2 after construction pass the mask.
        if ((dirtyFlags & 3L) != 0L) {
            this.text7.setOnClickListener(clickListener);
            this.text12.setOnClickListener(clickListener);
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
