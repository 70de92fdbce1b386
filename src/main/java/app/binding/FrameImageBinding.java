/*
 * Abstract binding holder for a container FrameLayout with an overlay FrameLayout and an
 * AppCompatImageView icon. It stores the three views given to its constructor and leaves
 * setClickListener to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class FrameImageBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final FrameLayout overlay;
    public final AppCompatImageView icon;
    /**
     * Protected so a subclass can store its listener.
     */
    protected View.OnClickListener mClickListener;

    protected FrameImageBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, FrameLayout overlay, AppCompatImageView icon) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.overlay = overlay;
        this.icon = icon;
    }

    public abstract void setClickListener(android.view.View.OnClickListener listener);

}
