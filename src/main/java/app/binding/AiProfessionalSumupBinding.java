/*
 * Binds a drawer layout that includes a content layout and a history layout, and forwards one
 * click handler to both. setClickHandler stores the handler, sets bit 2 and schedules a rebind.
 * executeBindings snapshots and clears the flags under the lock, pushes the handler to both
 * included bindings when bit 2 or bit 3 is set, then runs their pending bindings. A change
 * reported by either included binding sets bit 0 or bit 1 through onFieldChange, which keeps
 * hasPendingBindings true until the next pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;
import androidx.drawerlayout.widget.DrawerLayout;

public class AiProfessionalSumupBinding extends DrawerBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(3);
        // The root at index 0 holds both includes: index 1 becomes leftPanel and index 2 becomes
        // rightPanel, the same order in which the constructor casts them.
        sIncludes.setIncludes(0, new String[]{"layout_ai_professional_sumup_content", "layout_ai_professional_sumup_history"}, new int[]{1, 2}, new int[]{R.layout.layout_ai_professional_sumup_content, R.layout.layout_ai_professional_sumup_history});
        sViewsWithIds = null;
    }

    // bits 0/1: included bindings changed, bit 2: click handler changed, bit 3: full rebind requested
    private long mDirtyFlags = -1;

    public AiProfessionalSumupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AiProfessionalSumupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, one per included binding, matching the two
        // cases in onFieldChange.
        super(bindingComponent, root, 2
                , (DrawerLayout) bindings[0]
                , (ToolbarBinding9) bindings[1]
                , (SearchBarBinding23) bindings[2]
        );
        this.drawer.setTag(null);
        setContainedBinding(this.leftPanel);
        setContainedBinding(this.rightPanel);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickListener = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // requestRebind only schedules executeBindings, so the handler reaches the panels there,
        // not here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickHandler = clickListener;
        // The mask 0xc covers bits 2 and 3. After setClickHandler the flags are 0x4, and 0x4 & 0xc
        // is non-zero, so both panels get the handler. A change in the content binding alone
        // leaves 0x1, which masks to zero and skips the setters, though both panels still run
        // their bindings below.
        if ((dirtyFlags & 0xcL) != 0) {
            this.leftPanel.setClickListener(clickHandler);
            this.rightPanel.setClickHandler(clickHandler);
        }
        ViewDataBinding.executeBindingsOn(this.leftPanel);
        ViewDataBinding.executeBindingsOn(this.rightPanel);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (leftPanel.hasPendingBindings()) {
            return true;
        }
        if (rightPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        leftPanel.invalidateAll();
        rightPanel.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContentBinding((ToolbarBinding9) object, fieldId);
            case 1:
                return onChangeHistoryBinding((SearchBarBinding23) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContentBinding(ToolbarBinding9 ContentBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHistoryBinding(SearchBarBinding23 HistoryBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
