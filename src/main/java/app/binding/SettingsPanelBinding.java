/*
 * Binds a search layout with a drawer: mapBindings collects 24 entries, and slots 1 to 23 go to
 * ContentLayoutBinding's constructor in its parameter order, each cast matching that parameter's
 * view type. A listener given to setListener is kept in the inherited listener field. On the next
 * executeBindings pass it is attached to nine clickable views: title, subtitle, action, back,
 * cancel, search, clear, confirm and menu. Edit fields, layouts, the animator and the drawer get
 * none. Pending work lives in mDirtyFlags, which the setter, invalidateAll, hasPendingBindings and
 * executeBindings access under this object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Binding of the layout activity_book_store_search, written from its base class
 * ContentLayoutBinding and the mapper: the root is slot 0 and the base's views follow in its
 * order, each found by its "binding_N" tag. The listener goes to the image, text and button views.
 */
public class SettingsPanelBinding extends ContentLayoutBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: a variable changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public SettingsPanelBinding(DataBindingComponent bindingComponent, View root) {
        // 24 is the root at slot 0 plus the 23 views passed on. A cast throws ClassCastException
        // if the tagged view in the layout is of another type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private SettingsPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (ImageView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (FrameLayout) bindings[6]
                , (ImageView) bindings[7]
                , (EditText) bindings[8]
                , (AppCompatImageView) bindings[9]
                , (AppCompatEditText) bindings[10]
                , (AppCompatEditText) bindings[11]
                , (ViewAnimator) bindings[12]
                , (RelativeLayout) bindings[13]
                , (View) bindings[14]
                , (AppCompatTextView) bindings[15]
                , (DrawerLayout) bindings[16]
                , (AppCompatImageView) bindings[17]
                , (ConstraintLayout) bindings[18]
                , (ConstraintLayout) bindings[19]
                , (LinearLayoutCompat) bindings[20]
                , (LinearLayout) bindings[21], (TextView) bindings[22], (View) bindings[23]);
        // Removes the binding_N tags the mapper used to find these views. setRootTag then stores
        // this binding on the root view, and invalidateAll queues the first full pass.
        root.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.actionView.setTag(null);
        this.backIcon.setTag(null);
        this.cancelView.setTag(null);
        this.containerLayout.setTag(null);
        this.searchIcon.setTag(null);
        this.searchEdit.setTag(null);
        this.clearIcon.setTag(null);
        this.nameEdit.setTag(null);
        this.codeEdit.setTag(null);
        this.animator.setTag(null);
        this.toolbarLayout.setTag(null);
        this.divider.setTag(null);
        this.confirmView.setTag(null);
        this.drawerLayout.setTag(null);
        this.menuIcon.setTag(null);
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.buttonBar.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
        // Setting the field before raising 0x1 means the pass triggered by requestRebind reads the
        // new listener. Passing null clears the listener on all nine views at that pass.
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
        View.OnClickListener listener = this.listener;
        // Any set bit runs all nine assignments, so a full rebind and a listener change do the
        // same work.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleView.setOnClickListener(listener);
            this.subtitleView.setOnClickListener(listener);
            this.actionView.setOnClickListener(listener);
            this.backIcon.setOnClickListener(listener);
            this.cancelView.setOnClickListener(listener);
            this.searchIcon.setOnClickListener(listener);
            this.clearIcon.setOnClickListener(listener);
            this.confirmView.setOnClickListener(listener);
            this.menuIcon.setOnClickListener(listener);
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
