/*
 * Abstract base binding that holds four public view references and a listener field for
 * subclasses. Each subclass must implement setLayer to apply a listener.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ListenerBaseBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;

    public final FrameLayout container;

    public final AppCompatImageView actionIcon;

    public final AppCompatTextView titleText;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it.
     */
    protected ListenerBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                  AppCompatImageView iconView,
                                  FrameLayout container,
                                  AppCompatImageView actionIcon,
                                  AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.container = container;
        this.actionIcon = actionIcon;
        this.titleText = titleText;
    }

    /**
     * Each subclass decides which views receive the listener.
     */
    public abstract void setLayer(View.OnClickListener listener);

    /**
     * Holds a listener for subclasses. Nothing in this class reads or writes it.
     */
    protected View.OnClickListener mlisteners;

}
