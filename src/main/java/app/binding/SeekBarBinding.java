/*
 * Binds a player settings layout: mapBindings finds 26 views that go to PlayerSettingsBinding, and
 * this class keeps one click listener applied to six of them. setClickListener sets dirty bit 0x1,
 * and invalidateAll resets the flags to 0x2. executeBindings takes and clears the flags under the
 * lock and installs the listener when either bit is set. There is no included layout and no
 * observed field, so hasPendingBindings reads only the flags.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;
import android.widget.SeekBar;
public class SeekBarBinding extends PlayerSettingsBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps nine ids to slots 7 to 15; for example tvShowSettingsOne goes to slot 11, which the
     * constructor passes on as the first SeekBar.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Bit 0x1 marks a new listener and 0x2 a full invalidation; the all-ones start value is
     * replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.settingsModel, 7); //LinearLayout
        viewsWithIds.put(R.id.settingsOne, 8); //LinearLayout
        viewsWithIds.put(R.id.ivSettingsOnePinyin, 9); //ViewAnimator
        viewsWithIds.put(R.id.tvSettingsOne, 10); //TextView
        viewsWithIds.put(R.id.tvShowSettingsOne, 11); //SeekBar
        viewsWithIds.put(R.id.tvSettingsOneTips, 12); //TextView
        viewsWithIds.put(R.id.llRatingControl, 13); //ViewAnimator
        viewsWithIds.put(R.id.llTimerControl, 14); //RelativeLayout
        viewsWithIds.put(R.id.tvTimerControlTips, 15); //TextView
    }

    public SeekBarBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The array has 26 slots, and slot 0 is handed to the superclass as a ViewAnimator rather
        // than kept in a root field here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, includes, viewsWithIds));
    }

    private SeekBarBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: slot 8 comes first
        // and slot 0 fourth, for example.
        super(bindingComponent, root, 0,
                (android.widget.LinearLayout) bindings[8],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[15],
                (android.widget.ViewAnimator) bindings[0],
                (android.widget.RelativeLayout) bindings[4],
                (android.widget.RelativeLayout) bindings[1],
                (android.widget.RelativeLayout) bindings[14],
                (android.widget.RelativeLayout) bindings[3],
                (android.widget.RelativeLayout) bindings[2],
                (android.widget.ViewAnimator) bindings[13],
                (android.widget.SeekBar) bindings[11],
                (android.widget.ViewAnimator) bindings[9],
                (android.widget.LinearLayout) bindings[7],
                (android.widget.RelativeLayout) bindings[5],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[12], (LinearLayout) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (ViewAnimator) bindings[19], (View) bindings[20], (ViewAnimator) bindings[21], (ViewAnimator) bindings[22], (SeekBar) bindings[23], (LinearLayout) bindings[24], (TextView) bindings[25]);
        // initialize components
        // view binding
        this.hintText.setTag(null);
        this.sectionTwo.setTag(null);
        this.sectionThree.setTag(null);
        this.loadingAnimator.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.progressBar.setTag(null);
        // Links the root view to this binding so a later lookup from the view returns it.
        this.setRootTag(root);
        // Sets the flags to 0x2 so the first executeBindings applies the listener, which is null
        // if none has been set yet.
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 2 changed, and then the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Because the flags are cleared inside the lock, a setter call that arrives during the
            // pass sets a fresh bit and causes another pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        OnClickListener clickListener = this.clickListener;
        // ui update
        if ((dirtyFlags & 0x3L) != 0) {
            // view listeners
            this.hintText.setOnClickListener(clickListener);
            this.sectionThree.setOnClickListener(clickListener);
            this.loadingAnimator.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
            this.countText.setOnClickListener(clickListener);
            this.progressBar.setOnClickListener(clickListener);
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
            // Plain assignment drops a pending 0x1 bit; 0x2 alone passes the 0x3 test, so the
            // listener is still applied.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field count is 0, so nothing is observed and this always reports no change.
        return false;
    }

}
