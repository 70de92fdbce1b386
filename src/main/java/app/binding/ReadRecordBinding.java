/*
 * Binds a ConstraintLayout screen that includes a search bar and a header, and gives one click
 * listener to the search bar and the content container. searchBar is the contained child whose
 * pending state, invalidation and execution cascade from this binding, and its field changes
 * arrive through onFieldChange as local field 0. setClickListener and invalidateAll set bits in
 * mDirtyFlags, and executeBindings snapshots and clears them under the lock before applying the
 * listener and running the search bar's bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReadRecordBinding extends ListHeaderBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // One include under the root fills slot 7 with the header binding; one under slot 2, the
        // ViewAnimator, fills slot 3 with searchBar; id lookups fill slots 4 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"include_activity_read_record_header"}, new int[]{7}, new int[]{com.drarorel.client.R.layout.include_activity_read_record_header});
        sIncludes.setIncludes(2, new String[]{"include_read_record_detail"}, new int[]{3}, new int[]{2131559593});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131372122, 4);
        sViewsWithIds.put(2131372120, 5);
        sViewsWithIds.put(2131372119, 6);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    // 0x1: included binding changed, 0x2: click listener changed, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public ReadRecordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ReadRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (SearchBarBinding21) bindings[3], (android.widget.LinearLayout) bindings[1], (android.view.View) bindings[6], (android.widget.TextView) bindings[5], (android.widget.ViewAnimator) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (IncludeActivityReadRecordHeaderBinding) bindings[7]);
        setContainedBinding(this.searchBar);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.content.setTag(null);
        this.viewAnimator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops earlier bits; 0x4 alone still passes the 0x6 mask
            // in executeBindings.
            mDirtyFlags = 0x4L;
        }
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeReadRecord((SearchBarBinding21) object, fieldId);
        }
        return false;
    }

    private boolean onChangeReadRecord(SearchBarBinding21 ReadRecord, int fieldId) {
        // Field id 0 sets bit 0x1 and reports the change; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // Example: flags 0x2 after setClickListener or 0x4 after invalidateAll pass the 0x6 mask;
        // 0x1 from a search bar change alone does not reapply the listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.searchBar.setClickListener(clickListener);
            this.content.setOnClickListener(clickListener);
        }
        // Runs any pending bindings of the search bar on every pass, after it has received the
        // listener.
        executeBindingsOn(searchBar);
    }
}
