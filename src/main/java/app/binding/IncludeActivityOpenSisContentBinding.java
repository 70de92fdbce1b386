/*
 * Holds typed references to the views of an included purchase-content section: a buy button, a
 * discount tip and divider, three plan cards that each carry currency, foot, head, name and price
 * texts, a selected count and a subject container. The public constructor collects the tagged
 * views into a 24-slot array through mapBindings. The private constructor casts slots 1 to 23 into
 * the final fields in declaration order and then tags the root with this binding.
 */
package app.binding;

import android.view.View;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout include_activity_open_sis_content, which activity_open_sis includes: one view per slot, found by its "binding_N" tag
 * (slot 0 is the root).
 */
public class IncludeActivityOpenSisContentBinding extends ViewDataBinding {

    public final TextView buyImmediately;
    public final View discountDivider;
    public final TextView discountTip;
    /**
     * Each plan card takes six consecutive slots: the card itself at 4, 10 or 16, then its
     * currency, foot, head, name and price texts.
     */
    public final View plan1;
    public final TextView plan1Currency;
    public final TextView plan1Foot;
    public final TextView plan1Head;
    public final TextView plan1Name;
    public final TextView plan1Price;
    public final View plan2;
    public final TextView plan2Currency;
    public final TextView plan2Foot;
    public final TextView plan2Head;
    public final TextView plan2Name;
    public final TextView plan2Price;
    public final View plan3;
    public final TextView plan3Currency;
    public final TextView plan3Foot;
    public final TextView plan3Head;
    public final TextView plan3Name;
    public final TextView plan3Price;
    public final TextView selectedCount;
    public final LinearLayout subjectContainer;

    public IncludeActivityOpenSisContentBinding(DataBindingComponent bindingComponent, View root) {
        // 24 is the root plus the 23 fields, so a new tagged view means raising this count by one
        // and giving the view the next index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, null));
    }

    private IncludeActivityOpenSisContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last argument is the number of observable fields, which is zero here.
        super(bindingComponent, root, 0);
        this.buyImmediately = (TextView) bindings[1];
        this.discountDivider = (View) bindings[2];
        this.discountTip = (TextView) bindings[3];
        this.plan1 = (View) bindings[4];
        this.plan1Currency = (TextView) bindings[5];
        this.plan1Foot = (TextView) bindings[6];
        this.plan1Head = (TextView) bindings[7];
        this.plan1Name = (TextView) bindings[8];
        this.plan1Price = (TextView) bindings[9];
        this.plan2 = (View) bindings[10];
        this.plan2Currency = (TextView) bindings[11];
        this.plan2Foot = (TextView) bindings[12];
        this.plan2Head = (TextView) bindings[13];
        this.plan2Name = (TextView) bindings[14];
        this.plan2Price = (TextView) bindings[15];
        this.plan3 = (View) bindings[16];
        this.plan3Currency = (TextView) bindings[17];
        this.plan3Foot = (TextView) bindings[18];
        this.plan3Head = (TextView) bindings[19];
        this.plan3Name = (TextView) bindings[20];
        this.plan3Price = (TextView) bindings[21];
        this.selectedCount = (TextView) bindings[22];
        // If the view tagged with a slot's index is not of the cast type, construction fails here
        // with ClassCastException.
        this.subjectContainer = (LinearLayout) bindings[23];
        setRootTag(root);
    }
}
