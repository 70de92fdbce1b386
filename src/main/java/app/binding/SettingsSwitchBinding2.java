/*
 * Abstract binding for a settings row layout with two SwitchCompat views, texts, an icon and a row
 * container. A generated subclass passes in the views and applies the click listener field.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsSwitchBinding2 extends ViewDataBinding {

    public final TextView titleText;
    /**
     * Exposed as a SwitchCompat. Its checked state is not bound here, so callers read and set it
     * directly.
     */
    public final SwitchCompat firstSwitch;
    public final TextView subtitleText;
    public final AppCompatImageView iconImage;
    public final TextView valueText;
    public final SwitchCompat secondSwitch;
    public final RelativeLayout switchRow;

    public final TextView footerText;
    /**
     * Written by the subclass's setter and read when its bindings run.
     */
    protected View.OnClickListener clickListener;

    /**
     * Eight views follow localFieldCount. Each is assigned once to the field in the same position,
     * so the subclass's cast order must match.
     */
    protected SettingsSwitchBinding2(Object bindingComponent, View view, int localFieldCount
            , TextView titleText
            , SwitchCompat firstSwitch
            , TextView subtitleText
            , AppCompatImageView iconImage
            , TextView valueText
            , SwitchCompat secondSwitch
            , RelativeLayout switchRow
            , TextView footerText
    ) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.firstSwitch = firstSwitch;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.secondSwitch = secondSwitch;
        this.switchRow = switchRow;
        this.footerText = footerText;
    }

    /**
     * Implementations decide which of the row's views receive the listener.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
