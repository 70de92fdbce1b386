/*
 * Abstract binding base for an input row: it exposes an edit text, an icon and a label as final
 * fields, and leaves setClickListener to a concrete subclass, which stores the listener in
 * mClickListener for later binding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class InputFieldBinding extends ViewDataBinding {

    /**
     * Null until a subclass stores a listener through setClickListener.
     */
    protected View.OnClickListener mClickListener;

    public final AppCompatEditText input;

    public final AppCompatImageView icon;

    public final AppCompatTextView label;

    protected InputFieldBinding(Object bindingComponent, View root, int localFieldCount, AppCompatEditText input, AppCompatImageView icon, AppCompatTextView label) {
        super(bindingComponent, root, localFieldCount);
        this.input = input;
        this.icon = icon;
        this.label = label;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

}
