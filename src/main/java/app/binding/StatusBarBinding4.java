/*
 * Binds a header bar layout with a back image, a title, a "more" text, several switchers, two
 * RecyclerViews and a StatusBar, passing twelve views to HomeBinding4. The click listener is the
 * only bound value: setClickListener sets bit 0x1 and notifies property id 2, and invalidateAll
 * sets bit 0x2. executeBindings attaches the listener to backImage, headerLayout, titleText and
 * moreText when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.core.navigator.view.StatusBar;

public class StatusBarBinding4 extends HomeBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight views reached by id fill slots 5 to 12; slots 1 to 4 are tagged views and slot 0
        // is the root, for 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar_article_view, 5);
        sViewsWithIds.put(R.id.bar_article_layout_action, 6);
        sViewsWithIds.put(R.id.bar_article_view_switcher, 7);
        sViewsWithIds.put(R.id.bar_article_text_reading, 8);
        sViewsWithIds.put(R.id.bar_article_view_switcher2, 9);
        sViewsWithIds.put(R.id.bar_article_text_reader, 10);
        sViewsWithIds.put(R.id.bar_article_view_switcher3, 11);
        sViewsWithIds.put(R.id.bar_article_list_tag, 12);
    }

    // views
    @NonNull
    private final ConstraintLayout mContainer;

    private long mDirtyFlags = -1L;

    public StatusBarBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private StatusBarBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 10 goes seventh
        // and slot 7 goes last, so each cast must match the view at its slot or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (RecyclerView) bindings[10]
                , (RecyclerView) bindings[12]
                , (TextView) bindings[11]
                , (StatusBar) bindings[5]
                , (ViewAnimator) bindings[9]
                , (TextView) bindings[7]
        );
        // The four cleared tags belong to the four views that later get the listener.
        this.backImage.setTag(null);
        this.headerLayout.setTag(null);
        this.titleText.setTag(null);
        this.moreText.setTag(null);
        this.mContainer = (ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, because a full refresh replaces any pending bits
            // and 0x2 alone reapplies everything this class binds.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is 2, so the four
        // views get the current listener even if setClickListener was never called.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backImage.setOnClickListener(clickListener);
            this.headerLayout.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
            this.moreText.setOnClickListener(clickListener);
        }
    }
}
