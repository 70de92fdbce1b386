/*
 * Abstract binding base for a paged screen built on a no-scroll view pager. It exposes header,
 * footer and bottom-bar layouts, a divider and a shadow view, title, subtitle, hint and "more"
 * texts, and the pager itself, all as final fields set once in the constructor. The click listener
 * is held in a protected field, and a concrete subclass's setClickListener decides which of these
 * views receive it when bindings execute.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.noscrollview.NoScrollViewPager;

public abstract class NoScrollPagerBinding extends ViewDataBinding {

    /**
     * Null until a subclass stores one through setClickListener.
     */
    protected View.OnClickListener mClickListener;

    public final LinearLayout header;

    public final View divider;

    public final AppCompatTextView titleText;

    public final LinearLayout footer;

    public final TextView subtitleText;

    public final LinearLayout bottomBar;

    public final View shadowView;

    public final TextView hintText;

    public final AppCompatTextView moreText;

    public final NoScrollViewPager pager;

    protected NoScrollPagerBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout header, View divider, AppCompatTextView titleText, LinearLayout footer, TextView subtitleText, LinearLayout bottomBar, View shadowView, TextView hintText, AppCompatTextView moreText, NoScrollViewPager pager) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.divider = divider;
        this.titleText = titleText;
        this.footer = footer;
        this.subtitleText = subtitleText;
        this.bottomBar = bottomBar;
        this.shadowView = shadowView;
        this.hintText = hintText;
        this.moreText = moreText;
        this.pager = pager;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

}
