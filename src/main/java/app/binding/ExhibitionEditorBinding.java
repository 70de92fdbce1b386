/*
 * Concrete binding for an editor form layout that spreads one click listener over fifteen
 * inherited views and the included reload layout. Construction maps the inflated hierarchy into a
 * 41-slot array using the tables built in the static block. It then hands the views to
 * EditorFormBinding, clears their binding tags and calls invalidateAll. Later, setClickListener
 * and invalidateAll set bits in dirtyFlags under the object lock and request a rebind.
 * executeBindings takes and clears those bits, reapplies the listener when needed and always runs
 * the included binding's pending work.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import net.drarorel.editor.editor.ExhibitionEditor;

/**
 * Implements the abstract listener setter and the ViewDataBinding rebind hooks for
 * EditorFormBinding; the view fields it touches are inherited.
 */
public class ExhibitionEditorBinding extends EditorFormBinding {

    private static final IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEW_IDS;

    static {
        // Sized 41 to match the slot count given to mapBindings, slots 0 through 40.
        INCLUDES = new IncludedLayouts(41);
        // The view in slot 2 holds common_reload_layout, whose binding is placed in slot 17.
        INCLUDES.setIncludes(2, new String[]{"common_reload_layout"}, new int[]{17}, new int[]{R.layout.common_reload_layout});
        // Views found by plain id rather than by binding tag fill slots 18 through 40.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.group_root, 18);
        VIEW_IDS.put(R.id.slide_sgl, 19);
        VIEW_IDS.put(R.id.text_showing, 20);
        VIEW_IDS.put(R.id.text_summary, 21);
        VIEW_IDS.put(R.id.text_structural, 22);
        VIEW_IDS.put(R.id.edit_heading, 23);
        VIEW_IDS.put(R.id.edit_content, 24);
        VIEW_IDS.put(R.id.input_legend, 25);
        VIEW_IDS.put(R.id.picker_legend, 26);
        VIEW_IDS.put(R.id.edit_inlet, 27);
        VIEW_IDS.put(R.id.edit_outlet, 28);
        VIEW_IDS.put(R.id.show_code, 29);
        VIEW_IDS.put(R.id.layout_inlet, 30);
        VIEW_IDS.put(R.id.check_legend, 31);
        VIEW_IDS.put(R.id.edit_legend, 32);
        VIEW_IDS.put(R.id.picker_layout, 33);
        VIEW_IDS.put(R.id.select_cover, 34);
        VIEW_IDS.put(R.id.group_cover, 35);
        VIEW_IDS.put(R.id.group_extra, 36);
        VIEW_IDS.put(R.id.radio_signed, 37);
        VIEW_IDS.put(R.id.radio_public, 38);
        VIEW_IDS.put(R.id.auto_remember, 39);
        VIEW_IDS.put(R.id.edit_function, 40);
    }

    /**
     * Root ConstraintLayout taken from slot 0 of the mapped array.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Binding of the included reload layout from slot 17. setContainedBinding ties it to this
     * binding, and every bind pass and invalidation here is forwarded to it.
     */
    private final ReloadLayoutBinding4 reloadLayout;

    /**
     * Bit 1 marks a new click listener and bit 2 a full invalidation. The constructor's
     * invalidateAll replaces the initial -1 with 2, so the first pass still passes the mask 3
     * check.
     */
    private long dirtyFlags = -1L;


    public ExhibitionEditorBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills 41 slots from binding tags, INCLUDES and VIEW_IDS; the
        // private constructor then consumes the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, INCLUDES, VIEW_IDS));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // The field is stored before bit 1 is set. executeBindings reads the field only after
        // taking a snapshot of the flags, so it sees the new value.
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Notifies observers of bindable property id 2; requestRebind then schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen in one locked step, so a flag set while binding runs is kept
        // for the next pass and not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Mask 3 covers bit 1 (new listener) and bit 2 (invalidateAll). For example, flags 2 after
        // invalidateAll gives 2 & 3 = 2, so every target gets the current listener, even when it
        // is null.
        if ((dirtyFlags & 3L) != 0) {
            this.iconImage.setOnClickListener(clickListener);
            this.labelText.setOnClickListener(clickListener);
            this.valueText.setOnClickListener(clickListener);
            // The included layout receives the listener through its own setter, not through
            // setOnClickListener.
            this.reloadLayout.setClickHandler(clickListener);
            this.arrowImage.setOnClickListener(clickListener);
            this.rowLayout.setOnClickListener(clickListener);
            this.codeInput.setOnClickListener(clickListener);
            this.pickerLayout.setOnClickListener(clickListener);
            this.editorView.setOnClickListener(clickListener);
            this.coverLayout.setOnClickListener(clickListener);
            this.coverImage.setOnClickListener(clickListener);
            this.footerLayout.setOnClickListener(clickListener);
            this.statusText.setOnClickListener(clickListener);
            this.timeText.setOnClickListener(clickListener);
            this.moreText.setOnClickListener(clickListener);
            this.closeImage.setOnClickListener(clickListener);
        }
        // This call sits outside the mask check, so the included binding flushes its own pending
        // changes on every pass.
        executeBindingsOn(this.reloadLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if either this binding has dirty bits or the included reload binding
        // reports pending bindings.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.reloadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, replaces any earlier bits; bit 2 alone already forces the
            // listener to be reapplied.
            this.dirtyFlags = 2L;
        }
        // Invalidation is passed to the included binding before the rebind is scheduled.
        this.reloadLayout.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so no observable field is registered and there is
        // never a change to report.
        return false;
    }

    private ExhibitionEditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type EditorFormBinding expects. If a layout change moves a view
        // to another slot or gives it another type, a ClassCastException is thrown here.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[35], (AppCompatImageView) bindings[1], (LinearLayout) bindings[40], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (RadioButton) bindings[33], (RadioButton) bindings[34], (ViewAnimator) bindings[2], (ConstraintLayout) bindings[18], (AppCompatImageView) bindings[12], (LinearLayout) bindings[13], (CheckBox) bindings[39], (AppCompatEditText) bindings[25], (AppCompatTextView) bindings[26], (AppCompatEditText) bindings[10], (LinearLayout) bindings[9], (ExhibitionEditor) bindings[8], (LinearLayout) bindings[7], (RoundedImageView) bindings[3],
                (LinearLayout) bindings[4], (AppCompatTextView) bindings[19], (RadioButton) bindings[38], (RadioButton) bindings[30], (AppCompatEditText) bindings[27], (AppCompatTextView) bindings[28], (View) bindings[20], (AppCompatEditText) bindings[23], (AppCompatTextView) bindings[24], (RadioButton) bindings[37], (RadioButton) bindings[29], (AppCompatEditText) bindings[32], (LinearLayout) bindings[31], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[14], (RecyclerView) bindings[36], (AppCompatTextView) bindings[15], (AppCompatImageView) bindings[11], (AppCompatEditText) bindings[21],
                (AppCompatTextView) bindings[22]);
        // Resets the tags that mapBindings read to find these views.
        iconImage.setTag(null);
        labelText.setTag(null);
        valueText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        reloadLayout = (ReloadLayoutBinding4) bindings[17];
        // Registers the included binding as a child of this one.
        setContainedBinding(reloadLayout);
        switcher.setTag(null);
        arrowImage.setTag(null);
        rowLayout.setTag(null);
        codeInput.setTag(null);
        pickerLayout.setTag(null);
        editorView.setTag(null);
        coverLayout.setTag(null);
        coverImage.setTag(null);
        footerLayout.setTag(null);
        statusText.setTag(null);
        timeText.setTag(null);
        moreText.setTag(null);
        closeImage.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from the view.
        setRootTag(root);
        // Sets bit 2 and requests the first bind pass.
        invalidateAll();
    }
}
