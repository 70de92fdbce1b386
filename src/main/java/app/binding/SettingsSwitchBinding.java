/*
 * Abstract binding holder for a page of TextView labels and values with SwitchCompat toggles,
 * RelativeLayout rows, a LinearLayout section, a LinearLayoutCompat button area and an icon. The
 * constructor receives every view already resolved, lets ViewDataBinding initialise first, then
 * fills each final field exactly once. No toggle state, text or listener is applied here.
 * setClickListener is abstract, and a subclass decides what it binds.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsSwitchBinding extends ViewDataBinding {

    /**
     * Labels run from textLabel1 to textLabel14 and values from textValue1 to textValue6. They are
     * interleaved with the switches in constructor order rather than grouped by type.
     */
    public final TextView textLabel1;
    /**
     * The eleven fields switchToggle1 to switchToggle11 share one type, so which switch each name
     * holds depends only on the constructor's argument order. This class shows nothing about their
     * positions in the layout.
     */
    public final SwitchCompat switchToggle1;
    public final TextView textValue1;
    public final TextView textHint1;
    public final SwitchCompat switchToggle2;
    /**
     * rowLayout1 to rowLayout7 are the seven RelativeLayout fields. Setting one's visibility
     * affects whatever that layout contains, which this class does not show.
     */
    public final RelativeLayout rowLayout1;
    public final TextView textLabel2;
    public final TextView textValue2;
    public final SwitchCompat switchToggle3;
    public final RelativeLayout rowLayout2;
    public final TextView textLabel3;
    public final TextView textValue3;
    public final SwitchCompat switchToggle4;
    public final RelativeLayout rowLayout3;
    public final TextView textLabel4;
    public final LinearLayout sectionLayout;
    public final TextView textLabel5;
    public final SwitchCompat switchToggle5;
    public final RelativeLayout rowLayout4;
    public final TextView textLabel6;
    public final TextView textValue4;
    public final SwitchCompat switchToggle6;
    public final RelativeLayout rowLayout5;
    public final TextView textLabel7;
    public final TextView textValue5;
    public final SwitchCompat switchToggle7;
    public final RelativeLayout rowLayout6;
    public final TextView textLabel8;
    /**
     * buttonLayout is a LinearLayoutCompat while sectionLayout is a plain LinearLayout, so
     * AppCompat-specific methods apply only to buttonLayout.
     */
    public final LinearLayoutCompat buttonLayout;
    public final TextView textLabel9;
    public final SwitchCompat switchToggle8;
    public final TextView textLabel10;
    public final TextView textValue6;
    public final SwitchCompat switchToggle9;
    public final RelativeLayout rowLayout7;
    public final TextView textLabel11;
    public final SwitchCompat switchToggle10;
    public final TextView textLabel12;
    public final AppCompatImageView iconImage;
    public final TextView textLabel13;
    public final SwitchCompat switchToggle11;
    public final TextView textLabel14;
    /**
     * Protected so a subclass's setClickListener can store the listener.
     */
    protected View.OnClickListener mClickListener;

    protected SettingsSwitchBinding(Object bindingComponent, View root, int localFieldCount, 
            TextView textLabel1, SwitchCompat switchToggle1, TextView textValue1, TextView textHint1, 
            SwitchCompat switchToggle2, RelativeLayout rowLayout1, TextView textLabel2, 
            TextView textValue2, SwitchCompat switchToggle3, RelativeLayout rowLayout2, 
            TextView textLabel3, TextView textValue3, SwitchCompat switchToggle4, 
            RelativeLayout rowLayout3, TextView textLabel4, LinearLayout sectionLayout, 
            TextView textLabel5, SwitchCompat switchToggle5, RelativeLayout rowLayout4, 
            TextView textLabel6, TextView textValue4, SwitchCompat switchToggle6, 
            RelativeLayout rowLayout5, TextView textLabel7, TextView textValue5, 
            SwitchCompat switchToggle7, RelativeLayout rowLayout6, TextView textLabel8, 
            LinearLayoutCompat buttonLayout, TextView textLabel9, SwitchCompat switchToggle8, 
            TextView textLabel10, TextView textValue6, SwitchCompat switchToggle9, 
            RelativeLayout rowLayout7, TextView textLabel11, SwitchCompat switchToggle10, 
            TextView textLabel12, AppCompatImageView iconImage, TextView textLabel13, 
            SwitchCompat switchToggle11, TextView textLabel14) {
        // The superclass constructor must come first. localFieldCount sizes ViewDataBinding's
        // table of observed local fields, and the view fields are assigned only after it returns.
        super(bindingComponent, root, localFieldCount);
        this.textLabel1 = textLabel1;
        this.switchToggle1 = switchToggle1;
        this.textValue1 = textValue1;
        this.textHint1 = textHint1;
        this.switchToggle2 = switchToggle2;
        this.rowLayout1 = rowLayout1;
        this.textLabel2 = textLabel2;
        this.textValue2 = textValue2;
        this.switchToggle3 = switchToggle3;
        this.rowLayout2 = rowLayout2;
        this.textLabel3 = textLabel3;
        this.textValue3 = textValue3;
        this.switchToggle4 = switchToggle4;
        this.rowLayout3 = rowLayout3;
        this.textLabel4 = textLabel4;
        this.sectionLayout = sectionLayout;
        this.textLabel5 = textLabel5;
        this.switchToggle5 = switchToggle5;
        this.rowLayout4 = rowLayout4;
        this.textLabel6 = textLabel6;
        this.textValue4 = textValue4;
        this.switchToggle6 = switchToggle6;
        this.rowLayout5 = rowLayout5;
        this.textLabel7 = textLabel7;
        this.textValue5 = textValue5;
        this.switchToggle7 = switchToggle7;
        this.rowLayout6 = rowLayout6;
        this.textLabel8 = textLabel8;
        this.buttonLayout = buttonLayout;
        this.textLabel9 = textLabel9;
        this.switchToggle8 = switchToggle8;
        this.textLabel10 = textLabel10;
        this.textValue6 = textValue6;
        this.switchToggle9 = switchToggle9;
        this.rowLayout7 = rowLayout7;
        this.textLabel11 = textLabel11;
        this.switchToggle10 = switchToggle10;
        this.textLabel12 = textLabel12;
        this.iconImage = iconImage;
        this.textLabel13 = textLabel13;
        this.switchToggle11 = switchToggle11;
        this.textLabel14 = textLabel14;
    }

    /**
     * A subclass implements this and decides which rows or switches receive the listener; nothing
     * in this class attaches it.
     */
    public abstract void setClickListener(android.view.View.OnClickListener listener);

}
