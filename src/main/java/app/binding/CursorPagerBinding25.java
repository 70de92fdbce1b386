/*
 * Abstract binding storing a CursorView and a ViewPager, with no listener field, setter or inflate
 * method of its own.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanvarix.cursor.library.CursorView;

public abstract class CursorPagerBinding25 extends ViewDataBinding {
    public final CursorView cursorView;
    public final ViewPager viewPager;
    protected CursorPagerBinding25(Object _bindingComponent, View _root, int _localFieldCount
        , CursorView cursorView, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cursorView = cursorView;
        this.viewPager = viewPager;
    }

}
