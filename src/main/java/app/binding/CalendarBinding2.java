/*
 * Binds a calendar layout's views and gives one shared click listener to six of them. The public
 * constructor maps the root's view tree into a 14-slot array and passes the typed views to the
 * superclass. The constructor then marks everything dirty. setClickListener and invalidateAll set
 * bits in dirtyFlags and request a rebind, and executeBindings later takes those bits and
 * reapplies the listener. Every access to dirtyFlags is synchronized on this.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gitee.cnki_android.CalendarView;

public class CalendarBinding2 extends CalendarBinding {

    private static final ViewDataBinding.IncludedLayouts includeLayouts;
    private static final SparseIntArray viewIdIndexes;
    private long dirtyFlags;

    public CalendarBinding2(DataBindingComponent bindingComponent, View root) {
        // The array size of 14 must cover each index that the private constructor reads, which
        // runs from 0 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includeLayouts, viewIdIndexes));
    }

    private CalendarBinding2(DataBindingComponent component, View root, Object[] objects) {
        super(component, root, 0, (CalendarView) objects[13], (ConstraintLayout) objects[0], (LinearLayoutCompat) objects[7], (AppCompatTextView) objects[12], (AppCompatTextView) objects[11], (AppCompatTextView) objects[10], (ConstraintLayout) objects[2], (AppCompatImageView) objects[4], (AppCompatImageView) objects[3], (AppCompatTextView) objects[5], (AppCompatTextView) objects[9], (AppCompatTextView) objects[8], (ConstraintLayout) objects[1], (AppCompatTextView) objects[6]);
        // Setting every bit means the binding never looks clean before its first pass. The
        // invalidateAll call below narrows this to bit 2.
        dirtyFlags = -1L;
        headerLayout.setTag(null);
        pickerLayout.setTag(null);
        prevButton.setTag(null);
        nextButton.setTag(null);
        dayText.setTag(null);
        footerLayout.setTag(null);
        confirmText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object o, int id) {
        // There are no observable fields, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // The flags are copied and cleared in one locked step. A setter call made during binding
        // keeps its bit for the next pass.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The field is read once, and a null listener is passed through as it is. For example, a
        // dirty value of 2 after construction gives 2 & 3 = 2, so the listeners are applied.
        View.OnClickListener listener = clickListener;
        // Mask 3 covers bits 1 and 2. In this class, setClickListener sets bit 1 and invalidateAll
        // sets bit 2.
        if ((dirty & 3L) != 0L) {
            pickerLayout.setOnClickListener(listener);
            prevButton.setOnClickListener(listener);
            nextButton.setOnClickListener(listener);
            dayText.setOnClickListener(listener);
            footerLayout.setOnClickListener(listener);
            confirmText.setOnClickListener(listener);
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
            // This assigns the flags instead of OR-ing them, but bit 2 alone still satisfies the
            // mask in executeBindings.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    static {
        includeLayouts = null;
        // These view IDs map to the slots 7 through 13 that the constructor casts.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(2131364666, 7);
        viewIdIndexes.put(2131372961, 8);
        viewIdIndexes.put(2131372960, 9);
        viewIdIndexes.put(2131366711, 10);
        viewIdIndexes.put(2131366710, 11);
        viewIdIndexes.put(2131365921, 12);
        viewIdIndexes.put(2131364664, 13);
    }
}
