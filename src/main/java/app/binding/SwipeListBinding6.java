/*
 * Binds a layout rooted in a ConstraintLayout that holds a SwipeToLoadLayout, header and footer
 * layouts and several text views, all handed to SwipeLoadBinding2. The constructor maps views into
 * a 12-slot array, keeps slot 0 as its own root, clears lookup tags, registers the root and marks
 * everything dirty. setClickListener records the listener and schedules a rebind. executeBindings
 * then applies it to the header and footer layouts only.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.swipe.library.SwipeToLoadLayout;

public class SwipeListBinding6 extends SwipeLoadBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps eight view IDs to slots 4 through 11; slots 0 to 3 hold the four views whose tags are
     * cleared below.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131373109, 4);
        viewIds.put(2131373110, 5);
        viewIds.put(2131371248, 6);
        viewIds.put(2131371300, 7);
        viewIds.put(2131371214, 8);
        viewIds.put(2131371304, 9);
        viewIds.put(2131371224, 10);
        viewIds.put(2131371309, 11);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public SwipeListBinding6(@Nullable DataBindingComponent component, @NonNull View root) {
        // Twelve slots cover the highest index read below, which is 11.
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, includes, viewIds));
    }


    private SwipeListBinding6(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, 0
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (View) bindings[4]
                , (LinearLayout) bindings[5]
                , (SwipeToLoadLayout) bindings[1]);

        this.headerLayout.setTag(null);
        this.footerLayout.setTag(null);
        // The super call does not receive slot 0, so the root is kept in this class's own field.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. During construction this replaces the field's initial -1,
            // and it also takes in any pending listener bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, since the super call passes a local field count of
        // 0, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener ClickListener = mClickListener;

        // A listener change (0x1) and a full rebind (0x2) both reapply the current listener, which
        // may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.headerLayout.setOnClickListener(ClickListener);
            this.footerLayout.setOnClickListener(ClickListener);
        }
    }

    // 0x1: click listener changed, 0x2: full rebind requested
    private long dirtyFlags = -1L;
}
