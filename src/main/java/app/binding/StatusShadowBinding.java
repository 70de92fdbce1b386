/*
 * Binds one click listener to ten views of a header laid out in a RelativeLayout root: frames, a
 * title, five labels and a shadow layer. mapBindings fills an 18-slot array with the root at 0,
 * and slots 11 to 17 are filled from the viewIds table. The constructor hands seventeen views to
 * the superclass, resets the tags of the ten listener targets and the root, and marks everything
 * dirty. Dirty bit 0x1 records a new listener and 0x2 a full refresh; executeBindings clears both
 * and reapplies the listener to all ten views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StatusShadowBinding extends ShadowLayerBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(2131364113, 11);
        viewIds.put(2131364130, 12);
        viewIds.put(2131364125, 13);
        viewIds.put(2131364131, 14);
        viewIds.put(2131364107, 15);
        viewIds.put(2131364115, 16);
        viewIds.put(2131364117, 17);
    }

    /**
     * Holds the root from slot 0; it is not passed to the superclass, so it is kept here to reset
     * its tag.
     */
    private final RelativeLayout rootLayout;
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Set under the lock that executeBindings holds while it reads and clears, so the bit
            // is not lost.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1L;

    public StatusShadowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewIds));
    }

    private StatusShadowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot from 1 to 17 reaches the superclass, in the superclass's parameter order
        // rather than slot order.
        super(bindingComponent, root, 0, (android.widget.FrameLayout)bindings[15], (com.drarorel.client.core.navigator.view.StatusBar)bindings[11], (android.widget.FrameLayout)bindings[4], (android.widget.LinearLayout)bindings[16], (android.widget.TextView)bindings[8], (android.view.View)bindings[17], (android.widget.TextView)bindings[10], (android.widget.TextView)bindings[7], (android.widget.TextView)bindings[6], (android.widget.TextView)bindings[9], (android.widget.TextView)bindings[3], (android.widget.FrameLayout)bindings[1], (android.widget.FrameLayout)bindings[2], (android.widget.ImageView)bindings[13], (com.drarorel.client.widget.shadow.ShadowLayer)bindings[5], (android.widget.ViewAnimator)bindings[12], (android.widget.RelativeLayout)bindings[14]);
        // Resets the tags on the ten views that later receive the listener.
        this.frameOne.setTag(null);
        this.titleText.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.labelFive.setTag(null);
        this.frameThree.setTag(null);
        this.frameFour.setTag(null);
        this.shadowLayer.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
            this.dirtyFlags = 0;
        }
        // Read after the flags are cleared and outside the lock, so a listener set in between is
        // applied now and its bit, set again, causes one more pass.
        android.view.View.OnClickListener clickListener = mClickListener;

        // Both bits share one branch, so a full refresh and a listener change cost the same ten
        // setOnClickListener calls; a null listener removes the handler from all ten.
        if ((dirtyFlags & 0x3L) != 0) {

                this.frameOne.setOnClickListener(clickListener);
                this.titleText.setOnClickListener(clickListener);
                this.labelOne.setOnClickListener(clickListener);
                this.labelTwo.setOnClickListener(clickListener);
                this.labelThree.setOnClickListener(clickListener);
                this.labelFour.setOnClickListener(clickListener);
                this.labelFive.setOnClickListener(clickListener);
                this.frameThree.setOnClickListener(clickListener);
                this.frameFour.setOnClickListener(clickListener);
                this.shadowLayer.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
