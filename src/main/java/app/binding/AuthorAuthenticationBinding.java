/*
 * Binds an authentication screen whose root holds two included layouts and whose view animator
 * switches among seven included layouts, one of them a reload layout. A dirty mask guarded by the
 * binding's own monitor records what changed: bits 0x1 to 0x20 for the six observed child
 * bindings, 0x40 for a new click listener and 0x80 for a full invalidation. setClickListener and
 * invalidateAll set bits and request a rebind. executeBindings then snapshots and clears the mask
 * and, when 0x40 or 0x80 is set, hands the listener to the first icon and to every animator child
 * except plainView. Finally it lets each animator child run its own pending bindings.
 */
package app.binding;

import com.drarorel.client.R;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
public class AuthorAuthenticationBinding extends ToolbarActionsBinding {

    private final ReloadLayoutBinding4 reloadLayout;
    private final ConstraintLayout rootLayout;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The static block below gives firstIcon slot 10 and leftText slot 11 in the array that
     * mapBindings fills.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Index 0, the root, includes two layouts into slots 14 and 15. Index 2, the view
        // animator, includes seven layouts into slots 3 through 9, in the order that the casts in
        // the private constructor expect.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"include_activity_author_authentication_failed_layout", "include_activity_author_authentication_submit_layout"}, new int[]{14, 15}, new int[]{com.drarorel.client.R.layout.include_activity_author_authentication_failed_layout, com.drarorel.client.R.layout.include_activity_author_authentication_submit_layout});
        sIncludes.setIncludes(2, new String[]{"activity_author_authentication_00", "activity_author_authentication_01", "activity_author_authentication_02", "activity_author_authentication_03", "activity_author_authentication_04", "activity_author_authentication_05", "common_reload_layout"}, new int[]{3, 4, 5, 6, 7, 8, 9}, new int[]{R.layout.activity_author_authentication_00, R.layout.activity_author_authentication_01, R.layout.activity_author_authentication_02, R.layout.activity_author_authentication_03, R.layout.activity_author_authentication_04, R.layout.activity_author_authentication_05, R.layout.common_reload_layout});
    }

    static {
        sViewsWithIds.put(R.id.firstIcon, 10);
        sViewsWithIds.put(R.id.leftText, 11);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x80
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public AuthorAuthenticationBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 16-slot array from the include and id
        // tables above. The private constructor then casts slots by position, so a slot change in
        // either table must be mirrored there.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x40 marks the listener as changed, so the next executeBindings, which tests
            // 0x40 | 0x80, pushes it to the child views.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        // Schedules the pass rather than running it, so several setter calls before the next frame
        // are merged into one executeBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The mask is copied and zeroed under the lock, so bits that another thread sets during
        // this pass are kept for the next one instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // 192 is 0x40 | 0x80, meaning a new listener or a full invalidation. For example, after
        // onSection2Changed the mask is 0x4, and 0x4 & 192 is 0, so the listeners are left alone
        // while the children below still rebind.
        boolean innerCall = (dirtyFlags & 192L) != 0;
        if (innerCall) {
            this.firstIcon.setOnClickListener(clickListener);
            this.singleText.setClickListener(clickListener);
            this.editForm.setClickListener(clickListener);
            this.simpleText.setClickListener(clickListener);
            this.pairText.setClickListener(clickListener);
            this.titleText.setListener(clickListener);
            this.reloadLayout.setClickHandler(clickListener);
        }
        // Each child runs its own pending bindings here whether or not its bit was set, so a
        // listener handed to it above takes effect in this same pass.
        ViewDataBinding.executeBindingsOn(this.plainView);
        ViewDataBinding.executeBindingsOn(this.singleText);
        ViewDataBinding.executeBindingsOn(this.editForm);
        ViewDataBinding.executeBindingsOn(this.simpleText);
        ViewDataBinding.executeBindingsOn(this.pairText);
        ViewDataBinding.executeBindingsOn(this.titleText);
        ViewDataBinding.executeBindingsOn(this.reloadLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any of its seven child bindings still has work. The
        // children are asked in turn, and the first positive answer ends the scan.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (plainView.hasPendingBindings()) {
            return true;
        }
        if (singleText.hasPendingBindings()) {
            return true;
        }
        if (editForm.hasPendingBindings()) {
            return true;
        }
        if (simpleText.hasPendingBindings()) {
            return true;
        }
        if (pairText.hasPendingBindings()) {
            return true;
        }
        if (titleText.hasPendingBindings()) {
            return true;
        }
        if (reloadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so child-change bits are dropped and only 0x80 remains.
            // Each child is invalidated individually below, so its own work is redone anyway.
            mDirtyFlags = 128L;
        }
        plainView.invalidateAll();
        singleText.invalidateAll();
        editForm.invalidateAll();
        simpleText.invalidateAll();
        pairText.invalidateAll();
        titleText.invalidateAll();
        reloadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which observed child fired. Ids 0 to 5 match the six local fields
        // counted in the super call, and any other id is ignored with false.
        switch (localFieldId) {
            case 0: {
                return onSection0Changed((PlainViewBinding) object, fieldId);
            }
            case 1: {
                return onSection1Changed((SingleTextBinding) object, fieldId);
            }
            case 2: {
                return onSection2Changed((EditFormBinding2) object, fieldId);
            }
            case 3: {
                return onSection3Changed((SimpleTextBinding) object, fieldId);
            }
            case 4: {
                return onSection4Changed((PairTextBinding) object, fieldId);
            }
            case 5: {
                return onSection5Changed((TitleTextBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onSection0Changed(PlainViewBinding Section0, int fieldId) {
        // Only fieldId 0 marks the child dirty and returns true. Any other field id leaves the
        // mask unchanged and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSection1Changed(SingleTextBinding Section1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onSection2Changed(EditFormBinding2 Section2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onSection3Changed(SimpleTextBinding Section3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onSection4Changed(PairTextBinding Section4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onSection5Changed(TitleTextBinding Section5, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private AuthorAuthenticationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's argument order, not slot order: 1, 10, 2, 11, 3 through
        // 8, 12, 13, 14, 15. The 6 is the number of observed local fields. Slot 0, the root, and
        // slot 9, the reload layout, are taken separately below.
        super(bindingComponent, root, 6, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[10], (ViewAnimator) bindings[2], (AppCompatTextView) bindings[11], (PlainViewBinding) bindings[3], (SingleTextBinding) bindings[4], (EditFormBinding2) bindings[5], (SimpleTextBinding) bindings[6], (PairTextBinding) bindings[7], (TitleTextBinding) bindings[8], (ImageView) bindings[12], (ImageView) bindings[13], (IncludeActivityAuthorAuthenticationFailedLayoutBinding) bindings[14], (IncludeActivityAuthorAuthenticationSubmitLayoutBinding) bindings[15]);
        // Clears the binding tags that the layout set on these views, now that mapping is done.
        this.firstIcon.setTag(null);
        this.animator.setTag(null);
        // setContainedBinding links each included binding to this one as its parent, so rebind
        // requests from the child go through this binding's pass.
        setContainedBinding(this.plainView);
        setContainedBinding(this.singleText);
        setContainedBinding(this.editForm);
        setContainedBinding(this.simpleText);
        setContainedBinding(this.pairText);
        setContainedBinding(this.titleText);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reloadLayout = (ReloadLayoutBinding4) bindings[9];
        setContainedBinding(this.reloadLayout);
        setRootTag(root);
        // Seeds the mask with 0x80 and invalidates every child, so the first pass forwards the
        // listener, which is null if none has been set yet.
        invalidateAll();
    }

}
