/*
 * Stores non-null references to three texts, an arrow icon and an action text of an option row,
 * plus a bindable click listener that the subclass applies.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextOptionBinding extends ViewDataBinding {
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Four parameters are AppCompatTextView, so only their order tells firstText, secondText,
     * thirdText and actionText apart.
     */
    protected TextOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView firstText, androidx.appcompat.widget.AppCompatTextView secondText, androidx.appcompat.widget.AppCompatTextView thirdText, androidx.appcompat.widget.AppCompatImageView arrowIcon, androidx.appcompat.widget.AppCompatTextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.arrowIcon = arrowIcon;
        this.actionText = actionText;
    }

    /**
     * Subclasses choose which of the five views get the listener; the annotation allows null.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView firstText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView thirdText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrowIcon;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionText;
}
