/*
 * Binds activity_book_poster to ScrollableHeaderBinding: mapBindings fills 32 slots, slots 1 to 31
 * go to the base constructor in its parameter order, and one click listener is spread over
 * eighteen of those views. setClickListener and invalidateAll set bits in mDirtyFlags under the
 * object lock and request a rebind; executeBindings takes and clears the bits and, when any is
 * set, attaches the listener. Construction ends with invalidateAll, so a first pass always
 * follows.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ImageView;
/**
 * Binding of the layout activity_book_poster, written from its base class ScrollableHeaderBinding
 * and the mapper: the root is slot 0 and the base's views follow in its order, each found by its
 * "binding_N" tag. The listener goes to the image, text and button views.
 */
public class ReaderPanelBinding2 extends ScrollableHeaderBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: a variable changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public ReaderPanelBinding2(DataBindingComponent bindingComponent, View root) {
        // 32 slots: the root plus 31 tagged views; with both tables null every view is located by
        // its tag, not by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private ReaderPanelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 23 are the named views below; slots 24 to 31 (a LinearLayout, text and image
        // views) are passed to the base and not otherwise touched in this class.
        super(bindingComponent, root, 0
                , (ViewAnimator) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (ConstraintLayout) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (AppCompatImageView) bindings[8]
                , (ConstraintLayout) bindings[9]
                , (View) bindings[10]
                , (AppCompatImageView) bindings[11]
                , (HorizontalScrollView) bindings[12]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[16]
                , (AppCompatImageView) bindings[17]
                , (AppCompatImageView) bindings[18]
                , (AppCompatImageView) bindings[19]
                , (AppCompatTextView) bindings[20]
                , (AppCompatImageView) bindings[21]
                , (AppCompatImageView) bindings[22]
                , (AppCompatImageView) bindings[23], (LinearLayout) bindings[24], (TextView) bindings[25], (TextView) bindings[26], (ImageView) bindings[27], (ImageView) bindings[28], (TextView) bindings[29], (TextView) bindings[30], (TextView) bindings[31]);
        // Tag clearing here covers the root and slots 1 to 23.
        root.setTag(null);
        this.stateAnimator.setTag(null);
        this.firstText.setTag(null);
        this.firstImage.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.firstLayout.setTag(null);
        this.fourthText.setTag(null);
        this.secondImage.setTag(null);
        this.secondLayout.setTag(null);
        this.divider.setTag(null);
        this.thirdImage.setTag(null);
        this.scrollView.setTag(null);
        this.fifthText.setTag(null);
        this.sixthText.setTag(null);
        this.seventhText.setTag(null);
        this.eighthText.setTag(null);
        this.fourthImage.setTag(null);
        this.fifthImage.setTag(null);
        this.sixthImage.setTag(null);
        this.ninthText.setTag(null);
        this.seventhImage.setTag(null);
        this.eighthImage.setTag(null);
        this.ninthImage.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x2 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // OR preserves a pending 0x2; both bits lead to the same listener block, so either
            // suffices.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing under the same lock as the setters means a listener set during
            // this pass raises a new bit and a new rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read keeps all eighteen views on the same listener instance, which may be null.
        View.OnClickListener listener = this.clickListener;
        // Example: after construction the flags are 0x2 and 0x2 & 0x3 = 2, so the listener is
        // attached; a pass with flags 0 skips. stateAnimator, both layouts, divider and scrollView
        // never receive it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstText.setOnClickListener(listener);
            this.firstImage.setOnClickListener(listener);
            this.secondText.setOnClickListener(listener);
            this.thirdText.setOnClickListener(listener);
            this.fourthText.setOnClickListener(listener);
            this.secondImage.setOnClickListener(listener);
            this.thirdImage.setOnClickListener(listener);
            this.fifthText.setOnClickListener(listener);
            this.sixthText.setOnClickListener(listener);
            this.seventhText.setOnClickListener(listener);
            this.eighthText.setOnClickListener(listener);
            this.fourthImage.setOnClickListener(listener);
            this.fifthImage.setOnClickListener(listener);
            this.sixthImage.setOnClickListener(listener);
            this.ninthText.setOnClickListener(listener);
            this.seventhImage.setOnClickListener(listener);
            this.eighthImage.setOnClickListener(listener);
            this.ninthImage.setOnClickListener(listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from invalidateAll or setClickListener until executeBindings clears the
            // flags.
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
        // No observable fields are bound, so field changes never mark this binding dirty.
        return false;
    }
}
