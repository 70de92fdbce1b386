/*
 * Holds an image, an icon, a frame container, close and more icons and the root layout of one
 * layout, with the wiring of the click handler left abstract.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageActionBinding2 extends ViewDataBinding {
    protected View.OnClickListener clickHandler;
    public final ImageView imageView;
    /**
     * iconView, closeView and moreView are all AppCompatImageView while imageView is a plain
     * ImageView, and the constructor takes them positionally, so a swap among the three compiles
     * but misbinds.
     */
    public final AppCompatImageView iconView;
    public final FrameLayout container;
    public final AppCompatImageView closeView;
    public final AppCompatImageView moreView;
    public final RelativeLayout rootLayout;

    protected ImageActionBinding2(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView imageView,
            AppCompatImageView iconView,
            FrameLayout container,
            AppCompatImageView closeView,
            AppCompatImageView moreView,
            RelativeLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.iconView = iconView;
        this.container = container;
        this.closeView = closeView;
        this.moreView = moreView;
        this.rootLayout = rootLayout;
    }

    /**
     * Each subclass decides which of these views receive the handler.
     */
    public abstract void setClickHandler(View.OnClickListener handler);
}
