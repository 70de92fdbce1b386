/*
 * Holds final references to an app bar, six text views, a TabLayout and a ViewPager, all supplied
 * by a concrete subclass through the constructor once the views are found. Unlike most bindings
 * here, it declares no click listener field or setter.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class AppBarTabBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final TextView textA;

    public final TextView textB;

    public final TextView textC;

    public final TextView textD;

    public final TextView textE;

    public final TextView textF;

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    protected AppBarTabBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar
            , TextView textA
            , TextView textB
            , TextView textC
            , TextView textD
            , TextView textE
            , TextView textF
            , TabLayout tabLayout
            , ViewPager viewPager
    ) {
        // The base constructor receives the binding component, the root view and the count of
        // observed local fields before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.textD = textD;
        this.textE = textE;
        this.textF = textF;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
