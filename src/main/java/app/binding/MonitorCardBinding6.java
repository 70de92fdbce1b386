/*
 * Binds a card layout with images, a text, constraint layouts, a shadow layout and a monitor view,
 * sending one click listener to four views. mapBindings fills nine slots. The private constructor
 * hands eight of them to CardItemBinding3 and keeps slot 0 as rootLayout23, which is separate from
 * the inherited rootLayout. setClickListener and invalidateAll raise bits in dirtyFlags under the
 * lock, and executeBindings clears them and applies the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lihang.ShadowLayout;
import com.lanvarix.monitor.library.view.MonitorView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MonitorCardBinding6 extends CardItemBinding3 {

    // Included layouts
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes = null;

        // Fills slots 5 to 8; the rest of the nine slots are not listed here.
        sViewsWithIds.put(2131372723, 5);
        sViewsWithIds.put(2131372724, 6);
        sViewsWithIds.put(2131372721, 7);
        sViewsWithIds.put(2131372719, 8);
    }

    // Pending-binding flags: 0x1 click listener changed, 0x2 invalidate all
    private long dirtyFlags = -1;

    // Views
    private final ConstraintLayout rootLayout23;

    public MonitorCardBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long localFieldDirtyFlags;

        synchronized (this) {
            localFieldDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        View.OnClickListener clickListener = mClickListener;

        // Either the listener bit or the invalidate-all bit sends the current listener, even a
        // null one, to all four views.
        if ((localFieldDirtyFlags & 0x3) != 0) {
            // This is the inherited rootLayout, not this class's rootLayout23.
            rootLayout.setOnClickListener(clickListener);
            coverIcon.setOnClickListener(clickListener);
            nameText.setOnClickListener(clickListener);
            infoLayout.setOnClickListener(clickListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because the constructor ends
            // by calling invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = (0x1 << 1);
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private MonitorCardBinding6(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Each cast must match the view type stored at that slot and the superclass's parameter
        // order.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (ShadowLayout) bindings[8]
                , (AppCompatTextView) bindings[4]
                , (MonitorView) bindings[7]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[5]
                , (CircleImageView) bindings[6]
        );
        this.rootLayout23 = (ConstraintLayout) bindings[0];
        this.rootLayout23.setTag(null);
        this.rootLayout.setTag(null);
        this.coverIcon.setTag(null);
        this.nameText.setTag(null);
        this.infoLayout.setTag(null);
        setRootTag(root);
        // Final step, so the first pass runs with every field assigned.
        invalidateAll();
    }
}
