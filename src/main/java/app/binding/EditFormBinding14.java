/*
 * Binds a form layout with a root FrameLayout, two buttons, an icon, an edit text and a text view.
 * The constructor maps six slots and schedules a first pass. setClickListener then raises bit 1,
 * and invalidateAll sets bit 2. executeBindings takes and clears the bits under the lock and gives
 * the shared listener to confirmButton, clearIcon and cancelButton.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class EditFormBinding14 extends EditTextFormBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id table fills slots 4 and 5; slots 0 to 3 come from the layout itself, and slot 0
        // is kept as the root.
        sViewsWithIds.put(2131373473, 4);
        sViewsWithIds.put(2131366746, 5);
    }

    private final FrameLayout layoutRoot;
    /**
     * Bit 1 marks a new listener and bit 2 a full invalidation; the constructor's invalidateAll
     * replaces the -1 start value with 2.
     */
    private long dirtyFlags = -1L;

    public EditFormBinding14(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private EditFormBinding14(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {

        super(bindingComponent, view, 0,
                (Button) bindings[2],
                (Button) bindings[3],
                (EditText) bindings[5],
                (ImageView) bindings[1],
                (TextView) bindings[4]);
        confirmButton.setTag(null);
        clearIcon.setTag(null);
        cancelButton.setTag(null);
        layoutRoot = (FrameLayout) bindings[0];
        layoutRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        mListener = clickListener;
        synchronized (this) {
            // The listener is stored before the bit is raised, so the pass that follows
            // requestRebind reads the new value.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object o, int fieldId) {
        // No fields are observed, so any change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags0;
        synchronized (this) {
            dirtyFlags0 = dirtyFlags;
            dirtyFlags = 0L;
        }
        View.OnClickListener listener = mListener;
        // Mask 3 covers both bits. Setting only the listener leaves 1, and 1 & 3 = 1; a fresh
        // invalidation leaves 2, and 2 & 3 = 2. Either way the three views are updated with
        // whatever mListener holds, null included.
        if ((dirtyFlags0 & 3L) != 0L) {
            confirmButton.setOnClickListener(listener);
            clearIcon.setOnClickListener(listener);
            cancelButton.setOnClickListener(listener);
        }
    }

}
