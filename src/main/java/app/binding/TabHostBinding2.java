/*
 * Holds final references to a LinearLayout, a ViewPager, a TabLayout and a title text view from
 * one layout, and declares setClickListener for a concrete subclass to implement. Instances come
 * only from such a subclass, which keeps the listener in the protected field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabHostBinding2 extends ViewDataBinding {

    public final LinearLayout contentLayout;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;
    public final TextView titleText;
    protected View.OnClickListener clickListener;

    protected TabHostBinding2(Object bindingComponent, View view, int localFieldCount, LinearLayout contentLayout, ViewPager viewPager, TabLayout tabLayout, TextView titleText) {
        super(bindingComponent, view, localFieldCount);
        this.contentLayout = contentLayout;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
