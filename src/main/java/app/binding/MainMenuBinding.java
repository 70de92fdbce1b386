/*
 * Binds a 28-slot player screen layout. The constructor maps the root and 27 views, clears their
 * tags, stores itself on the root and schedules a first pass. setClickListener and invalidateAll
 * only set dirty bits and request a rebind. executeBindings then applies the one stored listener
 * to 14 of the views, leaving the containers, switchers, progress bar, seek bar and card without
 * it. The setter and the pass share only the dirty flags, and both touch them under the instance
 * lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout activity_audio_player, written from its base class AudioPlayerBinding and
 * the mapper: the root is slot 0 and the base's views follow in its order, each found by its
 * "binding_N" tag. The listener goes to the image, text and button views.
 */
public class MainMenuBinding extends AudioPlayerBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: a variable changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public MainMenuBinding(DataBindingComponent bindingComponent, View root) {
        // 28 is the slot count: the root at 0 plus the 27 views the base takes. mapBindings fills
        // each slot by the view's tag, with no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private MainMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the tagged view's class and the base's parameter order. A view
        // whose type differs fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[2]
                , (ViewAnimator) bindings[3]
                , (ImageView) bindings[4]
                , (ViewAnimator) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ProgressBar) bindings[8]
                , (ViewAnimator) bindings[9]
                , (ViewAnimator) bindings[10]
                , (CardView) bindings[11]
                , (AppCompatImageView) bindings[12]
                , (AppCompatTextView) bindings[13]
                , (AppCompatImageView) bindings[14]
                , (AppCompatTextView) bindings[15]
                , (LinearLayoutCompat) bindings[16]
                , (LinearLayoutCompat) bindings[17]
                , (AppCompatImageView) bindings[18]
                , (AppCompatSeekBar) bindings[19]
                , (AppCompatTextView) bindings[20]
                , (LinearLayoutCompat) bindings[21]
                , (AppCompatTextView) bindings[22]
                , (ConstraintLayout) bindings[23]
                , (ImageView) bindings[24]
                , (ImageView) bindings[25]
                , (AppCompatImageView) bindings[26], (ImageView) bindings[27]);
        // The root is cleared here but not kept as a field; rootLayout is slot 23, a different
        // view.
        root.setTag(null);
        this.container.setTag(null);
        this.coverImage.setTag(null);
        this.switcher.setTag(null);
        this.thumbImage.setTag(null);
        this.loadingSwitcher.setTag(null);
        this.prevButton.setTag(null);
        this.nextButton.setTag(null);
        this.progressBar.setTag(null);
        this.stateSwitcher.setTag(null);
        this.contentSwitcher.setTag(null);
        this.cardView.setTag(null);
        this.playIcon.setTag(null);
        this.titleText.setTag(null);
        this.shareIcon.setTag(null);
        this.timeText.setTag(null);
        this.controlsLayout.setTag(null);
        this.infoLayout.setTag(null);
        this.repeatIcon.setTag(null);
        this.seekBar.setTag(null);
        this.durationText.setTag(null);
        this.bottomLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout.setTag(null);
        this.iconLeft.setTag(null);
        this.iconRight.setTag(null);
        this.moreIcon.setTag(null);
        // setRootTag stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // This replaces the initial -1 flags with the full-rebind bit, so the first pass sets the
        // listener, which is null if none was given.
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Only bit 0x1 is added, so a pending full rebind (0x2) stays set.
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
            // The flags are read and cleared under the lock, so a listener set during this pass
            // marks 0x1 again and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.clickListener;
        // The mask 0x3 catches either a new listener or a full rebind. For example, after
        // setClickListener the flags are 0x1, and 0x1 & 0x3 = 1, so all 14 views are updated
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.coverImage.setOnClickListener(listener);
            this.thumbImage.setOnClickListener(listener);
            this.prevButton.setOnClickListener(listener);
            this.nextButton.setOnClickListener(listener);
            this.playIcon.setOnClickListener(listener);
            this.titleText.setOnClickListener(listener);
            this.shareIcon.setOnClickListener(listener);
            this.timeText.setOnClickListener(listener);
            this.repeatIcon.setOnClickListener(listener);
            this.durationText.setOnClickListener(listener);
            this.subtitleText.setOnClickListener(listener);
            this.iconLeft.setOnClickListener(listener);
            this.iconRight.setOnClickListener(listener);
            this.moreIcon.setOnClickListener(listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the -1 held before the constructor's
            // invalidateAll.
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
        // localFieldCount is 0, so no observable field is tracked and no change is ever handled
        // here.
        return false;
    }
}
