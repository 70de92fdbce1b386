/*
 * Binds a layout's views, among them three marquee texts, a circular image, a TabLayout and a
 * ViewPager2, into public final fields, with a bindable click listener whose setter a generated
 * subclass implements. The views are set once in the constructor, and this class calls no methods
 * on them.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.drarorel.client.core.vip.view.MarqueeTextView;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileCardBinding4 extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener clickListener;
    /**
     * firstView and secondView are typed as plain View, so callers reach only View methods without
     * a cast.
     */
    public final View firstView;
    public final View secondView;
    /**
     * The three MarqueeTextView fields share one type, so the subclass must keep the constructor
     * order firstMarquee, secondMarquee, then thirdMarquee after circleImage; a swap still
     * compiles.
     */
    public final MarqueeTextView firstMarquee;
    public final MarqueeTextView secondMarquee;
    public final AppCompatImageView firstImage;
    public final CircleImageView circleImage;
    public final MarqueeTextView thirdMarquee;
    public final LinearLayout linearLayout;
    public final AppCompatImageView secondImage;
    public final AppCompatImageView thirdImage;
    /**
     * Nothing in this class connects the tabs to the pager, so a caller must link them, for
     * example with TabLayoutMediator, and give the pager an adapter.
     */
    public final TabLayout tabLayout;
    public final ConstraintLayout constraintLayout;
    public final AppCompatTextView textView;
    public final ViewPager2 viewPager;

    protected ProfileCardBinding4(Object bindingComponent, View root, int localFieldCount, View firstView,
            View secondView, MarqueeTextView firstMarquee, MarqueeTextView secondMarquee,
            AppCompatImageView firstImage, CircleImageView circleImage, MarqueeTextView thirdMarquee,
            LinearLayout linearLayout, AppCompatImageView secondImage, AppCompatImageView thirdImage,
            TabLayout tabLayout, ConstraintLayout constraintLayout, AppCompatTextView textView,
            ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
        this.firstMarquee = firstMarquee;
        this.secondMarquee = secondMarquee;
        this.firstImage = firstImage;
        this.circleImage = circleImage;
        this.thirdMarquee = thirdMarquee;
        this.linearLayout = linearLayout;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.tabLayout = tabLayout;
        this.constraintLayout = constraintLayout;
        this.textView = textView;
        this.viewPager = viewPager;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
