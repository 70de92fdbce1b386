package app.binding;

public abstract class BannerHeaderBinding extends androidx.databinding.ViewDataBinding {
  
    // views
    public final com.drarorel.client.widget.banner.Banner cardPager;
    public final androidx.appcompat.widget.AppCompatTextView totalCountText;
    public final androidx.appcompat.widget.AppCompatImageView closeIcon;
    public final androidx.appcompat.widget.AppCompatTextView pageText;
    public final androidx.appcompat.widget.AppCompatImageView arrowIcon;
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    public final androidx.appcompat.widget.AppCompatTextView selectedCountText;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    // variables
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * The parameter order (closeIcon, cardPager, titleText, ...) differs from the field order, so
     * subclass calls must follow this list, not the declarations above. Seven of the eight are
     * AppCompat text or image views, and a swap among them goes unnoticed by the compiler.
     */
    protected BannerHeaderBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView closeIcon
        , com.drarorel.client.widget.banner.Banner cardPager
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView selectedCountText
        , androidx.appcompat.widget.AppCompatTextView pageText
        , androidx.appcompat.widget.AppCompatImageView arrowIcon
        , androidx.appcompat.widget.AppCompatTextView priceText
        , androidx.appcompat.widget.AppCompatTextView totalCountText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardPager = cardPager;
        this.totalCountText = totalCountText;
        this.closeIcon = closeIcon;
        this.pageText = pageText;
        this.arrowIcon = arrowIcon;
        this.priceText = priceText;
        this.selectedCountText = selectedCountText;
        this.titleText = titleText;
    }

    /**
     * Implementations decide which views receive the listener.
     */
    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);
}
