/*
 * Binds a list layout that has no includes and puts one shared click listener on two views. The
 * constructor maps 9 slots, six of them by id, passes them to the superclass and clears the tags
 * of the tagged views. setClickListener sets bit 0 and requests a rebind. executeBindings clears
 * the flags under lock and reapplies the listener when either bit is set.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListDetailBinding extends ListLayoutBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: click listener changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        // Six views are found by id, filling slots 3 to 8; slots 0 to 2 are tagged views.
        sViewsWithIds.put(R.id.top_divider, 3);
        sViewsWithIds.put(2131369419, 4);
        sViewsWithIds.put(R.id.like_journal_retry, 5);
        sViewsWithIds.put(2131369424, 6);
        sViewsWithIds.put(2131369422, 7);
        sViewsWithIds.put(R.id.empty_text, 8);
    }

    public ListDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The count 9 must exceed the highest slot, 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ListDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (View) bindings[5], (ListView) bindings[8], (View) bindings[4], (LinearLayout) bindings[1], (View) bindings[3], (LinearLayout) bindings[7], (ViewAnimator) bindings[2], (TextView) bindings[6]);
        // Clears the binding tags of the tagged views now that they are captured.
        this.contentLayout.setTag(null);
        this.viewAnimator.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a concurrent setClickListener is
            // not lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.clickListener;
        // Mask 3 covers the listener bit and the full-rebind bit; with flags 2 after
        // invalidateAll, 2 & 3 = 2, so both views get the listener on the first pass.
        if ((j & 3) != 0) {
            this.topDivider.setOnClickListener(listener);
            this.contentLayout.setOnClickListener(listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings, so this binding's own flags decide the result.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending listener bit with the full-rebind
            // bit.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Stored before the flag is set; property id 2 is announced and a pass is scheduled to
        // hand the listener out.
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
