/*
 * Gives typed access to a layout with a CursorView2 and a row of three labels, a ViewAnimator, and
 * a ViewPager2 for paged content. The static inflate methods hand the layout's resource ID to the
 * data binding library and cast what it returns. A subclass supplies the views through the
 * constructor and decides, in setClickListener, where the listener goes.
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

import com.lanvarix.cursor.library.CursorView2;

public abstract class CursorPagerBinding2 extends ViewDataBinding {

    protected View.OnClickListener clickListener;

    public final CursorView2 cursorView;

    public final LinearLayoutCompat contentLayout;

    public final AppCompatTextView firstLabel;

    public final AppCompatTextView secondLabel;

    public final AppCompatTextView thirdLabel;

    public final ViewAnimator switcher;

    /**
     * ViewPager2, so pages are supplied through its adapter, which nothing here sets.
     */
    public final ViewPager2 pager;

    protected CursorPagerBinding2(Object component, View root, int localFieldCount, CursorView2 cursorView, LinearLayoutCompat contentLayout, AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel, ViewAnimator switcher, ViewPager2 pager) {
        super(component, root, localFieldCount);
        this.cursorView = cursorView;
        this.contentLayout = contentLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.switcher = switcher;
        this.pager = pager;
    }

    public static CursorPagerBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }

    public static CursorPagerBinding2 inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // A null component passed through inflate ends up here. Any failure of the cast surfaces
        // as ClassCastException at the call site.
        return (CursorPagerBinding2) ViewDataBinding.inflateInternal(inflater, 2131559228, root, attachToRoot, component);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

}
