/*
 * Binds a nine-slot layout holding two switches with their labels, and gives one click listener
 * only to iconImage. The view update is deferred to executeBindings: setClickListener sets bit 0,
 * invalidateAll sets bit 1, and either one triggers the next pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SwitchItemBinding extends SettingsSwitchBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Holds ids for slots 2 to 8. Slot 1 is the icon image, found through its binding tag, and the
     * constructor clears that tag together with the root's.
     */
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(2131374019, 2);
        VIEW_ID_MAP.put(2131374020, 3);
        VIEW_ID_MAP.put(2131374017, 4);
        VIEW_ID_MAP.put(2131374018, 5);
        VIEW_ID_MAP.put(2131363596, 6);
        VIEW_ID_MAP.put(2131363594, 7);
        VIEW_ID_MAP.put(2131363595, 8);
    }

    private final LinearLayoutCompat rootLayout;
    private long dirtyFlags = -1L;

    public SwitchItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_ID_MAP));
    }

    private SwitchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters. The two TextView and SwitchCompat pairs come from
        // slots 7, 8 and 4, 5, so swapping the pair indexes would still compile but bind the wrong
        // switch.
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (SwitchCompat) bindings[8]
                , (TextView) bindings[6]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[4]
                , (SwitchCompat) bindings[5]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[3]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // The flags were already cleared above, so a listener set during this pass schedules
        // another pass instead of being lost.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconImage.setOnClickListener(clickListener);
        }
    }
}
