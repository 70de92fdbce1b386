/*
 * Exposes the views of a pager screen as final fields that a subclass fills once: a cursor
 * indicator, a status bar, a tab strip, and close, next and help buttons. Click handling is left
 * to the subclass through setClickListener, which can keep the listener in the protected field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.drarorel.client.core.navigator.view.StatusBar;
import com.lanvarix.cursor.library.CursorView;

public abstract class CursorPagerBinding9 extends ViewDataBinding {
    public final AppCompatImageView closeView;
    public final CursorView cursorView;
    public final ViewPager pager;
    public final AppCompatImageView nextView;
    public final StatusBar statusBar;
    public final ConstraintLayout contentLayout;
    public final LinearLayout tabLayout;
    public final AppCompatImageView helpView;
    protected View.OnClickListener clickListener;

    /**
     * The int passed to ViewDataBinding sizes the slots for observed data; the views follow in the
     * same order as their fields.
     */
    protected CursorPagerBinding9(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView closeView, CursorView cursorView, ViewPager pager,
        AppCompatImageView nextView, StatusBar statusBar, ConstraintLayout contentLayout,
        LinearLayout tabLayout, AppCompatImageView helpView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeView = closeView;
        this.cursorView = cursorView;
        this.pager = pager;
        this.nextView = nextView;
        this.statusBar = statusBar;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.helpView = helpView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
