/*
 * Holds a layout's views, among them a StatusBar, a MonitorView, a NestedScrollView and a content
 * container, as public final fields, plus a bindable click listener set through a subclass.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.navigator.view.StatusBar;
import com.lanvarix.monitor.library.view.MonitorView;

import android.widget.TextView;
public abstract class ScrollableStatusBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener clickListener;
    public final AppCompatImageView imageView;
    public final AppCompatTextView firstText;
    /**
     * StatusBar and MonitorView are view types from the app and a library; the binding only stores
     * them and calls nothing on them.
     */
    public final MonitorView monitorView;
    /**
     * NestedScrollView takes a single direct child and cooperates with nested-scrolling parents
     * such as CoordinatorLayout.
     */
    public final NestedScrollView scrollView;
    public final StatusBar statusBar;
    public final AppCompatTextView secondText;
    public final LinearLayoutCompat contentLayout;
    public final AppCompatTextView thirdText;
    public final TextView actionText;
    public final TextView footerTitle;

    /**
     * secondText and thirdText share AppCompatTextView, and actionText and footerTitle share
     * TextView, so a subclass that swaps either pair still compiles but binds the wrong view.
     */
    protected ScrollableStatusBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView imageView, AppCompatTextView firstText, MonitorView monitorView,
            NestedScrollView scrollView, StatusBar statusBar, AppCompatTextView secondText,
            LinearLayoutCompat contentLayout, AppCompatTextView thirdText, TextView actionText, TextView footerTitle) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.firstText = firstText;
        this.monitorView = monitorView;
        this.scrollView = scrollView;
        this.statusBar = statusBar;
        this.secondText = secondText;
        this.contentLayout = contentLayout;
        this.thirdText = thirdText;
        this.actionText = actionText;
        this.footerTitle = footerTitle;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
