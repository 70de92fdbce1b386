/*
 * Keeps an icon, a text view and a label view from an inflated layout as public final fields and
 * passes the root and local field count to ViewDataBinding; unlike the other two, label carries no
 * @NonNull mark.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
public abstract class IconTextItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView text;
    public final TextView label;

    protected IconTextItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView icon, AppCompatTextView text, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.text = text;
        this.label = label;
    }

}
