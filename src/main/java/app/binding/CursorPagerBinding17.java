/*
 * Abstract data-binding holder for a layout with two icons, a CursorView2, five text views and a
 * ViewPager2. A concrete subclass fills the public final view fields through the protected
 * constructor and implements setClickListener. Callers get an instance from inflate, which passes
 * a fixed layout resource id to ViewDataBinding.inflateInternal and casts the result, so that
 * layout's binding must be a subclass of this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvarix.cursor.library.CursorView2;

public abstract class CursorPagerBinding17 extends ViewDataBinding {

    /**
     * This class never assigns the listener; subclasses store and read it.
     */
    protected View.OnClickListener clickListener;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final CursorView2 cursorView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final ViewPager2 pager;

    /**
     * Passes the component, the root view and the number of observed local fields to
     * ViewDataBinding, then stores each view reference once; because the fields are final, they
     * cannot be repointed later.
     */
    protected CursorPagerBinding17(Object bindingComponent, View view, int localFieldCount,
                                   ImageView leftIcon, ImageView rightIcon, CursorView2 cursorView,
                                   AppCompatTextView titleText, AppCompatTextView subtitleText,
                                   AppCompatTextView firstText, AppCompatTextView secondText,
                                   AppCompatTextView thirdText, ViewPager2 pager) {
        super(bindingComponent, view, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.cursorView = cursorView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.pager = pager;
    }

    /**
     * Each concrete subclass decides which of the views above receive the listener.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * Overload that delegates to the four-argument form with a null component.
     */
    public static CursorPagerBinding17 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    
    /**
     * inflateInternal inflates the layout into root, attaching it only when attachToRoot is true;
     * the cast throws ClassCastException if the resulting binding is not a CursorPagerBinding17.
     */
    public static CursorPagerBinding17 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        return (CursorPagerBinding17)ViewDataBinding.inflateInternal(inflater, 2131559207, root, attachToRoot, component);
    }
}
