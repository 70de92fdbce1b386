/*
 * Attaches one click listener to three views of a LinearLayout-rooted form. The views are mapped
 * into a nine-slot array, and the constructor clears their tags and calls u(). setClickListener
 * stores the listener in mClickListener and sets dirty bit 0x1, while u() sets bit 0x2. j()
 * applies the listener to container, rightPanel and iconView whenever either bit was pending.
 */
package app.binding;

import android.view.View;

public class EditFormBinding9 extends FormPanelBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131365965, 4);
        sViewsWithIds.put(2131365970, 5);
        sViewsWithIds.put(2131365964, 6);
        sViewsWithIds.put(2131365963, 7);
        sViewsWithIds.put(2131365967, 8);
    }
    // views
    private final android.widget.LinearLayout mRoot;
    // variables
    private long mDirtyFlags = -1L;

    public EditFormBinding9(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots cover indices 0 to 8, and 8 is the highest index read below.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EditFormBinding9(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Only the three views that j() wires, plus the root, have their tags cleared.
        this.container.setTag(null);
        this.rightPanel.setTag(null);
        this.iconView.setTag(null);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.setRootTag(root);
        // This is called after every field is assigned, so the first pass sees a complete binding.
        this.u();
    }
    @Override
    public boolean s() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void u() {
        synchronized (this) {
            // The full-refresh bit replaces any pending bit. It still passes j()'s 0x3 mask, so no
            // pending work is lost.
            this.mDirtyFlags = 0x2L;
        }
        C();
    }
    @Override
    protected boolean y(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // The listener is written before bit 0x1 is set under the lock, which makes it visible to
        // the j() that consumes that bit.
        this.mClickListener = clickListener;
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
            // Taking and zeroing the flags together means a listener set after this point marks a
            // new pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // For example, setClickListener(l) on a clean binding leaves the flags at 0x1, and 0x1 &
        // 0x3 = 1, so all three views receive l.
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setOnClickListener(clickListener);
            this.rightPanel.setOnClickListener(clickListener);
            this.iconView.setOnClickListener(clickListener);
        }
    }
}
