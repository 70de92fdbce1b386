/*
 * Binds one click listener onto three views of an item layout that also contains a cursor view. A
 * bit mask guarded by the object's lock records pending work: setClickListener and u raise bits, j
 * takes and clears the mask and then applies the listener, and s reports whether any bit is still
 * pending. The private constructor casts the view array returned by x into the superclass fields
 * and clears view tags. It ends with u, so the first j pass applies the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.cursor.library.CursorView;

public class CursorItemBinding extends CursorBinding2 {

    private static final ViewDataBinding.i_2 sIncludes = null;
    /**
     * Pairs three view ids with slots 4, 5 and 6 of the array that the private constructor casts.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's final call to u overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366245, 4);
        sViewsWithIds.put(2131366250, 5);
        sViewsWithIds.put(2131366246, 6);
    }

    public CursorItemBinding(androidx.databinding.e_2 component, View view) {
        this(component, view, ViewDataBinding.x(component, view, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            // Bit 0x1 marks the listener as changed. It is raised inside the lock so a concurrent
            // j cannot take the mask halfway through the update.
            mDirtyFlags |= 0x1;
        }
        this.c(2);
        super.C();
    }

    @Override
    protected void j() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = clickListener;
        // Mask 0x3 covers both the listener bit and the initial bit set by u. For example, 0x2
        // right after construction or 0x1 after a new listener both rewire all three views.
        if ((dirtyFlags & 0x3) != 0) {
            this.coverImage.setOnClickListener(listener);
            this.titleText.setOnClickListener(listener);
            this.subtitleText.setOnClickListener(listener);
        }
    }

    @Override
    public boolean s() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void u() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        this.C();
    }

    @Override
    protected boolean y(int id, Object value, int result) {
        return false;
    }

    private CursorItemBinding(androidx.databinding.e_2 component, View view, Object[] util) {
        // Slots are passed by position, so each one must line up with the superclass parameter
        // list. The array covers indices 0 through 9, matching the count of 10 above.
        super(component, view, 0, (ImageView) util[1], (ConstraintLayout) util[4], (CursorView) util[6], (RelativeLayout) util[5], (TextView) util[2], (TextView) util[3], (ConstraintLayout) util[0], (TextView) util[7], (View) util[8], (TextView) util[9]);
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footer.setTag(null);
        this.F(view);
        // Runs last, so the initial bit is raised only after every field is assigned.
        this.u();
    }

}
