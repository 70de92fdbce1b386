/*
 * Wraps an inflated layout's back icon and content layout as fixed references, and leaves how a
 * click listener reaches those views to a concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class BackButtonBinding extends ViewDataBinding {
    protected View.OnClickListener clickHandler;
    public final AppCompatImageView backIcon;
    public final LinearLayout contentLayout;

    protected BackButtonBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppCompatImageView backIcon,
            LinearLayout contentLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.contentLayout = contentLayout;
    }

    /**
     * Each subclass decides how the handler is wired, and nothing in this class reads
     * clickHandler.
     */
    public abstract void setClickHandler(View.OnClickListener handler);
}
