/*
 * Abstract holder for a web page layout: a FixedWebView, a ProgressBar, two LinearLayouts for
 * reload and response content, and two TextViews, the last one without @NonNull. References are
 * set once in the constructor. Subclasses implement setClickListener, with mClickListener
 * available to hold the listener.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drarorel.base.views.FixedWebView;

public abstract class WebPageBinding16 extends ViewDataBinding {
  @NonNull
  public final LinearLayout reloadLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout responseLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final FixedWebView webView;
    public final TextView errorText;

  protected View.OnClickListener mClickListener;

  protected WebPageBinding16(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout reloadLayout, ProgressBar progressBar, LinearLayout responseLayout, TextView text,
      FixedWebView webView, TextView errorText) {
    // Base constructor first; the fields are then assigned in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.reloadLayout = reloadLayout;
    this.progressBar = progressBar;
    this.responseLayout = responseLayout;
    this.text = text;
    this.webView = webView;
        this.errorText = errorText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
