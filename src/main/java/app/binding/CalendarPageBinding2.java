/*
 * Binds a calendar page layout to one click listener. The public constructor maps the inflated
 * view tree into 13 slots, and the private constructor casts those slots into the base class
 * fields and clears their tags. After that, setListener and invalidateAll only set bits in a dirty
 * mask and request a rebind. executeBindings, run later by the data binding framework, reads and
 * clears that mask under the object lock. It then attaches the same listener to the previous,
 * next, day and note views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.gitee.cnki_android.CalendarView;

public class CalendarPageBinding2 extends CalendarPageBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES = null;

    /**
     * Maps layout view ids to binding slots 5 to 11. Slots 0 to 4 and 12 have no entry here, so
     * mapBindings fills them from other sources.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Bit 1 marks a new listener and bit 2 a full invalidation. The -1 start value is overwritten
     * by invalidateAll at the end of the private constructor.
     */
    private long mDirtyFlags = -1;

    static {
        VIEWS_WITH_IDS.put(2131364666, 5);
        VIEWS_WITH_IDS.put(2131372961, 6);
        VIEWS_WITH_IDS.put(2131372960, 7);

        VIEWS_WITH_IDS.put(2131366711, 8);
        VIEWS_WITH_IDS.put(2131366710, 9);
        VIEWS_WITH_IDS.put(2131365921, 10);
        VIEWS_WITH_IDS.put(2131364664, 11);
    }

    public CalendarPageBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            // Setting bit 1 is enough for the mask of 3 in executeBindings to apply the listener
            // again.
            this.mDirtyFlags |= 1L;
        }
        // Notifies observers registered for property id 2 before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. A setListener call that lands after
        // this step sets bit 1 again and requests another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = this.listener;
        // Mask 3 covers both bits. After the constructor's invalidateAll the flags are 2, and 2 &
        // 3 = 2, so the first pass attaches whatever listener is held even if setListener was
        // never called.
        if ((dirtyFlags & 3) != 0) {
            this.prevIcon.setOnClickListener(listener);
            this.nextIcon.setOnClickListener(listener);
            this.dayView.setOnClickListener(listener);
            this.noteView.setOnClickListener(listener);

        }
    }

    @Override
    public boolean hasPendingBindings() {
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private CalendarPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CalendarView) bindings[11]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[5]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[4], (View) bindings[12]);
        // Clears the tags that mapBindings used to locate these views, leaving the tags free for
        // other use.
        this.headerLayout.setTag(null);
        this.prevIcon.setTag(null);
        this.nextIcon.setTag(null);
        this.dayView.setTag(null);
        this.noteView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
