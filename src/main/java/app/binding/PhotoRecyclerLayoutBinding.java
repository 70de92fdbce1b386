/*
 * Maps a photo viewing layout, with a recycler view, a PhotoView, a time selector and several
 * text, image and plain views, into PhotoTimeBinding fields. Only three views take part in
 * binding: two text views and an image that receive the shared click listener. setClickListener
 * marks dirty bit 1 and invalidateAll sets the flags to 2. executeBindings takes and clears the
 * flags under the lock, then installs the listener when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.core.ugc.view.SelTimeView;
import uk.co.senab.photoview.PhotoView;

public class PhotoRecyclerLayoutBinding extends PhotoTimeBinding {
    //控件：
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    //数据：
    private long dirtyFlags = -1L;

    static {
        // Slots 4 to 13 come from view ids. Slots 1 to 3 are the clickable views and are not
        // listed.
        viewsWithIds.put(2131368113, 4);
        viewsWithIds.put(2131368112, 5);
        viewsWithIds.put(2131368105, 6);
        viewsWithIds.put(2131372687, 7);
        viewsWithIds.put(2131373982, 8);
        viewsWithIds.put(2131367428, 9);
        viewsWithIds.put(2131367429, 10);
        viewsWithIds.put(2131365980, 11);
        viewsWithIds.put(2131372643, 12);
        viewsWithIds.put(2131373985, 13);
    }
    //函数：

    public PhotoRecyclerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is the length of the array mapBindings returns, indexed 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Either bit is enough: 1 from setClickListener, 2 from invalidateAll, or -1 before any
        // pass. With 0 the three views are left untouched.
        if ((dirtyFlags & 3L) != 0L) {
            this.textA.setOnClickListener(clickListener);
            this.imageView.setOnClickListener(clickListener);
            this.textC.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private PhotoRecyclerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the order PhotoTimeBinding expects, not slot order. Each cast must match
        // the view type actually in that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (RecyclerView) bindings[11], (LinearLayout) bindings[9], (FrameLayout) bindings[10], (View) bindings[6], (View) bindings[5], (PhotoView) bindings[4], (SelTimeView) bindings[12], (View) bindings[7], (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[2], (TextView) bindings[8], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[13], (View) bindings[14]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The three listener views lose their tags once mapped.
        this.textA.setTag(null);
        this.imageView.setTag(null);
        this.textC.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
