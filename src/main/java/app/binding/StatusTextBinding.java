/*
 * Holds a root layout plus title, icon, subtitle and value views of one layout for a concrete
 * subclass. It has no inflate method and no click listener, so it only carries references.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class StatusTextBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView valueText;

    /**
     * titleText, subtitleText and valueText share a type, so swapping them by position compiles
     * but binds the wrong view.
     */
    protected StatusTextBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout, AppCompatTextView titleText, AppCompatImageView iconImage
            , AppCompatTextView subtitleText, AppCompatTextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
