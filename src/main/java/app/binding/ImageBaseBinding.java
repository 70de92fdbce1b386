/*
 * Abstract base holding six final view references for a layout with a top and a bottom area, two
 * icons, a content frame and a caption. Subclasses pass views already found in the inflated layout
 * to the constructor. They also implement setClickHandler, which stores clickHandler and attaches
 * it to the views they choose.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends ViewDataBinding {

    /**
     * This field has no initializer, so it is null until a subclass's setClickHandler assigns it.
     */
    protected View.OnClickListener clickHandler;
    public final LinearLayout topLayout;
    public final RelativeLayout bottomLayout;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final FrameLayout contentLayout;
    public final TextView captionView;

    protected ImageBaseBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout topLayout, RelativeLayout bottomLayout, ImageView firstIcon,
            ImageView secondIcon, FrameLayout contentLayout, TextView captionView) {
        super(bindingComponent, root, localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.contentLayout = contentLayout;
        this.captionView = captionView;
    }



    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
