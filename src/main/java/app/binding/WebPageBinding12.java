/*
 * Abstract binding for a web page layout holding a divider, a nested ConstraintImageBinding
 * toolbar, an overlay view, a WebView, a SwipeToLoadLayout and a state animator. Static inflate
 * methods build it through ViewDataBinding.inflateInternal and cast the result. A subclass stores
 * the views through the protected constructor and implements setClickListener.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.swipe.library.SwipeToLoadLayout;

public abstract class WebPageBinding12 extends ViewDataBinding {
    @NonNull
    public final View mDivider;
    /**
     * A nested binding rather than a view, so the toolbar's own views are reached through its
     * fields.
     */
    @NonNull
    public final ConstraintImageBinding mToolbar;
    @NonNull
    public final View mOverlay;
    @NonNull
    public final WebView mWebView;
    @NonNull
    public final SwipeToLoadLayout mSwipeLayout;
    @NonNull
    public final ViewAnimator mStateAnimator;
    protected View.OnClickListener mClickListener;

    /**
     * mDivider and mOverlay are both plain Views, so swapping them in the subclass call compiles
     * but binds each field to the other view.
     */
    protected WebPageBinding12(final Object bindingComponent, final View root, final int localFieldCount, final View mDivider, final ConstraintImageBinding mToolbar, final View mOverlay, final WebView mWebView, final SwipeToLoadLayout mSwipeLayout, final ViewAnimator mStateAnimator) {
        super(bindingComponent, root, localFieldCount);
        this.mDivider = mDivider;
        this.mToolbar = mToolbar;
        this.mOverlay = mOverlay;
        this.mWebView = mWebView;
        this.mSwipeLayout = mSwipeLayout;
        this.mStateAnimator = mStateAnimator;
    }

    public static WebPageBinding12 inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards a null binding component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static WebPageBinding12 inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        return (WebPageBinding12) ViewDataBinding.inflateInternal(inflater, 2131559490, root, attachToRoot, bindingComponent);
    }

    public abstract void setClickListener(@Nullable final View.OnClickListener listener);
}
