/*
 * Holds the views of a toolbar item: left, right, first and second icons, a title, the container
 * and an action row, for subclasses that fill them from an inflated layout. Unlike the other base
 * classes here, it declares no abstract setClickListener, and the protected clickListener field is
 * left to subclasses.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemToolbarBinding extends ViewDataBinding {

    public final AppCompatImageView leftIcon;

    public final AppCompatTextView titleText;

    public final AppCompatImageView rightIcon;

    public final ConstraintLayout container;

    public final AppCompatImageView firstIcon;

    public final AppCompatImageView secondIcon;

    public final LinearLayoutCompat actionLayout;

    /**
     * Stores each view once; _localFieldCount goes to the base class as the count of observed
     * fields.
     */
    protected ItemToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView leftIcon, AppCompatTextView titleText, AppCompatImageView rightIcon, ConstraintLayout container, AppCompatImageView firstIcon, AppCompatImageView secondIcon, LinearLayoutCompat actionLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.titleText = titleText;
        this.rightIcon = rightIcon;
        this.container = container;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.actionLayout = actionLayout;
    }

    /**
     * Listener slot with no setter in this class.
     */
    protected View.OnClickListener clickListener;
}
