/*
 * Binds a page rooted in a ConstraintLayout that embeds one included reload layout. It routes one
 * click listener to two images, a LinearLayout and that include. mapBindings fills 23 slots from
 * the include table and the id table, and the private constructor passes them to the base class
 * and registers the include as a child binding. setClickListener and invalidateAll set dirty bits
 * and request a rebind. executeBindings applies the listener when needed and always runs the
 * child's pass, and hasPendingBindings and invalidateAll also cover the child.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;
public class RecyclerPageBinding2 extends ShadowListBinding3 {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(16);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include inside slot 2 puts its binding in slot 5, which the base class receives as
        // stateLayout.
        sIncludes.setIncludes(2, new String[]{"common_reload_layout"}, new int[]{5}, new int[]{2131558878});
        sViewsWithIds.put(2131373310, 6);
        sViewsWithIds.put(2131374118, 7);
        sViewsWithIds.put(2131374156, 8);
        sViewsWithIds.put(2131374155, 9);
        sViewsWithIds.put(2131374114, 10);
        sViewsWithIds.put(2131374113, 11);
        sViewsWithIds.put(2131374116, 12);
        sViewsWithIds.put(2131364665, 13);
        sViewsWithIds.put(2131366849, 14);
        sViewsWithIds.put(2131366851, 15);
    }

    private final ConstraintLayout mRootLayout;

    /**
     * Bit 0x1 marks a change reported by the reload layout, 0x2 a new listener and 0x4 a full
     * invalidate. Starting at -1 sets all of them.
     */
    private long mDirtyFlags = -1;

    public RecyclerPageBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // For example, flags 0x0 become 0x2, and 0x2 & 0x6 is non-zero, so the next pass
            // reassigns all four listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // The 0x6 mask excludes 0x1. Flags of only 0x1 skip this block but still reach the child
        // pass below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.compatImageView.setOnClickListener(clickListener);
            this.imageView.setOnClickListener(clickListener);
            // The include receives the listener through its own setter instead of
            // setOnClickListener.
            this.stateLayout.setClickHandler(clickListener);
            this.thirdLinearLayout.setOnClickListener(clickListener);
        }
        // Runs on every pass so pending work in the include is flushed along with the parent.
        executeBindingsOn(stateLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work keeps the whole page reported as pending.
        if (stateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Cascades so the include is fully rebound too.
        stateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the reload layout, the only observed field given the local field count
        // of 1.
        switch (localFieldId) {
            case 0 :
                return onChangeReloadLayout((ReloadLayoutBinding4) object, fieldId);
        }
        return false;
    }

    private boolean onChangeReloadLayout(ReloadLayoutBinding4 ReloadLayout, int fieldId) {
        // Field id 0 sets 0x1 and returns true to report the change. Other ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private RecyclerPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[13]
                , (com.drarorel.client.widget.shadow.ShadowLayer) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
                , (ReloadLayoutBinding4) bindings[5]
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.ViewAnimator) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
                , (LinearLayout) bindings[16], (ImageView) bindings[17], (LinearLayout) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (View) bindings[21], (View) bindings[22]);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.imageView.setTag(null);
        this.compatImageView.setTag(null);
        // Makes the reload layout a child of this binding.
        setContainedBinding(stateLayout);
        this.viewAnimator.setTag(null);
        this.thirdLinearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
