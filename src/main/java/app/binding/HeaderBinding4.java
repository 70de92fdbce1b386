/*
 * Binds a screen whose header is a nested MainNavigationBinding, followed by a divider and a
 * ViewAnimator, with click handling left to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding4 extends ViewDataBinding {
    protected View.OnClickListener clickHandler;
    /**
     * This is a nested binding rather than a view, so the included layout's views are reached
     * through its own fields.
     */
    public final MainNavigationBinding headerPanel;
    public final View dividerView;
    public final ViewAnimator flipper;

    protected HeaderBinding4(
            Object bindingComponent,
            View root,
            int localFieldCount,
            MainNavigationBinding headerPanel,
            View dividerView,
            ViewAnimator flipper
    ) {
        super(bindingComponent, root, localFieldCount);
        this.headerPanel = headerPanel;
        this.dividerView = dividerView;
        this.flipper = flipper;
    }

    public abstract void setClickHandler(View.OnClickListener handler);
}
