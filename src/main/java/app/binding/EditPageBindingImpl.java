/*
 * Binds a search page layout: the superclass receives the search bar icons, labels, a ViewAnimator
 * and an included reload layout binding, and this class keeps the click listener and that child
 * binding in step. Three dirty bits drive it: 0x1 when the reload layout reports a change, 0x2
 * when the listener is set, and 0x4 on full invalidation. executeBindings installs the listener on
 * six views only when bit 0x2 or 0x4 is set, then always lets the reload layout run its own
 * bindings. This binding counts as pending if its own bits are set or the child has work
 * outstanding.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EditPageBindingImpl extends SearchBarBinding18 {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        includes = new ViewDataBinding.IncludedLayouts(13);
        // The view in slot 5 (passed on as viewAnimator) contains the common reload layout, and
        // that layout's binding is stored in slot 8, which becomes reloadLayout.
        includes.setIncludes(5, new String[]{"common_reload_layout"}, new int[]{8}, new int[]{R.layout.common_reload_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivClearBotton, 9); //AppCompatTextView
        viewsWithIds.put(R.id.clearBtn, 10); //LinearLayoutCompat
        viewsWithIds.put(R.id.etKeyWord, 11); //AppCompatEditText
        viewsWithIds.put(R.id.etResult, 12); //MonitorView
    }

    public EditPageBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings fills 13 slots: slot 0 is the root, slots 9 to 12 come from viewsWithIds,
        // and slot 8 holds the included binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private EditPageBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 1 gives one observed slot, id 0, which onFieldChange handles as a
        // ReloadLayoutBinding4.
        super(bindingComponent, root, 1,
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[7],
                (androidx.appcompat.widget.AppCompatEditText) bindings[11],
                (ReloadLayoutBinding4) bindings[8],
                (com.lanvarix.monitor.library.view.MonitorView) bindings[12],
                (androidx.appcompat.widget.AppCompatImageView) bindings[4],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[10],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (android.widget.ViewAnimator) bindings[5],
                (androidx.appcompat.widget.AppCompatTextView) bindings[9]);
        // initialize components
        // view binding
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // view binding
        this.searchIcon.setTag(null);
        this.clearIcon.setTag(null);
        this.cancelLabel.setTag(null);
        this.confirmLabel.setTag(null);
        this.viewAnimator.setTag(null);
        // view binding
        this.voiceIcon.setTag(null);
        this.hintLabel.setTag(null);
        // Makes reloadLayout a child of this binding, so the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.reloadLayout);
        this.setRootTag(root);
        // Sets the flags to 0x4 and invalidates the child, so the first pass applies the listener
        // and rebinds the reload layout.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed slot; any other id falls through and reports no
                // change.
                return onChildChanged((ReloadLayoutBinding4) object, fieldId);
        }
        return false;
    }

    private boolean onChildChanged(ReloadLayoutBinding4 childBinding, int childField) {
        switch (childField) {
            case 0: {
                synchronized(this) {
                    // Bit 0x1 alone fails the 0x6 test in executeBindings, so a child change
                    // reruns only the child's bindings, not the listener wiring.
                    mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class that the change needs a rebind.
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // This class uses 0x2 for the listener because 0x1 is already taken by the
            // child-change bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnClickListener clickListener = this.clickListener;
        // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x6 is nonzero, so all six
        // views get the listener, which is null if none was set.
        if ((dirtyFlags & 0x6L) != 0) {
            this.searchIcon.setOnClickListener(clickListener);
            this.clearIcon.setOnClickListener(clickListener);
            this.cancelLabel.setOnClickListener(clickListener);
            this.confirmLabel.setOnClickListener(clickListener);
            this.voiceIcon.setOnClickListener(clickListener);
            this.hintLabel.setOnClickListener(clickListener);
        }
        // This runs outside the flag test, so the child's pending bindings are executed on every
        // pass.
        ViewDataBinding.executeBindingsOn(reloadLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with work outstanding makes this binding pending even when its own flags are
        // zero.
        if (reloadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind also refreshes the reload layout.
        reloadLayout.invalidateAll();
        requestRebind();
    }

}
