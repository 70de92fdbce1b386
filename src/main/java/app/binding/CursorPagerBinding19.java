/*
 * Exposes seven views of one inflated screen layout as final fields, including a cursor view, a
 * ViewPager2, a ViewAnimator and a search tools view. It also keeps a protected click listener.
 * Callers build it with inflate and then call setClickListener. A concrete subclass decides which
 * views receive that listener when its bindings run.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.drarorel.client.core.navigator.view.NewHomeSearchToolsView;
import com.lanvarix.cursor.library.CursorView2;

public abstract class CursorPagerBinding19 extends ViewDataBinding {

    public final CursorView2 cursorView;
    public final View divider;
    public final ViewPager2 pager;
    public final ViewAnimator animatorSwitcher;
    public final AppCompatTextView titleText;
    public final LinearLayoutCompat toolsLayout;
    public final NewHomeSearchToolsView searchTools;
    /**
     * Holds the listener passed to setClickListener so the subclass can read it when it applies
     * bindings. It stays null until a subclass stores one.
     */
    protected View.OnClickListener clickListener;

    /**
     * Views arrive by position, so a subclass must pass them in exactly this order. Swapping two
     * arguments of the same type would compile but bind the wrong view.
     */
    protected CursorPagerBinding19(Object bindingComponent, View root, int localFieldCount,
                                   CursorView2 cursorView, View divider, ViewPager2 pager
            , ViewAnimator animatorSwitcher, AppCompatTextView titleText
            , LinearLayoutCompat toolsLayout, NewHomeSearchToolsView searchTools) {
        super(bindingComponent, root, localFieldCount);
        this.cursorView = cursorView;
        this.divider = divider;
        this.pager = pager;
        this.animatorSwitcher = animatorSwitcher;
        this.titleText = titleText;
        this.toolsLayout = toolsLayout;
        this.searchTools = searchTools;
    }

    /**
     * Forwards to the four-argument overload with a null binding component.
     */
    public static CursorPagerBinding19 inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot) {
        // the default component is looked up, but no component is passed on
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates the layout whose id is given to inflateInternal into root, attaching it only when
     * attachToRoot is true.
     */
    public static CursorPagerBinding19 inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<CursorPagerBinding19>inflateInternal(inflater, 2131559357, root
                , attachToRoot, bindingComponent);
    }

    /**
     * Abstract so that each concrete binding chooses which of its views get the listener and when
     * a rebind is scheduled.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
