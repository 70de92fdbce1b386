/*
 * Binds the article screen layout. The constructor has ViewDataBinding.mapBindings walk the
 * inflated views into a 19-slot array, hands the typed entries to the CommentPanelBinding
 * constructor, and keeps the root layout and the included reload layout binding itself. A listener
 * passed to setClickListener is recorded in dirtyFlags. The next executeBindings pass then applies
 * it to six views and the reload layout; invalidateAll forces such a pass. The reload binding is
 * invalidated, executed and checked for pending work together with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;
import com.drarorel.client.core.ugc.ugc.UgcDownView;
import com.drarorel.client.core.ugc.view.CommentInputView;
import com.drarorel.client.core.ugc.view.CommentView;
import com.lanvarix.monitor.library.view.MonitorView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ArticleBinding extends CommentPanelBinding {

    /**
     * Sized 19, the same slot count given to mapBindings, so every index used below, up to 18,
     * exists.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with an id but no binding tag land in slots 9 to 18. The root and slots 1 to 7 are not
     * listed here, and the constructor later clears their tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The reload layout is included inside slot 7 and mapped to slot 8. That is why slot 8
        // comes back as a ReloadLayoutBinding4 rather than a View.
        sIncludes.setIncludes(7, new String[]{"common_reload_layout"}, new int[]{8}, new int[]{R.layout.common_reload_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.follow_button, 9);
        sViewsWithIds.put(R.id.share_button, 10);
        sViewsWithIds.put(R.id.avatar_view, 11);
        sViewsWithIds.put(R.id.info_view, 12);
        sViewsWithIds.put(R.id.refresh_button, 13);
        sViewsWithIds.put(R.id.article_title, 14);
        sViewsWithIds.put(R.id.article_layout, 15);
        sViewsWithIds.put(R.id.article_monitor, 16);
        sViewsWithIds.put(R.id.article_comment, 17);
        sViewsWithIds.put(R.id.article_editor, 18);
    }

    private final ConstraintLayout rootLayout;
    private final ReloadLayoutBinding4 reloadLayout;
    /**
     * Bit 0x1 marks a new click listener and bit 0x2 a full invalidation. Every bit is set at
     * first, so the binding reports pending work until the constructor's invalidateAll replaces
     * the value with 2L.
     */
    private long dirtyFlags = -1L;

    public ArticleBinding(DataBindingComponent bindingComponent, View root) {
        // Index 0 of the mapped array is the root layout. The private constructor casts each entry
        // by position, so an index that does not match the layout throws ClassCastException during
        // construction.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ArticleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the CommentPanelBinding constructor exactly. Several
        // parameters share a type, so swapping two ImageViews or two ConstraintLayouts compiles
        // but binds the wrong view.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[9], (MonitorView) bindings[16],
                (View) bindings[13], (UgcDownView) bindings[10], (ViewAnimator) bindings[4],
                (ConstraintLayout) bindings[12], (CircleImageView) bindings[2], (AppCompatImageView) bindings[5],
                (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[6], (ViewAnimator) bindings[7],
                (ConstraintLayout) bindings[11], (CommentInputView) bindings[18], (CommentView) bindings[17],
                (ConstraintLayout) bindings[15], (NestedScrollView) bindings[14]);
        // Clearing the tags that mapBindings used to find these views leaves the views' tags free
        // for other use.
        this.downView.setTag(null);
        this.closeButton.setTag(null);
        this.backButton.setTag(null);
        this.divider.setTag(null);
        this.commentLayout.setTag(null);
        this.inputLayout.setTag(null);
        this.contentSwitcher.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reloadLayout = (ReloadLayoutBinding4) bindings[8];
        // Makes this binding the parent of the reload binding, so a rebind the reload layout
        // requests is routed through this binding.
        setContainedBinding(this.reloadLayout);
        // Lets DataBindingUtil.getBinding return this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Setting the bit under the lock means a concurrent executeBindings either sees it in
            // its snapshot or leaves it for the next pass.
            dirtyFlags |= 0x1L;
        }
        // Every setClickListener in these bindings notifies property id 2.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing happen in one locked step, so a flag set after this point
            // survives for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        // The 0x3 mask covers both bits. After setClickListener alone the flags are 0x1, and 0x1 &
        // 0x3 = 1, so all seven targets get the listener. After invalidateAll the flags are 0x2
        // and the block runs as well.
        if ((dirtyFlags & 0x3L) != 0) {
            this.downView.setOnClickListener(clickListener);
            this.closeButton.setOnClickListener(clickListener);
            this.backButton.setOnClickListener(clickListener);
            this.divider.setOnClickListener(clickListener);
            this.commentLayout.setOnClickListener(clickListener);
            this.inputLayout.setOnClickListener(clickListener);
            this.reloadLayout.setClickHandler(clickListener);
        }
        // Runs the reload layout's own pending bindings, including the click handler just handed
        // to it.
        executeBindingsOn(this.reloadLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The reload binding keeps its own flags, so this binding counts as pending when either
        // one is.
        if (reloadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // Invalidating the reload binding too makes a full rebind refresh its views, not only this
        // layout's.
        reloadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can mark this binding dirty.
        return false;
    }
}
