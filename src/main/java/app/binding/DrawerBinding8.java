package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;

import com.drarorel.client.R;

/**
 * Binding of the layout activity_general_search_base, written from its base class DrawerBinding7
 * and the mapper: the root is slot 0 and the base's views follow in its order, each found by its
 * "binding_N" tag, an include by its own layout. The listener goes to the image, text and button
 * views and to the includes that take one.
 */
public class DrawerBinding8 extends DrawerBinding7 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"include_general_search_base_holder", "include_search_base_drawer"}, new int[]{1, 2}, new int[]{R.layout.include_general_search_base_holder, R.layout.include_search_base_drawer});
        // The content and the drawer panel are the DrawerLayout's (slot 3) children, so that it can slide the panel.
        sIncludes.setIncludes(3, new String[]{"include_activity_general_search_base_content", "include_activity_general_search_base_drawer"}, new int[]{4, 5}, new int[]{com.drarorel.client.R.layout.include_activity_general_search_base_content, com.drarorel.client.R.layout.include_activity_general_search_base_drawer});
    }

    // 0x1: a variable changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public DrawerBinding8(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DrawerBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ContentMainBinding) bindings[1]
                , (RelativeBaseBinding) bindings[2]
                , (DrawerLayout) bindings[3], (IncludeActivityGeneralSearchBaseContentBinding) bindings[4], (IncludeActivityGeneralSearchBaseDrawerBinding) bindings[5]);
        root.setTag(null);
        this.drawerLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.navigationView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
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
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbar.setClickListener(listener);
            this.navigationView.setClickHandler(listener);
            // The content's menus and search entries are the views whose ids the screen's onClick compares.
            for (View view : new View[]{content.fieldTitle, content.sortTitle, content.databaseTitle, content.timeTitle,
                    content.contentModeIcon, content.advancedSearchEntry, content.expertSearchEntry, content.expressionSearchEntry,
                    content.foreignSearchEntry, content.overseaSearchEntry, content.personalCenterEntry,
                    content.semanticSearchEntry, content.userSearchEntry}) {
                view.setOnClickListener(listener);
            }
        }
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.navigationView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.navigationView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        this.navigationView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
