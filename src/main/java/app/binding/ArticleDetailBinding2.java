/*
 * Declares the abstract data-binding class for an inflated screen layout. It holds final
 * references to that layout's views (a progress bar, a web view, four view animators, text views
 * and linear layouts) and a bindable click listener. Callers obtain an instance through the static
 * inflate methods, which build it with a fixed layout resource through ViewDataBinding. A concrete
 * subclass implements setClickListener and decides how the listener reaches the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.base.views.FixedWebView;

public abstract class ArticleDetailBinding2 extends ViewDataBinding {

    @Bindable
    protected android.view.View.OnClickListener clickListener;

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final View divider;
    @NonNull
    public final ViewAnimator contentAnimator;
    @NonNull
    public final AppCompatTextView emptyText;
    @NonNull
    public final FixedWebView webView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewAnimator webAnimator;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout bodyLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayoutCompat toolbar;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ViewAnimator commentAnimator;
    @NonNull
    public final TextView commentCount;
    @NonNull
    public final LinearLayout commentLayout;
    @NonNull
    public final LinearLayout tagLayout;
    @NonNull
    public final LinearLayout shareLayout;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ViewAnimator footerAnimator;
    public final TextView pdfText;

    protected ArticleDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progressBar
            , View divider
            , ViewAnimator contentAnimator
            , AppCompatTextView emptyText
            , FixedWebView webView
            , TextView titleText
            , ViewAnimator webAnimator
            , LinearLayout headerLayout
            , LinearLayout bodyLayout
            , LinearLayout footerLayout
            , LinearLayoutCompat toolbar
            , TextView subtitleText
            , ViewAnimator commentAnimator
            , TextView commentCount
            , LinearLayout commentLayout
            , LinearLayout tagLayout
            , LinearLayout shareLayout
            , TextView footerText
            , ViewAnimator footerAnimator
    , TextView pdfText) {
        // ViewDataBinding uses the local field count to size its tracking of observable fields.
        // The view fields are assigned only after this call returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.divider = divider;
        this.contentAnimator = contentAnimator;
        this.emptyText = emptyText;
        this.webView = webView;
        this.titleText = titleText;
        this.webAnimator = webAnimator;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
        this.commentAnimator = commentAnimator;
        this.commentCount = commentCount;
        this.commentLayout = commentLayout;
        this.tagLayout = tagLayout;
        this.shareLayout = shareLayout;
        this.footerText = footerText;
        this.footerAnimator = footerAnimator;
        this.pdfText = pdfText;
    }

    @NonNull
    public static ArticleDetailBinding2 inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload, using the component that was registered as the
        // DataBindingUtil default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleDetailBinding2 inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout named by this resource constant and returns its
        // binding. When attachToRoot is true, the inflated view is added to root.
        return ViewDataBinding.<ArticleDetailBinding2>inflateInternal(inflater, 2131559235, root, attachToRoot, component);
    }

    /**
     * Each subclass implements this to store the listener and schedule the views to be rebound.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
