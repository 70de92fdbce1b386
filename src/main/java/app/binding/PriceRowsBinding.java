/*
 * Holds ten view references for a price layout with three rows, two dividers and a PriceView, and
 * leaves all binding behaviour to concrete subclasses. There is no click listener or dirty-flag
 * state here.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.bookstore.view.PriceView;

public abstract class PriceRowsBinding extends ViewDataBinding {
    
    public final View bottomDivider;
    public final View divider;
    public final AppCompatTextView labelOne;
    public final LinearLayoutCompat rowOne;
    public final LinearLayoutCompat rowThree;
    public final LinearLayoutCompat rowTwo;
    public final AppCompatTextView valueOne;
    public final AppCompatTextView valueThree;
    public final AppCompatTextView valueTwo;
    public final PriceView priceView;
    
    /**
     * Parameters run row by row, each row followed by its value text, rather than in field
     * declaration order, so subclasses must pass views in exactly this order; localFieldCount goes
     * to ViewDataBinding unchanged.
     */
    protected PriceRowsBinding(Object obj, View root, int localFieldCount, View divider, AppCompatTextView labelOne, LinearLayoutCompat rowOne, AppCompatTextView valueOne, LinearLayoutCompat rowTwo, AppCompatTextView valueTwo, LinearLayoutCompat rowThree, AppCompatTextView valueThree, PriceView priceView, View bottomDivider) {
        super(obj, root, localFieldCount);
        this.divider = divider;
        this.labelOne = labelOne;
        this.rowOne = rowOne;
        this.valueOne = valueOne;
        this.rowTwo = rowTwo;
        this.valueTwo = valueTwo;
        this.rowThree = rowThree;
        this.valueThree = valueThree;
        this.priceView = priceView;
        this.bottomDivider = bottomDivider;
    }
}
