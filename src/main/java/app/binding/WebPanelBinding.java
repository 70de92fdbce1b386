/*
 * Binds a ConstraintLayout panel of icons, labels, a divider and two WebViews, and wires one click
 * handler to eleven of its views. The constructor maps sixteen slots, clears the tags on those
 * eleven views and on the root, then invalidates. setClickHandler stores the handler in the
 * inherited listener field, sets bit 0x1 and requests a rebind. executeBindings snapshots and
 * clears the flags under the lock and, when bit 0x1 or 0x2 is set, assigns the handler to all
 * eleven views. Neither WebView, the animator nor the compat layout receives it.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WebPanelBinding extends BaseViewBinding {

    private static final IncludedLayouts includedLayouts = null;

    private static final SparseIntArray sparseIds = new SparseIntArray();

    static {
        // Slots 12 to 15 are found by id: the ViewAnimator, one WebView, the LinearLayoutCompat
        // and the other WebView. Slots 0 to 11 come from layout tags.
        sparseIds.put(R.id.action_bar, 12);
        sparseIds.put(R.id.action_layout, 13);
        sparseIds.put(R.id.action_elements, 14);
        sparseIds.put(R.id.action_sony, 15);
    }

    // 0x1: click handler changed, 0x2: full rebind
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public WebPanelBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots, indices 0 to 15, matching the highest index read by the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, sparseIds));
    }

    private WebPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // slot 9 is the second argument and slot 2 the last, so any change to the layout must keep
        // both orders in step.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[9]
                , (View) bindings[8]
                , (WebView) bindings[13]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[11]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[7]
                , (WebView) bindings[15]
                , (AppCompatTextView) bindings[10]
                , (AppCompatImageView) bindings[5]
                , (LinearLayoutCompat) bindings[14]
                , (ViewAnimator) bindings[12]
                , (AppCompatTextView) bindings[2]
        );
        this.iconStart.setTag(null);
        this.iconEnd.setTag(null);
        this.divider.setTag(null);
        this.iconCenter.setTag(null);
        this.iconTop.setTag(null);
        this.iconBottom.setTag(null);
        this.iconExtra.setTag(null);
        this.titleLabel.setTag(null);
        this.subtitleLabel.setTag(null);
        this.iconAction.setTag(null);
        this.footerLabel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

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
            // 2 is the full-rebind bit. The first executeBindings after this sees 2 & 0x3 = 2 and
            // assigns the handler, even while it is still null.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        // Stored before the flag is set, so the next executeBindings, which reads the field after
        // taking the flags, applies this handler.
        this.listener = clickHandler;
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
        View.OnClickListener listener = this.listener;
        // Every one of the eleven views gets the same listener instance; a null handler removes
        // the click listener from all of them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconStart.setOnClickListener(listener);
            this.iconEnd.setOnClickListener(listener);
            this.divider.setOnClickListener(listener);
            this.iconCenter.setOnClickListener(listener);
            this.iconTop.setOnClickListener(listener);
            this.iconBottom.setOnClickListener(listener);
            this.iconExtra.setOnClickListener(listener);
            this.titleLabel.setOnClickListener(listener);
            this.subtitleLabel.setOnClickListener(listener);
            this.iconAction.setOnClickListener(listener);
            this.footerLabel.setOnClickListener(listener);
        }
    }

}
