/*
 * Abstract data-binding base for a layout that holds a CursorView2, a ViewPager2 and a
 * ViewAnimator, each kept in a final field that the constructor sets once. Subclasses supply
 * setClickListener and keep the listener in the protected clickListener field. inflate calls
 * DataBindingUtil.d(), then calls inflateInternal with a null component, which has ViewDataBinding
 * inflate one fixed layout resource and casts the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvarix.cursor.library.CursorView2;

public abstract class CursorPagerBinding14 extends ViewDataBinding {

    protected CursorPagerBinding14(Object _bindingComponent, View _root, int _localFieldCount, CursorView2 cursorView, ViewPager2 pager, ViewAnimator switcher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cursorView = cursorView;
        this.pager = pager;
        this.switcher = switcher;
    }

    public final CursorView2 cursorView;

    public final ViewPager2 pager;

    public final ViewAnimator switcher;

    public abstract void setClickListener(View.OnClickListener clickListener);

    protected View.OnClickListener clickListener;

    public static CursorPagerBinding14 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.d();
        return inflateInternal(inflater, parent, attachToParent, null);
    }

    public static CursorPagerBinding14 inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The cast throws ClassCastException unless the binding built for that layout extends this
        // class.
        return (CursorPagerBinding14) ViewDataBinding.inflateInternal(inflater, 2131559479, parent, attachToParent, component);
    }

}
