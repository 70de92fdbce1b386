/*
 * Base binding that keeps a cursor view and a view pager as public final fields, both taken from
 * the constructor arguments.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanvarix.cursor.library.CursorView;

public abstract class CursorPagerBinding11 extends ViewDataBinding {

    public final CursorView cursorView;
    public final ViewPager viewPager;

    protected CursorPagerBinding11(Object component, View root, int c, CursorView c2, ViewPager v) {
        super(component, root, c);
        this.cursorView = c2;
        this.viewPager = v;
    }

}
