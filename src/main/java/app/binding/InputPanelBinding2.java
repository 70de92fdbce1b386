/*
 * Attaches one click listener to a button, two images and a layout in a LinearLayoutCompat input
 * form. A seven-slot array is mapped, and the two text inputs come from id-matched slots 5 and 6.
 * The constructor clears tags and calls u(). setClickHandler sets bit 0x1 and u() sets bit 0x2,
 * and j() reapplies the listener to submitButton, showImage, clearImage and formLayout whenever
 * either bit was pending.
 */
package app.binding;

import android.view.View;

public class InputPanelBinding2 extends LoginFormBinding4  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131366782, 5);
        sViewsWithIds.put(2131366766, 6);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat mRoot;
    // variables
    private long mDirtyFlags = -1L;

    public InputPanelBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots cover indices 0 to 6, the highest index read below.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InputPanelBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The four listener targets and the root are the only views whose tags are cleared.
        this.submitButton.setTag(null);
        this.showImage.setTag(null);
        this.clearImage.setTag(null);
        this.formLayout.setTag(null);
        this.mRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mRoot.setTag(null);
        this.setRootTag(root);
        // This is called last so that all fields are assigned before the flags are set to 0x2.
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
            // This overwrites pending bits, which is harmless since 0x2 alone passes the 0x3 mask.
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
        // The field is set before its bit, so the j() that takes bit 0x1 under the lock sees this
        // value.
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
            // Zeroing the flags in the same locked step keeps a later setter call from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // For example, after construction the flags are 0x2 and 0x2 & 0x3 = 2, so all four views
        // receive the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.submitButton.setOnClickListener(clickListener);
            this.showImage.setOnClickListener(clickListener);
            this.clearImage.setOnClickListener(clickListener);
            this.formLayout.setOnClickListener(clickListener);
        }
    }
}
