/*
 * Binds a status bar layout. The constructor maps five slots, passes four of them to the parent as
 * typed views and keeps slot 0 as the root. The click listener goes to backIcon and moreIcon.
 * setClickListener sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings applies the
 * listener when either bit is set. No fields are observed, so onFieldChange always returns false.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StatusBarBinding7 extends StatusBarBinding6  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 and 4 are found by id; the constructor casts slot 3 to StatusBar and slot 4 to
        // FrameLayout, so these ids must stay on views of those types.
        sViewsWithIds.put(R.id.dropdown_anchor, 3);
        sViewsWithIds.put(R.id.statusbar_more_icon, 4);
    }
    /**
     * Starts with every bit set, so pending work is reported until invalidateAll in the
     * constructor leaves only 0x2.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    public StatusBarBinding7(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Five slots cover indices 0 to 4, and slot 0 becomes the root layout.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
    }
    private StatusBarBinding7(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root, Object[] bindings) {
        // The local field count is 0 because nothing is observed; slots 1 and 2 are passed as
        // image views.
        super(_bindingComponent, _root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.drarorel.client.core.navigator.view.StatusBar) bindings[3]
            );
        this.backIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moreIcon.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps a bit set by a concurrent setter for
        // the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Mask 0x3 means a setter call (0x1) or invalidateAll (0x2) reapplies the listener to both
        // icons; a null listener removes it from both.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backIcon.setOnClickListener(clickListener);
            this.moreIcon.setOnClickListener(clickListener);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all earlier bits with 0x2, which lies inside the execute mask, so the
                // next pass sets the listeners again.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Stores the listener, sets 0x1, notifies property id 2 and schedules the pass that hands
        // it to the icons.
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
