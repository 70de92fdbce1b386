/*
 * Abstract binding base that keeps final references to one layout's views: seven image views,
 * three text labels, two web views, a divider, a compat linear container and a view animator. Its
 * constructor stores each view passed in, so callers reach the views directly without lookups.
 * Subclasses supply setClickHandler and can use the protected listener field to hold the handler
 * they are given.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {

    public final View divider;

    /**
     * This class never assigns it; it is there for subclasses to store the handler passed to
     * setClickHandler.
     */
    protected View.OnClickListener listener;

    public final WebView webViewSecondary;
    public final AppCompatImageView iconTop;
    public final AppCompatImageView iconEnd;
    public final AppCompatImageView iconExtra;
    public final AppCompatTextView subtitleLabel;
    public final AppCompatTextView titleLabel;
    public final AppCompatTextView footerLabel;
    public final AppCompatImageView iconStart;
    public final AppCompatImageView iconAction;
    public final LinearLayoutCompat contentContainer;
    public final AppCompatImageView iconCenter;
    public final ViewAnimator contentAnimator;
    public final WebView webViewPrimary;
    public final AppCompatImageView iconBottom;


    /**
     * The view arguments come in a different order from the field declarations, so a caller must
     * follow this parameter list, not the field list. The sdk argument goes to ViewDataBinding as
     * its third constructor argument, which that library uses as the number of observed local
     * fields.
     */
    protected BaseViewBinding(Object bindingComponent, View root, int sdk, AppCompatImageView iconStart, AppCompatImageView iconEnd, View divider, WebView webViewPrimary, AppCompatImageView iconCenter, AppCompatImageView iconTop, AppCompatImageView iconBottom, AppCompatImageView iconExtra, AppCompatTextView titleLabel, WebView webViewSecondary, AppCompatTextView subtitleLabel, AppCompatImageView iconAction, LinearLayoutCompat contentContainer, ViewAnimator contentAnimator, AppCompatTextView footerLabel) {

        super(bindingComponent, root, sdk);

        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.divider = divider;
        this.webViewPrimary = webViewPrimary;
        this.iconCenter = iconCenter;
        this.iconTop = iconTop;
        this.iconBottom = iconBottom;
        this.iconExtra = iconExtra;
        this.titleLabel = titleLabel;
        this.webViewSecondary = webViewSecondary;
        this.subtitleLabel = subtitleLabel;
        this.iconAction = iconAction;
        this.contentContainer = contentContainer;
        this.contentAnimator = contentAnimator;
        this.footerLabel = footerLabel;

    }

    /**
     * Implementations decide which views receive the handler; this class attaches it to none of
     * them.
     */
    public abstract void setClickHandler(View.OnClickListener clickHandler);

}
