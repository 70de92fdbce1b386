/*
 * Holds five views of a navigator layout, including a NavigatorView and a ViewAnimator, as public
 * final fields assigned once by the protected constructor. Unlike the other abstract bindings
 * here, it declares no listener field and no abstract setter, so it only exposes views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.navigator.library.NavigatorView;

public abstract class NavigatorBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final AppCompatImageView imageView;
    public final NavigatorView navigatorView;
    public final LinearLayout linearLayout;
    public final ViewAnimator animator;

    protected NavigatorBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, AppCompatImageView imageView, NavigatorView navigatorView, LinearLayout linearLayout, ViewAnimator animator) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.navigatorView = navigatorView;
        this.linearLayout = linearLayout;
        this.animator = animator;
    }

}
