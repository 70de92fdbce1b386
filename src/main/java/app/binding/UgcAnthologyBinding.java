/*
 * Concrete binding for an anthology card: an avatar, four images, an action image, a name text and
 * an included content layout bound as ExhibitionBinding3. The static tables place the include in
 * slot 8 inside the slot 1 container and two id-found views in slots 9 and 10. One click handler
 * goes to six views and to the include's setClickListener. mDirtyFlags records an include change
 * (0x1), a new handler (0x2) and a full invalidation (0x4), and executeBindings copies and clears
 * it, then rebinds the include.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class UgcAnthologyBinding extends AvatarActionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // Sized to the eleven slots passed to mapBindings.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Slot 1 is the container of the include; the included layout's binding is stored in slot
        // 8.
        includes.setIncludes(1, 
            new String[] {"layout_ugc_anthology_content"},
            new int[] {8},
            new int[] {2131560694});
        // Views found by id into slots 9 and 10.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(2131371659, 9);
        viewIds.put(2131363453, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public UgcAnthologyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an eleven-slot array using the include and id tables.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIds));
    }

    private UgcAnthologyBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // A local field count of 1 reserves one observed slot, which holds the included binding
        // and appears in onFieldChange as id 0. The casts must match the views at their slots.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (ExhibitionBinding3) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            );
        this.actionImage.setTag(null);
        this.avatarImage.setTag(null);
        this.firstImage.setTag(null);
        // The root is held here from slot 0, so it is assigned after the super call.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.secondImage.setTag(null);
        this.fourthImage.setTag(null);
        this.thirdImage.setTag(null);
        // Makes the included binding a child of this one, so it is driven through
        // executeBindingsOn.
        setContainedBinding(this.statusInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the invalidate bit, which the 0x6 mask
                // below matches.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own flags, so it is invalidated separately.
        statusInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending if the include has unapplied work, even when this binding's flags are
        // clear.
        if (statusInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the click handler. Other ids return false, and a non-listener value under id 2
        // throws ClassCastException.
        if (2 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2 marks the handler as changed; OR-ing keeps the other pending bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((ExhibitionBinding3) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(ExhibitionBinding3 StatusBinding, int fieldId) {
        // Field id 0 means the whole included object changed. The method sets bit 0x1 and returns
        // true so a rebind follows; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change made during the pass sets new bits
        // and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        // 0x6 covers the handler bit and the invalidate bit but not 0x1. Flags of 0x2 give 0x2 &
        // 0x6 = 0x2 and reapply listeners, while an include change alone gives 0x1 & 0x6 = 0 and
        // skips them.
        if ((dirtyFlags & 0x6L) != 0) {
            this.actionImage.setOnClickListener(clickHandler);
            this.avatarImage.setOnClickListener(clickHandler);
            this.firstImage.setOnClickListener(clickHandler);
            this.nameText.setOnClickListener(clickHandler);
            this.secondImage.setOnClickListener(clickHandler);
            // The include receives the handler through its own setter, which decides which of its
            // views use it.
            this.statusInclude.setClickListener(clickHandler);
            this.thirdImage.setOnClickListener(clickHandler);
        }
        // Runs the include's pending bindings on every pass, whichever bits were set here.
        executeBindingsOn(statusInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
