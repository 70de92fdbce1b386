/*
 * Binds a scrolling layout that holds a StatusBar, a card, an action bar and a ViewFlipper, among
 * other text, image and layout views. The constructor maps 19 slots into the parent's fields,
 * keeps the ScrollView root and schedules a first pass. setClickListener raises bit 1 and
 * invalidateAll sets bit 2. executeBindings takes and clears both bits under the lock, then gives
 * the shared listener to backIcon, cardContainer and actionBarLayout; the other views keep
 * whatever listeners they already had.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.navigator.view.StatusBar;

import android.widget.TextView;
import android.widget.LinearLayout;
public class ScrollStatusBinding extends StatusBarFlipperBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id table fills slots 4 to 13; slots 0 to 3 come from the layout itself, and slot 0
        // is kept as the ScrollView root.
        sViewsWithIds.put(2131364176, 4);
        sViewsWithIds.put(2131363925, 5);
        sViewsWithIds.put(2131371982, 6);
        sViewsWithIds.put(2131374072, 7);
        sViewsWithIds.put(2131371983, 8);
        sViewsWithIds.put(2131371985, 9);
        sViewsWithIds.put(2131371984, 10);
        sViewsWithIds.put(2131366097, 11);
        sViewsWithIds.put(2131366098, 12);
        sViewsWithIds.put(2131366102, 13);
    }

    private final ScrollView scrollView;
    /**
     * Bit 1 marks a new listener and bit 2 a full invalidation; the -1 start value is overwritten
     * with 2 by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ScrollStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    private ScrollStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // The highest index cast is 18, so the 19 slots requested from mapBindings are the
        // minimum. Each cast must match the view type in its slot.
        super(bindingComponent, view, 0,
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[5],
                (StatusBar) bindings[4],
                (CardView) bindings[2],
                (LinearLayoutCompat) bindings[3],
                (AppCompatImageView) bindings[11],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[13],
                (LinearLayoutCompat) bindings[6],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[9],
                (ViewFlipper) bindings[7], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (LinearLayout) bindings[17], (TextView) bindings[18]);
        // Clears the tags only on the three views that later receive the listener, plus the root.
        backIcon.setTag(null);
        cardContainer.setTag(null);
        actionBarLayout.setTag(null);
        scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        mListener = clickListener;
        synchronized (this) {
            // The listener is stored before the bit is raised, so the pass scheduled by
            // requestRebind sees the new value.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // Assigns 2 rather than ORing it, so a full invalidation discards earlier bits; 2 alone
        // still passes the mask of 3.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object o, int fieldId) {
        // No fields are observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags0;
        synchronized (this) {
            dirtyFlags0 = dirtyFlags;
            dirtyFlags = 0L;
        }
        View.OnClickListener listener = mListener;
        // Mask 3 means bit 1 or 2. After construction and one setClickListener the bits are 2|1 =
        // 3, so all three views get the listener in one pass; with no bits set the views are not
        // touched.
        if ((dirtyFlags0 & 3L) != 0L) {
            backIcon.setOnClickListener(listener);
            cardContainer.setOnClickListener(listener);
            actionBarLayout.setOnClickListener(listener);
        }
    }

}
