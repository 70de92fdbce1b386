/*
 * Binds a detail screen: a swipe-to-load list inside a view animator, several image views,
 * subtitle and count text, a monitor view, and two included layouts for reload and empty states.
 * The constructor maps fifteen slots, registers both includes as contained bindings, clears the
 * tags on the views it wires and schedules a full rebind. setClickListener sets bit 1 and
 * invalidateAll sets bit 2. executeBindings then hands one listener to six views and to the reload
 * binding, and afterwards flushes both included bindings on every pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public class TalentDetailBinding extends ReloadListBinding3 {

    private static final ViewDataBinding.IncludedLayouts includeLayouts;
    private static final SparseIntArray viewIdIndexes;
    private long dirtyFlags;
    private final LinearLayout rootLayout;
    private final ReloadLayoutBinding4 reloadBinding;
    private final DataBindingBase talentNothingBinding;

    public TalentDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includeLayouts, viewIdIndexes));
    }

    private TalentDetailBinding(DataBindingComponent component, View root, Object[] objects) {
        // The parent receives twelve views. Slots 0, 10 and 11 stay in this class as the root and
        // the two included bindings.
        super(component, root, 0, (AppCompatImageView) objects[1], (AppCompatImageView) objects[6], (AppCompatImageView) objects[2], (View) objects[9], (MonitorView) objects[13], (SwipeToLoadLayout) objects[7], (ViewAnimator) objects[3], (AppCompatTextView) objects[12], (AppCompatImageView) objects[8], (AppCompatTextView) objects[5], (AppCompatTextView) objects[4], (AppCompatImageView) objects[14]);
        dirtyFlags = -1L;
        backButton.setTag(null);
        rootLayout = (LinearLayout) objects[0];
        rootLayout.setTag(null);
        reloadBinding = (ReloadLayoutBinding4) objects[10];
        // Contained bindings are tied to this one, so the reload and empty layouts rebind along
        // with it.
        setContainedBinding(reloadBinding);
        talentNothingBinding = (DataBindingBase) objects[11];
        setContainedBinding(talentNothingBinding);
        shareButton.setTag(null);
        favoriteButton.setTag(null);
        swipeLayout.setTag(null);
        viewAnimator.setTag(null);
        closeButton.setTag(null);
        subtitleText.setTag(null);
        countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object o, int id) {
        // The constructor declares zero observable fields, so no field change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener view) {
        clickListener = view;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Observers of property id 2 are notified before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        View.OnClickListener listener = clickListener;
        // Example: after invalidateAll, dirty = 2 and 2 & 3 = 2, so every wired view and the
        // reload binding receive the current listener, even a null one.
        if ((dirty & 3L) != 0L) {
            backButton.setOnClickListener(listener);
            reloadBinding.setClickHandler(listener);
            shareButton.setOnClickListener(listener);
            favoriteButton.setOnClickListener(listener);
            closeButton.setOnClickListener(listener);
            subtitleText.setOnClickListener(listener);
            countText.setOnClickListener(listener);
        }
        // These run on every pass, not only when a flag bit is set, so pending child changes are
        // applied whenever this binding executes.
        ViewDataBinding.executeBindingsOn(reloadBinding);
        ViewDataBinding.executeBindingsOn(talentNothingBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // A child with pending work counts as pending here, because executeBindings flushes both
        // children.
        if (reloadBinding.hasPendingBindings()) {
            return true;
        }
        if (talentNothingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // Invalidating the children as well makes the next pass rebuild their views, not just this
        // binding's.
        reloadBinding.invalidateAll();
        talentNothingBinding.invalidateAll();
        requestRebind();
    }

    static {
        includeLayouts = new ViewDataBinding.IncludedLayouts(14);
        // Both includes are children of slot 3, the view animator, and fill slots 10 and 11.
        includeLayouts.setIncludes(3, new String[]{"common_reload_layout", "common_talent_nothing"}, new int[]{10, 11}, new int[]{2131558878, 2131558881});
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(2131373109, 9);
        viewIdIndexes.put(2131373327, 12);
        viewIdIndexes.put(2131373110, 13);
    }
}
