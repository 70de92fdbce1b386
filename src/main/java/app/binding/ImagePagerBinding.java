/*
 * Abstract binding for a layout with a title, back icon, rounded cover image, subtitle, count and
 * page texts, a hint and a ViewPager. A subclass passes each view into the constructor and
 * implements setClickListener to choose where the listener goes. No inflate helper is declared
 * here.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ImagePagerBinding extends ViewDataBinding {

    /**
     * This class never assigns the listener; subclasses store and read it.
     */
    protected View.OnClickListener clickListener;
    public final TextView titleText;
    public final AppCompatImageView backIcon;
    public final RoundedImageView coverImage;
    public final TextView subtitleText;
    public final TextView countText;
    public final ViewPager viewPager;
    public final TextView pageText;
    public final TextView hintText;

    /**
     * Stores each view once in a final field after ViewDataBinding records the component, root and
     * observed-field count.
     */
    protected ImagePagerBinding(Object bindingComponent, View view, int localFieldCount,
                                TextView titleText, AppCompatImageView backIcon, RoundedImageView coverImage,
                                TextView subtitleText, TextView countText, ViewPager viewPager,
                                TextView pageText, TextView hintText) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.backIcon = backIcon;
        this.coverImage = coverImage;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.viewPager = viewPager;
        this.pageText = pageText;
        this.hintText = hintText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
