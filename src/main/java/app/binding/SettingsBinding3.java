/*
 * Binds a 43-slot settings screen, passing 41 views (mostly labels, switches and row layouts) to
 * the superclass, and attaches a click listener to the icon image only. The constructor resolves
 * the views, clears the binding tags on the root and the icon, and schedules a first bind through
 * invalidateAll. setClickListener sets dirty bit 1 and requests a rebind. executeBindings clears
 * the flags and reapplies the listener when bit 1 or the full-rebind bit 2 is set. The dirty flags
 * are read and written only under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SettingsBinding3 extends SettingsSwitchBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 to 42. Slot 1 is the only tagged view, and slot 0 is the root,
     * which this class keeps because slot 0 is not passed to the superclass.
     */
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(2131369892, 2);
        sViewIds.put(2131369891, 3);
        sViewIds.put(2131367412, 4);
        sViewIds.put(2131365023, 5);
        sViewIds.put(2131365048, 6);
        sViewIds.put(2131365049, 7);
        sViewIds.put(2131365046, 8);
        sViewIds.put(2131365047, 9);
        sViewIds.put(2131365013, 10);
        sViewIds.put(2131365014, 11);
        sViewIds.put(2131365011, 12);
        sViewIds.put(2131365012, 13);
        sViewIds.put(2131365021, 14);
        sViewIds.put(2131365022, 15);
        sViewIds.put(2131365019, 16);
        sViewIds.put(2131365020, 17);
        sViewIds.put(2131365017, 18);
        sViewIds.put(2131365018, 19);
        sViewIds.put(2131365015, 20);
        sViewIds.put(2131365016, 21);
        sViewIds.put(2131365052, 22);
        sViewIds.put(2131365053, 23);
        sViewIds.put(2131365050, 24);
        sViewIds.put(2131365051, 25);
        sViewIds.put(2131365060, 26);
        sViewIds.put(2131365061, 27);
        sViewIds.put(2131365058, 28);
        sViewIds.put(2131365059, 29);
        sViewIds.put(2131369301, 30);
        sViewIds.put(2131369302, 31);
        sViewIds.put(2131369299, 32);
        sViewIds.put(2131369300, 33);
        sViewIds.put(2131367422, 34);
        sViewIds.put(2131367420, 35);
        sViewIds.put(2131367421, 36);
        sViewIds.put(2131372452, 37);
        sViewIds.put(2131372450, 38);
        sViewIds.put(2131372451, 39);
        sViewIds.put(2131364881, 40);
        sViewIds.put(2131364879, 41);
        sViewIds.put(2131364880, 42);
    }

    /**
     * All ones until the constructor's invalidateAll assigns 2; bit 1 marks a new listener and bit
     * 2 a full rebind.
     */
    private long dirtyFlags = -1L;
    private final LinearLayoutCompat rootLayout;

    public SettingsBinding3(DataBindingComponent bindingComponent, View bindingRoot) {
        this(bindingComponent, bindingRoot, ViewDataBinding.mapBindings(bindingComponent, bindingRoot, 43, sIncludes, sViewIds));
    }

    private SettingsBinding3(DataBindingComponent bindingComponent, View bindingRoot, Object[] bindingObjects) {
        // Registers no observed local fields, which matches onFieldChange below always returning
        // false.
        super(bindingComponent, bindingRoot, 0, (TextView) bindingObjects[41], (SwitchCompat) bindingObjects[42], (TextView) bindingObjects[40], (TextView) bindingObjects[12],
                (SwitchCompat) bindingObjects[13], (RelativeLayout) bindingObjects[10], (TextView) bindingObjects[11], (TextView) bindingObjects[20],
                (SwitchCompat) bindingObjects[21], (RelativeLayout) bindingObjects[18], (TextView) bindingObjects[19], (TextView) bindingObjects[16],
                (SwitchCompat) bindingObjects[17], (RelativeLayout) bindingObjects[14], (TextView) bindingObjects[15], (LinearLayout) bindingObjects[5],
                (TextView) bindingObjects[8], (SwitchCompat) bindingObjects[9], (RelativeLayout) bindingObjects[6], (TextView) bindingObjects[7], (TextView) bindingObjects[24],
                (SwitchCompat) bindingObjects[25], (RelativeLayout) bindingObjects[22], (TextView) bindingObjects[23], (TextView) bindingObjects[28],
                (SwitchCompat) bindingObjects[29], (RelativeLayout) bindingObjects[26], (TextView) bindingObjects[27], (LinearLayoutCompat) bindingObjects[4],
                (TextView) bindingObjects[35], (SwitchCompat) bindingObjects[36], (TextView) bindingObjects[34], (TextView) bindingObjects[32], (SwitchCompat) bindingObjects[33],
                (RelativeLayout) bindingObjects[30], (TextView) bindingObjects[31], (SwitchCompat) bindingObjects[3], (TextView) bindingObjects[2],
                (AppCompatImageView) bindingObjects[1], (TextView) bindingObjects[38], (SwitchCompat) bindingObjects[39], (TextView) bindingObjects[37]);
        this.rootLayout = (LinearLayoutCompat) bindingObjects[0];
        this.rootLayout.setTag(null);
        // Slot 1 carried a binding tag, which is cleared now that the view is held in a field.
        this.iconImage.setTag(null);
        setRootTag(bindingRoot);
        // Makes sure the first pass applies the listener state, even a null listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The all-ones start value also counts as pending.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int index2) {
        // No observed fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyMask = 0L;
        // Reads and clears the flags together, so a bit set during this pass stays for the next
        // one.
        synchronized (this) {
            dirtyMask = dirtyFlags;
            dirtyFlags = 0L;
        }
        final View.OnClickListener jmClickListener = mClickListener;
        // For example, setClickListener on a clean binding leaves the flags at 1, and 1 & 3 = 1,
        // so the icon gets the new listener; a null listener removes its handler.
        if ((dirtyMask & 3L) != 0L) {
            this.iconImage.setOnClickListener(jmClickListener);
        }
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies observers of property id 2 before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

}
