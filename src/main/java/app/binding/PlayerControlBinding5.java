/*
 * Builds a layout with a video view, a seek bar, text and image views, and routes one click
 * listener to ivPlayToggle, ivFullscreen and videoView. setOnClickListener stores the listener and
 * sets bit 0. j reads and clears the flags under the lock, and when bit 0 or bit 1 is set it
 * reattaches the listener to all three views. The constructor ends with u, which sets bit 1, so
 * the first j attaches the current listener, even a null one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

public class PlayerControlBinding5 extends VideoPlayerBinding3 {

    private static final ViewDataBinding.i_2 includes = null;
    /**
     * The five keys map to slots 4 to 8. Slot 0, the root, and slots 1 to 3, the three views that
     * get the listener, have no key here.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131372986, 4);
        viewIds.put(2131364291, 5);
        viewIds.put(2131365923, 6);
        viewIds.put(2131372641, 7);
        viewIds.put(2131373402, 8);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bit 0: click listener changed, bit 1: rebind everything
    private long dirtyFlags = -1L;

    public PlayerControlBinding5(e_2 bindingComponent, View root) {
        // 9 is one more than the highest slot the private constructor reads, index 8.
        this(bindingComponent, root, x(bindingComponent, root, 9, includes, viewIds));
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // The listener field is written before bit 0 is set, so a j that sees the bit reads the
        // new listener.
        c(2);
        super.C();
    }

    @Override
    protected void j() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener listener = this.clickListener;
        // Mask 3 covers both bits. Flags 1, 2 or 3 reattach the listener; flags 0 leave the views
        // as they are.
        if ((dirtyFlags & 3L) != 0L) {
            // All three views share one listener, so it must tell them apart by the View it
            // receives.
            this.ivPlayToggle.setOnClickListener(listener);
            this.ivFullscreen.setOnClickListener(listener);
            this.videoView.setOnClickListener(listener);
        }
    }

    @Override
    public boolean s() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void u() {
        synchronized (this) {
            // Assigning 2 drops any pending bit 0. No update is lost, because bit 1 alone makes j
            // reattach the listener.
            this.dirtyFlags = 2L;
        }
        C();
    }

    @Override
    protected boolean y(int i, Object o, int i1) {
        return false;
    }

    private PlayerControlBinding5(e_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 5 first, then 2,
        // 6, 3, 7, 4, 8 and 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.SeekBar) bindings[7]
            , (com.drarorel.client.core.navigator.view.StatusBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[1]
        );
        this.ivPlayToggle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivFullscreen.setTag(null);
        this.videoView.setTag(null);
        F(root);
        // Called last, once every field and tag is set.
        u();
    }
}
