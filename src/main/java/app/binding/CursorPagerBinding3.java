/*
 * Holds the views of one inflated layout (a frame container, back button, cursor view, pager and
 * image view) so callers can reach them as final fields. The static inflate methods build the
 * concrete binding through the data-binding library and return it as this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanvarix.cursor.library.CursorView;

public abstract class CursorPagerBinding3 extends ViewDataBinding {
    public final FrameLayout container;
    public final AppCompatImageView backButton;
    public final CursorView cursorView;
    public final ViewPager pager;
    public final ImageView imageView;

    /**
     * The container comes last in the argument list but is stored like the other views; each field
     * is assigned exactly once here.
     */
    protected CursorPagerBinding3(Object bindingComponent, View root, int localFieldCount, AppCompatImageView backButton, CursorView cursorView, ViewPager pager, ImageView imageView, FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.cursorView = cursorView;
        this.pager = pager;
        this.imageView = imageView;
        this.container = container;
    }

    public static CursorPagerBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the component from DataBindingUtil.d() into the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.d());
    }

    public static CursorPagerBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the layout resource's binding is not a subclass of
        // this one.
        return (CursorPagerBinding3) ViewDataBinding.inflateInternal(inflater, 2131559287, root, attachToRoot, bindingComponent);
    }
}
