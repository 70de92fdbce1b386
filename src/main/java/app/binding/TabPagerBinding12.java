/*
 * Holds a tab container, a ViewPager and a TabLayout for a generated subclass to supply. The views
 * are final and set once, and nothing in this class connects the tabs to the pager.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding12 extends ViewDataBinding {

    public final LinearLayout tabContainer;
    public final ViewPager pager;
    public final TabLayout tabs;

    /**
     * Storage for a subclass's listener; this class never touches it.
     */
    protected View.OnClickListener clickListener;

    protected TabPagerBinding12(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout tabContainer,
            ViewPager pager,
            TabLayout tabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabContainer = tabContainer;
        this.pager = pager;
        this.tabs = tabs;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
