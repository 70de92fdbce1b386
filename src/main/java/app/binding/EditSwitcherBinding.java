/*
 * Abstract binding holder for a layout with an EditText in a LinearLayout, a ViewAnimator, an
 * overlay FrameLayout with a clear image, and hint and error texts. It keeps final references to
 * each view. The constructor receives them already resolved and assigns them once, after the
 * ViewDataBinding constructor runs. setClickListener is left for a subclass to implement.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

public abstract class EditSwitcherBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final ViewAnimator viewSwitcher;
    public final LinearLayout formLayout;
    public final EditText inputText;
    public final FrameLayout overlayLayout;
    public final ImageView clearImage;
    public final TextView hintText;
    public final TextView errorText;
    protected View.OnClickListener mClickListener;

    protected EditSwitcherBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, ViewAnimator viewSwitcher, LinearLayout formLayout, EditText inputText, FrameLayout overlayLayout, ImageView clearImage, TextView hintText, TextView errorText) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.viewSwitcher = viewSwitcher;
        this.formLayout = formLayout;
        this.inputText = inputText;
        this.overlayLayout = overlayLayout;
        this.clearImage = clearImage;
        this.hintText = hintText;
        this.errorText = errorText;
    }

    /**
     * A concrete subclass implements this and decides which of these views, if any, get the
     * listener.
     */
    public abstract void setClickListener(android.view.View.OnClickListener listener);

}
