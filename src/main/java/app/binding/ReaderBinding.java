/*
 * Binds a layout rooted in a LinearLayoutCompat that holds about twenty text, icon and
 * ViewAnimator views plus the common reload layout, and passes the typed views to UserInfoBinding.
 * Click handling is the only thing bound. setClickListener sets bit 0x1, invalidateAll sets bit
 * 0x2, and when either is set executeBindings gives the listener to nine views and to the reload
 * binding. The reload binding is then executed, and it is invalidated and checked for pending work
 * together with this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReaderBinding extends UserInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Slot 2 contains the include and slot 11 receives its binding, which the constructor
        // keeps as reloadLayout.
        sIncludes.setIncludes(2, new String[]{"common_reload_layout"}, new int[]{11}, new int[]{R.layout.common_reload_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.claimNumText, 12);
        sViewsWithIds.put(R.id.user_info_download_label, 13);
        sViewsWithIds.put(R.id.rectExplore, 14);
        sViewsWithIds.put(R.id.rectAuthor, 15);
        sViewsWithIds.put(R.id.authButton, 16);
        sViewsWithIds.put(R.id.rectPopup, 17);
        sViewsWithIds.put(R.id.payButton, 18);
        sViewsWithIds.put(R.id.user_info_discuss, 19);
        sViewsWithIds.put(R.id.user_info_favor, 20);
        sViewsWithIds.put(R.id.user_info_down, 21);
    }

    private final LinearLayoutCompat linearRoot;
    private final ReloadLayoutBinding4 reloadLayout;
    private long dirtyFlags = -1L;

    public ReaderBinding(DataBindingComponent bindingComponent, View root) {
        // Index 0 of the array is the LinearLayoutCompat root and index 11 the included reload
        // binding. The other entries are cast by position into the UserInfoBinding constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ReaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Many arguments share a type (AppCompatTextView, AppCompatImageView, ViewAnimator), so a
        // misplaced index compiles but attaches a field to the wrong view.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[8], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[17],
                (AppCompatImageView) bindings[16], (AppCompatTextView) bindings[18], (ConstraintLayout) bindings[4], (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[10], (AppCompatImageView) bindings[9],
                (AppCompatTextView) bindings[21], (CircleImageView) bindings[3], (View) bindings[19], (View) bindings[20],
                (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[14], (ViewAnimator) bindings[15],
                (ViewAnimator) bindings[2], (AppCompatTextView) bindings[13], (ViewAnimator) bindings[22]);
        this.tagText.setTag(null);
        this.nameText.setTag(null);
        this.editIcon.setTag(null);
        this.levelText.setTag(null);
        this.vipIcon.setTag(null);
        this.contentSwitcher.setTag(null);
        this.summaryText.setTag(null);
        this.headerImage.setTag(null);
        this.chatIcon.setTag(null);
        // footerText has its tag cleared like the others but is not among the views given the
        // listener in executeBindings.
        this.footerText.setTag(null);
        this.linearRoot = (LinearLayoutCompat) bindings[0];
        this.linearRoot.setTag(null);
        this.reloadLayout = (ReloadLayoutBinding4) bindings[11];
        // Makes this binding the parent of the reload binding, so the reload binding's rebind
        // requests go through this one.
        setContainedBinding(this.reloadLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Done under the lock so a pass already taking its snapshot cannot lose this bit.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags in one locked step keeps a bit set meanwhile for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        // The 0x3 mask covers both bits. Right after construction the flags are 2, and 2 & 0x3 =
        // 2, so the first pass attaches the current listener. A later setClickListener leaves 0x1,
        // which runs the block too.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tagText.setOnClickListener(clickListener);
            this.editIcon.setOnClickListener(clickListener);
            this.nameText.setOnClickListener(clickListener);
            this.levelText.setOnClickListener(clickListener);
            this.vipIcon.setOnClickListener(clickListener);
            this.contentSwitcher.setOnClickListener(clickListener);
            this.summaryText.setOnClickListener(clickListener);
            this.headerImage.setOnClickListener(clickListener);
            this.chatIcon.setOnClickListener(clickListener);
            this.reloadLayout.setClickHandler(clickListener);
        }
        // Applies the click handler just given to the reload binding, along with any other work it
        // has pending.
        executeBindingsOn(this.reloadLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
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
        // Invalidating the include as well makes a full rebind refresh its views too.
        reloadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can dirty this binding.
        return false;
    }

}
