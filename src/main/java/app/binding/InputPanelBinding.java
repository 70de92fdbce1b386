/*
 * A binding with no include table that maps four keys to slots 1 to 4 and passes nine slots to
 * EditFormBinding6. Its dirty flags are set to 1 by u(), and j() only clears them without writing
 * to any view. s() therefore reports pending work only until the next j().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

public class InputPanelBinding extends EditFormBinding6 {

    /**
     * Passed to x as the include table, so no nested bindings are requested.
     */
    private static final ViewDataBinding.i_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();

        // Keys map to slots 1 to 4; slots 5 to 8 have no key, and the constructor casts
        // bindings[0] to a LinearLayout.
        sViewsWithIds.put(2131371141, 1);
        sViewsWithIds.put(2131371140, 2);
        sViewsWithIds.put(2131371138, 3);
        sViewsWithIds.put(2131371139, 4);
    }

    private long mDirtyFlags = -1L;

    public InputPanelBinding(e_2 bindingComponent, View root) {
        // 9 is the slot count, covering the indices 0 to 8 read below.
        this(bindingComponent, root, ViewDataBinding.x(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private InputPanelBinding(e_2 bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass out of index order: 3, 4, 2, 1, 0, then 5 to 8.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
        , (EditText) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (LinearLayout) bindings[8]);
        this.actionLayout.setTag(null);
        F(root);
        this.u();
    }

    @Override
    protected void j() {
        // Because nothing else happens here, a dirty state never changes any view of this binding.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean s() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void u() {
        synchronized (this) {
            // 1 is the only non-zero value ever written, so s() is true from construction until
            // the first j().
            this.mDirtyFlags = 1L;
        }

        this.C();
    }

    @Override
    protected boolean y(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
