package app.binding;

public abstract class BannerHeaderBinding extends androidx.databinding.ViewDataBinding {
  
    // views
    public final com.drarorel.client.widget.banner.Banner banner;
    public final androidx.appcompat.widget.AppCompatTextView countText;
    public final androidx.appcompat.widget.AppCompatImageView closeIcon;
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    public final androidx.appcompat.widget.AppCompatImageView arrowIcon;
    public final androidx.appcompat.widget.AppCompatTextView moreText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    // variables
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * The parameter order (closeIcon, banner, titleText, ...) differs from the field order, so
     * subclass calls must follow this list, not the declarations above. Seven of the eight are
     * AppCompat text or image views, and a swap among them goes unnoticed by the compiler.
     */
    protected BannerHeaderBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView closeIcon
        , com.drarorel.client.widget.banner.Banner banner
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView dateText
        , androidx.appcompat.widget.AppCompatImageView arrowIcon
        , androidx.appcompat.widget.AppCompatTextView moreText
        , androidx.appcompat.widget.AppCompatTextView countText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.countText = countText;
        this.closeIcon = closeIcon;
        this.dateText = dateText;
        this.arrowIcon = arrowIcon;
        this.moreText = moreText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /**
     * Implementations decide which views receive the listener.
     */
    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);
}
