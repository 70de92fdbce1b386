/*
 * Binds a ConstraintLayout header with an image, the status bar view and three text views, and
 * wires one click listener to the image and two of the texts. setClickListener stores the
 * listener, sets bit 0x1 and requests a rebind. executeBindings copies and clears the flags under
 * the lock, then applies the listener to imageView, textTwo and textThree when bit 0x1 or the
 * full-rebind bit 0x2 is set. Nothing is observed, so onFieldChange always returns false.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.navigator.view.StatusBar;

public class StatusHeaderBinding extends StatusBarHeaderBinding {

    private static final IncludedLayouts includedLayouts = null;

    private static final SparseIntArray sparseIds = new SparseIntArray();

    static {
        // The status bar and the title text are found by id in slots 4 and 5; the tagged views
        // occupy slots 0 to 3.
        sparseIds.put(R.id.status_bar, 4);
        sparseIds.put(R.id.title_text, 5);
    }

    // 0x1: click listener changed, 0x2: full rebind
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public StatusHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, sparseIds));
    }

    private StatusHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (StatusBar) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Each tagged view's tag is cleared once mapBindings has located it, so the view no longer
        // carries the binding marker.
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);

        setRootTag(root);
        invalidateAll();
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
            // Bit 2 is the full-rebind bit; it replaces the initial all-ones value so the first
            // pass applies the listener.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Stored before the flag is set, so the next executeBindings reads the new listener.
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
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        // After invalidateAll the flags are 2, and 2 & 0x3 = 2, so the first pass attaches the
        // listener, possibly null, to all three clickable views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setOnClickListener(clickListener);
            this.textTwo.setOnClickListener(clickListener);
            this.textThree.setOnClickListener(clickListener);
        }
    }

}
