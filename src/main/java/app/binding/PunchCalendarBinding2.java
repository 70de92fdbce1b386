/*
 * Binds a calendar header layout. It maps seven views, clears the binding tags on the header and
 * its three image buttons, and invalidates. executeBindings copies and clears dirtyFlags under the
 * lock and, when either of the two low bits is set, assigns the inherited mClickListener to the
 * three image buttons. invalidateAll sets bit 0x2, so the first pass always runs that assignment;
 * no field changes are observed.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gitee.cnki_android.CalendarView;

/**
 * Binding for a calendar header with previous, next and close buttons above a CalendarView.
 */
public class PunchCalendarBinding2 extends PunchCalendarBinding {

    private static final IncludedLayouts includedLayouts = null;

    private static final SparseIntArray sparseIds = new SparseIntArray();

    static {
        // Views found by id go in slots 4 to 6; slots 0 to 3 hold the tagged header layout and the
        // image buttons.
        sparseIds.put(R.id.header_title, 4);
        sparseIds.put(R.id.header_text, 5);
        sparseIds.put(R.id.punch_calendar_view, 6);
    }

    private long dirtyFlags = -1L;

    public PunchCalendarBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, sparseIds));
    }

    private PunchCalendarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. Slot 6, found by id, becomes the
        // CalendarView, and slot 0 becomes the header layout.
        super(bindingComponent, root, 0
                , (CalendarView) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[5]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[4]
        );
        this.headerLayout.setTag(null);
        this.prevButton.setTag(null);
        this.nextButton.setTag(null);
        this.closeButton.setTag(null);

        setRootTag(root);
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.mClickListener;
        // 0x3 covers bit 0x1 and the full-rebind bit 0x2. After invalidateAll the flags are 2, and
        // 2 & 3 = 2, so the listener is set even while it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.prevButton.setOnClickListener(clickListener);
            this.nextButton.setOnClickListener(clickListener);
            this.closeButton.setOnClickListener(clickListener);
        }
    }

}
