/*
 * Holds final references to a card layout's views: two ConstraintLayouts, five text views, three
 * image views and a FrameLayout, all handed in by a concrete subclass's constructor. A shared
 * click listener lives in the protected field, and the subclass's setClickListener decides which
 * views receive it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardGridBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final TextView textA;

    public final TextView textB;

    public final TextView textC;

    public final TextView textD;

    public final FrameLayout frameLayout;

    public final ConstraintLayout cardLayout;

    public final ImageView imageA;

    public final TextView textE;

    public final ImageView imageB;

    public final ImageView imageC;

    /**
     * Written by the subclass's setClickListener; this class only declares it, so it is null until
     * that setter runs.
     */
    protected View.OnClickListener clickListener;

    protected CardGridBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
            , TextView textA
            , TextView textB
            , TextView textC
            , TextView textD
            , FrameLayout frameLayout
            , ConstraintLayout cardLayout
            , ImageView imageA
            , TextView textE
            , ImageView imageB
            , ImageView imageC
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.textD = textD;
        this.frameLayout = frameLayout;
        this.cardLayout = cardLayout;
        this.imageA = imageA;
        this.textE = textE;
        this.imageB = imageB;
        this.imageC = imageC;
    }

    /**
     * The concrete bindings in this package implement such setters by storing the listener,
     * setting a dirty bit and requesting a rebind.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
