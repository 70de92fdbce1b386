/*
 * Holds sixteen view references for a screen with an arrow image, an icon, five layout-and-text
 * rows, a divider, a MonitorView, a SwipeToLoadLayout and a ViewAnimator. The class is abstract
 * and its constructor protected, so instances come only from a subclass. That subclass maps the
 * views from an inflated layout and implements setClickListener. The five rows are separate
 * fields, so code that works on them must name each pair.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public abstract class MonitorSwipeBinding extends ViewDataBinding {

    /**
     * Protected so a subclass implementing setClickListener can keep the listener here. Nothing in
     * this class assigns it.
     */
    protected View.OnClickListener mClickListener;
    public final AppCompatImageView arrowImage;
    public final LinearLayout itemOneLayout;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView itemOneText;
    public final LinearLayout itemTwoLayout;
    public final AppCompatTextView itemTwoText;
    public final LinearLayout itemThreeLayout;
    public final AppCompatTextView itemThreeText;
    public final LinearLayout itemFourLayout;
    public final AppCompatTextView itemFourText;
    public final LinearLayout itemFiveLayout;
    public final AppCompatTextView itemFiveText;
    public final View divider;
    public final MonitorView monitorView;
    public final SwipeToLoadLayout swipeLayout;
    public final ViewAnimator animator;

    /**
     * Only stores references. The parameter order interleaves each row's layout and text view (for
     * example, iconImage sits between itemOneLayout and itemOneText), so callers must follow it
     * exactly.
     */
    protected MonitorSwipeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView arrowImage, LinearLayout itemOneLayout, AppCompatImageView iconImage, AppCompatTextView itemOneText, LinearLayout itemTwoLayout, AppCompatTextView itemTwoText, LinearLayout itemThreeLayout, AppCompatTextView itemThreeText, LinearLayout itemFourLayout, AppCompatTextView itemFourText, LinearLayout itemFiveLayout, AppCompatTextView itemFiveText, View divider, MonitorView monitorView, SwipeToLoadLayout swipeLayout, ViewAnimator animator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImage = arrowImage;
        this.itemOneLayout = itemOneLayout;
        this.iconImage = iconImage;
        this.itemOneText = itemOneText;
        this.itemTwoLayout = itemTwoLayout;
        this.itemTwoText = itemTwoText;
        this.itemThreeLayout = itemThreeLayout;
        this.itemThreeText = itemThreeText;
        this.itemFourLayout = itemFourLayout;
        this.itemFourText = itemFourText;
        this.itemFiveLayout = itemFiveLayout;
        this.itemFiveText = itemFiveText;
        this.divider = divider;
        this.monitorView = monitorView;
        this.swipeLayout = swipeLayout;
        this.animator = animator;
    }

    /**
     * Each subclass chooses which of these views receive the listener.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

}
