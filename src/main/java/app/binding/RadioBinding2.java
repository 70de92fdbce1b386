/*
 * Binds a header layout with a radio group of two buttons, two frame containers and a view
 * animator, and attaches the click listener only to secondContainer. Bit 0x1 comes from the
 * listener setter and 0x2 from invalidateAll, and executeBindings applies the listener when either
 * is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;

public class RadioBinding2 extends TabSwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six views are found by id at slots 2 to 7; slot 1 is a tagged view and slot 0 is the
        // root, which gives the size 8 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_header_container_switch, 2);
        sViewsWithIds.put(R.id.radio_header_text_switch, 3);
        sViewsWithIds.put(R.id.radio_header_text_ok, 4);
        sViewsWithIds.put(R.id.radio_header_image_active, 5);
        sViewsWithIds.put(R.id.radio_header_image_actions, 6);
        sViewsWithIds.put(R.id.radio_header_container_ok, 7);
    }

    // views
    @NonNull
    private final LinearLayout mContainer;

    private long mDirtyFlags = -1L;

    public RadioBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RadioBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (RadioGroup) bindings[2]
                , (FrameLayout) bindings[7]
                , (LinearLayout) bindings[1]
                , (FrameLayout) bindings[6]
                , (ViewAnimator) bindings[5]
                , (RadioButton) bindings[4]
                , (RadioButton) bindings[3]
        );
        // Apart from the root, only the view that receives a listener had a binding tag to clear.
        this.secondContainer.setTag(null);
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The field is written before the flag and the rebind request, so the later pass, which
        // reads clickListener, sees the new value.
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 0x1L;
        }
        notifyPropertyChanged(2);
        // requestRebind folds repeated calls into one, so several setter calls before the next
        // frame produce a single pass.
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter that runs during this pass sets its bit
            // again and queues a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            this.secondContainer.setOnClickListener(clickListener);
        }
    }
}
