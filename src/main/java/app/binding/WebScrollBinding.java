/*
 * Binds a six-slot layout to WebViewBinding4, keeps a ScrollView from slot 0 in a private field,
 * and gives one click listener to actionButton. The layout holds a NoScrollWebView, a Button, an
 * image and two TextViews. Construction maps the views, clears the tags on the button and the
 * scroll view, registers on the root and forces a first pass. After that, setClickListener raises
 * bit 1, and executeBindings applies the listener when bit 1 or 2 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.account.view.NoScrollWebView;

public class WebScrollBinding extends WebViewBinding4 {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Ids fill slots 2 to 5. Slots 0 and 1 are not listed, so mapBindings fills them from view
     * tags.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    private long dirtyFlags = -1L;

    /**
     * Held only so its tag can be cleared, because the superclass constructor takes no ScrollView.
     */
    private final ScrollView scrollView;

    static {
        viewIds.put(2131369511, 2);
        viewIds.put(2131369502, 3);
        viewIds.put(2131369505, 4);
        viewIds.put(2131374241, 5);
    }

    public WebScrollBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, viewIds));
    }

    @Override
    public void setClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final View.OnClickListener clickListener = this.clickListener;
        // Example: after setClickListener the flags are 1, and 1 & 3 = 1, so actionButton gets the
        // listener. A null listener is passed on as well.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.actionButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private WebScrollBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Superclass order is slots 3, 4, 2, 1, 5. The two TextView slots share a type, so
        // swapping them compiles but binds the wrong views.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4], (AppCompatImageView) bindings[2], (Button) bindings[1], (NoScrollWebView) bindings[5]);
        this.actionButton.setTag(null);
        // The field can only be set after super(...) returns, and this single assignment satisfies
        // final.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
