/*
 * Binds a player settings layout with a ConstraintLayout root, in which an image view receives the
 * click listener. Eight views are mapped: the root, two tagged views and five id-mapped views, all
 * but the root handed to the parent class. setOnClickListener stores the listener and sets bit
 * 0x1, and invalidateAll sets bit 0x2. executeBindings reads and clears both bits under the lock
 * before assigning the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PlayerSettingsBinding2 extends ContentBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Holds the root only so its mapping tag can be cleared.
     */
    private final ConstraintLayout rootLayout32;

    static {
        // Slots 3 to 7 are found by id; slots 1 and 2 are tagged views, so they have no entry
        // here.
        VIEW_IDS.put(2131362021, 3);
        VIEW_IDS.put(2131362024, 4);
        VIEW_IDS.put(2131362023, 5);
        VIEW_IDS.put(2131362019, 6);
        VIEW_IDS.put(2131362020, 7);
    }

    private long dirtyFlags = -1;

    public PlayerSettingsBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root in slot 0, the two tagged views in 1 and 2, and the five id-mapped
        // views in 3 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    private PlayerSettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameter list, not the slot index (1, 6, 7, 3,
        // 2, 5, 4), so reordering these casts would put views in the wrong fields.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.view.View) bindings[3]
                , (android.widget.ViewAnimator) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[4]
        );
        // The image view and the view animator are the tagged views; their tags are cleared once
        // mapping has found them.
        this.imageView.setTag(null);
        this.viewAnimator.setTag(null);
        this.rootLayout32 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout32.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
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
    public void setOnClickListener(android.view.View.OnClickListener OnClickListener) {
        this.clickListener = OnClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        // Observers of property 2 on this binding are told of the change before the rebind is
        // scheduled.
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Either bit triggers the assignment: a full rebind (0x2) and a new listener (0x1) both
        // give 0x2 & 0x3 or 0x1 & 0x3 nonzero, so the image view receives this.clickListener.
        if ((dirtyFlags & 0x3) != 0) {
            this.imageView.setOnClickListener(clickListener);
        }
    }
}
