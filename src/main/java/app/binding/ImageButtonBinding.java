/*
 * Binds a four-slot toolbar row and routes one click listener to its back and close images.
 * setClickListener sets bit 0 of dirtyFlags, and u() sets bit 1. j() reads and clears the flags
 * under the instance lock and applies the listener when either bit was set. With no observable
 * fields, y() returns false for every notice.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public class ImageButtonBinding extends ActionBarBinding4 {

    private static final ViewDataBinding.i_2 includes;
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // Only slot 3, later cast to FrameLayout, is listed. Slots 0 to 2 hold the toolbar and the
        // two images.
        viewIdMap.put(2131367414, 3);
    }

    /**
     * Starts at -1, which the constructor's closing u() call replaces with 2.
     */
    private long dirtyFlags = -1;

    public ImageButtonBinding(androidx.databinding.e_2 bindingComponent, View view) {
        // 4 is the slot count, covering indices 0 to 3 read by the private constructor.
        this(bindingComponent, view, ViewDataBinding.x(bindingComponent, view, 4, includes, viewIdMap));
    }

    @Override
    public void setClickListener(View.OnClickListener onClickListener) {
        this.mClickListener = onClickListener;
        synchronized (this) {
            // OR keeps a pending u() bit, so flags 2 become 3.
            this.dirtyFlags |= 1;
        }
        this.c(2);
        super.C();
    }

    @Override
    protected void j() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.mClickListener;
        // Either bit passes mask 3. For example, 2 & 3 = 2 after construction, or 1 after
        // setClickListener, so both images get the same listener.
        if ((j & 3) != 0) {
            this.backImage.setOnClickListener(onClickListener);
            this.closeImage.setOnClickListener(onClickListener);
        }
    }

    @Override
    public boolean s() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void u() {
        synchronized (this) {
            // Overwrites the flags with bit 1 only, which is enough to reapply the listener on the
            // next pass.
            this.dirtyFlags = 2;
        }
        this.C();
    }

    @Override
    protected boolean y(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    private ImageButtonBinding(androidx.databinding.e_2 bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (AppCompatImageView) objArr[1], (FrameLayout) objArr[3],
                (AppCompatImageView) objArr[2], (LinearLayoutCompat) objArr[0]);
        this.backImage.setTag(null);
        this.closeImage.setTag(null);
        this.toolbar.setTag(null);
        this.F(view);
        // Calling u() last leaves the flags at 2, so the first j() pass installs the current
        // listener.
        this.u();
    }
}
