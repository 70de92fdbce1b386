/*
 * Holds final references to a close image, a ProgressBar, a ConstraintLayout and a FixedWebView
 * from one layout. The protected constructor stores them after ViewDataBinding gets the component,
 * root view and localFieldId. Clicks go through a subclass's setClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drarorel.base.views.FixedWebView;

public abstract class WebViewBinding10 extends ViewDataBinding {

    protected View.OnClickListener mClickListener;
    @NonNull public final AppCompatImageView closeImage;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final ConstraintLayout layoutRoot;
    /**
     * Only stored; page loading, web settings and progress updates are left to the code that holds
     * this binding.
     */
    @NonNull public final FixedWebView webView;

    protected WebViewBinding10(@Nullable Object component, @NonNull View view, int localFieldId,
        AppCompatImageView closeImage, ProgressBar progressBar, ConstraintLayout layoutRoot,
        FixedWebView webView) {
        super(component, view, localFieldId);
        this.closeImage = closeImage;
        this.progressBar = progressBar;
        this.layoutRoot = layoutRoot;
        this.webView = webView;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
