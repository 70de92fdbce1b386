/*
 * Binds a screen whose root and inner container are constraint layouts, with ten included
 * sub-layouts and a status view, and routes one click listener to a set of child views and child
 * bindings. The public constructor maps the inflated tree into fifteen slots. The private
 * constructor passes those slots to the superclass, registers the child bindings and calls
 * invalidateAll. Pending work is kept as bits in dirtyFlags under the object's lock:
 * setClickListener, invalidateAll and the change handlers set bits, and executeBindings takes and
 * clears them, then pushes the listener when bit 0x400 or 0x800 is set and runs the child
 * bindings.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.navigator.view.StatusBar;

public class CenterFragmentBinding extends NavigatorBinding4 {

    /**
     * Include table for the fifteen slots: slot 0 includes one layout at slot 13, and slot 1
     * includes nine layouts at slots 4 through 12.
     */
    private static final IncludedLayouts sIncludes;

    /**
     * Maps the view ids that must be found by id to their slot; only the status view is listed, at
     * slot 14.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Slot 0, the root of the mapped tree, held so its mapping tag can be cleared in the
     * constructor.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Slot 1, the container that hosts the nine layouts included under slot 1.
     */
    private final ConstraintLayout containerLayout;

    /**
     * Bits 0x1 to 0x200 record changes in the ten observed child bindings, 0x400 a new click
     * listener and 0x800 a full invalidation. Starting at -1 marks every bit dirty until the
     * constructor's invalidateAll replaces it with 0x800.
     */
    private long dirtyFlags = -1L;

    static {
        // The slot count of fifteen must match the count given to mapBindings and cover the
        // highest index read in the private constructor, which is 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(0xF);
        sIncludes.setIncludes(0, new String[] {"include_float_advert_layout"}, new int[] {0xD}, new int[] {R.layout.include_float_advert_layout
        });
        // The three arrays are positional: the i-th name, slot and layout resource belong
        // together, so reordering one array without the others wires the wrong layout into a slot.
        sIncludes.setIncludes(0x1, new String[] {"fragment_center_login", "fragment_center_banner", "fragment_center_renew", "fragment_center_bookshelf", "fragment_center_amount", "fragment_center_content", "fragment_center_zhixing", "fragment_center_tools", "fragment_center_service"}, new int[] {0x4, 0x5, 0x6, 0x7, 0x8, 0x9, 0xA, 0xB, 0xC}, new int[] {R.layout.fragment_center_login, R.layout.fragment_center_banner, R.layout.fragment_center_renew, R.layout.fragment_center_bookshelf, R.layout.fragment_center_amount, R.layout.fragment_center_content, R.layout.fragment_center_zhixing, R.layout.fragment_center_tools, R.layout.fragment_center_service
        });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 0xE);
    }

    public CenterFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Builds the slot array from the inflated root before delegating; each array index decides
        // which cast in the private constructor receives that view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 0xF, sIncludes, sViewsWithIds));
    }

    /**
     * Each change handler in this class reacts only to fieldId 0, sets its own dirty bit under the
     * lock and returns true so a rebind is scheduled; any other field id returns false and changes
     * nothing. This one owns bit 0x10.
     */
    private boolean onChangeFloatAdvert(ConstraintImageBinding object, int fieldId) {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCenterService(LabelGroupBinding object, int fieldId) {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCenterAmount(StatusTextBinding object, int fieldId) {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCenterZhixing(MonitorItemBinding4 object, int fieldId) {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCenterContent(ReaderTextStatsBinding object, int fieldId) {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCenterLogin(ProfileBinding8 object, int fieldId) {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCenterBookshelf(ImageConstraintBinding object, int fieldId) {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCenterBanner(TextGridBinding object, int fieldId) {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCenterTools(ContentDetailBinding object, int fieldId) {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCenterNotice(StatsGridBinding object, int fieldId) {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the listener, sets bit 0x400, notifies observers of property id 2 and requests a
     * rebind; the views receive the listener only when executeBindings runs later.
     */
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // Locked because executeBindings reads and clears the same field under this lock.
        synchronized (this)
        {
            this.dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a bit that another call sets
        // during this pass survives into the next pass instead of being lost.
        synchronized (this)
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // 0xC00 is the listener bit 0x400 plus the invalidation bit 0x800. After setClickListener
        // the snapshot holds 0x400, and 0x400 & 0xC00 = 0x400, so the listener is pushed; bits 0x1
        // to 0x200 alone never enter this block. A null listener is passed on unchanged.
        if ((dirtyFlags & 0xC00L) != 0)
        {
            this.searchBar.setClickListener(clickListener);
            // Some children receive the listener on their root view and others through their own
            // setter.
            this.historyBar.getRoot().setOnClickListener(clickListener);
            this.backButton.setOnClickListener(clickListener);
            this.settingsBar.setClickListener(clickListener);
            this.loginBar.setClickHandler(clickListener);
            this.helpBar.setClickListener(clickListener);
            this.feedbackBar.getRoot().setOnClickListener(clickListener);
            this.downloadBar.setClickListener(clickListener);
            this.closeButton.setOnClickListener(clickListener);
            this.userBar.setClickListener(clickListener);
            this.aboutBar.setClickListener(clickListener);
        }
        // Child bindings run after the listener is handed over, and they run on every pass,
        // whichever bits were dirty.
        ViewDataBinding.executeBindingsOn(this.helpBar);
        ViewDataBinding.executeBindingsOn(this.historyBar);
        ViewDataBinding.executeBindingsOn(this.feedbackBar);
        ViewDataBinding.executeBindingsOn(this.settingsBar);
        ViewDataBinding.executeBindingsOn(this.searchBar);
        ViewDataBinding.executeBindingsOn(this.loginBar);
        ViewDataBinding.executeBindingsOn(this.aboutBar);
        ViewDataBinding.executeBindingsOn(this.userBar);
        ViewDataBinding.executeBindingsOn(this.downloadBar);
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    /**
     * Reports pending work when this binding's own bits are non-zero; otherwise it asks each child
     * in turn and stops at the first one that has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this)
        {
            if (this.dirtyFlags != 0)
            {
                return true;
            }
        }
        if (this.helpBar.hasPendingBindings())
        {
            return true;
        }
        if (this.historyBar.hasPendingBindings())
        {
            return true;
        }
        if (this.feedbackBar.hasPendingBindings())
        {
            return true;
        }
        if (this.settingsBar.hasPendingBindings())
        {
            return true;
        }
        if (this.searchBar.hasPendingBindings())
        {
            return true;
        }
        if (this.loginBar.hasPendingBindings())
        {
            return true;
        }
        if (this.aboutBar.hasPendingBindings())
        {
            return true;
        }
        if (this.userBar.hasPendingBindings())
        {
            return true;
        }
        if (this.downloadBar.hasPendingBindings())
        {
            return true;
        }
        if (this.toolbar.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    /**
     * Assigns rather than ORs, so earlier change bits are dropped while 0x800 still makes the next
     * pass push the listener. Every child is invalidated before requestRebind, so that pass
     * refreshes the whole tree.
     */
    @Override
    public void invalidateAll() {
        synchronized (this)
        {
            this.dirtyFlags = 0x800L;
        }
        this.helpBar.invalidateAll();
        this.historyBar.invalidateAll();
        this.feedbackBar.invalidateAll();
        this.settingsBar.invalidateAll();
        this.searchBar.invalidateAll();
        this.loginBar.invalidateAll();
        this.aboutBar.invalidateAll();
        this.userBar.invalidateAll();
        this.downloadBar.invalidateAll();
        this.toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Dispatches on the local field index, 0 to 9, which matches the ten observable fields passed
     * to the superclass; the cast selects the handler's type, and an unknown index returns false,
     * so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId)
        {
            case 0:
                return onChangeCenterLogin((ProfileBinding8) object, fieldId);
            case 1:
                return onChangeCenterBanner((TextGridBinding) object, fieldId);
            case 2:
                return onChangeCenterTools((ContentDetailBinding) object, fieldId);
            case 3:
                return onChangeCenterService((LabelGroupBinding) object, fieldId);
            case 4:
                return onChangeFloatAdvert((ConstraintImageBinding) object, fieldId);
            case 5:
                return onChangeCenterContent((ReaderTextStatsBinding) object, fieldId);
            case 6:
                return onChangeCenterZhixing((MonitorItemBinding4) object, fieldId);
            case 7:
                return onChangeCenterNotice((StatsGridBinding) object, fieldId);
            case 8:
                return onChangeCenterAmount((StatusTextBinding) object, fieldId);
            case 9:
                return onChangeCenterBookshelf((ImageConstraintBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Slot indices follow the mapping tables: for example, slot 13 is the float advert include and
     * slot 14 is the status view. The 10 passed up is the number of observable local fields.
     */
    private CenterFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10, (ConstraintImageBinding) bindings[0xD], (LabelGroupBinding) bindings[8], (StatusTextBinding) bindings[5], (AppCompatImageView) bindings[3], (MonitorItemBinding4) bindings[7], (ReaderTextStatsBinding) bindings[9], (ProfileBinding8) bindings[4], (ImageConstraintBinding) bindings[6], (TextGridBinding) bindings[0xC], (AppCompatImageView) bindings[2], (StatusBar) bindings[0xE], (ContentDetailBinding) bindings[0xB], (StatsGridBinding) bindings[0xA]);
        // Registers each included binding as contained in this one.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.searchBar);
        setContainedBinding(this.historyBar);
        // Clears the tag that the mapping step used to find this view; the view stays reachable
        // through its field.
        this.backButton.setTag(null);
        setContainedBinding(this.settingsBar);
        setContainedBinding(this.loginBar);
        setContainedBinding(this.helpBar);
        setContainedBinding(this.feedbackBar);
        setContainedBinding(this.downloadBar);
        this.closeButton.setTag(null);
        setContainedBinding(this.userBar);
        setContainedBinding(this.aboutBar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        // Tags the root with this binding. invalidateAll then overwrites the initial -1 flags and
        // schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }
}
