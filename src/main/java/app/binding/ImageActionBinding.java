package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a small layout with two icons inside a FrameLayout and a ConstraintLayout
 * root. Subclasses supply the views and implement setClickListener, storing the listener in the
 * protected clickListener field.
 */
public abstract class ImageActionBinding extends ViewDataBinding {
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final FrameLayout iconFrame;
    public final ConstraintLayout rootLayout;
    protected View.OnClickListener clickListener;

    /**
     * Each view reference is kept as passed, so a subclass passing null leaves that field null.
     */
    protected ImageActionBinding(Object bindingComponent, View root, int localFieldCount, ImageView leftIcon, ImageView rightIcon, FrameLayout iconFrame, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.iconFrame = iconFrame;
        this.rootLayout = rootLayout;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
