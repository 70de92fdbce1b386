/*
 * Abstract binding for a CPA list item. It holds the item's views, two nested bindings, the bound
 * CPA0100 item and a click listener, all supplied by a generated subclass. The setters are
 * abstract so the subclass controls when the item and listener reach the views.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.bean.cpa.CPA0100;

public abstract class CpaItemBinding2 extends ViewDataBinding {

    public final LinearLayoutCompat contentLayout;
    public final TextView nameText;
    public final CheckBox checkBox;
    public final AppCompatTextView valueText;
    public final AppCompatImageView iconImage;
    /**
     * Typed as CpaEditBinding instead of a view, so its own views are reached through this object.
     */
    public final CpaEditBinding actionView;
    public final TextView statusText;

    public final ConstraintLayout itemLayout;
    public final CheckBox agreeCheck;
    public final TextView agreementText;
    /**
     * Another nested binding object. Like actionView, it is assigned once and never replaced.
     */
    public final IncludeActivityConfirmPaperFormLayoutBinding formLayout;
    /**
     * Written by the subclass's setItem, and may stay null until then. getItem returns the current
     * reference without copying it.
     */
    protected CPA0100 item;

    protected View.OnClickListener clickListener;

    /**
     * Eleven views or bindings follow localFieldCount, and they are assigned to the final fields
     * in the same order. The subclass must cast its slots to match this order.
     */
    protected CpaItemBinding2(Object bindingComponent, View view, int localFieldCount
            , LinearLayoutCompat contentLayout
            , TextView nameText
            , CheckBox checkBox
            , AppCompatTextView valueText
            , AppCompatImageView iconImage
            , CpaEditBinding actionView
            , TextView statusText
            , ConstraintLayout itemLayout
    , CheckBox agreeCheck, TextView agreementText, IncludeActivityConfirmPaperFormLayoutBinding formLayout) {
        super(bindingComponent, view, localFieldCount);
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.checkBox = checkBox;
        this.valueText = valueText;
        this.iconImage = iconImage;
        this.actionView = actionView;
        this.statusText = statusText;
        this.itemLayout = itemLayout;
        this.agreeCheck = agreeCheck;
        this.agreementText = agreementText;
        this.formLayout = formLayout;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    /**
     * Expected to store the item and schedule a rebind. Passing null is permitted by the
     * annotation.
     */
    public abstract void setItem(@Nullable CPA0100 item);

    @Nullable
    public CPA0100 getItem() {
        return item;
    }
}
