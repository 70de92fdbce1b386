/*
 * Binds a sixteen-slot layout in which six tagged views (bodyFrame, titleText and four frames) all
 * receive the same click listener. Construction maps the views by tag and by id, clears the tags
 * on eight views, registers itself on the root and calls invalidateAll to schedule the first pass.
 * setClickHandler and invalidateAll only mark dirty bits and request a rebind. executeBindings
 * consumes the bits and rewires the listeners, so the views change only when that pass runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DualListBinding extends FourFrameBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 15 are located by these ids, slots 1 to 7 come from tagged views, and slot 0
        // is the root, which is why mapBindings is asked for 16 slots.
        sViewsWithIds.put(2131366825, 8);
        sViewsWithIds.put(2131368125, 9);
        sViewsWithIds.put(2131368124, 10);
        sViewsWithIds.put(2131366899, 11);
        sViewsWithIds.put(2131366827, 12);
        sViewsWithIds.put(2131372794, 13);
        sViewsWithIds.put(2131366840, 14);
        sViewsWithIds.put(2131362230, 15);
    }
    public DualListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DualListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ViewAnimator) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ListView) bindings[14]
            , (android.widget.ListView) bindings[11]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ViewAnimator) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        this.bodyFrame.setTag(null);
        this.titleText.setTag(null);
        // stateFlipper loses its tag like the other bound views, but it is not among the views
        // that get a listener in executeBindings.
        this.stateFlipper.setTag(null);
        this.frame1.setTag(null);
        this.frame2.setTag(null);
        this.frame3.setTag(null);
        this.frame4.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the flags inside one synchronized block means a racing
            // setClickHandler call either lands before the snapshot or leaves bit 0x1 set for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        if ((dirtyFlags & 0x3L) != 0) {
            this.bodyFrame.setOnClickListener(clickHandler);
            this.titleText.setOnClickListener(clickHandler);
            this.frame1.setOnClickListener(clickHandler);
            this.frame2.setOnClickListener(clickHandler);
            this.frame3.setOnClickListener(clickHandler);
            this.frame4.setOnClickListener(clickHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
