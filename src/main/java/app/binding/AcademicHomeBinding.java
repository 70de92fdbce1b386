/*
 * Binds a view tree that holds one nested binding, academicReload, and routes a single click
 * listener into it and into the two icon views. setListener sets bit 0 of mDirtyFlags, u() sets
 * bit 1 and also resets the nested binding, and j() reads and clears the flags under the object
 * lock. When either bit is set, j() applies the listener to all three targets. s() reports pending
 * work when its own flags are non-zero or when the nested binding's s() returns true.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvarix.cursor.library.CursorView2;

public class AcademicHomeBinding extends CursorPageBinding2 {

    private static final ViewDataBinding.i_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.i_2(8);
        sViewsWithIds = new SparseIntArray();
        // The 3 in this entry is the same slot that the constructor later casts to
        // ClickableBindingBase for academicReload.
        sIncludes.a(0, new String[]{"academic_reload_layout"}, new int[]{3}, new int[]{2131558429});
        // Keys map to slots 4 to 7, which the constructor reads as the CursorView2, the two
        // ImageViews and the ViewPager2; slots 0 to 3 have no key here.
        sViewsWithIds.put(2131374359, 4);
        sViewsWithIds.put(2131374353, 5);
        sViewsWithIds.put(2131374352, 6);
        sViewsWithIds.put(2131374360, 7);
    }

    private final ClickableBindingBase academicReload;
    // bit 0: listener changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public AcademicHomeBinding(e_2 bindingComponent, View root) {
        // Collects 8 slots, indices 0 to 7, which the private constructor then casts one by one.
        this(bindingComponent, root, ViewDataBinding.x(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AcademicHomeBinding(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (ImageView) bindings[6]
                , (ImageView) bindings[5]
                , (com.lanvarix.cursor.library.CursorView2) bindings[4]
                , (androidx.viewpager2.widget.ViewPager2) bindings[7]
                , (android.widget.ViewAnimator) bindings[0]
        );
        this.academicReload = (ClickableBindingBase) bindings[3];
        D(this.academicReload);
        this.iconLeft.setTag(null);
        this.iconRight.setTag(null);
        this.viewAnimator.setTag(null);
        F(root);
        // The flags are -1 after field initialisation, but u() overwrites them with 2. The first
        // j() then applies the listener, which is still null unless one was set, because 2 & 3 is
        // non-zero.
        this.u();
    }

    @Override
    public void setListener(View.OnClickListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        this.c(2);
        super.C();
    }

    @Override
    protected void j() {
        long localBitwise;
        View.OnClickListener localListener;
        // Copying and zeroing inside one lock means a setListener that runs after this block sets
        // bit 0 again and causes another pass.
        synchronized (this) {
            localBitwise = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        localListener = this.listener;
        // Example: after only setListener the flags are 1, and 1 & 3 = 1, so all three targets get
        // the new listener.
        if ((localBitwise & 3L) != 0L) {
            this.academicReload.setClickListener(localListener);
            iconLeft.setOnClickListener(localListener);
            iconRight.setOnClickListener(localListener);
        }

        ViewDataBinding.l(this.academicReload);
    }

    @Override
    public boolean s() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (academicReload.s()) {
            return true;
        }
        return false;
    }

    @Override
    public void u() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        academicReload.u();
        C();
    }

    @Override
    protected boolean y(int i, Object o, int i1) {
        return false;
    }
}
