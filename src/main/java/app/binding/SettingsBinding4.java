/*
 * Binds a 37-slot layout, hands the base class 36 view references, and gives a click listener to
 * only one of them, badgeImage. As in the other bindings here, setClickListener stores the
 * listener, sets bit 0 under the lock and then asks for a rebind. executeBindings copies and
 * clears the flags, and reapplies the listener when bit 0 or the full-rebind bit 1 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.core.navigator.view.StatusBar;

public class SettingsBinding4 extends ProfileBinding4 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Holds ids for slots 2 to 36. Slot 0, the root, and slot 1 are the only slots left out; slot
     * 1 is the image whose binding tag the constructor clears.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131372986, 2);
        viewIdMap.put(2131373384, 3);
        viewIdMap.put(2131373383, 4);
        viewIdMap.put(2131373310, 5);
        viewIdMap.put(2131369282, 6);
        viewIdMap.put(2131367213, 7);
        viewIdMap.put(2131369987, 8);
        viewIdMap.put(2131369986, 9);
        viewIdMap.put(2131373175, 10);
        viewIdMap.put(2131366138, 11);
        viewIdMap.put(2131363876, 12);
        viewIdMap.put(2131366434, 13);
        viewIdMap.put(2131371962, 14);
        viewIdMap.put(2131371967, 15);
        viewIdMap.put(2131366435, 16);
        viewIdMap.put(2131371953, 17);
        viewIdMap.put(2131371954, 18);
        viewIdMap.put(2131366436, 19);
        viewIdMap.put(2131368276, 20);
        viewIdMap.put(2131368278, 21);
        viewIdMap.put(2131366437, 22);
        viewIdMap.put(2131366692, 23);
        viewIdMap.put(2131366694, 24);
        viewIdMap.put(2131366438, 25);
        viewIdMap.put(2131371688, 26);
        viewIdMap.put(2131371689, 27);
        viewIdMap.put(2131366439, 28);
        viewIdMap.put(2131369340, 29);
        viewIdMap.put(2131369341, 30);
        viewIdMap.put(2131366440, 31);
        viewIdMap.put(2131373303, 32);
        viewIdMap.put(2131373304, 33);
        viewIdMap.put(2131366441, 34);
        viewIdMap.put(2131373060, 35);
        viewIdMap.put(2131373061, 36);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public SettingsBinding4(DataBindingComponent bindingComponent, View root) {
        // 37 is the array length, one more than the highest slot, 36, used in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, includes, viewIdMap));
    }

    private SettingsBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor's parameters, not slot order. Most arguments
        // are TextView or View, so a misplaced index still compiles but connects the wrong view;
        // for example, slots 11 and 13 are both cast to View and would silently trade places if
        // swapped.
        super(bindingComponent, root, 0
                , (TextView) bindings[12]
                , (View) bindings[11]
                , (View) bindings[13]
                , (View) bindings[16]
                , (View) bindings[19]
                , (View) bindings[22]
                , (View) bindings[25]
                , (View) bindings[28]
                , (View) bindings[31]
                , (View) bindings[34]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
                , (ImageView) bindings[7]
                , (ImageView) bindings[1]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (ConstraintLayout) bindings[6]
                , (TextView) bindings[29]
                , (TextView) bindings[30]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[26]
                , (TextView) bindings[27]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (StatusBar) bindings[2]
                , (TextView) bindings[35]
                , (TextView) bindings[36]
                , (RecyclerView) bindings[10]
                , (TextView) bindings[32]
                , (TextView) bindings[33]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[4]
                , (ImageView) bindings[3]);
        this.badgeImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This sets the flags to 2, so the first pass applies the listener to badgeImage even if
        // setClickListener is never called; in that case the listener is null.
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
        // No fields are observed, given the 0 passed to the base constructor, so reported changes
        // never mark this binding dirty.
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
        // Example: a setClickListener call after the first pass leaves the flags at 1. Since 1 & 3
        // is 1, badgeImage gets the new listener, and the field has already been reset to 0.
        if ((dirtyFlags & 0x3L) != 0) {
            this.badgeImage.setOnClickListener(clickListener);
        }
    }
}
