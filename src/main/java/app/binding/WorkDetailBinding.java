/*
 * Shows the title of the current WorkBean from a StateViewModel in albumText and routes clicks on
 * the cover, next and previous views to one listener. setViewModel and setClickListener store
 * their values, set a dirty bit and schedule a rebind. The position LiveData is observed through
 * local field slot 0, so its value changes arrive via onFieldChange. executeBindings snapshots the
 * bits, re-registers the LiveData, reads the title and applies only the updates whose bits are
 * set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.viewmodel3.StateViewModel;
import app.viewmodel3.StickyLiveData;

import com.drarorel.client.bean.mvd.WorkBean;

public class WorkDetailBinding extends PlayerControlBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final RelativeLayout rootLayout;
    // bit 0: position data, bit 1: click listener, bit 2: view model, bit 3: full rebind
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(2131371743, 5);
        viewIdMap.put(2131371747, 6);
        viewIdMap.put(2131373986, 7);
        viewIdMap.put(2131371760, 8);
        viewIdMap.put(2131373991, 9);
        viewIdMap.put(2131371744, 10);
        viewIdMap.put(2131371750, 11);
        viewIdMap.put(2131371762, 12);
        viewIdMap.put(2131371751, 13);
        viewIdMap.put(2131367338, 14);
        viewIdMap.put(2131371756, 15);
        viewIdMap.put(2131373308, 16);
    }

    public WorkDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includes, viewIdMap));
    }

    private WorkDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, used for the position LiveData. Views go to
        // PlayerControlBinding in its parameter order rather than slot order, so a layout change
        // means rechecking every index here.
        super(bindingComponent, root, 1
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[5]
            , (ViewAnimator) bindings[10]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ViewAnimator) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[15]
            , (SeekBar) bindings[8]
            , (ImageView) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[17], (View) bindings[18], (LinearLayout) bindings[19], (TextView) bindings[20], (LinearLayout) bindings[21], (TextView) bindings[22], (ViewAnimator) bindings[6], (ViewAnimator) bindings[10]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextButton.setTag(null);
        this.prevButton.setTag(null);
        this.coverImage.setTag(null);
        this.albumText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the flags rather than ORing them, setting bit 3, the full-rebind bit
                // that both masks in executeBindings include.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onLiveDataChanged((StickyLiveData) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Only fieldId 0, the id reported for a change of the whole LiveData value, sets bit 0 and
     * returns true; any other id returns false and schedules nothing.
     */
    private boolean onLiveDataChanged(StickyLiveData StickyLiveData1, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(StateViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        // Bit 2 makes the next executeBindings fetch the position LiveData from the new view model
        // and move the observer registration to it.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change arriving during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        StateViewModel viewModel = this.viewModel;
        WorkBean viewModelPositionGet = null;
        String viewModelPositionGetTitle = null;

        LiveData viewModelPosition = null;

        // Mask 13 is bits 0, 2 and 3: a new position value, a new view model or a full rebind.
        // With only the listener changed, the flags are 0x2 and 0x2 & 13 = 0, so this block is
        // skipped.
        if ((dirtyFlags & 13) != 0) {
            if (viewModel != null) {
                viewModelPosition = viewModel.getPosition();
            }
            // Runs even when viewModelPosition is null, so setting a null view model drops the
            // observer on the previous LiveData.
            updateLiveDataRegistration(0, viewModelPosition);
        
            if (viewModelPosition != null) {
                viewModelPositionGet = (WorkBean) viewModelPosition.getValue();
            }

            if (viewModelPositionGet != null) {
                viewModelPositionGetTitle = viewModelPositionGet.getTitle();
            }
        }
        // Mask 10 is bits 1 and 3. Listeners are reattached after setClickListener (0x2 & 10 = 2)
        // or invalidateAll (0x8 & 10 = 8), but not after a position change alone (0x1 & 10 = 0).
        if ((dirtyFlags & 10) != 0) {
            this.coverImage.setOnClickListener(clickListener);
            this.nextButton.setOnClickListener(clickListener);
            this.prevButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 13) != 0) {
            BindingUtils.TextSetter.setText(this.albumText, viewModelPositionGetTitle);
        }
    }
}
