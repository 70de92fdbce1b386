/*
 * Binds a drawer layout containing a search panel, filter tabs, a swipe-to-load list, a monitor
 * view and a view animator, and wires one click listener to thirteen of its views. mapBindings
 * locates the views into a 45-slot array. The private constructor then casts each slot into the
 * base class's fields in parameter order. A single dirty-flag word drives rebinding:
 * setClickListener sets 0x1, invalidateAll sets 0x2, and executeBindings applies the listener when
 * either is set. There are no observable fields and no included layouts, so pending work is only
 * that flag word.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.core.scholar.view.FlowLinesLayout;
import com.drarorel.client.widget.swipe.SwipeToLoadLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lanvarix.monitor.library.view.MonitorView;

import android.widget.ImageView;
import android.widget.TextView;
public class DrawerRecyclerBinding extends SearchDrawerBinding {
    /**
     * No included layouts, so mapBindings receives null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        // Each entry sends a view id to a fixed slot, covering slots 16 to 38. The private
        // constructor reads these same slot numbers, so an index here must match the cast there.
        sViewsWithIds.put(R.id.swipe_refresh_header, 16);
        sViewsWithIds.put(2131364153, 17);
        sViewsWithIds.put(2131364157, 18);
        sViewsWithIds.put(2131364149, 19);
        sViewsWithIds.put(2131364150, 20);
        sViewsWithIds.put(2131364135, 21);
        sViewsWithIds.put(2131364140, 22);
        sViewsWithIds.put(2131371968, 23);
        sViewsWithIds.put(2131372610, 24);
        sViewsWithIds.put(2131372616, 25);
        sViewsWithIds.put(2131372612, 26);
        sViewsWithIds.put(2131372614, 27);
        sViewsWithIds.put(R.id.swipe_target, 28);
        sViewsWithIds.put(2131372248, 29);
        sViewsWithIds.put(2131366700, 30);
        sViewsWithIds.put(2131366701, 31);
        sViewsWithIds.put(2131364158, 32);
        sViewsWithIds.put(2131364152, 33);
        sViewsWithIds.put(2131364071, 34);
        sViewsWithIds.put(2131364070, 35);
        sViewsWithIds.put(2131366994, 36);
        sViewsWithIds.put(2131366996, 37);
        sViewsWithIds.put(2131366995, 38);
    }

    public DrawerRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // 45 is the slot count. The constructor reads slots 0 through 44, so this number must
        // exceed the highest index used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // The field is written before the flag is set, so the scheduled pass sees the new
        // listener.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        // Example: setClickListener after construction leaves 0x2 | 0x1 = 0x3. This pass clears
        // the word to 0 and sets the listener on all thirteen views. A later pass with no call in
        // between sees 0 and does nothing. Passing null removes the listeners, since
        // setOnClickListener accepts null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backIcon.setOnClickListener(clickListener);
            this.filterBtn.setOnClickListener(clickListener);
            this.closeIcon.setOnClickListener(clickListener);
            this.tabBox1.setOnClickListener(clickListener);
            this.tabBox4.setOnClickListener(clickListener);
            this.tabBox2.setOnClickListener(clickListener);
            this.tabBox3.setOnClickListener(clickListener);
            this.buttonText.setOnClickListener(clickListener);
            this.filterText.setOnClickListener(clickListener);
            this.resultsText.setOnClickListener(clickListener);
            this.contentRoot.setOnClickListener(clickListener);
            this.flowBtn.setOnClickListener(clickListener);
            this.topPanel.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the flag word counts; this layout holds no included binding to ask.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, dropping a pending 0x1. No update is lost, because
            // 0x2 alone already satisfies the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is reported.
        return false;
    }

    private DrawerRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order; slot 0, the root,
        // is cast to DrawerLayout. A slot holding a view of another type makes this throw
        // ClassCastException.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[15]
                , (AppCompatEditText) bindings[35]
                , (AppCompatEditText) bindings[34]
                , (AppBarLayout) bindings[21]
                , (FlowLinesLayout) bindings[22]
                , (ConstraintLayout) bindings[11]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[10]
                , (AppCompatImageView) bindings[3]
                , (LinearLayout) bindings[13]
                , (ConstraintLayout) bindings[2]
                , (AppCompatImageView) bindings[19]
                , (AppCompatTextView) bindings[20]
                , (ConstraintLayout) bindings[12]
                , (AppCompatTextView) bindings[33]
                , (ConstraintLayout) bindings[17]
                , (LinearLayoutCompat) bindings[18]
                , (AppCompatImageView) bindings[32]
                , (DrawerLayout) bindings[0]
                , (AppCompatImageView) bindings[30]
                , (AppCompatTextView) bindings[31]
                , (ConstraintLayout) bindings[36]
                , (RecyclerView) bindings[38]
                , (AppCompatTextView) bindings[37]
                , (View) bindings[23]
                , (ConstraintLayout) bindings[29]
                , (LinearLayout) bindings[4]
                , (AppCompatTextView) bindings[24]
                , (LinearLayout) bindings[6]
                , (AppCompatTextView) bindings[26]
                , (LinearLayout) bindings[7]
                , (AppCompatTextView) bindings[27]
                , (LinearLayout) bindings[5]
                , (AppCompatTextView) bindings[25]
                , (View) bindings[16]
                , (MonitorView) bindings[28]
                , (SwipeToLoadLayout) bindings[9]
                , (ViewAnimator) bindings[8], (AppCompatTextView) bindings[39], (ImageView) bindings[40], (TextView) bindings[41], (LinearLayout) bindings[42], (TextView) bindings[43], (TextView) bindings[44]);
        // Clears the marker tag on each captured view now that the reference is held in a field.
        this.backIcon.setTag(null);
        this.filterBtn.setTag(null);
        this.closeIcon.setTag(null);
        this.tabBox1.setTag(null);
        this.tabBox4.setTag(null);
        this.tabBox2.setTag(null);
        this.tabBox3.setTag(null);
        this.buttonText.setTag(null);
        this.filterText.setTag(null);
        this.drawer.setTag(null);
        this.resultsText.setTag(null);
        this.contentRoot.setTag(null);
        this.flowBtn.setTag(null);
        this.topPanel.setTag(null);
        this.swipeLayout.setTag(null);
        this.switcher.setTag(null);
        // Stores this binding as the root view's tag so it can be retrieved from the view.
        setRootTag(root);
        // Resets the flags to 0x2 and schedules the first pass, which attaches the listener.
        invalidateAll();
    }
}
