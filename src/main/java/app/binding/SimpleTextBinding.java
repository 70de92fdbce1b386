/*
 * Abstract binding for a single AppCompatTextView label and a bindable click listener that a
 * subclass stores and applies.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView label;

    @Bindable
    protected View.OnClickListener mClickListener;

    protected SimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
