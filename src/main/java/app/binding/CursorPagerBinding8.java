/*
 * Typed access to a paging layout: a ViewAnimator, a CursorView2, a ViewPager2, a container, an
 * optional-looking header view and an included layout bound as ReloadLayoutBinding4. Both static
 * inflate overloads end in ViewDataBinding.inflateInternal, which returns the concrete subclass
 * built for the layout with the views stored in field order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvarix.cursor.library.CursorView2;

public abstract class CursorPagerBinding8 extends ViewDataBinding {

    @Bindable
    protected android.view.View.OnClickListener clickListener;

    @NonNull
    public final ViewAnimator stateAnimator;
    @NonNull
    public final CursorView2 cursorView;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * A nested binding, so the included layout's own views and state are reached through it.
     */
    @NonNull
    public final ReloadLayoutBinding4 reloadInclude;
    @NonNull
    public final LinearLayoutCompat container;
    public final View headerView;

    /**
     * Views are taken positionally in field order, with headerView last.
     */
    protected CursorPagerBinding8(Object _bindingComponent, View _root, int _localFieldCount
            , ViewAnimator stateAnimator
            , CursorView2 cursorView
            , ViewPager2 viewPager
            , ReloadLayoutBinding4 reloadInclude
            , LinearLayoutCompat container
    , View headerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateAnimator = stateAnimator;
        this.cursorView = cursorView;
        this.viewPager = viewPager;
        this.reloadInclude = reloadInclude;
        this.container = container;
        this.headerView = headerView;
    }

    /**
     * Gives the same result as the overload below, with no binding component supplied.
     */
    @NonNull
    public static CursorPagerBinding8 inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates the layout resource given by the integer, into root when attachToRoot is true.
     */
    @NonNull
    public static CursorPagerBinding8 inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CursorPagerBinding8>inflateInternal(inflater, 2131559263, root, attachToRoot, component);
    }
}
