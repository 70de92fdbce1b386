/*
 * Holds the title, icon, search input and container views of one layout as public final fields,
 * each set once by the constructor. Wiring a click listener is left to subclasses, which implement
 * setClickListener and can keep the listener in mClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseReloadBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final FrameLayout containerFrame;

    /**
     * Arguments arrive in the order title, icon, container, search input, which is not the order
     * the fields are declared in. A subclass must pass its views in this parameter order.
     */
    protected BaseReloadBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, ImageView iconImage, FrameLayout containerFrame, EditText searchInput) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.containerFrame = containerFrame;
        this.searchInput = searchInput;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    protected View.OnClickListener mClickListener;
}
