/*
 * Declares a binding for the cursor page layout: two corner icons, two images, a CursorView2, a
 * ViewPager2 and a ViewAnimator, each held in a final field set by the protected constructor. The
 * concrete subclass implements setListener, and callers create an instance through inflate, which
 * inflates the layout through the data binding library. All view references are fixed once the
 * constructor returns, while the listener field can change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvarix.cursor.library.CursorView2;

public abstract class CursorPageBinding2 extends ViewDataBinding {
    public final AppCompatImageView iconLeft;

    public final AppCompatImageView iconRight;

    public final ImageView imageTop;

    public final ImageView imageBottom;

    public final CursorView2 cursorView;

    public final ViewPager2 pager;

    public final ViewAnimator viewAnimator;

    /**
     * Starts as null; protected so a subclass can keep and read the listener passed to
     * setListener.
     */
    protected View.OnClickListener listener;

    /**
     * The arguments are stored in the order given, without null or type checks; localFieldCount is
     * the number of observable fields the subclass tracks.
     */
    protected CursorPageBinding2(Object bindingComponent, View root, int localFieldCount, AppCompatImageView iconLeft, AppCompatImageView iconRight, ImageView imageTop, ImageView imageBottom, CursorView2 cursorView, ViewPager2 pager, ViewAnimator viewAnimator) {
        super(bindingComponent, root, localFieldCount);
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.imageTop = imageTop;
        this.imageBottom = imageBottom;
        this.cursorView = cursorView;
        this.pager = pager;
        this.viewAnimator = viewAnimator;
    }

    /**
     * Abstract so the concrete binding decides which of these views react to clicks.
     */
    public abstract void setListener(View.OnClickListener listener);

    /**
     * Uses a null binding component and passes attachToParent through unchanged to the inflater.
     */
    public static CursorPageBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, parent, attachToParent, null);
    }

    public static CursorPageBinding2 inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The library returns a generic binding that is cast to CursorPageBinding2 by inference; a
        // layout id bound to another type throws ClassCastException here.
        return ViewDataBinding.inflateInternal(inflater, 2131559209, parent, attachToParent, bindingComponent);
    }

}
