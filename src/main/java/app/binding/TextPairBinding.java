/*
 * Abstract base holding a primary and a secondary text view, whose final references are set once
 * by the constructor. Subclasses supply the views and implement setClickHandler to store
 * clickHandler and apply it.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding { 

    /**
     * This field is null until a subclass's setClickHandler assigns it.
     */
    protected View.OnClickListener clickHandler;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;

    protected TextPairBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView primaryText, AppCompatTextView secondaryText) {
        super(bindingComponent, root, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }



    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
