/*
 * Binds a search page layout's views to SearchPageBinding and wires one click handler onto five of
 * them. The public constructor walks the view tree once with mapBindings and fills a 37-slot array
 * using VIEW_IDS and INCLUDES. The private constructor then hands those slots to the superclass in
 * a fixed order. Setting the handler, or invalidating, marks bits in dirtyFlags and requests a
 * rebind. executeBindings later reads and clears those bits, attaches the handler if needed and
 * runs the included searchHeader binding. A change reported through local field 0 marks its own
 * bit, so that pass still runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
public class ContentLayoutBinding2 extends SearchPageBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    /**
     * Pending-work bits, guarded by synchronizing on this: 0x1 means a change reported for local
     * field 0, 0x2 a new click handler, 0x4 a full invalidation.
     */
    private long dirtyFlags;

    public ContentLayoutBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings needs the total slot count, 37 here, so every index the private constructor
        // reads exists. Views are found by id through VIEW_IDS and the included layout through
        // INCLUDES.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, INCLUDES, VIEW_IDS));
    }

    private ContentLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type the superclass parameter at that position expects. The
        // localFieldCount of 1 reserves one observable slot, which onFieldChange handles as local
        // field 0.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[18]
                , (ImageView) bindings[23]
                , (RadioButton) bindings[20]
                , (RadioButton) bindings[21]
                , (AppCompatEditText) bindings[13]
                , (AppCompatTextView) bindings[14]
                , (AppCompatEditText) bindings[10]
                , (View) bindings[12]
                , (AppCompatTextView) bindings[11]
                , (LinearLayout) bindings[16]
                , (AppCompatImageView) bindings[1]
                , (View) bindings[15]
                , (RecyclerView) bindings[17]
                , (ReloadLayoutBinding4) bindings[7]
                , (LinearLayout) bindings[0]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (ViewAnimator) bindings[2]
                , (ConstraintLayout) bindings[8]
                , (NestedScrollView) bindings[9]
                , (AppCompatTextView) bindings[22]
                , (AppCompatImageView) bindings[3]
                , (ViewAnimator) bindings[24]
                , (AppCompatTextView) bindings[6]
        , (ViewAnimator) bindings[25], (ViewAnimator) bindings[26], (CheckBox) bindings[27], (CheckBox) bindings[28], (EditText) bindings[29], (LinearLayout) bindings[30], (LinearLayout) bindings[31], (RecyclerView) bindings[32], (TextView) bindings[33], (EditText) bindings[34], (TextView) bindings[35], (View) bindings[36]);
        // Starts with every bit set; invalidateAll below narrows this to 0x4 before the first
        // pass.
        this.dirtyFlags = -1L;
        // Clears the tags of the bound views after mapping, leaving them free for other use.
        this.arrowImage.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.searchHeader);
        this.footerLayout.setTag(null);
        this.submitText.setTag(null);
        this.footerText.setTag(null);
        this.stateSwitcher.setTag(null);
        this.clearImage.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // Must come last, because it calls searchHeader.invalidateAll and so needs the superclass
        // fields already set.
        invalidateAll();
    }

    @Override
    public void setClickHandler(View.OnClickListener listener) {
        // Stored before marking dirty so the pending pass reads the new handler. If the handler is
        // set twice before that pass, only the last one is attached.
        this.clickListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Tells observers that property id 2 changed; requestRebind then schedules executeBindings
        // instead of running it now.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass marks bits for
        // the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickHandler = this.clickListener;
        // Mask 0x6 covers a new handler (0x2) and a full invalidation (0x4). Example: after
        // setClickHandler alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so all five listeners are
        // reset. After only a child change the flags are 0x1, and 0x1 & 0x6 = 0, so the listeners
        // are left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.arrowImage.setOnClickListener(clickHandler);
            this.submitText.setOnClickListener(clickHandler);
            this.footerText.setOnClickListener(clickHandler);
            this.clearImage.setOnClickListener(clickHandler);
            this.emptyText.setOnClickListener(clickHandler);
        }
        // Runs the child's pending bindings on every pass, whether or not the handler changed.
        executeBindingsOn(this.searchHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked under the lock first; the child is asked only
            // when none are set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (searchHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, so earlier bits are dropped. 0x4 alone still passes the
            // 0x6 mask, so the handler is reapplied.
            dirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its own pass redoes everything.
        searchHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id returns false, and no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onReloadChanged((ReloadLayoutBinding4) object, fieldId);
        }
        return false;
    }

    private boolean onReloadChanged(ReloadLayoutBinding4 object, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true so a rebind follows; every other field id
            // returns false.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(25);
        // The view in slot 2 holds an include named common_reload_layout, and its binding is
        // placed in slot 7.
        INCLUDES.setIncludes(
                2
                , new String[]{"common_reload_layout"}
                , new int[]{7}
                , new int[]{2131558878});
        // Maps view ids to slots 8 to 24; mapBindings stores the view found with each id in its
        // slot.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131371951, 8);
        VIEW_IDS.put(2131372516, 9);
        VIEW_IDS.put(2131371715, 10);
        VIEW_IDS.put(2131371717, 11);
        VIEW_IDS.put(2131371716, 12);
        VIEW_IDS.put(2131371691, 13);
        VIEW_IDS.put(2131371692, 14);
        VIEW_IDS.put(2131371944, 15);
        VIEW_IDS.put(2131371942, 16);
        VIEW_IDS.put(2131371945, 17);
        VIEW_IDS.put(2131362950, 18);
        VIEW_IDS.put(2131362949, 19);
        VIEW_IDS.put(2131367479, 20);
        VIEW_IDS.put(2131370301, 21);
        VIEW_IDS.put(2131373590, 22);
        VIEW_IDS.put(2131363260, 23);
        VIEW_IDS.put(2131373785, 24);
    }
}
