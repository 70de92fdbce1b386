/*
 * Abstract holder for a tabbed pager layout: a ConstraintLayout, a separator, two LinearLayout nav
 * areas, two TabLayout fields and a ViewPager, each set once in the constructor. Subclasses
 * implement setClickListener and may store the listener in mClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding33 extends ViewDataBinding {
  /**
   * Takes the constructor's root parameter; this field is distinct from the _root argument, which
   * goes to the base constructor.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View separate;

  @NonNull
  public final LinearLayout navLeft;

  @NonNull
  public final LinearLayout navRight;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager viewPager;
    public final TabLayout tabLayout;

  protected View.OnClickListener mClickListener;

  protected TabPagerBinding33(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, View separate, LinearLayout navLeft, LinearLayout navRight,
      TabLayout tab, ViewPager viewPager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.separate = separate;
    this.navLeft = navLeft;
    this.navRight = navRight;
    this.tab = tab;
    this.viewPager = viewPager;
        this.tabLayout = tabLayout;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
