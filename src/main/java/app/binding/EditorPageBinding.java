/*
 * Concrete binding for an editor screen that shares one click listener among a back button, a save
 * button, a more button and an included reload layout. dirtyFlags uses bit 0x1 for a listener
 * change and bit 0x2 for full invalidation. executeBindings snapshots and clears the flags under
 * the lock, reapplies the listener when either bit is set, and then runs the included reload
 * binding. No local fields are observed, so onFieldChange always returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;
import net.drarorel.editor.editor.Editor;
import net.drarorel.editor.toolbar.FooterToolbar;

public class EditorPageBinding extends EditorBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The view in slot 4 hosts the common reload layout, whose binding is stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(4, new String[]{"common_reload_layout"}, new int[]{5}, new int[]{R.layout.common_reload_layout});
        // Ids for the views that are found by id rather than by tag, placed in slots 6 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewSwitcher, 6);
        sViewsWithIds.put(R.id.editorView, 7);
        sViewsWithIds.put(R.id.newTitleEditor, 8);
        sViewsWithIds.put(R.id.oldTitleEditor, 9);
        sViewsWithIds.put(R.id.v_split, 10);
        sViewsWithIds.put(R.id.titleText, 11);
        sViewsWithIds.put(R.id.author_layout, 12);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Kept here because the super call receives no value from slot 5; the constructor reads it
     * from that slot and then registers it as contained.
     */
    private final ReloadLayoutBinding4 reloadLayout;
    /**
     * The all-ones start value is replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;

    public EditorPageBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x1 is enough to pass mask 3 on the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Mask 3 is bit 0x1 (setter) OR bit 0x2 (invalidateAll). For example, flags of 0x2 right
        // after construction give 0x2 & 3 = 2, so the listener, possibly null, goes to all four
        // targets.
        if ((dirtyFlags & 3L) != 0) {
            this.backButton.setOnClickListener(clickListener);
            // The included binding takes the listener through its own setter, which keeps its own
            // dirty state.
            this.reloadLayout.setClickHandler(clickListener);
            this.saveButton.setOnClickListener(clickListener);
            this.moreButton.setOnClickListener(clickListener);
        }
        // Always runs, so changes pending in the reload layout are applied even when this
        // binding's flags were clear.
        executeBindingsOn(reloadLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A clean outer binding still reports pending work while the included one has any.
        if (reloadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, dropping a pending 0x1; 0x2 alone still passes mask
            // 3.
            dirtyFlags = 2L;
        }
        // Invalidates the included binding too, so the requestRebind below rebinds both.
        reloadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were declared in the super call, so there is nothing to react to.
        return false;
    }

    private EditorPageBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The slot indices follow the mapBindings array: slots 1 to 4 come from tags, slots 6 to
        // 12 from the id table, slot 0 is the root and slot 5 is the include.
        super(component, view, 0, (AppCompatImageView) bindings[1], (FooterToolbar) bindings[12], (AppCompatEditText) bindings[7], (AppCompatTextView) bindings[3], (AppCompatEditText) bindings[11], (View) bindings[10], (AppCompatTextView) bindings[9], (AppCompatImageView) bindings[2], (ViewAnimator) bindings[4], (RelativeLayout) bindings[6], (Editor) bindings[8]);
        this.backButton.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        reloadLayout = (ReloadLayoutBinding4) bindings[5];
        setContainedBinding(reloadLayout);
        this.saveButton.setTag(null);
        this.moreButton.setTag(null);
        this.viewSwitcher.setTag(null);
        // Links the root view to this binding so DataBindingUtil can look it up from the view.
        setRootTag(view);
        invalidateAll();
    }
}
