/*
 * Attaches a click listener to the empty-state image of a constraint-layout list screen that also
 * holds a recycler view and a view animator. A seven-slot array is mapped, with slots 2 to 6
 * matched by id. The constructor clears tags and calls u(). setClickHandler sets bit 0x1 and u()
 * sets 0x2, and j() applies the listener to emptyImage when either bit was pending.
 */
package app.binding;

import android.view.View;

public class RecyclerListBinding6 extends ContentListBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131366477, 2);
        sViewsWithIds.put(2131366473, 3);
        sViewsWithIds.put(2131366475, 4);
        sViewsWithIds.put(2131366476, 5);
        sViewsWithIds.put(2131366474, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    // variables
    private long mDirtyFlags = -1L;

    public RecyclerListBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots cover indices 0 to 6, the highest index read below.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecyclerListBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ViewAnimator) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Only emptyImage, the one view wired in j(), and the root have their tags cleared.
        this.emptyImage.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.setRootTag(root);
        // u() runs after all fields are assigned and replaces the starting -1 with 0x2.
        this.u();
    }
    public boolean s() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void u() {
        synchronized (this) {
            // Overwriting pending bits with 0x2 loses nothing, since 0x2 alone passes the 0x3
            // mask.
            this.mDirtyFlags = 0x2L;
        }
        C();
    }
    @Override
    protected boolean y(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickHandler(View.OnClickListener clickListener) {
        // The field is written before its bit, so a j() that sees bit 0x1 under the lock reads
        // this listener.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        c(2);
        super.C();
    }
    @Override
    protected void j() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing together keeps a concurrent setter from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // For example, after construction 0x2 & 0x3 = 2, so emptyImage gets the current listener,
        // possibly null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.emptyImage.setOnClickListener(clickListener);
        }
    }
}
