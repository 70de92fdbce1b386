/*
 * Binds an inflated article detail view tree to the superclass's view fields and keeps one click
 * listener attached to four of those views. The constructor resolves the views into a 27-slot
 * array, hands them to the superclass and schedules a first bind. setClickListener sets a dirty
 * bit and requests a rebind, and executeBindings later consumes the bits and applies the listener.
 * Every read and write of the dirty flags holds the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.epandview.ExpandableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.yc.library.TagFlowLayout;

public class ArticleDetailBinding6 extends ExpandableTagBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the array returned by mapBindings, filling slots 5 to 19;
     * slots 1 to 4 come from views carrying binding tags, and slot 0 is the root.
     */
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(2131371969, 5);
        sViewIds.put(2131371965, 6);
        sViewIds.put(2131371972, 7);
        sViewIds.put(2131371979, 8);
        sViewIds.put(2131371977, 9);
        sViewIds.put(2131371964, 10);
        sViewIds.put(2131371973, 11);
        sViewIds.put(2131371974, 12);
        sViewIds.put(2131371963, 13);
        sViewIds.put(2131366804, 14);
        sViewIds.put(2131366803, 15);
        sViewIds.put(2131371968, 16);
        sViewIds.put(2131363293, 17);
        sViewIds.put(2131366884, 18);
        sViewIds.put(2131371966, 19);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 2. Bit
     * 1 marks a new listener and bit 2 marks a full rebind.
     */
    private long dirtyFlags = -1L;

    public ArticleDetailBinding6(DataBindingComponent bindingComponent, View bindingRoot) {
        this(bindingComponent, bindingRoot, ViewDataBinding.mapBindings(bindingComponent, bindingRoot, 27, sIncludes, sViewIds));
    }

    private ArticleDetailBinding6(DataBindingComponent bindingComponent, View bindingRoot, Object[] bindingObjects) {
        super(bindingComponent, bindingRoot, 0, (TextView) bindingObjects[17], (ImageButton) bindingObjects[15], (TextView) bindingObjects[14], (TagFlowLayout) bindingObjects[18],
                (ExpandableTextView) bindingObjects[13], (AppBarLayout) bindingObjects[10], (ImageView) bindingObjects[6], (FrameLayout) bindingObjects[19],
                (View) bindingObjects[16], (View) bindingObjects[5], (LinearLayout) bindingObjects[1], (LinearLayout) bindingObjects[7], (TextView) bindingObjects[11],
                (TextView) bindingObjects[12], (TextView) bindingObjects[4], (LinearLayout) bindingObjects[2], (ImageView) bindingObjects[9], (ViewAnimator) bindingObjects[3],
                (TextView) bindingObjects[8], (TextView) bindingObjects[20], (TagFlowLayout) bindingObjects[21], (View) bindingObjects[22], (TextView) bindingObjects[23], (TextView) bindingObjects[24], (TextView) bindingObjects[25], (TextView) bindingObjects[26]);
        // Clears the binding tags the layout put on the tagged views, since they are now held in
        // fields.
        this.linearLayout1.setTag(null);
        this.rootLayout = (ConstraintLayout) bindingObjects[0];
        this.rootLayout.setTag(null);
        this.textView3.setTag(null);
        this.linearLayout3.setTag(null);
        this.viewSwitcher.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(bindingRoot);
        // Schedules the first executeBindings so the listener state, even a null one, is applied
        // without any setter call.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int index2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyMask = 0L;
        // Reads and clears the flags in one locked step, so a bit set by setClickListener after
        // the swap stays for the next pass instead of being lost.
        synchronized (this) {
            dirtyMask = dirtyFlags;
            dirtyFlags = 0L;
        }
        final View.OnClickListener jmClickListener = mClickListener;
        // Mask 3 covers the listener bit and the full-rebind bit. For example, setClickListener on
        // a clean binding leaves the flags at 1, and 1 & 3 = 1, so the four views get the new
        // listener; a null listener is passed on as is and clears their handlers.
        if ((dirtyMask & 3L) != 0L) {
            this.divider2.setOnClickListener(jmClickListener);
            this.linearLayout1.setOnClickListener(jmClickListener);
            this.textView3.setOnClickListener(jmClickListener);
            this.linearLayout3.setOnClickListener(jmClickListener);
        }
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies observers of property id 2 before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

}
