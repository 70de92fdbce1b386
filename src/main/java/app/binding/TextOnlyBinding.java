/*
 * Wraps a layout with a single AppCompatTextView, stored once by a subclass that also implements
 * setClickListener using the protected listener field.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding extends ViewDataBinding {
    public final AppCompatTextView textView;
    protected View.OnClickListener clickListener;

    protected TextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
