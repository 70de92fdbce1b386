/*
 * Abstract binding for a guide page: a cover image, a shadow view, a Guider2View, a bottom
 * LinearLayout, a StatusBar and a ViewAnimator. A subclass passes these into the constructor and
 * implements setClickListener around the protected clickListener field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.navigator.view.StatusBar;
import com.drarorel.client.widget.guiderview.Guider2View;

public abstract class GuiderPageBinding extends ViewDataBinding {
    public final ImageView coverImage;
    public final View shadowView;
    public final Guider2View guiderView;
    public final LinearLayout bottomLayout;
    public final StatusBar statusBar;
    public final ViewAnimator viewSwitcher;
    protected View.OnClickListener clickListener;

    /**
     * Arguments are stored in parameter order without checks, so the subclass must pass the views
     * in this order.
     */
    protected GuiderPageBinding(Object bindingComponent, View root, int localFieldCount, ImageView coverImage, View shadowView, Guider2View guiderView, LinearLayout bottomLayout, StatusBar statusBar, ViewAnimator viewSwitcher) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.shadowView = shadowView;
        this.guiderView = guiderView;
        this.bottomLayout = bottomLayout;
        this.statusBar = statusBar;
        this.viewSwitcher = viewSwitcher;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
