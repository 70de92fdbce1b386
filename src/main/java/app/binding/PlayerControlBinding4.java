/*
 * Concrete binding for a player control layout that sends one click handler to six image views.
 * The constructor maps the hierarchy into 28 slots with no included layouts, gives the views to
 * PlayerBinding, clears the binding tags of seven views and calls invalidateAll. setClickHandler
 * and invalidateAll set bits 1 and 2 of dirtyFlags under the object lock and request a rebind.
 * executeBindings takes a snapshot of the bits, clears them and rebinds the handler when either
 * bit is set.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.rock.library.RackVew;

public class PlayerControlBinding4 extends PlayerBinding {

    /**
     * Null because this layout has no included layouts, so mapBindings gets no include table.
     */
    private static final IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS;

    static {
        // Views without binding tags are found by id into slots 7 through 18.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.player_content, 7);
        VIEW_IDS.put(R.id.group_album, 8);
        VIEW_IDS.put(R.id.image_refresh, 9);
        VIEW_IDS.put(R.id.image_loading, 10);
        VIEW_IDS.put(R.id.flip_play, 11);
        VIEW_IDS.put(R.id.layout_footer, 12);
        VIEW_IDS.put(R.id.flip_repeat, 13);
        VIEW_IDS.put(R.id.image_download, 14);
        VIEW_IDS.put(R.id.text_duration, 15);
        VIEW_IDS.put(R.id.text_current_position, 16);
        VIEW_IDS.put(R.id.image_next, 17);
        VIEW_IDS.put(R.id.text_infuse, 18);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces the value with 2.
     */
    private long dirtyFlags = -1L;

    public PlayerControlBinding4(DataBindingComponent bindingComponent, View root) {
        // 28 slots, indexed 0 to 27 in the private constructor's casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, INCLUDES, VIEW_IDS));
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies observers of bindable property id 2, then schedules a bind pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear in one locked step, so a bit set during binding survives for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickHandler = this.mClickHandler;
        // Passes on bit 1 from setClickHandler or bit 2 from invalidateAll. For example, flags 1
        // gives 1 & 3 = 1, so all six views receive the handler, and a null handler clears their
        // listeners.
        if ((dirtyFlags & 3L) != 0) {
            this.playImage.setOnClickListener(clickHandler);
            this.nextImage.setOnClickListener(clickHandler);
            this.stopImage.setOnClickListener(clickHandler);
            this.repeatImage.setOnClickListener(clickHandler);
            this.shuffleImage.setOnClickListener(clickHandler);
            this.volumeImage.setOnClickListener(clickHandler);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No included bindings exist, so pending work depends on dirtyFlags alone.
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 local fields, so there is nothing to observe.
        return false;
    }

    private PlayerControlBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order and types of these casts must match PlayerBinding's constructor parameters; a
        // view moved to another slot or given another type fails here.
        super(bindingComponent, root, 0, (LinearLayout) bindings[10], (ImageView) bindings[9], (ImageView) bindings[6], (ViewAnimator) bindings[0], (RelativeLayout) bindings[7], (ImageView) bindings[2], (ViewAnimator) bindings[11], (RelativeLayout) bindings[18], (ImageView) bindings[5], (ViewAnimator) bindings[13], (ImageView) bindings[4], (ImageView) bindings[3], (RackVew) bindings[8], (ImageView) bindings[1], (SeekBar) bindings[17], (ViewAnimator) bindings[12], (TextView) bindings[15], (TextView) bindings[16], (RelativeLayout) bindings[14], (ImageView) bindings[19], (LinearLayout) bindings[20], (LinearLayout) bindings[21], (View) bindings[22], (TextView) bindings[23], (TextView) bindings[24], (ViewAnimator) bindings[25], (ViewAnimator) bindings[26], (ViewAnimator) bindings[27]);
        playImage.setTag(null);
        prevAnimator.setTag(null);
        nextImage.setTag(null);
        stopImage.setTag(null);
        repeatImage.setTag(null);
        shuffleImage.setTag(null);
        volumeImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
