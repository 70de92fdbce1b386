/*
 * Binds a form layout with no includes and sets one click listener on four of its views.
 * setClickListener sets bit 1 and invalidateAll sets bit 2. executeBindings takes and clears the
 * flags under the lock; if either bit was set, it hands the current listener to the footer, both
 * buttons and the button bar. Nothing is observed, so onFieldChange always declines, and the
 * constructor ends with invalidateAll to schedule the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;

public class FeedbackFormBinding extends ButtonBarBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 6 to 13 are views found by id. Slots 0 to 5 are not listed, so mapBindings locates
     * them by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.form_tip_text, 6);
        sViewsWithIds.put(R.id.questionType, 7);
        sViewsWithIds.put(R.id.formFeedbackContent, 8);
        sViewsWithIds.put(R.id.questionTypeText, 9);
        sViewsWithIds.put(R.id.formFeedbackContentText, 10);
        sViewsWithIds.put(R.id.formFeedbackTypeSelector, 11);
        sViewsWithIds.put(R.id.typeText, 12);
        sViewsWithIds.put(R.id.first_input, 13);
    }

    /**
     * All bits are set at the start, so the first pass applies the listener even if
     * setClickListener is never called.
     */
    private long mDirtyFlags = -1L;

    public FeedbackFormBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= (long) 1;
        }
        // Notifies observers under property id 2, then schedules the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Mask 3 covers both bits. After setClickListener the flags are 1, and 1 & 3 = 1; after
        // invalidateAll they are 2, and 2 & 3 = 2. Either way all four views get the listener, and
        // null is applied as given.
        if ((dirtyFlags & 3L) != 0) {
            this.footerLayout.setOnClickListener(clickListener);
            this.rightButton.setOnClickListener(clickListener);
            this.leftButton.setOnClickListener(clickListener);
            this.buttonBar.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // There are no included bindings, so only this object's flags count.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object o, int id) {
        return false;
    }

    private FeedbackFormBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Each slot is cast to the type the parent constructor expects at that position. If a
        // layout change alters a slot's view class, construction fails here with a
        // ClassCastException.
        super(bindingComponent, view, 0, (Button) objects[5], (Button) objects[3], (Button) objects[4], (LinearLayout) objects[13], (EditText) objects[7], (EditText) objects[10], (LinearLayout) objects[0], (ImageView) objects[8], (ImageView) objects[11], (LinearLayout) objects[6], (TextView) objects[9], (TextView) objects[12], (ViewAnimator) objects[2], (LinearLayout) objects[1]);
        // Removes the binding tags that mapBindings used to find these six views.
        this.footerLayout.setTag(null);
        this.rightButton.setTag(null);
        this.leftButton.setTag(null);
        this.inputContainer.setTag(null);
        this.contentAnimator.setTag(null);
        this.buttonBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

}
