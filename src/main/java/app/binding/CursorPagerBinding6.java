/*
 * Gives typed access to a cursor view and a view pager inside one data-bound layout, created
 * through the static inflate methods. The class declares no binding variables, so after inflation
 * it only serves these two view references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class CursorPagerBinding6 extends ViewDataBinding {


    // views
    public final com.lanvarix.cursor.library.CursorView cursorView;
    public final androidx.viewpager.widget.ViewPager viewPager;

    protected CursorPagerBinding6(Object bindingComponent, View root, int localFieldCount
            , com.lanvarix.cursor.library.CursorView cursorView
            , androidx.viewpager.widget.ViewPager viewPager
    ) {
        // The base class gets the root view and the number of observable local fields; the two
        // views are then stored as found in the inflated hierarchy.
        super(bindingComponent, root, localFieldCount);
        this.cursorView = cursorView;
        this.viewPager = viewPager;
    }

    public static CursorPagerBinding6 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static CursorPagerBinding6 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflation and cast both depend on the resource being the layout generated for this
        // binding.
        return (CursorPagerBinding6) ViewDataBinding.inflateInternal(inflater, 2131559475, root, attachToRoot, component);
    }
}
