/*
 * Abstract binding base that keeps final references to two LinearLayout containers, an image view
 * and a text view, all handed in by a subclass. It also keeps a protected click listener that a
 * subclass's setClickListener stores.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionBarBinding2 extends ViewDataBinding {

    protected View.OnClickListener clickListener;

    public final LinearLayout leftContainer;

    public final LinearLayout rightContainer;

    public final AppCompatImageView imageView;

    public final AppCompatTextView titleView;

    /**
     * Parameter order (image, left, title, right) differs from field order. Both containers share
     * a type, so a subclass that swaps them still compiles but binds the wrong views.
     */
    protected ActionBarBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView, LinearLayout leftContainer, AppCompatTextView titleView, LinearLayout rightContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.leftContainer = leftContainer;
        this.titleView = titleView;
        this.rightContainer = rightContainer;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

}
