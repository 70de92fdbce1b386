/*
 * Shows a MicroBean's sale price and real price as formatted text in two views. The constructor
 * maps a 12-slot array, hands the views to MicroBeanBinding and clears the tags on the three
 * tagged views. setMicroBean stores the bean and sets dirty bit 0x1, and invalidateAll sets bit
 * 0x2. executeBindings then formats both prices through string resources and sets the results with
 * BindingUtils.TextSetter.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.bean.mvd.MicroBean;

public class MicroBeanItemBinding extends MicroBeanBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps view ids to slots 3–11. Slots 0–2 come from tagged views, with 0 as the root passed on
     * as countdownLayout.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(2131368103, 3);
        viewIds.put(2131369902, 4);
        viewIds.put(2131372298, 5);
        viewIds.put(2131372627, 6);
        viewIds.put(2131372626, 7);
        viewIds.put(2131369854, 8);
        viewIds.put(2131369853, 9);
        viewIds.put(2131367823, 10);
        viewIds.put(2131367822, 11);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x2.
     */
    private long dirtyFlags = -1L;

    public MicroBeanItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIds));
    }
    /**
     * Each cast must match the view class at that slot in the layout. The argument order follows
     * MicroBeanBinding's parameter list, not slot order; for example, slot 11 comes first and slot
     * 0 comes tenth.
     */
    private MicroBeanItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (ImageView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        // Only the views found by tag carry a binding tag, so only these three have one to clear.
        this.originalPrice.setTag(null);
        this.locationText.setTag(null);
        this.countdownLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setMicroBean(@Nullable MicroBean MicroBean) {
        // The bean is stored before the flag is set, so the scheduled pass reads it.
        this.mMicroBean = MicroBean;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers that property id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together keeps a concurrent setMicroBean from being lost;
        // it simply schedules another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These locals start as null, so a null bean still reaches the formatting step below.
        java.lang.String MicrobeanRealpriceTextString = null;
        MicroBean MicroBean = this.mMicroBean;
        java.lang.String StringUtilsGetString = null;
        java.lang.String MicrobeanSaleprice = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // When the bean is null, both price values stay null and are still passed as format
            // arguments.
            if (MicroBean != null) {
                    MicrobeanSaleprice = MicroBean.getSaleprice();
                    MicrobeanRealpriceTextString = MicroBean.getRealprice();
            }

                // Formats the sale price with a tab character as a second argument, using
                // locationText's resources, and the result is set on locationText.
                StringUtilsGetString = locationText.getResources().getString(2131888043, MicrobeanSaleprice, '\t');
                // Reuses the local, replacing the raw real price with its formatted text for
                // originalPrice.
                MicrobeanRealpriceTextString = originalPrice.getResources().getString(2131888044, MicrobeanRealpriceTextString);
        }

        // Either bit sets both texts, so a full rebind and a new bean take the same path.
        if ((dirtyFlags & 0x3L) != 0) {
                    BindingUtils.TextSetter.setText(originalPrice, MicrobeanRealpriceTextString);
                    BindingUtils.TextSetter.setText(locationText, StringUtilsGetString);
        }
    }
}
