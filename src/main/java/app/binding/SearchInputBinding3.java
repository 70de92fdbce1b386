/*
 * Binds a form with two text inputs, three buttons, three icons, three labels and a view animator,
 * and routes one click listener to seven of these views. setClickListener stores the listener,
 * sets bit 0x1 and schedules a rebind, and the next executeBindings pass applies it. invalidateAll
 * forces the same work through bit 0x2. No fields are observed, so onFieldChange always returns
 * false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;

public class SearchInputBinding3 extends LoginBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 8 to 12 are found by view id: the animator, two labels and the two text inputs.
        // Slots 1 to 7 come from binding tags.
        VIEWS_WITH_IDS.put(R.id.container_tab, 8);
        VIEWS_WITH_IDS.put(R.id.label_message, 9);
        VIEWS_WITH_IDS.put(R.id.label_forget, 10);
        VIEWS_WITH_IDS.put(R.id.edit_code, 11);
        VIEWS_WITH_IDS.put(R.id.edit_mobile, 12);
    }

    private final android.widget.FrameLayout rootFrame;

    // 0x1: click listener set, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public SearchInputBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, INCLUDES, VIEWS_WITH_IDS));
    }

    private SearchInputBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // No observed fields. The id-mapped inputs and labels reach the parent alongside the
        // tagged slots 1 to 7, in the parent's parameter order.
        super(bindingComponent, view, 0, (android.widget.Button) bindings[2], (android.widget.Button) bindings[7], (android.widget.Button) bindings[3], (android.widget.EditText) bindings[11], (android.widget.EditText) bindings[12], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[6], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[9], (android.widget.ViewAnimator) bindings[8]);
        // Only the seven tagged views and the root lose their binding tags; the id-mapped views
        // are left as they are.
        this.buttonPrimary.setTag(null);
        this.buttonSecondary.setTag(null);
        this.buttonCancel.setTag(null);
        this.iconUser.setTag(null);
        this.iconPassword.setTag(null);
        this.iconClear.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.labelTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // The field is written outside the lock and only the dirty bit is guarded. executeBindings
        // reads the field after it has cleared the flags.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies observers of property id 2 before the rebind is scheduled.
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
        // Mask 0x3 covers 0x1 and 0x2. Flags 0x1 after setClickListener or 0x2 on a full rebind
        // both reach these seven calls; flags 0 skip them.
        if ((dirtyFlags & 0x3L) != 0) {
            // One listener serves all seven views and must tell them apart by the view it
            // receives. The two text inputs and the id-mapped labels get no listener here.
            this.buttonPrimary.setOnClickListener(clickListener);
            this.buttonSecondary.setOnClickListener(clickListener);
            this.buttonCancel.setOnClickListener(clickListener);
            this.iconUser.setOnClickListener(clickListener);
            this.iconPassword.setOnClickListener(clickListener);
            this.iconClear.setOnClickListener(clickListener);
            this.labelTitle.setOnClickListener(clickListener);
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
            // Assigning instead of OR-ing is enough, because the 0x3 mask treats 0x2 like a
            // listener change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field ids exist, so every change is ignored.
        switch (localFieldId) {
        }
        return false;
    }
}
