/*
 * Binds a screen with one included condition layout and forwards one click listener to three views
 * and to that include. The constructor maps eleven slots, passes ten to the superclass, clears
 * tags on the owned views, registers headerView as a contained binding and calls invalidateAll.
 * Under the instance lock, dirtyFlags uses 0x1 for changes reported by the include, 0x2 for a new
 * listener and 0x4 for full invalidation. executeBindings reapplies the listener on 0x2 or 0x4 and
 * then runs headerView.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.drarorel.client.R;

public class DictionaryClassifyBinding extends ProfileBinding {

    @Nullable
    private static final IncludedLayouts includes;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new IncludedLayouts(11);
        // The view in slot 4, which is also kept as bottomLayout, includes the condition layout at
        // slot 6.
        includes.setIncludes(4, new String[]{"activity_dictionary_top_classify_condition"}, new int[]{6}, new int[]{R.layout.activity_dictionary_top_classify_condition});
        // Ids fill slots 5 and 7 to 10. Slots 1 to 3 come from tags and slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.switcher, 5);
        viewsWithIds.put(R.id.classify_condition, 7);
        viewsWithIds.put(R.id.action_bar, 8);
        viewsWithIds.put(R.id.action_row, 9);
        viewsWithIds.put(R.id.action_text, 10);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout13;
    @NonNull
    private final RelativeLayout bottomLayout;

    // dirty flags
    private long dirtyFlags = 0xffffffffffffffffL;

    public DictionaryClassifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private DictionaryClassifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for the single include handled in onFieldChange.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[7]
            , (View) bindings[5]
            , (View) bindings[9]
            , (LinearLayout) bindings[1]
            , (FrameLayout) bindings[10]
            , (LinearLayout) bindings[2]
            , (ViewAnimator) bindings[3]
            , (TextView) bindings[8]
            , (TagFlowBinding) bindings[6]
            );
        this.actionRow.setTag(null);
        this.bottomBar.setTag(null);
        this.stateSwitcher.setTag(null);
        setContainedBinding(this.headerView);
        this.rootLayout13 = (ConstraintLayout) bindings[0];
        this.rootLayout13.setTag(null);
        this.bottomLayout = (RelativeLayout) bindings[4];
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough, because executeBindings tests 0x6, which includes it.
                dirtyFlags = 0x4L;
        }
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the click listener variable
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the included condition layout, is handled; others return false.
        switch (localFieldId) {
            case 0 :
                return onClassifyChanged((TagFlowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onClassifyChanged(TagFlowBinding ClassifyBinding, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets 0x1. Any other id is reported as unused by returning false.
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
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing under the lock keeps a bit set by a concurrent setter for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Example: an include change alone gives 0x1, and 0x1 & 0x6 is 0, so listeners stay as
        // they are while headerView still executes below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.headerDivider.setOnClickListener(clickListener);
            this.actionRow.setOnClickListener(clickListener);
            this.bottomBar.setOnClickListener(clickListener);
            // The include receives the listener through its own setter, and the executeBindingsOn
            // call that follows applies it.
            this.headerView.setClickListener(clickListener);
        }
        executeBindingsOn(headerView);
    }
}
