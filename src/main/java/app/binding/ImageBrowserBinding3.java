/*
 * Keeps final references to an image browser layout's title, containers, two images, caption,
 * ImageBrowserViewPager, PriceView and action text, all fixed by the constructor. The click
 * listener is kept in a protected field, and a subclass applies it through the abstract setter.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.bookstore.view.PriceView;
import com.drarorel.client.core.dictionary.turn.image.view.ImageBrowserViewPager;

public abstract class ImageBrowserBinding3 extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final TextView caption;

    /**
     * Typed as the custom pager class, so callers can use its own methods without casting.
     */
    @NonNull
    public final ImageBrowserViewPager imagePager;

    @NonNull
    public final PriceView priceView;

    @NonNull
    public final AppCompatTextView actionText;

    /**
     * Never read here; only a subclass's setClickListener gives the listener any effect.
     */
    protected View.OnClickListener clickListener;


    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * The super call sets up ViewDataBinding with the root and the observed-field count, and only
     * then are the nine views stored in parameter order.
     */
    protected ImageBrowserBinding3(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , AppCompatTextView TitleText, LinearLayoutCompat Container, ConstraintLayout ContentLayout, ImageView FirstImage, ImageView SecondImage, TextView Caption, ImageBrowserViewPager ImagePager, PriceView PriceView, AppCompatTextView ActionText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = TitleText;
        this.container = Container;
        this.contentLayout = ContentLayout;
        this.firstImage = FirstImage;
        this.secondImage = SecondImage;
        this.caption = Caption;
        this.imagePager = ImagePager;
        this.priceView = PriceView;
        this.actionText = ActionText;
    }

}
