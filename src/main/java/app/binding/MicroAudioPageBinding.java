package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;

import com.drarorel.client.R;

/**
 * Binding of the layout activity_micro_audio, written from its base class HeaderBinding4 and the
 * mapper: the root is slot 0 and the base's views follow in its order, each found by its
 * "binding_N" tag, an include by its own layout. The listener goes to the image, text and button
 * views and to the includes that take one.
 */
public class MicroAudioPageBinding extends HeaderBinding4 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_micro_audio"}, new int[]{1}, new int[]{R.layout.layout_micro_audio});
    }

    // 0x1: a variable changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public MicroAudioPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MicroAudioPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MainNavigationBinding) bindings[1]
                , (View) bindings[2]
                , (ViewAnimator) bindings[3]);
        root.setTag(null);
        this.dividerView.setTag(null);
        this.flipper.setTag(null);
        setContainedBinding(this.headerPanel);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.clickHandler;
        if ((dirtyFlags & 0x3L) != 0) {
            this.headerPanel.setClickListener(listener);
        }
        executeBindingsOn(this.headerPanel);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        this.headerPanel.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
