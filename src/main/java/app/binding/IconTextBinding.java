/*
 * Keeps an icon and a text view from an inflated layout as public final fields and passes the root
 * and local field count to ViewDataBinding; subclasses supply the views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView text;

    protected IconTextBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView icon, AppCompatTextView text) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.text = text;
    }

}
