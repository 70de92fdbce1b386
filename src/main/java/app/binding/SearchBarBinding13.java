/*
 * Binds a nine-slot layout rooted at a LinearLayout that has an edit field and switchers, and
 * gives one click listener to three of its views. mapBindings collects the views, the private
 * constructor hands eight of them to the superclass, and invalidateAll schedules the first pass.
 * dirtyFlags, changed only under the object lock, holds bit 1 for a new listener and bit 2 for a
 * full invalidation, and executeBindings clears it and reattaches the listener when either is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchBarBinding13 extends EditSwitcherBinding {

    private static final IncludedLayouts INCLUDES = null;
    /**
     * Slots 4 to 8 are found by view ID; slots 0 to 3 are the root and the three views whose tags
     * the constructor clears.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131368164, 4);
        VIEWS_WITH_IDS.put(2131368166, 5);
        VIEWS_WITH_IDS.put(2131365223, 6);
        VIEWS_WITH_IDS.put(2131365222, 7);
        VIEWS_WITH_IDS.put(2131368165, 8);
    }

    /**
     * The initial -1 is replaced by 2 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    public SearchBarBinding13(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private SearchBarBinding13(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 7 is passed
        // first and slot 1 third.
        super(bindingComponent, root, 0, (FrameLayout) bindings[7], (ViewAnimator) bindings[6], (LinearLayout) bindings[1], (EditText) bindings[4], (FrameLayout) bindings[8], (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[3]);
        this.formLayout.setTag(null);
        this.clearImage.setTag(null);
        this.errorText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass so all three views receive the listener, or null, right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed; bit 2 alone is enough for the listener to be reapplied.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setClickListener(OnClickListener clickListener) {
        // Written before the flag is raised under the lock, so a pass that sees bit 1 also sees
        // this value.
        this.mClickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies property-change callbacks with field ID 2, then schedules a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroed in the same lock as the read so no concurrently raised bit is lost between
            // them.
            this.dirtyFlags = 0;
        }
        OnClickListener listener = this.mClickListener;
        // Flags 1, 2 or 3 reach this branch, since 3 & 1 = 1 and 3 & 2 = 2; with 0 the views keep
        // their current listeners.
        if ((3 & dirtyFlags) != 0) {
            this.formLayout.setOnClickListener(listener);
            this.clearImage.setOnClickListener(listener);
            this.errorText.setOnClickListener(listener);
        }
    }
}
