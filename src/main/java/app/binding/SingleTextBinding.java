/*
 * Holds one AppCompatTextView reference supplied by a concrete subclass, along with a protected
 * click listener that the subclass's setClickListener stores and applies.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

    public final AppCompatTextView textView;

    protected View.OnClickListener clickListener;

    protected SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
