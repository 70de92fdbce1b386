/*
 * Abstract binding that exposes an image view and its frame layout, plus a click listener
 * variable; a concrete subclass implements setClickListener. Unlike most of the other abstract
 * bindings here, it declares no static inflate method.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ImageFrameBinding extends ViewDataBinding {


    // views
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final android.widget.FrameLayout frameLayout;
    // variables
    protected View.OnClickListener clickListener;

    protected ImageFrameBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatImageView imageView
            , android.widget.FrameLayout frameLayout
    ) {
        // Passes the root and observable field count to the base, then keeps the two views.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.frameLayout = frameLayout;
    }

    /**
     * The concrete subclass decides which views receive the listener.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
