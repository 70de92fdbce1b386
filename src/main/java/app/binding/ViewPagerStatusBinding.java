/*
 * Stores the views of a paged screen, a ViewPager2 with a StatusBar and surrounding text and icon
 * views, as public final fields assigned once in parameter order. The frame count goes to
 * ViewDataBinding, and a concrete binding's setClickListener fills the listener slot.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.drarorel.client.core.navigator.view.StatusBar;

public abstract class ViewPagerStatusBinding extends ViewDataBinding {

    /**
     * Three text views share a type, so a subclass that passes them out of order still compiles
     * but binds the wrong label.
     */
    protected ViewPagerStatusBinding(Object component, View sourceView, int frameCount, AppCompatTextView textView, ViewPager2 pager, AppCompatTextView textView2, AppCompatTextView textView3, StatusBar statusBar, AppCompatImageView appCompatImageView) {
        super(component, sourceView, frameCount);
        this.titleView = textView;
        this.pager = pager;
        this.leftLabel = textView2;
        this.rightLabel = textView3;
        this.statusBar = statusBar;
        this.backIcon = appCompatImageView;
    }

    public final AppCompatTextView titleView;

    public final ViewPager2 pager;

    public final AppCompatTextView leftLabel;

    public final AppCompatTextView rightLabel;

    public final StatusBar statusBar;

    public final AppCompatImageView backIcon;

    protected View.OnClickListener clickListener;

    public abstract void setClickListener(@Nullable View.OnClickListener listener);

}
