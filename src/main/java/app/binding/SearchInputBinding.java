/*
 * Abstract binding for a search input layout: hint text, clear icon, container and EditText, plus
 * a bindable click listener that a subclass applies.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SearchInputBinding extends ViewDataBinding {
    @NonNull
    public final TextView hintText;

    @NonNull
    public final ImageView clearImage;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final EditText searchInput;

    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Each parameter has a distinct type, so the compiler catches a wrong order.
     */
    protected SearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView hintText, ImageView clearImage, FrameLayout container, EditText searchInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hintText = hintText;
        this.clearImage = clearImage;
        this.container = container;
        this.searchInput = searchInput;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
