/*
 * Binds a header layout with 15 view slots, rooted in a ConstraintLayout, to one click listener
 * stored by the superclass. The constructor resolves the views through
 * ViewDataBinding.mapBindings, passes them to the superclass in its parameter order, clears the
 * tags of the five clickable views and marks a full refresh. setClickListener records the listener
 * and sets a dirty bit. executeBindings attaches the listener to two images, the circular avatar
 * image, one marquee text and a text view. All dirty-flag access is under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.drarorel.client.core.vip.view.MarqueeTextView;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class VipHeaderBindingImpl extends ProfileCardBinding4 {

    private static final ViewDataBinding.IncludedLayouts includeLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includeLayouts = null;
        viewIdMap = new SparseIntArray();
        // Maps nine view ids to slots 6 to 14; slots 1 to 5 come from binding tags, and slot 0 is
        // the root.
        viewIdMap.put(2131370782, 6);
        viewIdMap.put(2131367472, 7);
        viewIdMap.put(2131370785, 8);
        viewIdMap.put(2131367473, 9);
        viewIdMap.put(2131370776, 10);
        viewIdMap.put(2131370766, 11);
        viewIdMap.put(2131370770, 12);
        viewIdMap.put(2131370784, 13);
        viewIdMap.put(2131370787, 14);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 means the listener changed and 0x2 means a full refresh. It starts all ones until
     * the constructor's invalidateAll sets it to 0x2.
     */
    private long dirtyFlags = -1L;

    public VipHeaderBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        // 15 slots cover indexes 0 to 14; any new view needs a larger count and a new map entry or
        // tag.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, includeLayouts, viewIdMap));
    }

    private VipHeaderBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The superclass receives slots in its own parameter order, not index order. For example,
        // slot 10, a MarqueeTextView, is the seventh view argument; a wrong position would compile
        // but bind the wrong view or fail on the cast.
        super(bindingComponent, view, 0, (View) bindings[7], (View) bindings[9], (MarqueeTextView) bindings[11], (MarqueeTextView) bindings[12],
                (AppCompatImageView) bindings[1], (CircleImageView) bindings[2], (MarqueeTextView) bindings[10], (LinearLayout) bindings[3],
                (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6], (TabLayout) bindings[13], (ConstraintLayout) bindings[8],
                (AppCompatTextView) bindings[4], (ViewPager2) bindings[14]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags are cleared only for the views this binding wires; the remaining views were located
        // by id and carry no binding tag.
        this.firstImage.setTag(null);
        this.circleImage.setTag(null);
        this.thirdMarquee.setTag(null);
        this.secondImage.setTag(null);
        this.textView.setTag(null);
        setRootTag(view);
        // Leaves 0x2 pending, so the first binding pass attaches the current listener, which is
        // null until one is set.
        invalidateAll();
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }


    @Override
    public void setClickListener(final View.OnClickListener ClickListener) {
        // The field lives in the superclass; it is written before the lock, and executeBindings
        // reads it after taking the flag snapshot.
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks with id 2 so that observers of this binding learn the
        // listener changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The local copy shadows the field, so the checks below use the snapshot while new
            // bits build up for the next pass.
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Mask 0x3 matches a listener change or a full refresh. Setting the listener twice before
        // a frame still gives a single pass that applies the latest value.
        if ((dirtyFlags & 0x3L) != 0) {

            this.firstImage.setOnClickListener(clickListener);
            this.circleImage.setOnClickListener(clickListener);
            this.thirdMarquee.setOnClickListener(clickListener);
            this.secondImage.setOnClickListener(clickListener);
            this.textView.setOnClickListener(clickListener);
        }
    }
}
