/*
 * Maps a layout with an image, two text views, a linear layout and two WebViews into
 * WebPairBinding fields, and routes clicks on the image and both text views to one listener.
 * setClickListener stores the listener and sets dirty bit 1, and the constructor ends with
 * invalidateAll, which sets the flags to 2. executeBindings clears the flags under the lock and
 * installs the listener on all three views when either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WebViewLayoutBinding extends WebPairBinding {
    //控件：
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final RelativeLayout rootLayout;
    //数据：
    private long dirtyFlags = -1L;

    static {
        // Slots 4 to 6, the linear layout and the two WebViews, come from view ids; slots 1 to 3
        // are the clickable views.
        viewsWithIds.put(2131373910, 4);
        viewsWithIds.put(2131374242, 5);
        viewsWithIds.put(2131374243, 6);
    }
    //函数：

    public WebViewLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        // With flags at 0, for instance when nothing has dirtied the binding since the last pass,
        // none of the three listeners is touched.
        if ((dirtyFlags & 3L) != 0L) {
            this.imageView.setOnClickListener(clickListener);
            this.textA.setOnClickListener(clickListener);
            this.textB.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen.
        synchronized (this) {
            if (dirtyFlags != 0L) {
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
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private WebViewLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[4], (WebView) bindings[5], (WebView) bindings[6]);
        this.imageView.setTag(null);
        this.textA.setTag(null);
        this.textB.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
