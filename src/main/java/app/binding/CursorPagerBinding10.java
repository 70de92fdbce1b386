/*
 * Holds the views of a layout built around a cursor view and a view pager (a divider, an icon,
 * count and hint text, and a view animator) along with a click listener. Concrete subclasses fill
 * in and apply the listener.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CursorPagerBinding10 extends ViewDataBinding {
    /**
     * Kept protected so the implementing subclass can store the listener and read it during
     * binding.
     */
    protected android.view.View.OnClickListener clickListener;
    public final android.view.View divider;
    public final androidx.appcompat.widget.AppCompatImageView imageIcon;
    public final com.lanvarix.cursor.library.CursorView cursorView;
    public final android.widget.TextView textCount;
    public final android.widget.ViewAnimator viewAnimator;
    public final androidx.appcompat.widget.AppCompatTextView textHint;
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Each view reference is final and assigned only here, so it stays the same for the life of
     * the binding.
     */
    protected CursorPagerBinding10(Object bindingComponent, View root, int localFieldCount
            , android.view.View divider
            , androidx.appcompat.widget.AppCompatImageView imageIcon
            , com.lanvarix.cursor.library.CursorView cursorView
            , android.widget.TextView textCount
            , android.widget.ViewAnimator viewAnimator
            , androidx.appcompat.widget.AppCompatTextView textHint
            , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.imageIcon = imageIcon;
        this.cursorView = cursorView;
        this.textCount = textCount;
        this.viewAnimator = viewAnimator;
        this.textHint = textHint;
        this.viewPager = viewPager;
    }

    /**
     * Left to subclasses, which pick the views that receive the listener.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

}
