/*
 * Holds final references to two icon images, a TabLayout, a title text and a ViewPager from one
 * layout, set once by the protected constructor. Linking the tabs to the pager and handling clicks
 * are left to callers and to a subclass's setClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding36 extends ViewDataBinding {

    protected View.OnClickListener mClickListener;
    @NonNull public final ImageView firstIcon;
    @NonNull public final ImageView secondIcon;
    /**
     * TabLayout and ViewPager are only stored; nothing here connects one to the other.
     */
    @NonNull public final TabLayout tabs;
    @NonNull public final TextView titleText;
    @NonNull public final ViewPager pager;

    protected TabPagerBinding36(@Nullable Object component, @NonNull View view, int localFieldId,
        ImageView firstIcon, ImageView secondIcon, TabLayout tabs, TextView titleText,
        ViewPager pager) {
        super(component, view, localFieldId);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.tabs = tabs;
        this.titleText = titleText;
        this.pager = pager;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
