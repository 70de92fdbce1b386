/*
 * Collects the views of a layout that has a state switcher, a HorizontalScrollView section and a
 * body section, and exposes each as a public final field along with a bindable click listener. A
 * generated subclass supplies all thirty-one views through the constructor and implements the
 * listener setter; this class itself only stores references.
 */
package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ImageView;
public abstract class ScrollableHeaderBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener clickListener;
    /**
     * ViewAnimator shows one child at a time, picked with setDisplayedChild(index); the index
     * matches the child's position in the layout, so reordering the children there changes what
     * each index shows.
     */
    public final ViewAnimator stateAnimator;
    public final AppCompatTextView firstText;
    public final AppCompatImageView firstImage;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final ConstraintLayout firstLayout;
    public final AppCompatTextView fourthText;
    public final AppCompatImageView secondImage;
    public final ConstraintLayout secondLayout;
    /**
     * Typed as plain View, so only View methods are reachable without a cast.
     */
    public final View divider;
    public final AppCompatImageView thirdImage;
    /**
     * HorizontalScrollView accepts only one direct child, so the views it scrolls live inside that
     * child's layout.
     */
    public final HorizontalScrollView scrollView;
    public final AppCompatTextView fifthText;
    public final AppCompatTextView sixthText;
    public final AppCompatTextView seventhText;
    public final AppCompatTextView eighthText;
    public final AppCompatImageView fourthImage;
    public final AppCompatImageView fifthImage;
    public final AppCompatImageView sixthImage;
    public final AppCompatTextView ninthText;
    public final AppCompatImageView seventhImage;
    public final AppCompatImageView eighthImage;
    public final AppCompatImageView ninthImage;
    /**
     * The fields from bodyLayout on use plain widget types, not AppCompat ones, which matters if a
     * caller relies on AppCompat-only methods.
     */
    public final LinearLayout bodyLayout;
    public final TextView captionView;
    public final TextView footerView;
    public final ImageView iconView;
    public final ImageView qrCodeView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView valueView;

    /**
     * Thirty-one views come in a fixed order with many repeated types, so the subclass must pass
     * them exactly in this order; swapping two AppCompatTextViews or AppCompatImageViews still
     * compiles and silently binds the wrong view.
     */
    protected ScrollableHeaderBinding(Object bindingComponent, View root, int localFieldCount,
            ViewAnimator stateAnimator, AppCompatTextView firstText, AppCompatImageView firstImage,
            AppCompatTextView secondText, AppCompatTextView thirdText, ConstraintLayout firstLayout,
            AppCompatTextView fourthText, AppCompatImageView secondImage, ConstraintLayout secondLayout,
            View divider, AppCompatImageView thirdImage, HorizontalScrollView scrollView,
            AppCompatTextView fifthText, AppCompatTextView sixthText, AppCompatTextView seventhText,
            AppCompatTextView eighthText, AppCompatImageView fourthImage, AppCompatImageView fifthImage,
            AppCompatImageView sixthImage, AppCompatTextView ninthText, AppCompatImageView seventhImage,
            AppCompatImageView eighthImage, AppCompatImageView ninthImage, LinearLayout bodyLayout, TextView captionView, TextView footerView, ImageView iconView, ImageView qrCodeView, TextView subtitleView, TextView titleView, TextView valueView) {
        // localFieldCount is the number of observable objects the parent ViewDataBinding watches;
        // it allocates one listener slot for each.
        super(bindingComponent, root, localFieldCount);
        this.stateAnimator = stateAnimator;
        this.firstText = firstText;
        this.firstImage = firstImage;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstLayout = firstLayout;
        this.fourthText = fourthText;
        this.secondImage = secondImage;
        this.secondLayout = secondLayout;
        this.divider = divider;
        this.thirdImage = thirdImage;
        this.scrollView = scrollView;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.sixthImage = sixthImage;
        this.ninthText = ninthText;
        this.seventhImage = seventhImage;
        this.eighthImage = eighthImage;
        this.ninthImage = ninthImage;
        this.bodyLayout = bodyLayout;
        this.captionView = captionView;
        this.footerView = footerView;
        this.iconView = iconView;
        this.qrCodeView = qrCodeView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    /**
     * Left abstract so the concrete subclass decides which of these views receive the listener.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
