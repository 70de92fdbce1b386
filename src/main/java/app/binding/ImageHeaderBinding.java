/*
 * Holds references to four image views and two constraint containers, plus a protected
 * click-listener slot. The constructor only stores the views it is given, and subclasses implement
 * setClickListener to choose which views receive the listener and when.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageHeaderBinding extends ViewDataBinding {

    public final AppCompatImageView firstImage;

    public final AppCompatImageView secondImage;

    public final ConstraintLayout firstContainer;

    public final AppCompatImageView thirdImage;

    public final ConstraintLayout secondContainer;

    public final AppCompatImageView fourthImage;

    /**
     * Kept here for subclasses, whose setClickListener implementations store the listener before
     * they apply it.
     */
    protected View.OnClickListener mClickListener;

    protected ImageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView firstImage, AppCompatImageView secondImage, ConstraintLayout firstContainer, AppCompatImageView thirdImage, ConstraintLayout secondContainer, AppCompatImageView fourthImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstContainer = firstContainer;
        this.thirdImage = thirdImage;
        this.secondContainer = secondContainer;
        this.fourthImage = fourthImage;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
