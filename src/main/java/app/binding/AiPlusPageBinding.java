/*
 * Binds a slide-list page layout and wires a single click listener into it. The constructor maps
 * the inflated tree into a 20-slot array and hands seventeen named views to SlideListBinding. It
 * keeps the root and two unnamed text views, slots 18 and 19, for itself. setClickListener2 stores
 * the listener and sets dirty bit 0x1, and invalidateAll sets bit 0x2; each then requests a
 * rebind. executeBindings takes and clears the flags under the object lock, and when either bit
 * was set it applies the listener to nine views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.aiplus.view.SlideRecyclerView;

public class AiPlusPageBinding extends SlideListBinding {

    /**
     * There are no included sub-layouts, so mapBindings finds views only through their binding
     * tags and the viewIds table.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps view ids to slots 8 to 17. mapBindings fills the other slots, 0 to 7, 18 and 19, from
     * tagged views.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(2131373313, 8);
        viewIds.put(2131374345, 9);
        viewIds.put(2131373310, 10);
        viewIds.put(2131373314, 11);
        viewIds.put(2131373312, 12);
        viewIds.put(2131370847, 13);
        viewIds.put(2131371249, 14);
        viewIds.put(2131364523, 15);
        viewIds.put(2131372692, 16);
        viewIds.put(2131364274, 17);
    }

    private final LinearLayout rootLayout;
    private final TextView mboundView18;
    private final TextView mboundView19;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x2. Bit
     * 0x1 marks a new listener and bit 0x2 marks a full rebind.
     */
    private long dirtyFlags = -1L;

    public AiPlusPageBinding(DataBindingComponent bindingComponent, View root) {
        // 20 is the slot count. Every index read below, up to 19, must stay under it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewIds));
    }
    /**
     * Each cast must match the real view class in the layout, or construction fails with
     * ClassCastException. Argument order must match the superclass parameter order, because two
     * views of the same type can be swapped without any compile error.
     */
    private AiPlusPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[7]
            , (CardView) bindings[17]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[13]
            , (TextView) bindings[14]
            , (SlideRecyclerView) bindings[16]
            , (TextView) bindings[10]
            , (AppCompatEditText) bindings[12]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[9]
            );
        // mapBindings found these seven views by their tags. Clearing the tags once the views are
        // captured leaves each view's tag free.
        this.normalBar.setTag(null);
        this.dropText.setTag(null);
        this.statusText.setTag(null);
        this.authorText.setTag(null);
        this.dateText.setTag(null);
        this.titleEdit.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        // Links the root view back to this binding, so the library can find the binding again from
        // the root.
        setRootTag(root);
        // Schedules the first bind, so the nine views get the current listener even if
        // setClickListener2 is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so a pending 0x1 is dropped. Bit 0x2 alone still
                // passes the 0x3 mask in executeBindings, so the listener is reapplied anyway.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x1 from the setter.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable fields exist to
        // react to.
        return false;
    }

    @Override
    public void setClickListener2(@Nullable android.view.View.OnClickListener ClickListener) {
        // The field is written before the flag is set, so the rebind this call schedules reads the
        // new listener.
        this.mClickListener2 = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property id 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setter call that lands during
        // binding then sets a fresh bit and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listener is read once, so all nine views get the same instance even if the setter
        // runs on another thread mid-pass.
        android.view.View.OnClickListener ClickListener = this.mClickListener2;

        // Either bit reapplies the same listener to all nine views. A null listener clears their
        // click listeners.
        if ((dirtyFlags & 0x3L) != 0) {
                    this.normalBar.setOnClickListener(ClickListener);
                    this.dropText.setOnClickListener(ClickListener);
                    this.statusText.setOnClickListener(ClickListener);
                    this.authorText.setOnClickListener(ClickListener);
                    this.dateText.setOnClickListener(ClickListener);
                    this.titleEdit.setOnClickListener(ClickListener);
                    this.iconView.setOnClickListener(ClickListener);
                    this.mboundView18.setOnClickListener(ClickListener);
                    this.mboundView19.setOnClickListener(ClickListener);
        }
    }
}
