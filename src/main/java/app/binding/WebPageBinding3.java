/*
 * Applies one click listener to five views of a web page header, on top of ClickableBinding.
 * mapBindings fills an eight-slot array. The private constructor passes the views to the
 * superclass, clears their tags, keeps the root and calls invalidateAll. setClickListener sets 0x1
 * and invalidateAll sets 0x2 in dirtyFlags. executeBindings takes and clears the flags under the
 * lock and, if either bit is set, reapplies the listener to all five views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WebPageBinding3 extends ClickableBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 6 and 7. Slot 0 is the root and slots 1 to 5 come from tags, which
        // makes up the eight slots passed to mapBindings.
        sViewsWithIds.put(2131362983, 6);
        sViewsWithIds.put(2131362979, 7);
    }

    // bit 0: click listener changed, bit 1: full rebind requested
    private long dirtyFlags = -1L;

    /**
     * Kept so its tag can be cleared in the constructor; nothing else reads it.
     */
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public WebPageBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // All five views share one listener, so a listener that handles them differently has to
        // branch on the clicked view. A null listener removes the click handler from all five.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageStart.setOnClickListener(clickListener);
            this.imageEnd.setOnClickListener(clickListener);
            this.textTitle.setOnClickListener(clickListener);
            this.imageAction.setOnClickListener(clickListener);
            this.textSubtitle.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private WebPageBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ViewAnimator and WebView come from id slots 6 and 7 and receive neither a listener
        // nor a tag reset.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.webkit.WebView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ViewAnimator) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.imageStart.setTag(null);
        this.imageEnd.setTag(null);
        this.textTitle.setTag(null);
        this.imageAction.setTag(null);
        this.textSubtitle.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2 and requests a rebind, so the five listeners are
        // applied on the first pass.
        invalidateAll();
    }

}
