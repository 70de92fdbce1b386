/*
 * Holds final references to a LinearLayout and three TextViews, assigned once by the constructor
 * after the ViewDataBinding setup. A subclass implements setClickListener to apply the protected
 * listener.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PriceTextBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    protected View.OnClickListener clickListener;


    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * The three TextView arguments share a type, so only their order decides which text view each
     * field refers to.
     */
    protected PriceTextBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , LinearLayout Container, TextView FirstText, TextView SecondText, TextView ThirdText) {
        super(bindingComponent, root, localFieldCount);
        this.container = Container;
        this.firstText = FirstText;
        this.secondText = SecondText;
        this.thirdText = ThirdText;
    }

}
