/*
 * Binds a scrolling detail layout. The constructor collects thirty views into an array, hands
 * slots 1 to 29 to the parent binding class and keeps slot 0 as the ScrollView root. Its one
 * variable is the click listener, which executeBindings attaches to layoutTop and layoutBottom.
 * setClickListener and invalidateAll set bits in dirtyFlags and request a rebind; executeBindings
 * copies and clears the flags under the lock, then acts only when a relevant bit was set.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;
public class ScrollDetailBinding extends DetailBinding3 {
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;
    /**
     * Maps view ids to array slots; R.id.scroll_stat_switcher goes to slot 18, which the private
     * constructor casts to ViewAnimator, while slots 1 and 2 are not listed here.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final ScrollView rootScroll;
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.scroll_bar, 3);
        viewIdMap.put(R.id.scroll_good, 4);
        viewIdMap.put(R.id.scroll_icon_2, 5);
        viewIdMap.put(R.id.scroll_count_1, 6);
        viewIdMap.put(R.id.scroll_count_0, 7);
        viewIdMap.put(R.id.scroll_icon_3, 8);
        viewIdMap.put(R.id.scroll_icon_stat, 9);
        viewIdMap.put(R.id.scroll_bad, 10);
        viewIdMap.put(R.id.scroll_first_good, 11);
        viewIdMap.put(R.id.scroll_first_bad, 12);
        viewIdMap.put(R.id.scroll_second_good, 13);
        viewIdMap.put(R.id.scroll_second_bad, 14);
        viewIdMap.put(R.id.scroll_third_good, 15);
        viewIdMap.put(R.id.scroll_third_bad, 16);
        viewIdMap.put(R.id.scroll_fourth_good, 17);
        viewIdMap.put(R.id.scroll_stat_switcher, 18);
    }

    public ScrollDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 30 is the array length, so valid slots are 0 through 29.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, bindingIncludes, viewIdMap));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty_flags;
        synchronized (this) {
            dirty_flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener aClickListener = this.clickListener;
        // Bit 1 from setClickListener or bit 2 from invalidateAll passes mask 3; with flags 1, 1 &
        // 3 = 1 and both layouts get the new listener, while a pass with flags 0 changes nothing.
        if ((dirty_flags & 3L) != 0) {
            this.layoutTop.setOnClickListener(aClickListener);
            this.layoutBottom.setOnClickListener(aClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ScrollDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in index order, so each position must match the parent
        // constructor's parameter list; a cast throws ClassCastException if a slot holds another
        // view type.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[1], (android.widget.LinearLayout) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[7], (android.widget.LinearLayout) bindings[6], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[8], (android.widget.ViewAnimator) bindings[18], (TextView) bindings[19], (ImageView) bindings[20], (TextView) bindings[21], (TextView) bindings[22], (LinearLayout) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[27], (TextView) bindings[28], (ViewAnimator) bindings[29]);
        this.rootScroll = (ScrollView) bindings[0];
        // Clears the tags the library used to locate these views, then registers this binding on
        // the root and schedules the first pass.
        this.rootScroll.setTag(null);
        this.layoutTop.setTag(null);
        this.layoutBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
