/*
 * Abstract binding for a search bar layout with a view animator, three text views and a linear
 * container. After ViewDataBinding is initialised, the constructor stores each view in a final
 * public field, and setClickHandler is implemented by a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ReaderSearchBarBinding extends ViewDataBinding {

    public final ViewAnimator animator;

    public final TextView titleView;

    public final LinearLayout container;

    public final TextView subtitleView;

    public final TextView footerView;

    @Nullable
    protected android.view.View.OnClickListener clickListener;

    /**
     * titleView, subtitleView and footerView share a type, so their argument order decides which
     * field gets which view.
     */
    protected ReaderSearchBarBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , ViewAnimator animator
            , TextView titleView
            , LinearLayout container
            , TextView subtitleView
            , TextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animator = animator;
        this.titleView = titleView;
        this.container = container;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    public abstract void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler);

}
