/*
 * Concrete binding for a group of texts and images that applies a click listener to its subtitle
 * view only. setClickListener raises bit 0x1 of a lock-guarded mask, u resets the mask to 0x2, and
 * j clears the mask and reapplies the listener when either bit is set. s reports pending bits, and
 * y reports that no observed data is handled.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public class TextGroupBinding2 extends ToolbarBinding2 {

    private static final ViewDataBinding.i_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayoutCompat rootLayout;
    /**
     * Starts fully set; the constructor's closing call to u replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        // Pairs six view ids with slots 2 to 7; slots 0 and 1 have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131368033, 2);
        sViewsWithIds.put(2131374079, 3);
        sViewsWithIds.put(2131374080, 4);
        sViewsWithIds.put(2131368010, 5);
        sViewsWithIds.put(2131366074, 6);
        sViewsWithIds.put(2131368011, 7);
    }

    public TextGroupBinding2(androidx.databinding.e_2 component, View view) {
        // 8 is the slot count, since the constructor reads indices 0 through 7.
        this(component, view, ViewDataBinding.x(component, view, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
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
        // Right after construction the mask is 0x2, so the first j pass sets the listener even if
        // none has been given yet, leaving it null.
        if ((dirtyFlags & 0x3) != 0) {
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

    private TextGroupBinding2(androidx.databinding.e_2 component, View view, Object[] util) {
        // Slots are passed by position and cast to the superclass parameter types, so reordering
        // them changes which field gets which view.
        super(component, view, 0, (AppCompatTextView) util[6], (AppCompatTextView) util[1], (AppCompatImageView) util[5], (AppCompatTextView) util[7], (AppCompatImageView) util[2], (AppCompatTextView) util[3], (AppCompatTextView) util[4]);
        this.subtitleText.setTag(null);
        // The root in slot 0 is not passed to the superclass constructor, so it is kept in this
        // class's own field.
        this.rootLayout = (LinearLayoutCompat) util[0];
        this.rootLayout.setTag(null);
        this.F(view);
        // Comes last so the initial bit is raised only once every view is assigned.
        this.u();
    }

}
