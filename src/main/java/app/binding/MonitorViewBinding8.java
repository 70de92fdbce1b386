/*
 * Binds a large screen built from thirty slots: the root, the views in slots 1 to 17 found by
 * binding tags, eleven views found by id, and one included reload layout. Sixteen of those views
 * share one click listener. The include is the binding's only observed field. A change in it sets
 * bit 0, setClickListener sets bit 1, and invalidateAll sets bit 2. executeBindings re-applies the
 * listener only for bit 1 or 2, and always runs the contained binding's pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;
import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorViewBinding8 extends ProfileBinding7 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(30);

    private static final SparseIntArray sViewsWithIds;

    static {
        // The include is attached under slot 3, the ViewAnimator passed to the parent, and its
        // binding occupies slot 18.
        sIncludes.setIncludes(3, new String[]{"common_reload_layout"}, new int[]{18}, new int[]{R.layout.common_reload_layout});
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 19, after the root, the tag-located views and the include.
        sViewsWithIds.put(R.id.monitor, 19);
        sViewsWithIds.put(R.id.label_one, 20);
        sViewsWithIds.put(R.id.label_copy, 21);
        sViewsWithIds.put(R.id.hint_layout, 22);
        sViewsWithIds.put(R.id.divider, 23);
        sViewsWithIds.put(R.id.menu, 24);
        sViewsWithIds.put(R.id.hint_text, 25);
        sViewsWithIds.put(R.id.menu_icon, 26);
        sViewsWithIds.put(R.id.stats_fresh, 27);
        sViewsWithIds.put(R.id.container, 28);
        sViewsWithIds.put(R.id.empty_icon, 29);
    }

    // bit 0: reload include changed, bit 1: listener set, bit 2: full invalidation
    private long mDirtyFlags = -1L;

    private final LinearLayoutCompat rootLayout;

    public MonitorViewBinding8(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private MonitorViewBinding8(DataBindingComponent bindingComponent,
                                View root,
                                Object[] bindings) {
        // A field count of 1 gives one observed field, local id 0, which onFieldChange treats as a
        // ReloadLayoutBinding4.
        super(bindingComponent, root, 1,
                (LinearLayoutCompat) bindings[29],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[15],
                (LinearLayoutCompat) bindings[28],
                (AppCompatTextView) bindings[13],
                (AppCompatImageView) bindings[1],
                (ViewAnimator) bindings[23],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[14],
                (LinearLayoutCompat) bindings[27],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[5],
                (MonitorView) bindings[22],
                (LinearLayoutCompat) bindings[25],
                (AppCompatTextView) bindings[21],
                (LinearLayoutCompat) bindings[20],
                (AppCompatTextView) bindings[6],
                (ReloadLayoutBinding4) bindings[18],
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[19],
                (ViewAnimator) bindings[3],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[11],
                (LinearLayoutCompat) bindings[24],
                (AppCompatTextView) bindings[8],
                (LinearLayoutCompat) bindings[26],
                (AppCompatTextView) bindings[9]);
        this.avatarImage.setTag(null);
        this.emptyAnimator.setTag(null);
        this.statsText.setTag(null);
        this.statsContainer.setTag(null);
        this.topContainer.setTag(null);
        this.likeText.setTag(null);
        this.extraContainer.setTag(null);
        this.menuIcon.setTag(null);
        this.dateText.setTag(null);
        this.bottomText.setTag(null);
        this.countText.setTag(null);
        // Registers the contained binding so that invalidateAll and hasPendingBindings below can
        // cascade into it.
        setContainedBinding(this.toolbar);
        this.footerLabel.setTag(null);
        // contentAnimator has its tag cleared here, but unlike its neighbours it gets no listener
        // in executeBindings.
        this.contentAnimator.setTag(null);
        this.bottomContainer.setTag(null);
        this.tagText.setTag(null);
        this.replyText.setTag(null);
        this.extraTextTwo.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone already satisfies the mask of 6 in executeBindings, so earlier bits are
            // overwritten.
            mDirtyFlags = 4L;
        }
        // The contained binding keeps its own flags, so it must be invalidated separately.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the contained binding counts as pending for this binding too.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onReloadChanged((ReloadLayoutBinding4) object, fieldId);
        }
        return false;
    }

    private boolean onReloadChanged(ReloadLayoutBinding4 reload, int fieldId) {
        switch (fieldId) {
            // Field id 0 of the include sets bit 0 and asks for a rebind. Other field ids are
            // ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Stored before the dirty bit is set, so the resulting pass reads it.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so bits set during the pass survive
            // to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener mlisteners = this.clickListener;

        // The mask 6 covers bits 1 and 2. Example: a change in the include alone leaves 1, and 1 &
        // 6 is 0, so the sixteen views keep their listeners and only the contained binding is
        // executed below. After setClickListener the flags hold 2, and all sixteen views are
        // updated.
        if ((dirtyFlags & 6) != 0) {
            this.avatarImage.setOnClickListener(mlisteners);
            this.emptyAnimator.setOnClickListener(mlisteners);
            this.statsText.setOnClickListener(mlisteners);
            this.statsContainer.setOnClickListener(mlisteners);
            this.topContainer.setOnClickListener(mlisteners);
            this.likeText.setOnClickListener(mlisteners);
            this.extraContainer.setOnClickListener(mlisteners);
            this.menuIcon.setOnClickListener(mlisteners);
            this.dateText.setOnClickListener(mlisteners);
            this.bottomText.setOnClickListener(mlisteners);
            this.countText.setOnClickListener(mlisteners);
            this.footerLabel.setOnClickListener(mlisteners);
            this.bottomContainer.setOnClickListener(mlisteners);
            this.tagText.setOnClickListener(mlisteners);
            this.replyText.setOnClickListener(mlisteners);
            this.extraTextTwo.setOnClickListener(mlisteners);
        }
        // Runs on every pass, whichever bits were set.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

}
