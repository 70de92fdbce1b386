/*
 * Holds final references to two image views, a TabLayout, a ViewPager2 and a text view, all
 * supplied by a concrete subclass. The subclass's setClickListener stores a shared listener in the
 * protected field and applies it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public final ImageView imageViewB;

    public final TextView textView;

    protected View.OnClickListener clickListener;

    /**
     * imageView and imageViewB share a type, so their argument order must match the subclass's
     * call; a swap would compile silently.
     */
    protected TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
            , TabLayout tabLayout
            , ViewPager2 viewPager
            , ImageView imageViewB
            , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.imageViewB = imageViewB;
        this.textView = textView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
