/*
 * Abstract base for a data binding that exposes a fixed set of text, layout and image views as
 * public final fields and requires subclasses to accept a click listener. The constructor stores
 * the supplied views and passes the component, root and observed field count to ViewDataBinding.
 * It does no view lookup or binding of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {

    public final AppCompatTextView actionText;
    public final LinearLayout contentLayout;
    public final TextView countText;
    public final TextView detailText;
    public final LinearLayout footerLayout;
    public final TextView footerText;
    public final ImageView iconImage;
    public final TextView hintText;
    public final TextView labelText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;
    /**
     * Listener field left for subclasses; nothing in this class reads or writes it.
     */
    protected View.OnClickListener clickListener;

    protected ViewBindingBase(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView subtitleText, AppCompatTextView actionText, TextView countText, TextView hintText, TextView labelText, TextView valueText, TextView detailText, TextView footerText, LinearLayout contentLayout, ImageView iconImage, LinearLayout footerLayout) {
        // localFieldCount is the number of observable local fields that the binding tracks.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.countText = countText;
        this.hintText = hintText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.footerLayout = footerLayout;

    }

    /**
     * Each concrete binding decides which of its views receive the listener and when it is
     * applied.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

}
