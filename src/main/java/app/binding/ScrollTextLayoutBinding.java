/*
 * Binds a scroll view wrapping one text view into SingleTextBinding and routes clicks on that text
 * view to a stored listener. setClickListener keeps the listener and sets dirty bit 1.
 * executeBindings reads and clears the flags under the lock and installs the listener when bit 1
 * or 2 is set. That includes the first pass, because the constructor calls invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScrollTextLayoutBinding extends SingleTextBinding {
    //控件：
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With no id map, the scroll view at slot 0 and the text view at slot 1 are the only two
     * entries mapBindings returns.
     */
    private static final SparseIntArray viewsWithIds = null;
    private final ScrollView scrollView;
    //数据：
    private long dirtyFlags = -1L;
    //函数：

    public ScrollTextLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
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
        // The listener is read into a local before the test, so the view gets one consistent value
        // even if a setter runs mid-pass.
        View.OnClickListener clickListener = this.clickListener;
        if ((dirtyFlags & 3L) != 0L) {
            this.textView.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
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

    private ScrollTextLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[1]);
        this.textView.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
