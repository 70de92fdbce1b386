/*
 * Binds a ConstraintLayout detail screen of linear containers, image and text views, and an
 * included detail-content binding. One click listener goes to three containers and to that
 * included binding. Bit 1 means the included binding reported a change, bit 2 a new listener, and
 * bit 4 a full invalidation. executeBindings applies the listener when bit 2 or 4 is set, then
 * always runs the included binding's pending work. The included binding is polled and invalidated
 * along with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class PinDetailBinding extends SettingsListBinding {

    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray viewIds;

    static {
        // The include sits in slot 1 and its binding takes slot 5. Slots 6 to 10 come from
        // viewIds, making eleven slots in all.
        includes.setIncludes(1, new String[]{"fragment_pin_de_content"}, new int[]{5}, new int[]{2131559435});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131371659, 6);
        viewIds.put(2131371682, 7);
        viewIds.put(2131371655, 8);
        viewIds.put(2131371654, 9);
        viewIds.put(2131371679, 10);
    }

    // bit set of bindings that still need to be executed
    private long dirtyFlags;
    /**
     * Root from slot 0, held only so its tag can be cleared.
     */
    private final ConstraintLayout rootLayout;

    public PinDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includes, viewIds));
    }

    private PinDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 declares one observed field, the included binding at local id 0. Views located by
        // tag are cleared just below; the id-mapped ones are not.
        super(bindingComponent, view, 1, (LinearLayout) bindings[3], (ImageView) bindings[9], (LinearLayout) bindings[8], (DetailPageBinding3) bindings[5], (ImageView) bindings[6], (LinearLayout) bindings[2], (LinearLayout) bindings[1], (LinearLayout) bindings[4], (ImageView) bindings[10], (TextView) bindings[7]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerOne.setTag(null);
        // Makes this binding the container of the included one, so its rebind requests route
        // through here.
        setContainedBinding(this.includedBlock);
        this.containerThree.setTag(null);
        this.containerFour.setTag(null);
        this.containerFive.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Polled after releasing this lock, so the two locks are never held together.
        if (this.includedBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits. Since 4 & 6 = 4, the next pass re-applies the listener.
            this.dirtyFlags = 4;
        }
        this.includedBlock.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        if (i != 0) {
            return false;
        }
        return onChangePinContent((DetailPageBinding3) obj, fieldId);
    }

    private boolean onChangePinContent(DetailPageBinding3 layoutDetailBinding, int fieldId) {
        // Only field id 0 sets bit 1; any other id returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Property id 2 is announced, then a rebind is scheduled. Setter calls made before it runs
        // merge into one pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.clickListener;
        // Example: with flags 2 (new listener), 2 & 6 = 2, so the listener is applied. With flags
        // 1 (child change only), 1 & 6 = 0, so it is skipped. containerFour has its tag cleared
        // but receives no listener here.
        if ((flags & 6) != 0) {
            this.containerOne.setOnClickListener(onClickListener);
            this.includedBlock.setClickListener(onClickListener);
            this.containerThree.setOnClickListener(onClickListener);
            this.containerFive.setOnClickListener(onClickListener);
        }
        // Runs on every pass, so the included binding's own pending work is flushed with this one.
        ViewDataBinding.executeBindingsOn(this.includedBlock);
    }

}
