/*
 * Binds a constraint-layout homepage holding two included bindings, a header and a reload layout,
 * both nested inside a view animator. One click listener is applied to several image views, the
 * switcher and the included userInfo binding. Bits in mDirtyFlags record the changes: 0x1 and 0x2
 * for the two included bindings, 0x4 for a new listener and 0x8 for invalidateAll. All bits are
 * set under the instance lock and read and cleared together in executeBindings. Both included
 * bindings are invalidated, executed and polled for pending work along with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.navigator.view.StatusBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class UgcHomepageBinding extends AvatarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 15 slots. setIncludes(6, ...) places two includes inside the view at slot
        // 6, and their bindings go to slots 7 and 8 in the order the name arrays list them.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(6
                , new String[] {"layout_ugc_personal_homepage", "common_reload_layout"}
                , new int[] {7, 8}
                , new int[] {2131560697, 2131558878});
        // Six views found by id fill slots 9 to 14, slot 0 is the root, and slots 1 to 6 are
        // filled by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131371547, 9);
        sViewsWithIds.put(2131371540, 10);
        sViewsWithIds.put(2131371545, 11);
        sViewsWithIds.put(2131371535, 12);
        sViewsWithIds.put(2131371544, 13);
        sViewsWithIds.put(2131371533, 14);
    }

    @NonNull
    private final ConstraintLayout mRoot;

    public UgcHomepageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once to fill the 15-slot array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private UgcHomepageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields. onFieldChange treats field 0 as the CollapsingHeaderBinding
        // from slot 7 and field 1 as the ReloadLayoutBinding4 from slot 8.
        super(bindingComponent, root, 2
                , (CollapsingHeaderBinding) bindings[7]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[1]
                , (FrameLayout) bindings[14]
                , (CircleImageView) bindings[12]
                , (AppCompatImageView) bindings[4]
                , (ReloadLayoutBinding4) bindings[8]
                , (StatusBar) bindings[10]
                , (ViewAnimator) bindings[6]
                , (TextView) bindings[13]
                , (RelativeLayout) bindings[11]
                , (ViewAnimator) bindings[3]
                , (View) bindings[9]
        );
        // Clears the tags mapBindings used to locate these views, so they no longer mark binding
        // targets.
        this.detailSwitcher.setTag(null);
        this.badgeIcon.setTag(null);
        this.iconOne.setTag(null);
        this.iconThree.setTag(null);
        this.iconTwo.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Both included bindings are registered as contained in this one before the first
        // invalidate.
        setContainedBinding(this.titleBar);
        setContainedBinding(this.userInfo);
        this.switcher.setTag(null);
        setRootTag(root);
        // invalidateAll runs after the field initializer, so the flags leave the constructor as
        // 0x8, and both included bindings are invalidated too.
        invalidateAll();
    }

    // Starts with every bit set so the first pass binds everything.
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 0x4 marks a new listener. The lock pairs it with the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step keeps bits that are set mid-pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListenerVar = this.clickListener;

        // 0xc is the listener bit 0x4 plus the invalidate bit 0x8. A change in an included binding
        // sets only 0x1 or 0x2, and for example 0x2 & 0xc = 0. The listeners are then left as they
        // are, while the included bindings below still run.
        if ((dirtyFlags & 0xcL) != 0) {

            this.badgeIcon.setOnClickListener(clickListenerVar);
            this.iconOne.setOnClickListener(clickListenerVar);
            this.iconThree.setOnClickListener(clickListenerVar);
            this.iconTwo.setOnClickListener(clickListenerVar);
            // The listener is handed to the included userInfo binding through its setter rather
            // than set on a view.
            this.userInfo.setClickListener(clickListenerVar);
            this.switcher.setOnClickListener(clickListenerVar);
        }
        // Both included bindings are executed on every pass, after this binding's own views are
        // updated.
        ViewDataBinding.executeBindingsOn(userInfo);
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in either included binding counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userInfo.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // Both included bindings are invalidated before the rebind request, so the next pass
        // rebinds them fully.
        userInfo.invalidateAll();
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local fields 0 and 1 are observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHomepageLayout((CollapsingHeaderBinding) object, fieldId);
            case 1 :
                return onChangeReloadLayout((ReloadLayoutBinding4) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReloadLayout(ReloadLayoutBinding4 ReloadLayout, int fieldId) {
        // Only field id 0 from the reload binding sets bit 0x2 and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomepageLayout(CollapsingHeaderBinding HomepageLayout, int fieldId) {
        // Only field id 0 from the header binding sets bit 0x1 and returns true; other ids return
        // false with no flag change.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
