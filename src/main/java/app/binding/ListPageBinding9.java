/*
 * Binds a twenty-three-slot page layout that embeds two copies of common_reload_layout, kept as
 * the child bindings reloadTop and reloadBottom. Construction maps views, tags and both includes,
 * clears the tags on the bound views, registers both includes with setContainedBinding, and then
 * calls invalidateAll, which cascades to both children. hasPendingBindings reports true if this
 * binding or either include has work. executeBindings wires the stored click listener onto seven
 * views and into reloadTop, then runs each include's own pending pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ListPageBinding9 extends ProfileCardBinding2  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(23);
        // The include nested in the container at slot 3 becomes binding slot 13 (reloadTop), and
        // the one in the container at slot 8 becomes slot 12 (reloadBottom). The table is sized 23
        // to match the mapBindings count.
        sIncludes.setIncludes(3, 
            new String[] {"common_reload_layout"},
            new int[] {13},
            new int[] {2131558878});
        sIncludes.setIncludes(8, 
            new String[] {"common_reload_layout"},
            new int[] {12},
            new int[] {2131558878});
        sViewsWithIds = new SparseIntArray();
        // Views without binding tags are found by these ids, covering slot 11 and slots 14 to 22;
        // the includes fill slots 12 and 13.
        sViewsWithIds.put(2131373109, 11);
        sViewsWithIds.put(2131363773, 14);
        sViewsWithIds.put(2131363770, 15);
        sViewsWithIds.put(2131363771, 16);
        sViewsWithIds.put(2131363772, 17);
        sViewsWithIds.put(2131363763, 18);
        sViewsWithIds.put(2131363766, 19);
        sViewsWithIds.put(2131373110, 20);
        sViewsWithIds.put(2131364291, 21);
        sViewsWithIds.put(2131363764, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // include
    @Nullable
    private final ReloadLayoutBinding4 reloadBottom;
    @Nullable
    private final ReloadLayoutBinding4 reloadTop;
    public ListPageBinding9(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ListPageBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ViewAnimator) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.ViewAnimator) bindings[17]
            , (android.widget.ViewAnimator) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ViewAnimator) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[11]
            , (com.lanvarix.monitor.library.view.MonitorView) bindings[20]
            , (com.lanvarix.swipe.library.SwipeToLoadLayout) bindings[9]
            , (android.widget.ViewAnimator) bindings[3]
            );
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.authorText.setTag(null);
        this.avatarImage.setTag(null);
        this.emptyText.setTag(null);
        this.coverImage.setTag(null);
        this.footerFlipper.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reloadTop = (ReloadLayoutBinding4) bindings[13];
        // setContainedBinding records this binding as the include's container, so a rebind
        // requested by the include is routed through this binding.
        setContainedBinding(this.reloadTop);
        this.reloadBottom = (ReloadLayoutBinding4) bindings[12];
        setContainedBinding(this.reloadBottom);
        this.moreText.setTag(null);
        this.swipeLayout.setTag(null);
        this.bottomFlipper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the includes here means a full refresh also rebinds both reload layouts,
        // not only this binding's own listeners.
        reloadBottom.invalidateAll();
        reloadTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, and the includes are asked only when
            // this binding has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (reloadBottom.hasPendingBindings()) {
            return true;
        }
        if (reloadTop.hasPendingBindings()) {
            return true;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        // Only reloadTop receives the listener, through its setClickHandler; reloadBottom gets no
        // listener from this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.subtitleText.setOnClickListener(clickHandler);
            this.dateText.setOnClickListener(clickHandler);
            this.authorText.setOnClickListener(clickHandler);
            this.avatarImage.setOnClickListener(clickHandler);
            this.emptyText.setOnClickListener(clickHandler);
            this.coverImage.setOnClickListener(clickHandler);
            this.reloadTop.setClickHandler(clickHandler);
            this.moreText.setOnClickListener(clickHandler);
        }
        // The includes run after this binding's own views. Their pending bits, including those
        // just set by reloadTop.setClickHandler above, are therefore flushed in the same pass.
        executeBindingsOn(reloadBottom);
        executeBindingsOn(reloadTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
