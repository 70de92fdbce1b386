/*
 * Binds a form layout whose 27 tagged views are passed, slot by slot, to FormFieldsBinding's
 * constructor after mapBindings fills a 28-entry array with the root at slot 0. A listener set
 * through setClickListener is stored in the inherited clickListener field and reaches views only
 * on the next executeBindings, which attaches it to imageView and three text views; the EditText
 * fields get no listener here. Changes are tracked in mDirtyFlags under the instance lock: the
 * setter ORs 0x1, invalidateAll writes 0x2, and executeBindings snapshots and clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout activity_invoice_detail, written from its base class FormFieldsBinding and
 * the mapper: the root is slot 0 and the base's views follow in its order, each found by its
 * "binding_N" tag. The listener goes to the image, text and button views.
 */
public class SearchFormBinding3 extends FormFieldsBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: a variable changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public SearchFormBinding3(DataBindingComponent bindingComponent, View root) {
        // 28 entries are the root plus 27 views. The private constructor reads indices 1 through
        // 27, so this count must grow if the base takes another view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private SearchFormBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
                , (EditText) bindings[4]
                , (EditText) bindings[5]
                , (EditText) bindings[6]
                , (EditText) bindings[7]
                , (EditText) bindings[8]
                , (EditText) bindings[9]
                , (EditText) bindings[10]
                , (EditText) bindings[11]
                , (EditText) bindings[12]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[27]);
        root.setTag(null);
        this.imageView.setTag(null);
        this.firstLayout.setTag(null);
        this.firstText.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.fourthInput.setTag(null);
        this.fifthInput.setTag(null);
        this.sixthInput.setTag(null);
        this.seventhInput.setTag(null);
        this.eighthInput.setTag(null);
        this.ninthInput.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // The flag is raised under the lock because executeBindings reads and clears it under the
        // same lock. requestRebind then schedules that pass rather than touching the views now.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.clickListener;
        // Mask 0x3 covers both a changed listener and a full rebind. Example: the constructor
        // leaves 0x2, and setClickListener makes it 0x3. The pass snapshots 0x3, resets the field
        // to 0 and attaches the listener. A second pass with no change sees 0 and skips.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setOnClickListener(listener);
            this.firstText.setOnClickListener(listener);
            this.secondText.setOnClickListener(listener);
            this.thirdText.setOnClickListener(listener);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
