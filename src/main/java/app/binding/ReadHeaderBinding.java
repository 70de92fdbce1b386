/*
 * Holds the back, share and more buttons and a frame container for a reading-screen header, and
 * requires a concrete subclass to decide how clicks are wired. The protected constructor stores
 * the views a subclass passes in, and the protected clickListener field gives the subclass
 * somewhere to keep the listener for its binding pass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ReadHeaderBinding extends ViewDataBinding {

    protected android.view.View.OnClickListener clickListener;
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    public final androidx.appcompat.widget.AppCompatImageView ivMoreHeader;
    public final androidx.appcompat.widget.AppCompatImageView ivShareHeader;
    public final android.widget.FrameLayout flContainer;

    /**
     * Arguments arrive as back, container, share, more, and are assigned by name, so a subclass
     * must follow this parameter order; the two share and more arguments share a type and would
     * compile if swapped.
     */
    protected ReadHeaderBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatImageView ivBack
            , android.widget.FrameLayout flContainer
            , androidx.appcompat.widget.AppCompatImageView ivShareHeader
            , androidx.appcompat.widget.AppCompatImageView ivMoreHeader
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivMoreHeader = ivMoreHeader;
        this.ivShareHeader = ivShareHeader;
        this.flContainer = flContainer;
    }

    /**
     * Subclasses choose which of the header views receive the listener.
     */
    public abstract void setOnClickListener(android.view.View.OnClickListener OnClickListener);
}
