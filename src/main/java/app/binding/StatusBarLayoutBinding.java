/*
 * Connects a layout rooted in a ConstraintLayout to the fields of StatusBarPageBinding, and gives
 * one click listener to backView, headerLayout and footerLayout. The public constructor gathers 15
 * slots through mapBindings. The private constructor casts them in the superclass's parameter
 * order, clears tags on the three listener targets and the root, and calls invalidateAll. Later
 * changes only set bits, 0x1 for a listener and 0x2 for a refresh. executeBindings reads and
 * clears these bits under the object's lock before it reapplies the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.drarorel.client.core.navigator.view.StatusBar;

public class StatusBarLayoutBinding extends StatusBarPageBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 4 to 14 are filled by view id; the private constructor reads slots 0 to 3 without
        // an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362174, 4);
        sViewsWithIds.put(2131373349, 5);
        sViewsWithIds.put(2131372214, 6);
        sViewsWithIds.put(2131368017, 7);
        sViewsWithIds.put(2131373318, 8);
        sViewsWithIds.put(2131366100, 9);
        sViewsWithIds.put(2131364933, 10);
        sViewsWithIds.put(2131368026, 11);
        sViewsWithIds.put(2131373321, 12);
        sViewsWithIds.put(2131366101, 13);
        sViewsWithIds.put(2131364935, 14);
    }

    private long dirtyFlags = -1L;

    private final ConstraintLayout mboundView0;

    public StatusBarLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells property observers about the change and requestRebind asks
        // for executeBindings to run; the setter never touches the views itself.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // For example, a new listener leaves the flags at 0x1, and 0x1 & 0x3 = 1, so backView,
        // headerLayout and footerLayout all get it; with flags at 0 nothing is reassigned.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backView.setOnClickListener(clickListener);
            this.headerLayout.setOnClickListener(clickListener);
            this.footerLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still set, that is, between a setter or invalidateAll and the next
        // executeBindings.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    private StatusBarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (StatusBar) bindings[4],
                (AppCompatImageView) bindings[1],
                (TextView) bindings[10],
                (TextView) bindings[14],
                (TextView) bindings[9],
                (TextView) bindings[13],
                (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[11],
                (ConstraintLayout) bindings[2],
                (TextView) bindings[6],
                (ConstraintLayout) bindings[3],
                (TextView) bindings[8],
                (TextView) bindings[12],
                (ConstraintLayout) bindings[5]);
        this.backView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.headerLayout.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
