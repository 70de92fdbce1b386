/*
 * Binds a LinearLayout with an image view, a divider and a view animator that includes the org
 * content layout as a nested binding. That nested binding is observed as local field 0, and a
 * whole-object change in it sets dirty bit 0x1. setClickListener sets 0x2, and invalidateAll sets
 * 0x4 and also invalidates the nested binding. executeBindings applies the listener to the image
 * view and divider only for bits 0x2 and 0x4, then always runs the nested binding's pending work.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

//noinspection all
public class OrgContentBinding extends ViewAnimatorBinding3 {

    final private static ViewDataBinding.IncludedLayouts includedLayouts;
    final private static SparseIntArray viewIdsMap;

    static {
        // Slot 2, the animator, includes the org content layout, whose binding is placed in slot 4
        // of the five-entry array.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(2, new String[]{"activity_org_content"},
                new int[]{4},
                new int[]{R.layout.activity_org_content});
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(2131362244, 3);
    }

    private long dirtyFlags;
    private final LinearLayout rootLayout;

    public OrgContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdsMap));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x1 is taken by the nested binding's change, so the listener uses 0x2.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // 0x6 is listener bit 0x2 | invalidate bit 0x4. A nested change alone (flags 0x1) skips
        // the listener calls, while 0x1 | 0x2 = 0x3 still reaches them because 0x3 & 0x6 = 0x2.
        if ((dirtyFlags & 0x6L) != 0) {
            this.imageView.setOnClickListener(clickListener);
            this.divider.setOnClickListener(clickListener);
        }
        executeBindingsOn(emptyState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending for this one.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed here, matching the 1 passed to the superclass
        // constructor.
        switch (localFieldId) {
            case 0:
                return onChangeOrgContent((AppBarTabBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOrgContent(AppBarTabBinding OrgContent, int fieldId) {
        // fieldId 0 is the whole-object change; other ids are left unhandled and return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private OrgContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (View) bindings[3]
                , (ViewAnimator) bindings[2]
                , (AppBarTabBinding) bindings[4]);
        // All bits are set until invalidateAll below replaces them with 0x4, which makes the first
        // pass attach the listener.
        dirtyFlags = -1L;
        this.imageView.setTag(null);
        this.animator.setTag(null);
        // Attaches the nested binding to this one; the invalidateAll call that follows relies on
        // emptyState already being set by the superclass constructor.
        setContainedBinding(emptyState);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
