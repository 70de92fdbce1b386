/*
 * Binding for a search-style layout that includes a reload layout as a nested ReloadLayoutBinding4
 * and takes one click listener. It tracks three dirty bits: 0x1 when the nested binding reports
 * field 0, 0x2 when setClickListener stores a listener, and 0x4 set by u() for a full pass. u()
 * and s() also reach into the nested binding, so invalidating this binding invalidates that one
 * too, and pending work in either one counts. j() applies the listener to four views and then
 * passes the nested binding to ViewDataBinding.l.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MainLayoutBinding extends SearchToolbarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The included layout is registered with index 6, the same slot the constructor reads and
        // casts to ReloadLayoutBinding4.
        sIncludes.a(3
            , new String[]{"common_reload_layout"}
            , new int[]{6}
            , new int[]{2131558878});
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 12 come from this map; slots 1 to 5 are located by tag and cleared in the
        // constructor.
        sViewsWithIds.put(2131373310, 7);
        sViewsWithIds.put(2131373709, 8);
        sViewsWithIds.put(2131373707, 9);
        sViewsWithIds.put(2131365026, 10);
        sViewsWithIds.put(2131365029, 11);
        sViewsWithIds.put(2131365027, 12);
    }
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public MainLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MainLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, which y() handles as field 0, the nested reload binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.lanvarix.monitor.library.view.MonitorView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (com.lanvarix.monitor.library.view.MonitorView) bindings[11]
            , (app.binding.ReloadLayoutBinding4) bindings[6]
            , (android.widget.ViewAnimator) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            );
        this.backButton.setTag(null);
        this.hintText.setTag(null);
        D(reloadLayout);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.animator.setTag(null);
        this.clearButton.setTag(null);
        this.searchButton.setTag(null);
        F(root);
        u();
    }

    private long mDirtyFlags = -1L;
    @Override
    public void u() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Cascades the full invalidation to the nested binding.
        reloadLayout.u();
        C();
    }

    @Override
    public boolean s() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding makes this one report pending too, even when
        // mDirtyFlags is 0.
        if (reloadLayout.s()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean y(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((app.binding.ReloadLayoutBinding4) variable, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 of the nested binding sets bit 0x1 and returns true; any other id returns
     * false and leaves the flags as they are.
     */
    private boolean onModelChanged(app.binding.ReloadLayoutBinding4 Model, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        c(2);
        super.C();
    }

    @Override
    protected void j() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        android.view.View.OnClickListener clickListener = this.mClickListener;

        // Mask 0x6 covers the listener and full-pass bits but not 0x1, so a nested change alone
        // gives 0x1 & 0x6 = 0 and leaves the four listeners untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.backButton.setOnClickListener(clickListener);
            this.hintText.setOnClickListener(clickListener);
            this.clearButton.setOnClickListener(clickListener);
            this.searchButton.setOnClickListener(clickListener);
        }
        ViewDataBinding.l(this.reloadLayout);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
