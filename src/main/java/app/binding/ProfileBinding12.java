/*
 * Wires the twelve-slot view array of activity_open_vip into ProfilePagerBinding and routes one
 * click listener to seven of its views. Construction maps the layout, passes slots 1 to 11 to the
 * base, clears their tags and calls invalidateAll. setClickListener and invalidateAll set bits in
 * mDirtyFlags under the object lock and request a rebind; executeBindings later takes and clears
 * those bits under the same lock and applies the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.lanvarix.cursor.library.CursorView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding of the layout activity_open_vip, written from its base class ProfilePagerBinding and the
 * mapper: the root is slot 0 and the base's views follow in its order, each found by its
 * "binding_N" tag. The listener goes to the image, text and button views.
 */
public class ProfileBinding12 extends ProfilePagerBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: a variable changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public ProfileBinding12(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root in slot 0 plus eleven tagged views; with no includes and no id-only
        // views both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ProfileBinding12(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (CircleImageView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (ConstraintLayout) bindings[7]
                , (CursorView) bindings[8]
                , (ConstraintLayout) bindings[9]
                , (AppCompatTextView) bindings[10]
                , (ViewPager) bindings[11]);
        // Clearing each tag removes the binding_N markers that mapBindings used to find the views.
        root.setTag(null);
        this.backIcon.setTag(null);
        this.avatarImage.setTag(null);
        this.settingsIcon.setTag(null);
        this.nameText.setTag(null);
        this.vipIcon.setTag(null);
        this.levelText.setTag(null);
        this.headerLayout.setTag(null);
        this.cursorView.setTag(null);
        this.tabLayout.setTag(null);
        this.tabText.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first binding pass attaches the current listener even if
        // none was ever set.
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // OR keeps a pending full-rebind bit; the lock matches the one executeBindings uses to
            // read and clear.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing together means a setClickListener racing this pass raises a
            // fresh bit and another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all seven views get the same listener instance.
        View.OnClickListener listener = this.clickListener;
        // Mask 0x3 accepts either bit: 0x2 after construction or 0x1 after setClickListener both
        // pass, 0 skips. headerLayout, cursorView, tabLayout and viewPager never receive the
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backIcon.setOnClickListener(listener);
            this.avatarImage.setOnClickListener(listener);
            this.settingsIcon.setOnClickListener(listener);
            this.nameText.setOnClickListener(listener);
            this.vipIcon.setOnClickListener(listener);
            this.levelText.setOnClickListener(listener);
            this.tabText.setOnClickListener(listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first binding pass, and again after each setter or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never marks this binding dirty.
        return false;
    }
}
