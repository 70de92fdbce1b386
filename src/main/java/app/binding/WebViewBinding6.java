/*
 * Abstract binding holding a title text, a WebView and a ViewAnimator, with a click listener that
 * subclasses store and apply.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding6 extends ViewDataBinding {
	/**
	 * The three view references are set once, and localFieldCount goes to the superclass
	 * unchanged.
	 */
	protected WebViewBinding6(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
		, @NonNull androidx.appcompat.widget.AppCompatTextView titleView
		, @NonNull android.webkit.WebView webView
		, @NonNull android.widget.ViewAnimator viewAnimator
		) {
		super(bindingComponent, root, localFieldCount);
		this.titleView = titleView;
		this.webView = webView;
		this.viewAnimator = viewAnimator;
	}

	public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

	/**
	 * Protected so that a concrete binding can use it during its binding pass.
	 */
	protected View.OnClickListener clickListener;
	@NonNull
	public final AppCompatTextView titleView;
	@NonNull
	public final WebView webView;
	@NonNull
	public final ViewAnimator viewAnimator;
}
