/*
 * Abstract holder for seven text and image views, stored once as public final fields, with the
 * click listener kept in a protected field for a subclass's setClickListener to fill.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding2 extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView actionText;
    public final AppCompatImageView closeImage;
    public final AppCompatTextView hintText;
    public final AppCompatTextView counterText;

    protected View.OnClickListener clickListener;

    protected ToolbarBinding2(Object bindingComponent, View root, int localFieldCount,
                              AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatImageView iconImage,
                              AppCompatTextView actionText, AppCompatImageView closeImage, AppCompatTextView hintText, AppCompatTextView counterText) {
        // localFieldCount goes straight to ViewDataBinding; the views are stored in parameter
        // order, so subclasses must pass them in that order.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.actionText = actionText;
        this.closeImage = closeImage;
        this.hintText = hintText;
        this.counterText = counterText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

}
