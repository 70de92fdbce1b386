/*
 * Holds the views of a web page screen: a WebView, a loading view, a refresh icon and a
 * ViewAnimator, supplied by a subclass through the constructor. The subclass implements
 * setClickListener, and getClickListener returns the listener kept in mListener.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding15 extends ViewDataBinding {

    // 加载视图
    @NonNull
    public final View loadingView;

    // 刷新图标
    @NonNull
    public final AppCompatImageView refreshIcon;

    // 浏览器
    @NonNull
    public final WebView webView;

    // 视图切换
    @NonNull
    public final ViewAnimator switcher;

    // 点击监听器
    @Nullable
    protected View.OnClickListener mListener;

    /**
     * The parameter order puts switcher before webView, the reverse of the field order; each view
     * is stored by name.
     */
    protected WebPageBinding15(final Object bindingComponent, final View root, final int localFieldCount, final View loadingView, final AppCompatImageView refreshIcon, final ViewAnimator switcher, final WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.loadingView = loadingView;
        this.refreshIcon = refreshIcon;
        this.switcher = switcher;
        this.webView = webView;
    }

    /**
     * Returns mListener unchanged, so the result is null when nothing has been stored.
     */
    @SuppressWarnings("all")
    public View.OnClickListener getClickListener() {
        return mListener;
    }

    public abstract void setClickListener(@Nullable final View.OnClickListener clickListener);

}
