/*
 * Binds a form-style layout. It maps the inflated view tree into the superclass's view fields,
 * clears the binding tags and attaches one click listener to three views. Its only state is
 * dirtyFlags: bit 1 marks a new listener and bit 2 a full invalidation. setClickListener and
 * invalidateAll set bits under a lock and request a rebind. executeBindings later takes the bits,
 * clears them and applies the listener when either bit is set. No observables are tracked, so only
 * those two methods lead to a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;
import com.google.android.flexbox.FlexboxLayout;

public class FormBinding extends FlexFormBinding {

    /**
     * Null: no included layouts are passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps a view ID to its slot in the array that mapBindings fills; slots 4 to 25 are found by
     * ID here, and slots 0 to 3 are not listed.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.national_picture, 4);
        sViewsWithIds.put(R.id.search_input_layout, 5);
        sViewsWithIds.put(R.id.search_resource, 6);
        sViewsWithIds.put(R.id.search_result, 7);
        sViewsWithIds.put(R.id.search_paper, 8);
        sViewsWithIds.put(R.id.paper_total, 9);
        sViewsWithIds.put(R.id.menu_item_one, 10);
        sViewsWithIds.put(R.id.menu_icon_one, 11);
        sViewsWithIds.put(R.id.menu_text_one, 12);
        sViewsWithIds.put(R.id.menu_item_two, 13);
        sViewsWithIds.put(R.id.menu_icon_two, 14);
        sViewsWithIds.put(R.id.menu_item_three, 15);
        sViewsWithIds.put(R.id.menu_icon_three, 16);
        sViewsWithIds.put(R.id.menu_item_four, 17);
        sViewsWithIds.put(R.id.menu_icon_four, 18);
        sViewsWithIds.put(R.id.menu_item_five, 19);
        sViewsWithIds.put(R.id.menu_icon_five, 20);
        sViewsWithIds.put(R.id.menu_item_six, 21);
        sViewsWithIds.put(R.id.menu_icon_six, 22);
        sViewsWithIds.put(R.id.paper_menu, 23);
        sViewsWithIds.put(R.id.more_menu_icon, 24);
        sViewsWithIds.put(R.id.more_menu_text, 25);
    }

    /**
     * Bit value 1 is set by setClickListener and bit value 2 by invalidateAll; zero means no
     * binding work is pending.
     */
    private long dirtyFlags;

    // views
    private final NestedScrollView scrollRoot;

    public FormBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and returns an array of 26 slots, one per referenced view, which
        // the private constructor casts and forwards to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange returning false. Each cast index must
        // agree with the slot the view was mapped to, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
                , (LinearLayoutCompat) bindings[1]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[13]
                , (ImageView) bindings[14]
                , (ImageView) bindings[15]
                , (ConstraintLayout) bindings[16]
                , (ImageView) bindings[17]
                , (ImageView) bindings[18]
                , (ConstraintLayout) bindings[19]
                , (ImageView) bindings[20]
                , (ImageView) bindings[21]
                , (ConstraintLayout) bindings[22]
                , (ImageView) bindings[23]
                , (ImageView) bindings[24]
                , (FlexboxLayout) bindings[9]
                , (ImageView) bindings[25]
                , (ImageView) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[2]
                , (EditText) bindings[5]
                , (AppCompatImageView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
        );
        // Starts with every bit set; invalidateAll at the end of the constructor replaces it with
        // 2.
        dirtyFlags = -1L;

        // Clears the tags that mapBindings used to locate these views, so no binding tag is left
        // on them.
        containerLayout.setTag(null);
        menuIconFour.setTag(null);
        // The root NestedScrollView sits in slot 0 and is held in this private field.
        scrollRoot = (NestedScrollView) bindings[0];
        scrollRoot.setTag(null);
        titleText.setTag(null);
        // Registers this binding on the root view so the library can find the binding from that
        // view.
        setRootTag(root);
        // Marks everything dirty and requests the first pass, so the current listener reaches the
        // three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards dirtyFlags, since setClickListener and invalidateAll can run while
        // executeBindings reads and clears it.
        synchronized (FormBinding.this) {
            // Assigning drops bit 1, but 2 still passes the mask of 3 in executeBindings, so the
            // listener is applied anyway.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change asks for a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (FormBinding.this) {
            // Any nonzero value means a pass is owed; for example, 1 after setClickListener or 2
            // after invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Stored before the bit is set, so a pass triggered by that bit reads the new listener.
        this.mClickListener = clickListener;
        synchronized (FormBinding.this) {
            dirtyFlags |= 1L;
        }
        // Tells registered property-change observers about the change before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing happen in one locked step, so a listener set during the pass sets
        // bit 1 again and gets its own pass.
        synchronized (FormBinding.this) {
            dirtyFlags = FormBinding.this.dirtyFlags;
            FormBinding.this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;

        // Mask 3 covers both bits. Flags of 1, 2 or 3 all apply the listener to the three views,
        // and 0 leaves them as they were.
        if ((dirtyFlags & 3) != 0) {
            containerLayout.setOnClickListener(clickListener);
            menuIconFour.setOnClickListener(clickListener);
            titleText.setOnClickListener(clickListener);
        }
    }

}
