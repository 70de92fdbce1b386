/*
 * Binds a state model's live text into a footer view and a click listener onto a title view. Four
 * bits in a lock-guarded mask track changes: 0x1 when the observed live data reports a change
 * through y, 0x2 for a new listener, 0x4 for a new state model and 0x8 for the initial pass from
 * u. j takes and clears the mask, then refreshes only the views whose bits are set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.BindingUtils.TextSetter;
import app.viewmodel3.StateViewModel;
import app.viewmodel3.StickyLiveData;

public class LiveDataTextBinding extends ItemStateBinding {

    private static final ViewDataBinding.i_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root view from slot 0; in this class it is only used to clear its tag in the constructor.
     */
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131371758, 3);
    }

    public LiveDataTextBinding(androidx.databinding.e_2 component, View view) {
        this(component, view, ViewDataBinding.x(component, view, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Marks the observed data dirty only when the index passed in is 0. Any other index is ignored
     * and reported as unhandled by returning false.
     */
    private boolean onStateChanged(StickyLiveData post, int id) {
        if (id == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        this.c(2);
        super.C();
    }

    @Override
    public void setViewState(StateViewModel state) {
        this.viewState = state;
        synchronized (this) {
            mDirtyFlags |= 0x4;
        }
        this.c(3);
        super.C();
    }

    @Override
    protected void j() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = clickListener;
        StateViewModel state = viewState;
        // Mask 0xA selects the listener bit 0x2 and the initial bit 0x8, so a new state alone
        // (0x4) leaves the click listener untouched.
        long common = 0xAL & dirtyFlags;
        String result = null;
        // Mask 0xD selects the data, state and initial bits. For example, after setViewState the
        // mask is 0x4, so the footer text is rebuilt while the listener is not reapplied.
        if ((dirtyFlags & 0xDL) != 0) {
            LiveData extra = null;
            if (state != null) {
                extra = state.getExtra();
            }
            // Called even when extra is null, which happens when there is no state model or it has
            // no extra data.
            this.H(0, extra);
            if (extra != null) {
                result = (String) extra.getValue();
            }
            // Formatted even when result is still null, which happens with no state, no extra data
            // or a null value.
            result = this.footerText.getResources().getString(2131886575, result);
        }
        if (common != 0) {
            this.titleText.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0xDL) != 0) {
            TextSetter.setText(this.footerText, result);
        }
    }

    @Override
    public boolean s() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void u() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        this.C();
    }

    @Override
    protected boolean y(int id, Object value, int result) {
        // Only field index 0, the extra data, is handled; every other index returns false.
        if (id != 0) {
            return false;
        }
        return onStateChanged((StickyLiveData) value, result);
    }

    private LiveDataTextBinding(androidx.databinding.e_2 component, View view, Object[] util) {
        // Passes 1 where the other concrete bindings here pass 0, matching the single observed
        // index handled in y.
        super(component, view, 1, (TextView) util[2], (LinearLayout) util[3], (TextView) util[1]);
        this.rootLayout = (ConstraintLayout) util[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.footerText.setTag(null);
        this.F(view);
        this.u();
    }

}
