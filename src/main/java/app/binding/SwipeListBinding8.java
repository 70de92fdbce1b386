/*
 * Binds one click listener to a message text and a title text in a layout whose root is a
 * ConstraintLayout and which contains a SwipeToLoadLayout. The static map puts the views with ids
 * R.id.swipeTarget, R.id.swipeRefresh, R.id.swipeLoadMoreFooter and R.id.swipeRefreshHeader into
 * slots 4 to 7 of the eight-slot array from mapBindings. The private constructor passes slots 1 to
 * 7 to the superclass in a different order and keeps slot 0 as mRootLayout. setClickListener sets
 * dirty bit 1, invalidateAll sets bit 2, and executeBindings attaches the listener when either bit
 * is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public class SwipeListBinding8 extends PayFailureBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.swipeTarget, 4);
        VIEW_ID_MAP.put(R.id.swipeRefresh, 5);
        VIEW_ID_MAP.put(R.id.swipeLoadMoreFooter, 6);
        VIEW_ID_MAP.put(R.id.swipeRefreshHeader, 7);
    }

    /**
     * All bits start set. The constructor's invalidateAll overwrites this with 2, and a
     * setClickListener before the first pass makes it 3.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootLayout;

    public SwipeListBinding8(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_ID_MAP));
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // binding variable id of the click listener
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener listener = clickListener;
        if ((dirtyFlags & 3L) != 0L) {
            this.messageText.setOnClickListener(listener);
            this.titleText.setOnClickListener(listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private SwipeListBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of order: slot 7, the R.id.swipeRefreshHeader view, comes first and
        // the SwipeToLoadLayout from slot 1 comes last. A wrong cast here throws
        // ClassCastException, while swapping two slots of the same type binds the wrong view
        // silently.
        super(bindingComponent, root, 0, (LinearLayout) bindings[7], (LinearLayout) bindings[6], (TextView) bindings[3], (TextView) bindings[2], (View) bindings[4], (ConstraintLayout) bindings[5], (SwipeToLoadLayout) bindings[1]);
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        messageText.setTag(null);
        titleText.setTag(null);
        swipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
