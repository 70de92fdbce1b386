/*
 * Binds a WebViewBinding9 layout and applies one click listener to four of its views. mapBindings
 * gathers seven views; the private constructor casts slots 1 to 6 into the inherited fields and
 * keeps slot 0 as its own layout. setClickListener sets bit 1 of mDirtyFlags and invalidateAll
 * sets bit 2, and each requests a rebind. executeBindings takes and clears the flags under the
 * lock and, when either bit was set, gives the listener to the back button, title, action button
 * and subtitle.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WebPageBinding17 extends WebViewBinding9 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 5 and 6, the ViewAnimator and the WebView, come from these entries; neither receives
     * the click listener.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362581, 5);
        sViewsWithIds.put(2131362578, 6);
    }

    @NonNull
    private final LinearLayoutCompat rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings stays true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public WebPageBinding17(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener handler) {
        clickListener = handler;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing under the same lock that the setter uses means a flag set meanwhile
        // lands in this pass or the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Mask 3 covers both bits. invalidateAll leaves 2, and 2 & 3 = 2; setClickListener adds 1.
        // Either way all four views get the current listener together.
        if ((dirtyFlags & 3L) != 0L) {
            backButton.setOnClickListener(clickListener);
            titleView.setOnClickListener(clickListener);
            actionButton.setOnClickListener(clickListener);
            subtitleView.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private WebPageBinding17(@NonNull DataBindingComponent component, @NonNull View root,
                             @NonNull Object[] objects) {
        // The slot order 1, 6, 4, 3, 5, 2 lines the casts up with the inherited constructor's
        // parameters. Each cast must match what mapBindings placed in that slot, or construction
        // fails with ClassCastException.
        super(component, root, 0, (AppCompatImageView) objects[1], (WebView) objects[6],
                (AppCompatTextView) objects[4], (AppCompatImageView) objects[3], (ViewAnimator) objects[5],
                (AppCompatTextView) objects[2]);
        backButton.setTag(null);
        titleView.setTag(null);
        actionButton.setTag(null);
        subtitleView.setTag(null);
        rootLayout = (LinearLayoutCompat) objects[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
