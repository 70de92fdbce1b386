/*
 * Holds typed references to the views of one inflated detail layout, so callers reach them without
 * looking them up by ID. A subclass passes the views to the protected constructor and implements
 * setClickListener. Callers get an instance from inflate, which passes the layout's resource ID to
 * the data binding library's inflateInternal and casts the binding it returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.AlignTextView;

public abstract class AlignedDetailBinding extends ViewDataBinding {

    /**
     * Never assigned in this class; it is protected so that subclasses can set and read it.
     */
    protected View.OnClickListener clickListener;

    public final TextView titleView;

    public final ImageView iconView;

    public final TextView subtitleView;

    public final AlignTextView summaryView;

    public final AlignTextView descriptionView;

    public final TextView label1;

    public final TextView label2;

    public final TextView label3;

    public final TextView label4;

    public final LinearLayout footerLayout;
    public final TextView tipText;
    public final TextView unitPrice;

    /**
     * localFieldCount is passed to ViewDataBinding as the number of observable fields the binding
     * tracks. Each view argument is stored unchanged in a public final field, so the field can't
     * point at another view after construction.
     */
    protected AlignedDetailBinding(Object component, View root, int localFieldCount, TextView titleView, ImageView iconView, TextView subtitleView, AlignTextView summaryView, AlignTextView descriptionView, TextView label1, TextView label2, TextView label3, TextView label4, LinearLayout footerLayout, TextView tipText, TextView unitPrice) {
        super(component, root, localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.summaryView = summaryView;
        this.descriptionView = descriptionView;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.footerLayout = footerLayout;
        this.tipText = tipText;
        this.unitPrice = unitPrice;
    }

    public static AlignedDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component through to inflateInternal.
        return inflateInternal(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates the layout with the integer literal as its resource ID and attaches it to root only
     * when attachToRoot is true. The cast throws ClassCastException if that layout's binding is of
     * another type.
     */
    public static AlignedDetailBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (AlignedDetailBinding) ViewDataBinding.inflateInternal(inflater, 2131559284, root, attachToRoot, component);
    }

    /**
     * Abstract, so each subclass chooses which views receive the listener.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

}
