/*
 * Binds a layout rooted in a ViewAnimator and sends one click listener to an ImageView and three
 * text views. mapBindings fills 17 slots using the id table, and the private constructor casts
 * them into the base class fields in the order the base class expects. setClickListener and
 * invalidateAll set dirty bits under the lock. executeBindings reads and clears them and reapplies
 * the listener when either bit is present.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.drarorel.client.widget.muxview.MuxListView;
import com.drarorel.client.widget.touchtextview.TouchTextView;

import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ListView;
public class MuxListBinding extends SearchBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 11 come from this id table. The clickable views in slots 1 to 4 and the root in
     * slot 0 are absent from it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131367159, 5);
        sViewsWithIds.put(2131367207, 6);
        sViewsWithIds.put(2131367206, 7);
        sViewsWithIds.put(2131367160, 8);
        sViewsWithIds.put(2131367157, 9);
        sViewsWithIds.put(2131367205, 10);
        sViewsWithIds.put(2131367203, 11);
    }

    /**
     * 0x1 marks a new listener and 0x2 a full invalidate. Starting at -1 sets every bit, so the
     * first pass runs.
     */
    private long mDirtyFlags = -1;

    public MuxListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // For example, flags 0x0 become 0x1, 0x1 & 0x3 is non-zero, and the next pass assigns
            // the listener to all four views.
            mDirtyFlags |= 0x1L;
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
        // All four views share the one listener, so the listener has to tell them apart itself,
        // for example by view id.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setOnClickListener(clickListener);
            this.firstTextView.setOnClickListener(clickListener);
            this.compatTextView.setOnClickListener(clickListener);
            this.secondTextView.setOnClickListener(clickListener);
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
            // Overwrites any pending 0x1, which is enough because 0x2 also passes the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private MuxListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (MuxListView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (com.drarorel.client.widget.shadow.ShadowLayer) bindings[10]
                , (TouchTextView) bindings[7]
                , (android.widget.EditText) bindings[6]
                , (android.widget.ViewAnimator) bindings[0]
                , (ImageView) bindings[12], (TextView) bindings[13], (ListView) bindings[14], (View) bindings[15], (TextView) bindings[16]);
        // Only the four clickable views and the root have their tags cleared here.
        this.imageView.setTag(null);
        this.firstTextView.setTag(null);
        this.compatTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.viewAnimator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
