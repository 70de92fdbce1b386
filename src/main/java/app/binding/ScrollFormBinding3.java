/*
 * Binds a scrollable form layout on top of EditFormBinding10. It maps 15 slots from the inflated
 * tree, passes 14 of them to the parent and keeps the root ScrollView. setClickListener stores the
 * listener in the parent's mClickListener field, sets a dirty bit and asks for a rebind.
 * executeBindings then puts that listener on six views. The flags are read and cleared under the
 * lock, so a listener set during a pass stays flagged.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScrollFormBinding3 extends EditFormBinding10 {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // Slots 7 to 14 come from these view ids. Slots 0 to 6 are found through layout tags.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131367760, 7);
        VIEW_IDS.put(2131366664, 8);
        VIEW_IDS.put(2131366663, 9);
        VIEW_IDS.put(2131366665, 10);
        VIEW_IDS.put(2131366667, 11);
        VIEW_IDS.put(2131366668, 12);
        VIEW_IDS.put(2131366677, 13);
        VIEW_IDS.put(2131366678, 14);
    }

    private final ScrollView rootScroll;
    /**
     * Bit 0x1 means a new listener and 0x2 a full rebind. invalidateAll in the constructor
     * replaces the -1 start value with 0x2.
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings builds a 15-entry array, which the private constructor casts by position.
     */
    public ScrollFormBinding3(
            DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 15, INCLUDES, VIEW_IDS));
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        // The listener is kept in the parent's mClickListener field rather than a field of this
        // class, and executeBindings reads it back from there.
        this.mClickListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    private ScrollFormBinding3(
            DataBindingComponent bindingComponent, View view
            , Object[] objects) {
        // Casts must match the slot contents. ImageView slots 1, 3, 2 and Button slots 6, 5 are
        // passed out of index order, so a mix-up between same-typed views here compiles but binds
        // the wrong one.
        super(bindingComponent, view, 0, (AppCompatEditText) objects[9]
                , (ConstraintLayout) objects[8], (View) objects[10]
                , (AppCompatEditText) objects[11], (View) objects[12]
                , (AppCompatEditText) objects[13], (View) objects[14]
                , (TextView) objects[4], (AppCompatTextView) objects[7]
                , (ImageView) objects[1], (ImageView) objects[3], (ImageView) objects[2]
                , (Button) objects[6], (Button) objects[5]);
        // These six views are the ones that receive the listener in executeBindings. Their tags
        // are reset once mapping is done.
        this.titleText.setTag(null);
        this.clearPasswordButton.setTag(null);
        this.clearPhoneButton.setTag(null);
        this.iconRight.setTag(null);
        this.sendCodeButton.setTag(null);
        this.buttonNegative.setTag(null);
        // Slot 0 is the root ScrollView, held here because the parent is not given it.
        this.rootScroll = (ScrollView) objects[0];
        this.rootScroll.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener listener = this.mClickListener;
        // Right after construction the flags are 2, and 2 & 3 = 2, so whatever mClickListener then
        // holds is applied to all six views. A later setClickListener sets bit 1 and reapplies the
        // new listener the same way.
        if ((dirtyFlags & 3L) != 0L) {
            this.titleText.setOnClickListener(listener);
            this.clearPasswordButton.setOnClickListener(listener);
            this.clearPhoneButton.setOnClickListener(listener);
            this.iconRight.setOnClickListener(listener);
            this.sendCodeButton.setOnClickListener(listener);
            this.buttonNegative.setOnClickListener(listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag means executeBindings still has work to do.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing them. A pending 0x1 is dropped, but 0x2
            // passes the same mask, so the listener is still applied.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
