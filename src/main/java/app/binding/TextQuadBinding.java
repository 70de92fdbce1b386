/*
 * Holds the four text views of a price view as final fields, set once by the constructor from the
 * arguments its subclass passes; there is no listener or variable to bind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the layout view_bookstore_price; QuadTextBinding binds it.
 * Written from its subclass: the fields are the views it passes, in its order.
 */
public abstract class TextQuadBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceViewOriginalPrice;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceViewPriceDecimalPart;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceViewPriceIntegerPart;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceViewRmb;

    /**
     * All four parameters share one type and the decimal part comes before the integer part, so
     * arguments passed in any other order still compile and bind the wrong views.
     */
    protected TextQuadBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatTextView priceViewOriginalPrice, androidx.appcompat.widget.AppCompatTextView priceViewPriceDecimalPart, androidx.appcompat.widget.AppCompatTextView priceViewPriceIntegerPart, androidx.appcompat.widget.AppCompatTextView priceViewRmb) {
        super(bindingComponent, root, localFieldCount);
        this.priceViewOriginalPrice = priceViewOriginalPrice;
        this.priceViewPriceDecimalPart = priceViewPriceDecimalPart;
        this.priceViewPriceIntegerPart = priceViewPriceIntegerPart;
        this.priceViewRmb = priceViewRmb;
    }
}
