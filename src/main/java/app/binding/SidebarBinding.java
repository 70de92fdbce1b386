/*
 * Holds an image view, a ViewAnimator and three fields typed as other binding classes as public
 * final fields set once by the protected constructor. setListener is abstract, and the protected
 * listener field is left for it.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SidebarBinding extends ViewDataBinding {

    protected View.OnClickListener listener;

    public final AppCompatImageView imageView;
    /**
     * toolbar, footer and sidebar hold binding objects, not views, so their views are reached
     * through them.
     */
    public final EditFormBinding4 toolbar;
    public final TextOnlyBinding footer;
    public final LoginFormBinding sidebar;
    public final ViewAnimator animator;

    protected SidebarBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView, EditFormBinding4 toolbar, TextOnlyBinding footer, LoginFormBinding sidebar, ViewAnimator animator) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.footer = footer;
        this.sidebar = sidebar;
        this.animator = animator;
    }

    public abstract void setListener(View.OnClickListener listener);

}
