/*
 * Binds a nine-slot view hierarchy rooted at a LinearLayout and gives one click listener to two of
 * its views. The public constructor has ViewDataBinding.mapBindings collect the views into an
 * array, the private one hands them to the superclass, and invalidateAll schedules the first
 * binding pass. setClickListener and invalidateAll set bits in dirtyFlags under the object lock;
 * executeBindings later reads and clears those bits and reattaches the listener when either bit is
 * set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class CardBinding2 extends MonitorRelativeBinding {

    private static final IncludedLayouts INCLUDES = null;
    /**
     * Each entry pairs a view ID with the bindings slot that mapBindings fills with that view;
     * slots 0 to 2 are not listed here and are the views whose tags the constructor clears.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131364291, 5);
        VIEWS_WITH_IDS.put(2131373349, 3);
        VIEWS_WITH_IDS.put(2131369868, 4);
        VIEWS_WITH_IDS.put(2131371997, 6);
        VIEWS_WITH_IDS.put(2131371998, 7);
        VIEWS_WITH_IDS.put(2131372005, 8);
    }

    /**
     * Bit 1 marks a new click listener and bit 2 a full invalidation; the starting value of -1 is
     * replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    public CardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private CardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order, so slot 5 comes
        // second and slot 4 third.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[5], (MonitorView) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[2], (RelativeLayout) bindings[3]);
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fourthText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass attaches the current listener,
        // even if it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending listener bit is dropped, but bit 2 alone still
            // passes the 3 & dirtyFlags test in executeBindings and the listener is still applied.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work; that method resets the flags to 0
            // when it runs.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setClickListener(OnClickListener clickListener) {
        // Stored before the dirty bit is set under the lock, so a pass that sees bit 1 also sees
        // this listener.
        this.mClickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies property-change callbacks with field ID 2 before scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and zeroes the flags together, so a listener set after this point sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnClickListener listener = this.mClickListener;
        // After invalidateAll the flags are 2 and 3 & 2 = 2; after setClickListener alone they are
        // 1 and 3 & 1 = 1; both reach this branch, while 0 skips it.
        if ((3 & dirtyFlags) != 0) {
            this.imageView.setOnClickListener(listener);
            this.fourthText.setOnClickListener(listener);
        }
    }
}
