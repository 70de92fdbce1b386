/*
 * Abstract base for a title bar binding. It holds two icons, a title text and a status bar, each
 * set once by the constructor, together with a protected click listener for subclasses. Subclasses
 * supply setClickListener and the binding passes inherited from ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBindingBase extends ViewDataBinding {

    /**
     * Protected so that a subclass's setClickListener can store the listener and its binding pass
     * can read it.
     */
    protected View.OnClickListener clickListener;

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconLeft;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconRight;

    @NonNull
    public final com.drarorel.client.core.navigator.view.StatusBar statusBar;

    /**
     * The component, root and local field count go unchanged to ViewDataBinding. Each view is
     * stored in the field of the same name.
     */
    protected TitleBarBindingBase(Object bindingComponent, View root, int localFieldCount
                                  , androidx.appcompat.widget.AppCompatImageView iconLeft
                                  , androidx.appcompat.widget.AppCompatTextView titleText
                                  , androidx.appcompat.widget.AppCompatImageView iconRight
                                  , com.drarorel.client.core.navigator.view.StatusBar statusBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconLeft = iconLeft;
        this.titleText = titleText;
        this.iconRight = iconRight;
        this.statusBar = statusBar;
    }

    /**
     * The listener parameter is nullable, so implementations must accept null.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener SourceListener);

}
