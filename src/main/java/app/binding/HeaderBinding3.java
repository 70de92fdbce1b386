/*
 * Attaches one click listener to four views of a LinearLayoutCompat card header. A seven-slot
 * array is mapped, slots 1 to 6 go to the superclass and slot 0 becomes mRoot, and then u() marks
 * the binding dirty. setClickHandler sets bit 0x1, u() sets bit 0x2, and j() applies the listener
 * to titleText, leftImage, subtitleText and valueText whenever either bit was pending.
 */
package app.binding;

import android.view.View;

public class HeaderBinding3 extends app.binding.CardItemBinding2  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 5 and 6, and slots 1 to 4 are filled without an id entry.
        sViewsWithIds.put(2131366993, 5);
        sViewsWithIds.put(2131373327, 6);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat mRoot;
    // variables
    private long mDirtyFlags = -1L;

    public HeaderBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots cover indices 0 to 6, and 6 is the highest index read below.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HeaderBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Only the four views wired in j() and the root have their tags cleared.
        this.titleText.setTag(null);
        this.leftImage.setTag(null);
        this.mRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mRoot.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.setRootTag(root);
        // u() runs after all fields are set, so the first pass has every view in place.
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
            // This replaces pending bits with 0x2, which alone satisfies j()'s 0x3 mask.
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
        // The write precedes the locked bit update, so a j() seeing bit 0x1 also sees this
        // listener.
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
            // Reading and zeroing under one lock means a later setter starts a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // For example, setClickHandler on a clean binding gives 0x1 & 0x3 = 1, and all four views
        // get the new listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setOnClickListener(clickListener);
            this.leftImage.setOnClickListener(clickListener);
            this.subtitleText.setOnClickListener(clickListener);
            this.valueText.setOnClickListener(clickListener);
        }
    }
}
