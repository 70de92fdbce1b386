/*
 * Binds a list page: a LinearLayout holding imageView, titleText, subtitleText, divider, a
 * recycler view and a view animator. One click listener goes to imageView, divider and both texts;
 * setClickListener marks it as bit 1, and invalidateAll sets bit 2. executeBindings copies and
 * clears the flags under the lock and rewires the four views when either bit is set.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

//noinspection all
public class RecyclerListBinding extends RecyclerPageBinding7 {

    final private static ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 5 to 7 are found by id, slots 1 to 4 come from binding tags, and slot 0 is the root.
     */
    final private static SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        viewIdsMap.put(R.id.searchView, 5);
        viewIdsMap.put(R.id.subtitle_text, 6);
        viewIdsMap.put(2131362254, 7);
    }

    private long dirtyFlags;
    private final LinearLayout rootLayout;

    public RecyclerListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdsMap));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 1 flags a new listener; bit 2 is used only by invalidateAll.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a listener set mid-pass
            // leaves bit 1 for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // 0x3 tests both bits. After invalidateAll alone the flags are 2, and 2 & 3 = 2, so the
        // current listener is reapplied to all four views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setOnClickListener(clickListener);
            this.divider.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
            this.subtitleText.setOnClickListener(clickListener);
        }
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (FrameLayout) bindings[7]
                , (View) bindings[5]
                , (RecyclerView) bindings[6]
                , (ViewAnimator) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]);
        // All bits are set until invalidateAll replaces them with 2 and schedules the first pass.
        dirtyFlags = -1L;
        // Clears the binding tags left on these views after mapBindings located them.
        this.imageView.setTag(null);
        this.animator.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
