/*
 * Connects the album details layout to its views and keeps one click listener applied to its
 * buttons and the nested tab binding. The constructor maps the view tree into 24 slots, passes
 * them to the base binding, registers the two included layouts as contained bindings and marks
 * everything dirty. Setters and nested changes set bits in dirtyFlags under the object lock and
 * request a rebind. executeBindings then takes those bits, reapplies the listener only for bit 0x4
 * or 0x8, and always runs the nested bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.drarorel.client.BR;
import com.drarorel.client.R;
import com.drarorel.client.core.ugc.view.CommentCubeBottomView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class AlbumDetailsBinding extends ArticleBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(23);
        sIncludes.setIncludes(7,
                new String[]{"common_reload_layout"},
                new int[]{11},
                new int[]{R.layout.common_reload_layout});
        sIncludes.setIncludes(8,
                new String[]{"album_details_appbar"},
                new int[]{10},
                new int[]{R.layout.album_details_appbar});
        // Views located by id rather than by tag, each mapped to its slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 15);
        sViewsWithIds.put(R.id.collapsing_layout, 13);
        sViewsWithIds.put(R.id.coordinator_layout, 14);
        sViewsWithIds.put(R.id.tab_panel, 12);
        sViewsWithIds.put(R.id.title_panel, 16);
        sViewsWithIds.put(R.id.album_pager, 17);
        sViewsWithIds.put(R.id.comment_view, 18);
        sViewsWithIds.put(R.id.command_panel, 19);
        sViewsWithIds.put(R.id.menu_view, 20);
        sViewsWithIds.put(R.id.title_view, 21);
        sViewsWithIds.put(R.id.tips_view, 22);
    }

    // views
    private final LinearLayoutCompat rootLayout;
    private final CollapsingToolbarLayout toolbarLayout;

    // field lifecycle
    private long dirtyFlags = -1;

    public AlbumDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 24 slots, indices 0 to 23, which the private constructor casts into typed
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private AlbumDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The 2 is the number of local fields that onFieldChange handles, the appbar binding and
        // the reload binding.
        super(bindingComponent, root, 2, (AppBarLayout) bindings[15], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[20], (AppCompatTextView) bindings[9], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6], (CommentCubeBottomView) bindings[18], (ConstraintLayout) bindings[12], (CoordinatorLayout) bindings[14], (TabLayout) bindings[16], (AppCompatImageView) bindings[4], (View) bindings[19], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[21], (ReloadLayoutBinding4) bindings[11], (AppCompatImageView) bindings[3], (ViewAnimator) bindings[7], (ConstraintLayout) bindings[13], (ProfileBaseBinding) bindings[10], (ViewPager2) bindings[17], (View) bindings[23]);
        this.backButton.setTag(null);
        this.titleText.setTag(null);
        this.shareButton.setTag(null);
        this.favoriteButton.setTag(null);
        this.moreButton.setTag(null);
        this.closeButton.setTag(null);
        setContainedBinding(this.toolbar);
        this.downloadButton.setTag(null);
        this.stateAnimator.setTag(null);
        setContainedBinding(this.tabContainer);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarLayout = (CollapsingToolbarLayout) bindings[8];
        this.toolbarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops any earlier bits, since 0x8 alone already makes
            // executeBindings reapply the listener.
            dirtyFlags = 0x8L;
        }
        tabContainer.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked under the lock first, and the nested bindings are asked only
            // when none are set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (tabContainer.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // 0x4 makes the next executeBindings pass push the new listener to every button.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the appbar binding and 1 is the reload binding; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeAlbumAppbar((ProfileBaseBinding) object, fieldId);
            case 1 :
                return onChangeCommonReload((ReloadLayoutBinding4) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the bits under the lock means a change that arrives during the
            // bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnClickListener clickListener = this.clickListener;
        // 0xc is 0x4 plus 0x8. After invalidateAll the flags are 0x8, so 0x8 & 0xc is nonzero and
        // every listener is set; an appbar change alone gives 0x1 & 0xc = 0, so the listeners stay
        // as they are.
        if ((dirtyFlags & 0xcL) != 0) {
            this.backButton.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
            this.shareButton.setOnClickListener(clickListener);
            this.favoriteButton.setOnClickListener(clickListener);
            this.moreButton.setOnClickListener(clickListener);
            this.closeButton.setOnClickListener(clickListener);
            this.downloadButton.setOnClickListener(clickListener);
            this.tabContainer.setClickListener(clickListener);
        }
        // Runs whatever the flags are, so the nested layouts apply their own pending changes.
        ViewDataBinding.executeBindingsOn(tabContainer);
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    private boolean onChangeAlbumAppbar(ProfileBaseBinding AlbumAppbar, int fieldId)
    {
        // Only a whole-object change counts; any other field id returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCommonReload(ReloadLayoutBinding4 CommonReload, int fieldId)
    {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Sets 0x2, so hasPendingBindings reports work until executeBindings clears the
                // flags.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

}
