/*
 * Abstract data binding base keeping an image view, a frame, a divider, a RecyclerView, a
 * ViewAnimator and title and subtitle texts of a list page as final fields, with click listener
 * handling supplied by subclasses.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerPageBinding7 extends ViewDataBinding {

    /**
     * Unused within this class; available to subclasses for the listener they receive.
     */
    protected View.OnClickListener clickListener;

    public final android.widget.ImageView imageView;

    public final android.widget.FrameLayout frame;

    public final android.view.View divider;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final android.widget.ViewAnimator animator;

    public final android.widget.TextView titleText;

    public final android.widget.TextView subtitleText;

    /**
     * The two TextView parameters sit side by side, so swapping them compiles but puts the title
     * view into subtitleText.
     */
    protected RecyclerPageBinding7(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView imageView
            , android.widget.FrameLayout frame
            , android.view.View divider
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.ViewAnimator animator
            , android.widget.TextView titleText
            , android.widget.TextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.frame = frame;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.animator = animator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Each concrete subclass decides which views get the listener.
     */
    public abstract void setClickListener(android.view.View.OnClickListener Listener);


}
