/*
 * Binds a ConstraintLayout root made of a view flipper, a content layout, a circular image and a
 * set of text labels. One click listener is applied to the flipper and the content layout. The
 * public constructor maps 13 slots; the private one passes them to the parent in its order, clears
 * tags, and then calls invalidateAll to schedule the first pass. The flags use 0x1 for the
 * listener and 0x2 for a full rebind, and executeBindings acts on either.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileHeaderBinding5 extends ProfileBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 12 are found by id. Slots 1 and 2 are not in this map, and their views' tags
        // are cleared in the constructor.
        sViewsWithIds.put(R.id.top_layout, 3);
        sViewsWithIds.put(R.id.tip_text, 4);
        sViewsWithIds.put(R.id.header_icon, 5);
        sViewsWithIds.put(R.id.login_text, 6);
        sViewsWithIds.put(R.id.tip_1_text, 7);
        sViewsWithIds.put(R.id.content_tip_text, 8);
        sViewsWithIds.put(R.id.image_text, 9);
        sViewsWithIds.put(R.id.content_text, 10);
        sViewsWithIds.put(R.id.tip_2_text, 11);
        sViewsWithIds.put(R.id.category_text, 12);
    }

    private final ConstraintLayout mRootLayout;

    /**
     * Starting at -1 sets both bits, so the first pass applies the listener.
     */
    private long mDirtyFlags = -1L;

    public ProfileHeaderBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 1L;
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
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Both views share one listener, which has to tell them apart by the View it receives.
        if ((dirtyFlags & 0x3L) != 0) {
            this.flipper.setOnClickListener(clickListener);
            this.contentLayout.setOnClickListener(clickListener);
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
            // Replaces all bits with 2, which still triggers the listener assignment.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ProfileHeaderBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-parameter order matters: slot 12 goes first as a View, slot 2 as the
        // ViewAnimator and slot 1 as the ConstraintLayout. The casts throw if the layout's view
        // types differ.
        super(bindingComponent, root, 0, (View) bindings[12], (ViewAnimator) bindings[2], (ImageView) bindings[3], (CircleImageView) bindings[9], (TextView) bindings[11], (ConstraintLayout) bindings[1], (TextView) bindings[10], (AppCompatTextView) bindings[8], (RelativeLayout) bindings[5], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4]);
        this.flipper.setTag(null);
        this.contentLayout.setTag(null);
        // The root is held in its own field because none of the views passed to the parent comes
        // from slot 0.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
