/*
 * Abstract base for a data-binding class: the constructor hands the binding component, root and
 * observable-field count to ViewDataBinding, then keeps five view references as final public
 * fields that callers read directly. Subclasses own the click handler: they must implement
 * setClickHandler, and the handler is held in the protected clickHandler field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the layout layout_custom_main; ThreeTextBinding binds it.
 * Written from its subclass: the fields are the views it passes, in its order.
 */
public abstract class RelativeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @NonNull
    public final android.widget.FrameLayout customMainHolder;

    @NonNull
    public final android.widget.TextView customMainName;

    @NonNull
    public final android.widget.RelativeLayout customMainTopBar;

    @NonNull
    public final android.widget.LinearLayout clickLayout;

    /**
     * Holds the handler last given to setClickHandler; it stays null until a subclass sets it.
     */
    protected View.OnClickListener clickHandler;

    protected RelativeBinding(Object bindingComponent, View root, int localFieldCount, android.widget.LinearLayout rootLayout, android.widget.FrameLayout customMainHolder, android.widget.TextView customMainName, android.widget.RelativeLayout customMainTopBar, android.widget.LinearLayout clickLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.customMainHolder = customMainHolder;
        this.customMainName = customMainName;
        this.customMainTopBar = customMainTopBar;
        this.clickLayout = clickLayout;
    }

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
}
