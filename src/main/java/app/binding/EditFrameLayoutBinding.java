/*
 * Maps an edit layout's text view, image, frame and edit text into EditInputBinding fields, and
 * sends clicks on the text view and the image to one listener. setClickListener stores the
 * listener, and executeBindings applies it whenever dirty bit 1 or 2 is set. Both -1 at
 * construction and 2 after invalidateAll qualify, so a new binding reports pending work until its
 * first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EditFrameLayoutBinding extends EditInputBinding {
    //控件：
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final LinearLayout rootLayout;
    //数据：
    private long dirtyFlags = -1L;

    static {
        // Slots 3 and 4 come from view ids. Slots 1 and 2 are the clickable views, placed by
        // mapBindings without id entries.
        viewsWithIds.put(2131365398, 3);
        viewsWithIds.put(2131365397, 4);
    }
    //函数：

    public EditFrameLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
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
        // The field is read once so both views get the same listener even if setClickListener runs
        // during the pass. A null value is passed on unchanged.
        View.OnClickListener clickListener = this.clickListener;
        if ((dirtyFlags & 3L) != 0L) {
            this.textView.setOnClickListener(clickListener);
            this.imageView.setOnClickListener(clickListener);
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

    private EditFrameLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[2], (ImageView) bindings[1], (FrameLayout) bindings[4], (EditText) bindings[3]);
        this.textView.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(view);
        invalidateAll();
    }
}
