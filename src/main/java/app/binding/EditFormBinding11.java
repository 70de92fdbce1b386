/*
 * Binding for an edit-form layout. It finds its views once, passes them to the EditorFormBinding2
 * constructor, and puts one click listener on four of them. setClickListener and invalidateAll set
 * bits in mDirtyFlags. executeBindings later reads and clears those bits under the same lock and
 * re-attaches the listener if either bit was set.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EditFormBinding11 extends EditorFormBinding2 {

    /**
     * null means the layout includes no other layouts, so mapBindings creates no child bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Keys are view ids and values are slots in the bindings array. The views listed here fill
        // slots 5 to 14, and mapBindings fills the lower slots from the layout's own binding tags.
        sViewsWithIds.put(R.id.delete_view, 5);
        sViewsWithIds.put(R.id.name_view, 6);
        sViewsWithIds.put(R.id.title_view, 7);
        sViewsWithIds.put(R.id.editor_form_time_background, 8);
        sViewsWithIds.put(R.id.editor_form_scrollView, 9);
        sViewsWithIds.put(R.id.editor_form_divider2, 10);
        sViewsWithIds.put(R.id.cancel_view, 11);
        sViewsWithIds.put(R.id.editor_form_layout, 12);
        sViewsWithIds.put(R.id.editor_form_divider, 13);
        sViewsWithIds.put(R.id.editor_form_content, 14);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    // 0x1: click listener changed, 0x2: full rebind requested
    private long mDirtyFlags = -1;

    public EditFormBinding11(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size, one more than the largest slot used, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private EditFormBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
                , (android.widget.EditText) bindings[12]
                , (android.view.View) bindings[13]
                , (android.widget.EditText) bindings[10]
                , (android.view.View) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[8]
        );
        // Clears the binding tags that mapBindings used to find these views, so the tags are free
        // again.
        this.avatarCircle.setTag(null);
        this.footerDivider.setTag(null);
        this.rootLayout.setTag(null);
        this.secondInputDivider.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observed-field count passed up is 0, so no field change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // OR-ing in 0x1 keeps a 0x2 still pending from an earlier invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed in one locked step. A change made while the views are
        // being updated therefore sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        // Mask 0x3 covers both bits, so the listener is reapplied after setClickListener (0x1 &
        // 0x3 = 0x1) and after invalidateAll (0x2 & 0x3 = 0x2). Passing a null listener removes
        // click handling from the four views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.avatarCircle.setOnClickListener(clickListener);
            this.footerDivider.setOnClickListener(clickListener);
            this.rootLayout.setOnClickListener(clickListener);
            this.secondInputDivider.setOnClickListener(clickListener);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
