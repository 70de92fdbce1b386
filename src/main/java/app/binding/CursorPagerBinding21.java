/*
 * Holds an app bar, a CursorView and a ViewPager, each assigned once by the constructor and read
 * through public final fields. The class declares no listener or variables of its own.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.lanvarix.cursor.library.CursorView;

public abstract class CursorPagerBinding21 extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final CursorView cursorView;
    public final ViewPager viewPager;

    protected CursorPagerBinding21(Object bindingComponent, View view, int localFieldCount, AppBarLayout appBar, CursorView cursorView, ViewPager viewPager) {
        super(bindingComponent, view, localFieldCount);
        this.appBar = appBar;
        this.cursorView = cursorView;
        this.viewPager = viewPager;
    }

}
