/*
 * Abstract binding that exposes a cursor view, a ViewPager2 and two image views as public final
 * fields. It also offers static inflate helpers that return the binding cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvarix.cursor.library.CursorView2;

public abstract class CursorLayoutBinding extends ViewDataBinding {
    public final CursorView2 cursorView;
    public final ViewPager2 pager;
    public final ImageView leftImage;
    public final ImageView rightImage;

    protected CursorLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , CursorView2 cursorView
        , ViewPager2 pager
        , ImageView leftImage
        , ImageView rightImage
        ) {
        // The base is built first, and then each field takes the matching argument once.
        super(bindingComponent, root, localFieldCount);
        this.cursorView = cursorView;
        this.pager = pager;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }
    public static CursorLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.f_2.d();
        // Forwards with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }
    public static CursorLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the binding returned for this layout is of another
        // type.
        return (CursorLayoutBinding) ViewDataBinding.t(inflater, 2131559201, root, attachToRoot, bindingComponent);
    }
}
