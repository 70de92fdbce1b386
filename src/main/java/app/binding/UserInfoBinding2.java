/*
 * Binds a 23-slot layout and gives one click listener to fifteen of its views, the same views
 * whose binding tags are cleared in the constructor. setClickListener only records the listener
 * and sets bit 0 before requesting a rebind. executeBindings takes and clears the flags under the
 * lock and, when bit 0 or the full-rebind bit 1 is set, assigns the listener to all fifteen views
 * in one block.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UserInfoBinding2 extends BaseLayoutBinding2 {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Holds ids for slots 16 to 22 only. Slots 0 to 15 come from binding tags in the layout, which
     * covers the root plus the fifteen clickable views.
     */
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(2131362164, 16);
        VIEW_ID_MAP.put(2131363943, 17);
        VIEW_ID_MAP.put(2131372731, 18);
        VIEW_ID_MAP.put(2131372733, 19);
        VIEW_ID_MAP.put(2131372727, 20);
        VIEW_ID_MAP.put(2131372725, 21);
        VIEW_ID_MAP.put(2131372737, 22);
    }

    /**
     * The root LinearLayout from slot 0; it gets no listener, and only its tag is cleared.
     */
    private final LinearLayout rootLayout26;
    private long dirtyFlags = -1L;

    public UserInfoBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, INCLUDES, VIEW_ID_MAP));
    }

    private UserInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameter order, not slot order, decides which slot fills which field. Many
        // neighbouring parameters are TextView, so a wrong index compiles silently; slots 18 and
        // 19 are both cast to View and are just as easy to swap.
        super(bindingComponent, root, 0, (TextView) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[13]
                , (AppCompatTextView) bindings[21]
                , (LinearLayoutCompat) bindings[12]
                , (AppCompatTextView) bindings[20]
                , (AppCompatTextView) bindings[15]
                , (TextView) bindings[4]
                , (View) bindings[18]
                , (TextView) bindings[5]
                , (View) bindings[19]
                , (TextView) bindings[3]
                , (TextView) bindings[10]
                , (AppCompatTextView) bindings[14]
                , (LinearLayout) bindings[22]
                , (TextView) bindings[11]);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.captionView.setTag(null);
        this.dateView.setTag(null);
        this.badgeView.setTag(null);
        this.rootLayout26 = (LinearLayout) bindings[0];
        this.rootLayout26.setTag(null);
        this.footerView.setTag(null);
        this.moreTextView.setTag(null);
        this.rightTextView.setTag(null);
        this.valueView.setTag(null);
        this.labelView.setTag(null);
        this.summaryView.setTag(null);
        this.hintView.setTag(null);
        this.timeView.setTag(null);
        this.tipView.setTag(null);
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Starts the first pass with the flags at 2, so the fifteen views receive the stored
        // listener, which is null until one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, given the 0 local fields passed to the base class, so reported
        // changes are always rejected.
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Example: setClickListener(l) on a bound item sets the flags to 1. Here 1 & 3 is nonzero,
        // so each of the fifteen views gets l, and a second call with another listener replaces it
        // on all of them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleView.setOnClickListener(clickListener);
            this.iconView.setOnClickListener(clickListener);
            this.captionView.setOnClickListener(clickListener);
            this.dateView.setOnClickListener(clickListener);
            this.badgeView.setOnClickListener(clickListener);
            this.footerView.setOnClickListener(clickListener);
            this.moreTextView.setOnClickListener(clickListener);
            this.rightTextView.setOnClickListener(clickListener);
            this.valueView.setOnClickListener(clickListener);
            this.labelView.setOnClickListener(clickListener);
            this.summaryView.setOnClickListener(clickListener);
            this.hintView.setOnClickListener(clickListener);
            this.timeView.setOnClickListener(clickListener);
            this.tipView.setOnClickListener(clickListener);
            this.containerLayout.setOnClickListener(clickListener);
        }
    }

}
