/*
 * Abstract holder for a toolbar's back, share and favorite icons, a content frame, a divider and a
 * search layout, with a click listener that subclasses store and apply.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
public abstract class ToolbarBinding9 extends ViewDataBinding {

    /**
     * Set only through the abstract setter; this class never attaches it to a view.
     */
    protected android.view.View.OnClickListener clickListener;

    public final AppCompatImageView backIcon;

    public final AppCompatImageView shareIcon;

    public final AppCompatImageView favoriteIcon;

    public final FrameLayout contentFrame;

    public final View divider;
    public final LinearLayout searchLayout;

    /**
     * Arguments are positional, and contentFrame comes second, ahead of the share and favorite
     * icons, unlike the field order, so callers must match this sequence.
     */
    protected ToolbarBinding9(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backIcon, FrameLayout contentFrame, AppCompatImageView shareIcon, AppCompatImageView favoriteIcon, View divider, LinearLayout searchLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.favoriteIcon = favoriteIcon;
        this.contentFrame = contentFrame;
        this.divider = divider;
        this.searchLayout = searchLayout;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
