/*
 * Binds a ConstraintLayout panel with a header, actions, a footer, a divider and a ViewAnimator
 * that hosts an included content layout, and wires one click listener to all of them. The
 * constructor maps the inflated tree into a 13-slot array, hands the slots to the parent class and
 * then calls invalidateAll. setClickListener stores the listener, marks bit 0x2 dirty and
 * schedules a rebind. executeBindings later takes and clears the dirty bits under the object lock,
 * pushes the listener to the views and the included binding, and rebinds the included binding on
 * every pass.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AudioBookDetailBinding extends ContentPanelBinding2 {

    /**
     * Places the included content layout inside the ViewAnimator at slot 4 and stores its binding
     * at slot 6 of the 13-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts includeBinding;

    static {
        includeBinding = new ViewDataBinding.IncludedLayouts(13);
        includeBinding.setIncludes(4, new String[]{"layout_activity_audio_book_detail_content"}, new int[]{6}, new int[]{R.layout.layout_activity_audio_book_detail_content});
    }

    /**
     * Maps layout ids of views that are found by id to their slots in the mapped array; the other
     * slots are filled from the layout's binding tags.
     */
    private static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.panel_animator_error_layout, 5);
        viewIndexes.put(R.id.library_item_close, 7);
        viewIndexes.put(R.id.library_item_name, 8);
        viewIndexes.put(R.id.library_action, 9);
        viewIndexes.put(R.id.library_detail, 10);
        viewIndexes.put(R.id.library_select, 11);
        viewIndexes.put(R.id.library_footer, 12);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Bit set of pending work: 0x1 means the included binding changed, 0x2 a new listener, 0x4 a
     * full invalidation. It starts at -1 (every bit set), and the constructor's invalidateAll
     * overwrites it with 0x4.
     */
    private long dirtyFlags = -1;

    public AudioBookDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includeBinding, viewIndexes));
    }

    private AudioBookDetailBinding(DataBindingComponent bindingComponent, View root, Object[] viewList) {
        // Casts each slot to the view type the parent expects, so the argument order must match
        // the parent constructor and a slot holding another view type fails here with
        // ClassCastException. The 1 is the count of observed local fields, which here is the
        // included binding.
        super(bindingComponent, root, 1, (android.widget.RelativeLayout) viewList[8], (android.widget.ImageView) viewList[7], (android.widget.LinearLayout) viewList[2], (android.widget.ImageView) viewList[11], (android.widget.LinearLayout) viewList[10], (android.view.View) viewList[5], (android.widget.LinearLayout) viewList[1], (android.widget.LinearLayout) viewList[3], (android.widget.ImageView) viewList[12], (android.widget.ViewAnimator) viewList[4], (android.widget.TextView) viewList[9], (TabPagerBinding27) viewList[6]);
        // Clears the binding tags that mapBindings used to locate these views.
        this.actions.setTag(null);
        this.footer.setTag(null);
        this.header.setTag(null);
        this.animator.setTag(null);
        // Registers the included binding as owned by this one, so its rebinds run through this
        // binding.
        setContainedBinding(this.content);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) viewList[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies the listener, even while it is still
        // null.
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Adds only bit 0x2; any other pending bits are kept.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshots and resets under the lock, so a setter that runs during this pass sets fresh
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Mask 0x6 covers a new listener (0x2) and a full invalidation (0x4). After invalidateAll,
        // 0x4 & 0x6 = 0x4 and the listener is pushed; a change carrying only bit 0x1 gives 0x1 &
        // 0x6 = 0 and skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
            this.actions.setOnClickListener(clickListener);
            this.divider.setOnClickListener(clickListener);
            this.footer.setOnClickListener(clickListener);
            this.header.setOnClickListener(clickListener);
            this.content.setClickListener(clickListener);
        }
        // Runs the included binding's pending work in this same pass, whether or not any bit was
        // set here.
        executeBindingsOn(content);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when either this binding or the included one has unapplied changes.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, so both redo all their work on the next pass.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included content binding; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onContentChanged((TabPagerBinding27) object, fieldId);
        }
        return false;
    }

    private boolean onContentChanged(TabPagerBinding27 Content, int fieldId) {
        switch (fieldId) {
            // Field id 0 on the included binding marks bit 0x1 and returns true so the change
            // counts as handled; other field ids return false.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
