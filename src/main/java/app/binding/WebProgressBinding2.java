/*
 * Abstract binding holder for a page with a FixedWebView, a ProgressBar, an image, a title text
 * and four LinearLayoutCompat areas. The constructor passes the binding component, root and
 * localFieldCount to ViewDataBinding, then stores each view in a final field. Loading pages,
 * updating progress and click handling happen outside this class.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.drarorel.base.views.FixedWebView;

public abstract class WebProgressBinding2 extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public final ProgressBar progressBar;
    /**
     * leftLayout, rightLayout, topLayout and bottomLayout share one type, so the constructor's
     * argument order alone decides which view each holds.
     */
    public final LinearLayoutCompat leftLayout;
    public final LinearLayoutCompat rightLayout;
    public final FixedWebView webView;
    public final LinearLayoutCompat topLayout;
    public final LinearLayoutCompat bottomLayout;
    public final AppCompatTextView titleText;
    protected View.OnClickListener mClickListener;

    protected WebProgressBinding2(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView, ProgressBar progressBar, LinearLayoutCompat leftLayout, LinearLayoutCompat rightLayout, FixedWebView webView, LinearLayoutCompat topLayout, LinearLayoutCompat bottomLayout, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.webView = webView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
    }

    public abstract void setClickListener(android.view.View.OnClickListener listener);

}
