/*
 * Binds a 40-slot home screen tree, including twelve included item layouts, and keeps a shared
 * click listener and the included bindings in step with this parent. The constructor resolves the
 * views, registers each included binding as contained, clears binding tags and schedules a first
 * bind. Dirty bits 0 to 11 are set when an included item reports a full change, bit 12 by
 * setClickListener and bit 13 by invalidateAll. executeBindings reapplies the listener only for
 * bits 12 or 13, then runs the pending work of each included binding. hasPendingBindings and
 * invalidateAll likewise cover all twelve included bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.navigator.view.StatusBar;
import com.lanvarix.banner.library.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeBinding3 extends HomeBinding2 {

    /**
     * Sized to the 40 binding slots; only slots 7, 8 and 9 declare includes.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(40);
    private static final SparseIntArray sViewIds;

    static {
        // The view in slot 7 includes four copies of the same item layout, resolved into slots 12
        // to 15. Slots 8 and 9 do the same for slots 16 to 19 and 20 to 23, so the twelve item
        // bindings fill slots 12 to 23.
        sIncludes.setIncludes(7, new String[]{"layout_ugc_center_service_item", "layout_ugc_center_service_item", "layout_ugc_center_service_item", "layout_ugc_center_service_item"}, new int[]{12, 13, 14, 15},
                new int[]{2131560695, 2131560695, 2131560695, 2131560695});
        sIncludes.setIncludes(8, new String[]{"layout_ugc_center_service_item", "layout_ugc_center_service_item", "layout_ugc_center_service_item", "layout_ugc_center_service_item"}, new int[]{16, 17, 18, 19},
                new int[]{2131560695, 2131560695, 2131560695, 2131560695});
        sIncludes.setIncludes(9, new String[]{"layout_ugc_center_service_item", "layout_ugc_center_service_item", "layout_ugc_center_service_item", "layout_ugc_center_service_item"}, new int[]{20, 21, 22, 23},
                new int[]{2131560695, 2131560695, 2131560695, 2131560695});
        // Maps view ids to slot 11 and to slots 24 to 39; slots 1 to 10 are views carrying binding
        // tags, and slot 0 is the root.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131369490, 11);
        sViewIds.put(2131372986, 24);
        sViewIds.put(2131373604, 25);
        sViewIds.put(2131373605, 26);
        sViewIds.put(2131370729, 27);
        sViewIds.put(2131365995, 28);
        sViewIds.put(2131371901, 29);
        sViewIds.put(2131371900, 30);
        sViewIds.put(2131374083, 31);
        sViewIds.put(2131374078, 32);
        sViewIds.put(2131366822, 33);
        sViewIds.put(2131366821, 34);
        sViewIds.put(2131368154, 35);
        sViewIds.put(2131366614, 36);
        sViewIds.put(2131371899, 37);
        sViewIds.put(2131373602, 38);
        sViewIds.put(2131373601, 39);
    }

    /**
     * Slots 0, 7, 8 and 9 are not passed to the superclass constructor, so this class holds them
     * itself.
     */
    private final LinearLayoutCompat rootLayout20;
    private final LinearLayoutCompat centerLayout;
    private final LinearLayoutCompat leftLayout;
    private final LinearLayoutCompat rightLayout;
    /**
     * All ones until the constructor's invalidateAll assigns 8192, which is bit 13.
     */
    private long dirtyFlags = -1L;

    public HomeBinding3(DataBindingComponent bindingComponent, View bindingRoot) {
        this(bindingComponent, bindingRoot, ViewDataBinding.mapBindings(bindingComponent, bindingRoot, 40, sIncludes, sViewIds));
    }

    private HomeBinding3(DataBindingComponent bindingComponent, View bindingRoot, Object[] bindingObjects) {
        // The count of 12 observed local fields matches onFieldChange, which handles indexes 0 to
        // 11.
        super(bindingComponent, bindingRoot, 12, (ConstraintLayout) bindingObjects[28], (AppCompatTextView) bindingObjects[36], (LinearLayoutCompat) bindingObjects[5],
                (AppCompatTextView) bindingObjects[34], (AppCompatTextView) bindingObjects[33], (AppCompatTextView) bindingObjects[35],
                (LinearLayoutCompat) bindingObjects[4], (View) bindingObjects[11], (AppCompatTextView) bindingObjects[10], (AppCompatTextView) bindingObjects[27],
                (AppCompatTextView) bindingObjects[37], (AppCompatTextView) bindingObjects[30], (AppCompatTextView) bindingObjects[29], (StatusBar) bindingObjects[24],
                (IconTextItemBinding) bindingObjects[12], (IconTextItemBinding) bindingObjects[13], (IconTextItemBinding) bindingObjects[14], (IconTextItemBinding) bindingObjects[15], (IconTextItemBinding) bindingObjects[16], (IconTextItemBinding) bindingObjects[17], (IconTextItemBinding) bindingObjects[18], (IconTextItemBinding) bindingObjects[19],
                (IconTextItemBinding) bindingObjects[20], (IconTextItemBinding) bindingObjects[21], (IconTextItemBinding) bindingObjects[22], (IconTextItemBinding) bindingObjects[23], (AppCompatImageView) bindingObjects[1], (Banner) bindingObjects[39],
                (CardView) bindingObjects[38], (CircleImageView) bindingObjects[3], (AppCompatTextView) bindingObjects[25], (AppCompatTextView) bindingObjects[26],
                (ConstraintLayout) bindingObjects[6], (ViewAnimator) bindingObjects[2], (AppCompatTextView) bindingObjects[32], (AppCompatTextView) bindingObjects[31]);
        this.sectionLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.rootLayout20 = (LinearLayoutCompat) bindingObjects[0];
        this.rootLayout20.setTag(null);
        this.leftLayout = (LinearLayoutCompat) bindingObjects[7];
        this.leftLayout.setTag(null);
        this.centerLayout = (LinearLayoutCompat) bindingObjects[8];
        this.centerLayout.setTag(null);
        this.rightLayout = (LinearLayoutCompat) bindingObjects[9];
        this.rightLayout.setTag(null);
        this.labelText1.setTag(null);
        // Makes this binding the container of each item binding, so a rebind request from an item
        // is routed through this parent instead of being scheduled on its own.
        setContainedBinding(this.settingItem1);
        setContainedBinding(this.settingItem2);
        setContainedBinding(this.settingItem3);
        setContainedBinding(this.settingItem4);
        setContainedBinding(this.settingItem5);
        setContainedBinding(this.settingItem6);
        setContainedBinding(this.settingItem7);
        setContainedBinding(this.settingItem8);
        setContainedBinding(this.settingItem9);
        setContainedBinding(this.settingItem10);
        setContainedBinding(this.settingItem11);
        setContainedBinding(this.settingItem12);
        this.imageView.setTag(null);
        this.avatarView.setTag(null);
        this.bodyLayout.setTag(null);
        this.viewSwitcher.setTag(null);
        setRootTag(bindingRoot);
        // Sets bit 13 and invalidates every included binding, so the first pass binds the whole
        // tree.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first; the included bindings are then asked in
            // order, and the first one with pending work ends the scan.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (settingItem1.hasPendingBindings()) {
            return true;
        }
        if (settingItem2.hasPendingBindings()) {
            return true;
        }
        if (settingItem3.hasPendingBindings()) {
            return true;
        }
        if (settingItem4.hasPendingBindings()) {
            return true;
        }
        if (settingItem5.hasPendingBindings()) {
            return true;
        }
        if (settingItem6.hasPendingBindings()) {
            return true;
        }
        if (settingItem7.hasPendingBindings()) {
            return true;
        }
        if (settingItem8.hasPendingBindings()) {
            return true;
        }
        if (settingItem9.hasPendingBindings()) {
            return true;
        }
        if (settingItem10.hasPendingBindings()) {
            return true;
        }
        if (settingItem11.hasPendingBindings()) {
            return true;
        }
        // The last included binding's answer becomes the result, so false comes back only when
        // this binding and all twelve included bindings are clean.
        return settingItem12.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so any child bits 0 to 11 set earlier are replaced; the
            // included bindings are invalidated directly below instead.
            this.dirtyFlags = 8192L;
        }
        // Each included binding keeps its own dirty flags, so each one is invalidated separately.
        this.settingItem1.invalidateAll();
        this.settingItem2.invalidateAll();
        this.settingItem3.invalidateAll();
        this.settingItem4.invalidateAll();
        this.settingItem5.invalidateAll();
        this.settingItem6.invalidateAll();
        this.settingItem7.invalidateAll();
        this.settingItem8.invalidateAll();
        this.settingItem9.invalidateAll();
        this.settingItem10.invalidateAll();
        this.settingItem11.invalidateAll();
        this.settingItem12.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int index2) {
        // Index i reaches a handler that sets bit 1 << i. For example, index 5 calls
        // onChildCountChanged, which sets 0x20 = 1 << 5. An unknown index returns false, meaning
        // no rebind is needed.
        switch (index) {
            case 0:
                return this.onChildEnabledChanged((IconTextItemBinding) object, index2);
            case 1:
                return this.onChildNameChanged((IconTextItemBinding) object, index2);
            case 2:
                return this.onChildTitleChanged((IconTextItemBinding) object, index2);
            case 3:
                return this.onChildTextChanged((IconTextItemBinding) object, index2);
            case 4:
                return this.onChildIconChanged((IconTextItemBinding) object, index2);
            case 5:
                return this.onChildCountChanged((IconTextItemBinding) object, index2);
            case 6:
                return this.onChildValueChanged((IconTextItemBinding) object, index2);
            case 7:
                return this.onChildHintChanged((IconTextItemBinding) object, index2);
            case 8:
                return this.onChildLabelChanged((IconTextItemBinding) object, index2);
            case 9:
                return this.onChildVisibilityChanged((IconTextItemBinding) object, index2);
            case 10:
                return this.onChildStatusChanged((IconTextItemBinding) object, index2);
            case 11:
                return this.onChildBadgeChanged((IconTextItemBinding) object, index2);
            default:
                return false;
        }
    }

    // Each handler marks its included item's dirty bit when the item reports a full change.
    private boolean onChildTitleChanged(IconTextItemBinding item, int fieldId) {
        // Only field id 0 marks a change, and returning true asks for a rebind; any other id
        // returns false and leaves the flags unchanged. Reached from index 2, this handler sets
        // bit 2 (value 4).
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached from index 8; sets bit 8 (0x100).
     */
    private boolean onChildLabelChanged(IconTextItemBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached from index 5; sets bit 5 (0x20).
     */
    private boolean onChildCountChanged(IconTextItemBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached from index 11; sets bit 11 (0x800), the highest child bit.
     */
    private boolean onChildBadgeChanged(IconTextItemBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached from index 4; sets bit 4 (0x10).
     */
    private boolean onChildIconChanged(IconTextItemBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached from index 10; sets bit 10 (0x400).
     */
    private boolean onChildStatusChanged(IconTextItemBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached from index 1; sets bit 1 (value 2).
     */
    private boolean onChildNameChanged(IconTextItemBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached from index 6; sets bit 6 (0x40).
     */
    private boolean onChildValueChanged(IconTextItemBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached from index 0; sets bit 0 (value 1).
     */
    private boolean onChildEnabledChanged(IconTextItemBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached from index 9; sets bit 9 (0x200).
     */
    private boolean onChildVisibilityChanged(IconTextItemBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached from index 3; sets bit 3 (value 8).
     */
    private boolean onChildTextChanged(IconTextItemBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached from index 7; sets bit 7 (0x80).
     */
    private boolean onChildHintChanged(IconTextItemBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyMask = 0L;
        // Swaps out the flags under the lock, so bits set while this pass runs survive for the
        // next one.
        synchronized (this) {
            dirtyMask = dirtyFlags;
            dirtyFlags = 0L;
        }
        final View.OnClickListener jmClickListener = mClickListener;
        // 12288 is 4096 + 8192, bits 12 and 13, so the listener is reapplied only after
        // setClickListener or invalidateAll. A child-only change such as 0x20 gives 0x20 & 12288 =
        // 0 and skips this block. The listener goes to three views of this layout, to the roots of
        // settingItem1 to settingItem11, and to three more views.
        if ((dirtyMask & 12288L) != 0L) {
            this.sectionLayout.setOnClickListener(jmClickListener);
            this.footerLayout.setOnClickListener(jmClickListener);
            this.labelText1.setOnClickListener(jmClickListener);
            this.settingItem1.getRoot().setOnClickListener(jmClickListener);
            this.settingItem2.getRoot().setOnClickListener(jmClickListener);
            this.settingItem3.getRoot().setOnClickListener(jmClickListener);
            this.settingItem4.getRoot().setOnClickListener(jmClickListener);
            this.settingItem5.getRoot().setOnClickListener(jmClickListener);
            this.settingItem6.getRoot().setOnClickListener(jmClickListener);
            this.settingItem7.getRoot().setOnClickListener(jmClickListener);
            this.settingItem8.getRoot().setOnClickListener(jmClickListener);
            this.settingItem9.getRoot().setOnClickListener(jmClickListener);
            this.settingItem10.getRoot().setOnClickListener(jmClickListener);
            this.settingItem11.getRoot().setOnClickListener(jmClickListener);
            this.imageView.setOnClickListener(jmClickListener);
            this.avatarView.setOnClickListener(jmClickListener);
            this.bodyLayout.setOnClickListener(jmClickListener);
        }
        // Runs after the parent's own work on every pass, whatever the mask; an included binding
        // with nothing pending returns without doing any work.
        executeBindingsOn(this.settingItem1);
        executeBindingsOn(this.settingItem2);
        executeBindingsOn(this.settingItem3);
        executeBindingsOn(this.settingItem4);
        executeBindingsOn(this.settingItem5);
        executeBindingsOn(this.settingItem6);
        executeBindingsOn(this.settingItem7);
        executeBindingsOn(this.settingItem8);
        executeBindingsOn(this.settingItem9);
        executeBindingsOn(this.settingItem10);
        executeBindingsOn(this.settingItem11);
        executeBindingsOn(this.settingItem12);
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Bit 12 falls inside the 12288 mask, so the next pass reapplies the listener.
            this.dirtyFlags |= 4096L;
        }
        // Notifies observers of property id 2 before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

}
