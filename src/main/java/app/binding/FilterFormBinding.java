/*
 * Concrete binding for a large form layout of 37 mapped views, including radio groups, edit texts,
 * two recycler lists, a view animator and an included reload layout. The constructor maps the
 * tree, passes the views to the superclass, registers the included binding as contained and
 * schedules a first rebind. Three dirty bits drive binding: setClickListener and invalidateAll set
 * them, and onFieldChange sets bit 0 when the included binding reports field 0. executeBindings
 * clears the bits under the lock, attaches one shared listener to twelve views, then runs the
 * included binding's pending work.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FilterFormBinding extends SettingsBinding6 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized to the 37 binding slots, the same count passed to mapBindings, so each index here
        // matches the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // The view in slot 2 contains one include, named by the layout string. Its binding lands
        // in slot 14 and is inflated from the paired layout id.
        sIncludes.setIncludes(2,
                new String[]
                        {"common_reload_layout"},
                new int[]
                        {14},
                new int[]
                        {2131558878});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views reached only by id take slots 15 to 36. Slots 0 to 14 hold the root, the tagged
        // views and the included binding.
        sViewsWithIds.put(2131373809, 15);
        sViewsWithIds.put(2131373810, 16);
        sViewsWithIds.put(2131373778, 17);
        sViewsWithIds.put(2131373779, 18);
        sViewsWithIds.put(2131366859, 19);
        sViewsWithIds.put(2131366860, 20);
        sViewsWithIds.put(2131366858, 21);
        sViewsWithIds.put(2131373790, 22);
        sViewsWithIds.put(2131373791, 23);
        sViewsWithIds.put(2131371864, 24);
        sViewsWithIds.put(2131371863, 25);
        sViewsWithIds.put(2131371862, 26);
        sViewsWithIds.put(2131373795, 27);
        sViewsWithIds.put(2131373794, 28);
        sViewsWithIds.put(2131362949, 29);
        sViewsWithIds.put(2131367479, 30);
        sViewsWithIds.put(2131370301, 31);
        sViewsWithIds.put(2131362736, 32);
        sViewsWithIds.put(2131373805, 33);
        sViewsWithIds.put(2131373804, 34);
        sViewsWithIds.put(2131363260, 35);
        sViewsWithIds.put(2131373783, 36);
    }

    private final LinearLayout mboundView0;
    // bit 0: included reload layout, bit 1: click listener, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public FilterFormBinding(DataBindingComponent bindingComponent, View root) {
        // 37 must equal the size of the include table above, or slot indices would not line up.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private FilterFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which onFieldChange handles as index 0 with the included binding
        // as its object. Slots are passed out of index order to follow the superclass parameter
        // order. Each index must stay paired with the type it is cast to, or construction fails
        // with ClassCastException.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
                , (android.widget.RadioGroup) bindings[29]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.RadioButton) bindings[21]
                , (android.widget.RadioGroup) bindings[19]
                , (android.widget.RadioButton) bindings[20]
                , (android.widget.RadioButton) bindings[30]
                , (android.widget.RadioButton) bindings[31]
                , (android.widget.RadioButton) bindings[26]
                , (android.widget.RadioButton) bindings[25]
                , (android.widget.RadioGroup) bindings[24]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.CheckBox) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
                , (android.widget.LinearLayout) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[34]
                , (androidx.recyclerview.widget.RecyclerView) bindings[33]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (ReloadLayoutBinding4) bindings[14]
                , (android.widget.ViewAnimator) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backImage.setTag(null);
        this.headerIcon.setTag(null);
        this.emailEdit.setTag(null);
        this.avatarImage.setTag(null);
        this.captionText.setTag(null);
        this.hintText.setTag(null);
        this.formLayout.setTag(null);
        this.checkBox.setTag(null);
        this.messageText.setTag(null);
        this.footerLabel.setTag(null);
        this.countText.setTag(null);
        this.searchIcon.setTag(null);
        // Makes this binding the container of the included one, so that binding's rebind requests
        // are forwarded here instead of being scheduled on their own.
        setContainedBinding(this.nestedBinding);
        this.switcher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 (full rebind) is set. It falls inside the 0x6 mask, so every listener is
            // reattached.
            mDirtyFlags = 4L;
        }
        // The included binding is invalidated as well, so executeBindingsOn refreshes its views in
        // the same pass.
        nestedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because that binding only
        // executes from this one.
        if (nestedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Bit 1 (value 2) marks the listener; bit 0 stays reserved for changes from the
            // included binding.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one declared; any other id falls through and reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((ReloadLayoutBinding4) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(ReloadLayoutBinding4 ViewModel, int fieldId) {
        // Only field id 0 from the included binding marks bit 0 and returns true; other ids leave
        // the flags alone and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so bits set by a concurrent
        // setter survive into the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final android.view.View.OnClickListener clickListener = mClickListener;

        // 0x6 tests bit 1 (listener) and bit 2 (full rebind). Example: setClickListener after the
        // first pass leaves the flags at 2, and 2 & 6 = 2, so all twelve views update. A change
        // reported only by the included binding leaves 1, and 1 & 6 = 0, so the listeners are
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.backImage.setOnClickListener(clickListener);
            this.captionText.setOnClickListener(clickListener);
            this.emailEdit.setOnClickListener(clickListener);
            this.headerIcon.setOnClickListener(clickListener);
            this.checkBox.setOnClickListener(clickListener);
            this.countText.setOnClickListener(clickListener);
            this.hintText.setOnClickListener(clickListener);
            this.formLayout.setOnClickListener(clickListener);
            this.footerLabel.setOnClickListener(clickListener);
            this.messageText.setOnClickListener(clickListener);
            this.avatarImage.setOnClickListener(clickListener);
            this.searchIcon.setOnClickListener(clickListener);
        }
        // Runs on every pass whatever the flags, after the listener block, letting the included
        // binding apply its own pending changes.
        executeBindingsOn(nestedBinding);
    }
}
