/*
 * Binds a layout with a scroll view, several tappable text and image views and two included
 * layouts, one of which is a CpaEditBinding that receives the CPA0100 item. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes the bits
 * under the object lock, reapplies only the parts whose bits are set, and finally runs the
 * included binding's own pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;
import com.drarorel.client.bean.cpa.CPA0100;

public class CpaBinding extends CpaItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, contains one included layout whose binding goes to slot 12, and slot 2
        // contains one whose binding goes to slot 6; mapBindings binds them while it walks the
        // tree.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"include_activity_confirm_paper_form_layout"}, new int[]{12}, new int[]{com.drarorel.client.R.layout.include_activity_confirm_paper_form_layout});
        sIncludes.setIncludes(2, new String[]{"layout_check_confirm_paper"}, new int[]{6}, new int[]{R.layout.layout_check_confirm_paper});
        // Views that have only an id go to slots 7 to 9, and every slot used stays below the array
        // size of 13 passed in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cpa_scroll_view, 7);
        sViewsWithIds.put(R.id.cpa_paper_placeholder, 8);
        sViewsWithIds.put(R.id.text_cpa, 9);
    }

    // views
    @NonNull
    private final ConstraintLayout mContainer;
    @NonNull
    private final ScrollView mScrollView;

    /**
     * Bit 0x1 marks an included-binding change, 0x2 the click listener, 0x4 the item and 0x8 a
     * full refresh; the constructor's invalidateAll replaces the starting value of all ones.
     */
    private long mDirtyFlags = -1L;

    public CpaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private CpaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayoutCompat) bindings[8]
                , (TextView) bindings[5]
                , (CheckBox) bindings[9]
                , (AppCompatTextView) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (CpaEditBinding) bindings[6]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[7]
        , (CheckBox) bindings[10], (TextView) bindings[11], (IncludeActivityConfirmPaperFormLayoutBinding) bindings[12]);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        this.iconImage.setTag(null);
        this.mContainer = (ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mScrollView = (ScrollView) bindings[2];
        this.mScrollView.setTag(null);
        // Registers the included binding as contained in this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.actionView);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Both masks in executeBindings include 0x8, so a full refresh reapplies the listener
            // and the item; the included binding is invalidated too because its pass runs from
            // here.
            mDirtyFlags = 0x8L;
        }
        this.actionView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (actionView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((CpaEditBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(CpaEditBinding viewModel
            , int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the binding dirty; any other id returns false, and no rebind
            // follows.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable CPA0100 Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 0x4L;
        }
        notifyPropertyChanged(3);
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
        CPA0100 item = this.item;

        // 0xa covers the listener bit and the full-refresh bit. After setItem alone the flags are
        // 0x4: 0x4 & 0xa is 0, so the listeners are left alone, while 0x4 & 0xc is 4, so setCpa
        // runs.
        if ((dirtyFlags & 0xaL) != 0) {
            this.nameText.setOnClickListener(clickListener);
            this.valueText.setOnClickListener(clickListener);
            this.iconImage.setOnClickListener(clickListener);
            this.statusText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.actionView.setCpa(item);
        }
        // This runs whatever the flags are, so work marked only by bit 0x1 is still carried out in
        // the same pass.
        ViewDataBinding.executeBindingsOn(this.actionView);
    }

}
