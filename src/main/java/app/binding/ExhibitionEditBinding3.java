/*
 * Binds an editing screen: it locates the views of a 30-slot layout, hands them to the superclass,
 * and wires one shared click listener onto twelve of them when the listener changes or everything
 * is invalidated. It also owns an included reload layout as a child binding and forwards
 * invalidation, pending-binding checks and binding passes to it. A bitmask of dirty flags, guarded
 * by synchronizing on this, records what must be reapplied: 0x1 for a change reported by the
 * included layout, 0x2 for a new listener and 0x4 for a full invalidation.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ExhibitionEditBinding3 extends ExhibitionEditBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view in slot 2 includes one layout whose binding is stored in slot 14, which the
        // constructor later casts to ReloadLayoutBinding4.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(2, new String[] {"common_reload_layout"}, new int[] {14}, new int[] {2131558878});
        // Views that carry only an id, not a binding tag, are mapped to slots 15 to 29 so
        // mapBindings can still place them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tools_save, 15);
        sViewsWithIds.put(R.id.tools_upload, 16);
        sViewsWithIds.put(R.id.cover_group, 17);
        sViewsWithIds.put(R.id.cover_input, 18);
        sViewsWithIds.put(R.id.text_group, 19);
        sViewsWithIds.put(R.id.text_simple, 20);
        sViewsWithIds.put(R.id.text_detail, 21);
        sViewsWithIds.put(R.id.text_group2, 22);
        sViewsWithIds.put(R.id.subtitle_input, 23);
        sViewsWithIds.put(R.id.visible_layout, 24);
        sViewsWithIds.put(R.id.private_visible, 25);
        sViewsWithIds.put(R.id.number_visible, 26);
        sViewsWithIds.put(R.id.public_visible, 27);
        sViewsWithIds.put(R.id.public_info, 28);
        sViewsWithIds.put(R.id.toolbar, 29);
    }
    /**
     * Starts with every bit set, so any pending-binding check made before invalidateAll runs
     * already sees work to do.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public ExhibitionEditBinding3(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        // mapBindings walks the view tree once and fills a 30-element array indexed by slot; the
        // private constructor then reads views from it by those fixed indices.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 30, sIncludes, sViewsWithIds));
    }
    private ExhibitionEditBinding3(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root, Object[] bindings) {
        // Local field count 1 matches the single case handled in onFieldChange, where field 0 is
        // the included reload layout. Argument order follows the superclass constructor, not slot
        // order.
        super(_bindingComponent, _root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioGroup) bindings[24]
            , (android.widget.RadioButton) bindings[26]
            , (app.binding.ReloadLayoutBinding4) bindings[14]
            , (android.widget.ViewAnimator) bindings[2]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioGroup) bindings[19]
            , (net.drarorel.editor.editor.ExhibitionEditor) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        // Registering the included binding makes it a child of this one, so its rebinds run
        // through this binding.
        this.setContainedBinding(this.reloadLayout);
        // Views found through binding tags have their tag cleared once placed in the array;
        // id-only views are not touched here.
        this.switcher.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.editor.setTag(null);
        this.toolsLayout.setTag(null);
        this.clearIcon.setTag(null);
        this.hintText.setTag(null);
        this.publicCheck.setTag(null);
        this.publicLayout.setTag(null);
        this.coverIcon.setTag(null);
        this.descriptionInput.setTag(null);
        this.coverImage.setTag(null);
        this.previewText.setTag(null);
        this.publishText.setTag(null);
        this.backIcon.setTag(null);
        // setRootTag attaches this binding to the root view, and invalidateAll then schedules the
        // first pass that applies the listener.
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and zeroing them under the lock means a setter running meanwhile marks
        // its bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Mask 0x6 covers a new listener (0x2) and a full invalidation (0x4). A change reported
        // only by the included layout (0x1) does not rewire listeners. A null listener is applied
        // as well, which removes click handling from all twelve views.
        if ((dirtyFlags & 0x6L) != 0) {
            this.editor.setOnClickListener(clickListener);
            this.toolsLayout.setOnClickListener(clickListener);
            this.clearIcon.setOnClickListener(clickListener);
            this.hintText.setOnClickListener(clickListener);
            this.publicCheck.setOnClickListener(clickListener);
            this.publicLayout.setOnClickListener(clickListener);
            this.coverIcon.setOnClickListener(clickListener);
            this.descriptionInput.setOnClickListener(clickListener);
            this.coverImage.setOnClickListener(clickListener);
            this.previewText.setOnClickListener(clickListener);
            this.publishText.setOnClickListener(clickListener);
            this.backIcon.setOnClickListener(clickListener);
        }
        // Runs after the listeners are set and regardless of the flags, so the included binding
        // can apply its own pending changes.
        executeBindingsOn(this.reloadLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, since the child binding keeps its own state.
        if (reloadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone already satisfies the 0x6 mask, so
                // earlier bits need not be kept.
                dirtyFlags = 0x4L;
        }
        reloadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field 0 is handled; any other id returns false, so no rebind is requested
                // for it.
                return onChangeModel((app.binding.ReloadLayoutBinding4) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(app.binding.ReloadLayoutBinding4 ModelReloadLayout, int fieldId) {
        switch (fieldId) {
            // Returning true marks the change as handled, and the base class then requests a
            // rebind.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Observers of property 2 are notified before the rebind is requested; setting the same
        // listener again still marks bit 0x2.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
