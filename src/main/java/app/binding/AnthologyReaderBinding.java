/*
 * Concrete binding for a reader screen. The constructor maps 42 views, four of them included
 * layouts, into the fields of MainBinding, and one click listener is then spread over every
 * clickable view and the included bindings that take one. A long dirtyFlags bitmask records what
 * changed: bits 1, 2 and 4 for the three observed included bindings, 8 for a new listener and 16
 * for full invalidation. Setters and change callbacks set bits and request a rebind.
 * executeBindings then consumes the mask, reapplies listeners when bit 8 or 16 is set, and runs
 * the contained bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.drarorel.client.core.navigator.view.StatusBar;
import androidx.drawerlayout.widget.DrawerLayout;

public class AnthologyReaderBinding extends MainBinding {
    /**
     * Marks which slots of the mapped view array are filled by included layouts instead of plain
     * views. It is built once in the static block.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 22 to 41 of the view array, for views found by id rather than by
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout contentLayout2;
    private final ConstraintLayout overlayLayout;
    private final ReloadLayoutBinding4 reloadLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 16 before
     * any pass runs. Every read and write shown is inside synchronized(this).
     */
    private long dirtyFlags = -1L;

    static {
        // 42 matches the slot count passed to mapBindings. Each setIncludes call names the parent
        // slot, the include tags, the slots they fill and their layout resources.
        sIncludes = new IncludedLayouts(42);
        IncludedLayouts bind0 = sIncludes;
        bind0.setIncludes(0, new String[]{"layout_ugc_reader_drawer"}, new int[]{21}, new int[]{2131560699});
        bind0.setIncludes(1, new String[]{"include_anthology_top_bar"}, new int[]{18}, new int[]{2131559571});
        // Slot 17 hosts two includes, so its bindings land in slots 19 and 20.
        bind0.setIncludes(17, new String[]{"include_anthology_top_bar", "common_reload_layout"}, new int[]{19, 20}, new int[]{2131559571, 2131558878});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131373114, 22);
        sViewsWithIds.put(2131374093, 23);
        sViewsWithIds.put(2131367339, 24);
        sViewsWithIds.put(2131372986, 25);
        sViewsWithIds.put(2131373310, 26);
        sViewsWithIds.put(2131373381, 27);
        sViewsWithIds.put(2131364288, 28);
        sViewsWithIds.put(2131371196, 29);
        sViewsWithIds.put(2131364297, 30);
        sViewsWithIds.put(2131373387, 31);
        sViewsWithIds.put(2131373391, 32);
        sViewsWithIds.put(2131364293, 33);
        sViewsWithIds.put(2131372642, 34);
        sViewsWithIds.put(2131372285, 35);
        sViewsWithIds.put(2131364287, 36);
        sViewsWithIds.put(2131369720, 37);
        sViewsWithIds.put(2131372031, 38);
        sViewsWithIds.put(2131373419, 39);
        sViewsWithIds.put(2131373416, 40);
        sViewsWithIds.put(2131373418, 41);
    }

    public AnthologyReaderBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated hierarchy once and returns the 42-slot array. The private
        // constructor casts that array into typed fields, so a slot of the wrong type fails there
        // with a ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }


    private AnthologyReaderBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // 3 is the number of observable local fields, which matches localFieldIds 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3, (AppCompatImageView) views[15], (AppCompatImageView) views[4], (AppCompatImageView) views[3], (ConstraintLayout) views[36], (View) views[28], (LinearLayoutCompat) views[33], (AppCompatTextView) views[30], (AppCompatImageView) views[10], (RecyclerBinding3) views[21], (DrawerLayout) views[0], (TitleBarBinding) views[19], (ConstraintLayout) views[24], (TitleBarBinding) views[18], (LinearLayoutCompat) views[37], (ConstraintLayout) views[29], (AppCompatImageView) views[9], (AppCompatTextView) views[38], (AppCompatImageView) views[2], (AppCompatTextView) views[13], (AppCompatTextView) views[12], (AppCompatImageView) views[14], (AppCompatTextView) views[35], (SeekBar) views[34], (AppCompatImageView) views[8], (StatusBar) views[25], (ViewAnimator) views[22], (AppCompatTextView) views[26], (View) views[27], (ConstraintLayout) views[31], (AppCompatImageView) views[6], (AppCompatImageView) views[5], (AppCompatTextView) views[11], (StatusBar) views[32], (AppCompatTextView) views[7], (AppCompatImageView) views[40], (AppCompatTextView) views[16], (AppCompatTextView) views[41], (ConstraintLayout) views[39], (ViewPager2) views[23]);
        // After their views are mapped into fields, the bound views have their tags cleared.
        this.backButton.setTag(null);
        this.closeButton.setTag(null);
        this.shareButton.setTag(null);
        this.iconView.setTag(null);
        // These bindings are registered with this one as their container. This class also forwards
        // invalidation, pending checks and execution to them explicitly below.
        setContainedBinding(this.floatAdvert);
        this.drawerLayout.setTag(null);
        setContainedBinding(this.leftPanel);
        setContainedBinding(this.centerRenew);
        // These two layouts and the reload binding are not MainBinding fields, so they are kept as
        // private fields here.
        this.contentLayout2 = (ConstraintLayout) views[1];
        this.contentLayout2.setTag(null);
        this.overlayLayout = (ConstraintLayout) views[17];
        this.overlayLayout.setTag(null);
        this.reloadLayout = (ReloadLayoutBinding4) views[20];
        setContainedBinding(this.reloadLayout);
        this.menuButton.setTag(null);
        this.menuIcon.setTag(null);
        this.subtitleView.setTag(null);
        this.footerText.setTag(null);
        this.footerIcon.setTag(null);
        this.progressIcon.setTag(null);
        this.avatarImage.setTag(null);
        this.badgeImage.setTag(null);
        this.nameText.setTag(null);
        this.hintText.setTag(null);
        this.captionText.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll reaches into the
        // contained bindings.
        invalidateAll();
    }


    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // The field is written before the bit is set, so the pass scheduled by requestRebind reads
        // the new listener. Bit 8 is one of the two bits executeBindings tests before reapplying
        // listeners.
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        // Observers of this binding are told about the change before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            // The mask is copied and cleared under the lock. A change that arrives during the pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener listener = this.clickListener;
        // 24 is 8 | 16, so listeners are reapplied only after setClickListener or invalidateAll.
        // Example: a drawer change alone leaves the mask at 1; 1 & 24 is 0, so listeners are
        // skipped but the contained bindings below still run. A null listener is passed on
        // unchanged.
        if ((dirtyFlagsLocal & 24) != 0) {
            this.backButton.setOnClickListener(listener);
            this.closeButton.setOnClickListener(listener);
            this.shareButton.setOnClickListener(listener);
            this.iconView.setOnClickListener(listener);
            this.floatAdvert.setClickListener(listener);
            this.centerRenew.setClickListener(listener);
            this.reloadLayout.setClickHandler(listener);
            this.menuButton.setOnClickListener(listener);
            this.menuIcon.setOnClickListener(listener);
            this.subtitleView.setOnClickListener(listener);
            this.footerText.setOnClickListener(listener);
            this.footerIcon.setOnClickListener(listener);
            this.progressIcon.setOnClickListener(listener);
            this.avatarImage.setOnClickListener(listener);
            this.badgeImage.setOnClickListener(listener);
            this.nameText.setOnClickListener(listener);
            this.hintText.setOnClickListener(listener);
            this.captionText.setOnClickListener(listener);
        }
        // Contained bindings run on every pass, whatever bits were set, so their own pending
        // changes are applied together with this binding's.
        ViewDataBinding.executeBindingsOn(this.centerRenew);
        ViewDataBinding.executeBindingsOn(this.leftPanel);
        ViewDataBinding.executeBindingsOn(this.reloadLayout);
        ViewDataBinding.executeBindingsOn(this.floatAdvert);
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own mask first, then each contained binding in turn, and returns true at
            // the first one with pending work.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.centerRenew.hasPendingBindings()) {
            return true;
        }
        if (this.leftPanel.hasPendingBindings()) {
            return true;
        }
        if (this.reloadLayout.hasPendingBindings()) {
            return true;
        }
        if (this.floatAdvert.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: earlier bits are replaced by 16, which alone makes
            // executeBindings reapply every listener.
            this.dirtyFlags = 16;
        }
        // Each contained binding is invalidated too, so the next pass rebinds the whole tree.
        this.centerRenew.invalidateAll();
        this.leftPanel.invalidateAll();
        this.reloadLayout.invalidateAll();
        this.floatAdvert.invalidateAll();
        // The rebind is requested only after the contained bindings are marked, so they are all
        // dirty when the pass runs.
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId picks the observed included binding: 0 is the RecyclerBinding3, and 1 and 2
        // are the two TitleBarBinding instances. Any other id reports no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeSecondBar((TitleBarBinding) observable, fieldId);
            }
            return onChangeTopBar((TitleBarBinding) observable, fieldId);
        }
        return onChangeDrawer((RecyclerBinding3) observable, fieldId);
    }

    private boolean onChangeDrawer(RecyclerBinding3 drawer, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true lets the base class schedule a rebind.
        // Bit 1 does not pass the 24 mask, so the rebind only reruns the contained bindings.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }


    private boolean onChangeTopBar(TitleBarBinding topBar, int fieldId) {
        // Same rule as the drawer: only fieldId 0 sets bit 2.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }


    private boolean onChangeSecondBar(TitleBarBinding secondBar, int fieldId) {
        // Same rule: only fieldId 0 sets bit 4.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }
}
