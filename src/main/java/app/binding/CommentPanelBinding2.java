/*
 * Binds a comment panel layout to the CommentDetailBinding superclass and attaches one click
 * listener to six of its views. The constructor gets every view from mapBindings, passes the views
 * to the superclass, and clears their lookup tags. setClickListener, or setVariable with id 2,
 * stores the listener, sets bit 0x1 in mDirtyFlags and asks for a rebind. invalidateAll sets bit
 * 0x2 instead. executeBindings takes and clears the flags under the object's lock and reapplies
 * the listener when either bit is set. The constructor ends with invalidateAll, so the first pass
 * always attaches the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.core.ugc.view.CommentCubeBottomView;
import com.drarorel.client.core.ugc.view.CommentView1;

import de.hdodenhof.circleimageview.CircleImageView;

import android.widget.TextView;
import android.widget.ImageView;
public class CommentPanelBinding2 extends CommentDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pairs each view id with its slot in the bindings array that mapBindings fills, here slots 7
     * to 17. Slot 0, the root, and slots 1 to 6 are not listed here; mapBindings finds them by the
     * tags the constructor later clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131371699, 7);
        sViewsWithIds.put(2131371705, 8);
        sViewsWithIds.put(2131371713, 9);
        sViewsWithIds.put(2131371708, 10);
        sViewsWithIds.put(2131371714, 11);
        sViewsWithIds.put(2131371711, 12);
        sViewsWithIds.put(2131371706, 13);
        sViewsWithIds.put(2131371704, 14);
        sViewsWithIds.put(2131371701, 15);
        sViewsWithIds.put(2131371694, 16);
        sViewsWithIds.put(2131371702, 17);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public CommentPanelBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the length of the bindings array, so every index the private constructor reads
        // must be below 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private CommentPanelBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[4]
            , (CommentView1) bindings[16]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (CircleImageView) bindings[7]
            , (ConstraintLayout) bindings[15]
            , (CommentCubeBottomView) bindings[17]
            , (ViewAnimator) bindings[2]
            , (View) bindings[14]
            , (AppCompatTextView) bindings[8]
            , (RecyclerView) bindings[13]
            , (NestedScrollView) bindings[10]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[11]
            , (TextView) bindings[18], (ImageView) bindings[19], (View) bindings[20], (View) bindings[21], (TextView) bindings[22], (ViewAnimator) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[26], (View) bindings[27], (TextView) bindings[28], (TextView) bindings[29]);
        // Clears the tags mapBindings used to find these views once the references are held. These
        // are the same six views that executeBindings gives the listener.
        this.commentLayout.setTag(null);
        this.deleteText.setTag(null);
        this.footerLayout.setTag(null);
        this.holder.setTag(null);
        this.mainLayout.setTag(null);
        // Slot 0 always holds the layout's root view. It is kept here because the superclass takes
        // no parameter for it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewAnimator.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones by this point. This call
        // replaces that with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing also drops a pending 0x1 bit. No update is lost,
                // because executeBindings tests both bits with the same mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work. The flags are read under the same
            // lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is handled. A value under id 2 that is not a View.OnClickListener throws
        // ClassCastException at the cast, and any other id returns false with nothing changed.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // The listener may be null. executeBindings then passes null to each view, which removes
        // their click listener.
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2 before the rebind is queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock means a setter that runs during the pass
            // sets a new bit. That bit triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so all six views get the same instance, even if setClickListener
        // runs during the pass.
        android.view.View.OnClickListener clickListener = this.clickListener;
        // The mask 0x3 covers both bits. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2.
        // After a listener change they are 0x1, and 0x1 & 0x3 = 1. With flags 0 no view is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {

            this.commentLayout.setOnClickListener(clickListener);
            this.deleteText.setOnClickListener(clickListener);
            this.footerLayout.setOnClickListener(clickListener);
            this.holder.setOnClickListener(clickListener);
            this.mainLayout.setOnClickListener(clickListener);
            this.viewAnimator.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and none can request a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
