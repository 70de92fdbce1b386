/*
 * Abstract base for a status page binding. It holds four views, each set once by the constructor,
 * and a protected click listener that subclasses store and read. Subclasses must supply
 * setClickListener and the binding passes inherited from ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class StatusPageBindingBase extends ViewDataBinding {

    /**
     * Protected so that a subclass's setClickListener can store the listener and its binding pass
     * can read it.
     */
    protected View.OnClickListener clickListener;

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;

    @NonNull
    public final android.widget.FrameLayout frameLayout;

    @NonNull
    public final android.widget.LinearLayout linearLayout;

    @NonNull
    public final android.widget.TextView statusText;

    /**
     * The component, root and local field count go unchanged to ViewDataBinding. The views are
     * stored as given.
     */
    protected StatusPageBindingBase(Object bindingComponent, View root, int localFieldCount
                                    , androidx.constraintlayout.widget.ConstraintLayout layout
                                    , android.widget.FrameLayout frameLayout
                                    , android.widget.LinearLayout linearLayout
                                    , android.widget.TextView statusText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layout = layout;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.statusText = statusText;
    }

    /**
     * Implementations take a nullable listener, so null has to be handled as a valid value.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener SourceListener);

}
