/*
 * Abstract binding base holding an image view, a status bar and three text views of a header
 * layout as final fields; subclasses implement how a click listener is applied.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StatusBarHeaderBinding extends ViewDataBinding {

    /**
     * Not used here; left for subclasses.
     */
    protected View.OnClickListener clickListener;

    public final android.widget.ImageView imageView;

    public final com.drarorel.client.core.navigator.view.StatusBar statusBar;

    public final android.widget.TextView textOne;

    public final android.widget.TextView textTwo;

    public final android.widget.TextView textThree;

    /**
     * The three TextView parameters share a type, so their order must match textOne, textTwo and
     * textThree or the fields point at the wrong views.
     */
    protected StatusBarHeaderBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView imageView
            , com.drarorel.client.core.navigator.view.StatusBar statusBar
            , android.widget.TextView textOne
            , android.widget.TextView textTwo
            , android.widget.TextView textThree
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.statusBar = statusBar;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    public abstract void setClickListener(android.view.View.OnClickListener Listener);


}
