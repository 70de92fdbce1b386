/*
 * Base binding that keeps five views of one layout as public final fields, set once by a subclass:
 * an image, a LinearLayout and three AppCompatTextViews. It also has a protected click-listener
 * slot that subclasses fill in setClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemActionBinding2 extends ViewDataBinding {

    public final AppCompatImageView imageView;

    public final AppCompatTextView titleView;

    public final LinearLayout layoutContainer;

    public final AppCompatTextView textView;

    public final AppCompatTextView actionView;

    protected View.OnClickListener clickListener;

    /**
     * titleView, textView and actionView share one type, so a subclass call that swaps them
     * compiles but assigns the wrong views.
     */
    protected ItemActionBinding2(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final AppCompatImageView imageView, final AppCompatTextView titleView,
            final LinearLayout layoutContainer, final AppCompatTextView textView,
            final AppCompatTextView actionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.layoutContainer = layoutContainer;
        this.textView = textView;
        this.actionView = actionView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
