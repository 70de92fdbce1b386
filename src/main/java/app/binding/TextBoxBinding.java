/*
 * Binding for a LinearLayoutCompat box that holds a text view, with no bound variables or
 * listeners. The constructor maps three slots, passes slots 1 and 2 to TextBinding2, keeps slot 0
 * as the root box and clears its tag, then calls u() to set mDirtyFlags to 1. j() only clears the
 * flags, and s() reports true until j() runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
public class TextBoxBinding extends TextBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.drarorel.client.R.id.text_view, 1);
    }

    // views
    private final LinearLayoutCompat box;

    public TextBoxBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 for the root, 1 for text_view from sViewsWithIds, and 2, which has no
        // entry in that table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TextBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (TextView) bindings[2]);
        this.box = (LinearLayoutCompat) bindings[0];
        this.box.setTag(null);
        setRootTag(root);
        u();
    }

    @Override
    protected void j() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean s() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void u() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        C();
    }

    /**
     * Nonzero means an update is pending. u() only ever sets 1, and j() resets it to 0.
     */
    private long mDirtyFlags = -1;

    @Override
    protected boolean y(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
