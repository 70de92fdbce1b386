/*
 * Connects one click listener to three views of a guide page whose root is a RelativeLayout: the
 * cover image, the shadow view and the bottom layout. The constructor maps seven slots, passes six
 * of them to GuiderPageBinding, clears tags on the directly bound views and requests a full
 * rebind. setClickListener raises bit 0. j() clears the flags and, if either bit was set, assigns
 * the listener. Tags are cleared on four views, including viewSwitcher, but j() gives viewSwitcher
 * no listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.navigator.view.StatusBar;
import com.drarorel.client.widget.guiderview.Guider2View;

public class GuiderPageBinding2 extends GuiderPageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362224, 4);
        sViewsWithIds.put(2131372986, 5);
        // The three ids fill slots 4, 5 and 6; slots 1 to 3 are not listed here.
        sViewsWithIds.put(2131367475, 6);
    }

    // bit 0: click listener changed, bit 1: full rebind
    private long mDirtyFlags;
    private final RelativeLayout mRootLayout;

    public GuiderPageBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven slots this time, because the highest index used is 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GuiderPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order in the call is 1, 4, 6, 3, 5, 2, matching the parent's parameter types. Slot
        // 4 is passed as a plain View.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (View) bindings[4], (Guider2View) bindings[6], (LinearLayout) bindings[3], (StatusBar) bindings[5], (ViewAnimator) bindings[2]);
        // Starts with every bit set; u() at the end resets it to the full-rebind bit 2.
        mDirtyFlags = -1L;
        coverImage.setTag(null);
        mRootLayout = (RelativeLayout) bindings[0];
        mRootLayout.setTag(null);
        bottomLayout.setTag(null);
        viewSwitcher.setTag(null);
        F(root);
        u();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Setting the same listener twice still raises bit 0, so j() re-applies it each time.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        c(2);
        super.C();
    }

    @Override
    protected void j() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // 3 covers the listener bit and the full-rebind bit. Example: right after construction the
        // flags are 2, 2 & 3 = 2, so all three views receive the listener, null if none was set.
        if ((dirtyFlags & 3L) != 0L) {
            coverImage.setOnClickListener(clickListener);
            shadowView.setOnClickListener(clickListener);
            bottomLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean s() {
        // Returns true whenever any bit is pending; there is no nested binding to consult.
        synchronized (this) {
            if (mDirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public void u() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        C();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so field changes are ignored.
        return false;
    }
}
