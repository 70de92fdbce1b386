/*
 * Maps a search-style layout's views into CursorSearchBinding fields and gives one shared click
 * listener to the title text and the two images. setClickListener stores the listener, sets dirty
 * bit 1 and asks for a rebind. executeBindings later takes and clears the flags under the lock
 * and, if bit 1 or bit 2 is set, installs the listener. The constructor calls invalidateAll, so
 * the first pass installs whatever listener is set, including null.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanvarix.cursor.library.CursorView;

public class CursorPagerLayoutBinding extends CursorSearchBinding {
    //控件：
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final LinearLayoutCompat rootLayout;
    //数据：
    private long dirtyFlags = -1L;

    static {
        // Only slots 4 to 6 are found by view id. Slots 1 to 3, which get the listener, are placed
        // by mapBindings without an entry here.
        viewsWithIds.put(2131370965, 4);
        viewsWithIds.put(2131365925, 5);
        viewsWithIds.put(2131374086, 6);
    }
    //函数：

    public CursorPagerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            // OR keeps bit 2 from a pending invalidateAll, so one pass handles both.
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
        // Mask 3 covers bit 1 from setClickListener and bit 2 from invalidateAll. With flags at 0
        // the views keep their current listeners.
        if ((dirtyFlags & 3L) != 0L) {
            this.titleView.setOnClickListener(clickListener);
            this.firstImage.setOnClickListener(clickListener);
            this.secondImage.setOnClickListener(clickListener);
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

    private CursorPagerLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CursorView) bindings[5], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatEditText) bindings[4], (ViewPager) bindings[6]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // The three listener views have their tags cleared once mapBindings has placed them.
        this.titleView.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
