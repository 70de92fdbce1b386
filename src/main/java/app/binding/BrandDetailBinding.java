/*
 * Attaches one click listener to eleven views of a constraint-layout screen. The public
 * constructor resolves the layout's views into a 35-slot array with mapBindings and the
 * sViewsWithIds table, and the private constructor passes slots 1 to 34 to the superclass and
 * keeps slot 0 as mRoot. It then clears tags and calls u(). setClickHandler stores the listener
 * and sets dirty bit 0x1, and u() sets bit 0x2. j() takes and zeroes the flags under the lock and,
 * if either bit was set, gives the stored listener to every target view. s() reports whether such
 * a pass is still pending.
 */
package app.binding;

import android.view.View;

import android.widget.TextView;
public class BrandDetailBinding extends BrandHomeBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with the array slot that view fills. Here they cover slots 12
        // to 33, and the lower slots are filled without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131370336, 12);
        sViewsWithIds.put(2131370329, 13);
        sViewsWithIds.put(2131370342, 14);
        sViewsWithIds.put(2131370345, 15);
        sViewsWithIds.put(2131370334, 16);
        sViewsWithIds.put(2131370343, 17);
        sViewsWithIds.put(2131370341, 18);
        sViewsWithIds.put(2131370331, 19);
        sViewsWithIds.put(2131370332, 20);
        sViewsWithIds.put(2131370337, 21);
        sViewsWithIds.put(2131370344, 22);
        sViewsWithIds.put(2131370327, 23);
        sViewsWithIds.put(2131370333, 24);
        sViewsWithIds.put(2131370328, 25);
        sViewsWithIds.put(2131370339, 26);
        sViewsWithIds.put(2131370338, 27);
        sViewsWithIds.put(2131370330, 28);
        sViewsWithIds.put(2131370340, 29);
        sViewsWithIds.put(2131370335, 30);
        sViewsWithIds.put(2131370348, 31);
        sViewsWithIds.put(2131370349, 32);
        sViewsWithIds.put(2131370350, 33);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    // variables
    private long mDirtyFlags = -1L;

    public BrandDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 35 sizes the bindings array, so it must exceed the highest index the private
        // constructor reads, which is 34.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private BrandDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.geometerplus.fbreader.fbreader.BrandView) bindings[4]
            , (org.geometerplus.fbreader.fbreader.BrandView) bindings[1]
            , (org.geometerplus.fbreader.fbreader.BrandView) bindings[3]
            , (org.geometerplus.fbreader.fbreader.BrandView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.view.View) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[31]
            , (android.widget.HorizontalScrollView) bindings[32]
            , (android.view.View) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (TextView) bindings[34]);
        // Slot 0 holds the layout's root. It is kept here rather than passed up, and its tag is
        // cleared like the others.
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Only the root and the eleven views that j() wires get their tags cleared.
        this.brandLeft.setTag(null);
        this.brandRight.setTag(null);
        this.brandTop.setTag(null);
        this.brandBottom.setTag(null);
        this.sourceText.setTag(null);
        this.previewImage.setTag(null);
        this.thumbImageA.setTag(null);
        this.thumbImageB.setTag(null);
        this.thumbImageC.setTag(null);
        this.thumbImageD.setTag(null);
        this.thumbImageE.setTag(null);
        this.setRootTag(root);
        // u() runs last so that every field is assigned before the flags are set. The starting
        // value of -1 is replaced by 0x2 here.
        this.u();
    }
    /**
     * This is true from construction or any listener change until j() has taken the flags. The
     * read is locked like every write to mDirtyFlags.
     */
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
            // This overwrites rather than ORs any pending bits. That loses nothing, because 0x2
            // alone already passes j()'s 0x3 mask.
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
        // The field is written before the bit is set under the lock, so a j() that later sees bit
        // 0x1 under the same lock also sees this listener.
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
        // The flags are copied and zeroed in one locked step, so a setter call that lands after
        // this point sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Bit 0x1 means a new listener and bit 0x2 comes from u(). For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so all eleven views get the listener,
        // which may still be null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.brandLeft.setOnClickListener(clickListener);
            this.brandRight.setOnClickListener(clickListener);
            this.brandTop.setOnClickListener(clickListener);
            this.brandBottom.setOnClickListener(clickListener);
            this.sourceText.setOnClickListener(clickListener);
            this.previewImage.setOnClickListener(clickListener);
            this.thumbImageA.setOnClickListener(clickListener);
            this.thumbImageB.setOnClickListener(clickListener);
            this.thumbImageC.setOnClickListener(clickListener);
            this.thumbImageD.setOnClickListener(clickListener);
            this.thumbImageE.setOnClickListener(clickListener);
        }
    }
}
