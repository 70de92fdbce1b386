/*
 * Binds a scrolling login form: it looks up its views, embeds a toolbar binding from an included
 * layout, and applies one click listener to eight views and to that toolbar. Pending work is a bit
 * set: bit 1 when the toolbar reports a change, bit 2 when the listener is replaced, and bit 4
 * after a full invalidation. executeBindings takes and clears the bits under the lock before
 * touching any view, then always flushes the toolbar's own bindings. hasPendingBindings and
 * invalidateAll also reach into the toolbar, so the two behave as one unit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.muxview.MuxListView;

public class LoginFormBinding2 extends FormBinding4 {

    /**
     * Eighteen slots in all. The include inside slot 3 puts the toolbar binding in slot 10, and
     * slots 11 to 17 are found through viewIds.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(18);
    private static final SparseIntArray viewIds;

    static {
        includes.setIncludes(3, new String[]{"layout_other_login"}, new int[]{10}, new int[]{2131560679});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131374082, 11);
        viewIds.put(2131366756, 12);
        viewIds.put(2131369001, 13);
        viewIds.put(2131366755, 14);
        viewIds.put(2131362571, 15);
        viewIds.put(2131374076, 16);
        viewIds.put(2131369548, 17);
    }

    // bit set of bindings that still need to be executed
    private long dirtyFlags;
    /**
     * Root from slot 0, kept here only to clear its tag.
     */
    private final ScrollView rootScrollView;

    public LoginFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, includes, viewIds));
    }

    private LoginFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 declares one observed local field, the toolbar binding. That is why onFieldChange
        // only answers for local id 0.
        super(bindingComponent, view, 1, (CheckBox) bindings[15], (TextView) bindings[6], (TextView) bindings[9], (Button) bindings[7], (TextView) bindings[8], (EditText) bindings[14], (AppCompatEditText) bindings[12], (FrameLayout) bindings[2], (ImageView) bindings[1], (ImageView) bindings[13], (ImageView) bindings[4], (ImageView) bindings[5], (MuxListView) bindings[17], (ToolbarBinding4) bindings[10], (FrameLayout) bindings[16], (LinearLayout) bindings[3], (LinearLayout) bindings[11]);
        this.dirtyFlags = -1L;
        // Views located by tag (slots 1 to 9 apart from the include, plus the root) have their
        // tags cleared once mapped. Views in slots 11 to 17 were found by id and are left
        // untouched.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.button.setTag(null);
        this.hintView.setTag(null);
        this.clearContainer.setTag(null);
        this.iconFirst.setTag(null);
        this.iconThird.setTag(null);
        this.iconFourth.setTag(null);
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        // Makes this binding the toolbar's container, so rebind requests from the toolbar are
        // routed through this binding.
        setContainedBinding(this.headerBar);
        this.leftBlock.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after leaving the synchronized block, so this lock and the toolbar's are never
        // held together.
        if (this.headerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits rather than adding to them. Since 4 & 6 = 4, the next pass
            // re-applies the listener everywhere.
            this.dirtyFlags = 4;
        }
        // The toolbar is invalidated too, so its views rebind in the same pass through
        // executeBindingsOn.
        this.headerBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        if (i != 0) {
            return false;
        }
        return onChangeOtherLogin((ToolbarBinding4) obj, fieldId);
    }

    private boolean onChangeOtherLogin(ToolbarBinding4 viewLoadingBinding, int fieldId) {
        // Only field id 0 marks the toolbar as changed; any other id returns false and leaves the
        // bits alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 lies outside the mask 6 used in executeBindings, so a toolbar change alone
            // skips the listener block and only triggers the child's rebinding.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Announces property id 2 to observers, then schedules a rebind. Several calls before that
        // rebind runs merge into one pass, because the bits accumulate.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing happen under one lock, so a setter that runs during this pass
            // sets fresh bits for the next pass and is not lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.clickListener;
        // Example: after setClickListener the flags are 2, and 2 & 6 = 2, so the listener is
        // applied. After only a toolbar change the flags are 1, and 1 & 6 = 0, so nothing here is
        // re-applied. The listener is passed as is, even when it is null.
        if ((flags & 6) != 0) {
            this.titleView.setOnClickListener(onClickListener);
            this.subtitleView.setOnClickListener(onClickListener);
            this.button.setOnClickListener(onClickListener);
            this.hintView.setOnClickListener(onClickListener);
            this.clearContainer.setOnClickListener(onClickListener);
            this.iconFirst.setOnClickListener(onClickListener);
            this.iconThird.setOnClickListener(onClickListener);
            this.iconFourth.setOnClickListener(onClickListener);
            this.headerBar.setListener(onClickListener);
        }
        // Runs whatever the flags are, so pending work inside the toolbar is flushed with this
        // pass.
        ViewDataBinding.executeBindingsOn(this.headerBar);
    }

}
