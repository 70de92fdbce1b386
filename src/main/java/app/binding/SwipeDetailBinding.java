/*
 * Abstract binding for a detail screen with a title bar of two icons, five tab texts, content and
 * list ViewAnimators, a footer with icon and texts, a nested ReloadLayoutBinding4, a MonitorView
 * inside a SwipeToLoadLayout, and shopping-card and order texts. A subclass passes every view and
 * the nested binding through the protected constructor, which stores each one in a public final
 * field. setClickListener is left to that subclass. The inflate overloads load a fixed layout
 * through ViewDataBinding.inflateInternal and cast the result, so that layout's binding must
 * extend this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

import android.widget.TextView;
public abstract class SwipeDetailBinding extends ViewDataBinding {

    /**
     * This class never writes the listener; it is kept for the subclass's setter and binding pass.
     */
    protected View.OnClickListener clickListener;
    public final AppCompatTextView titleText;
    public final LinearLayoutCompat contentLayout;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final ConstraintLayout containerLayout;
    public final ViewAnimator contentAnimator;
    public final AppCompatTextView tabOneText;
    public final AppCompatTextView tabTwoText;
    public final AppCompatTextView tabThreeText;
    public final AppCompatTextView tabFourText;
    public final AppCompatTextView tabFiveText;
    public final ViewAnimator footerAnimator;
    public final AppCompatImageView footerIcon;
    public final AppCompatTextView footerTitle;
    public final AppCompatTextView footerSubtitle;
    /**
     * A binding for an included layout rather than a view, exposed so callers can drive the reload
     * layout's own bindings.
     */
    public final ReloadLayoutBinding4 reloadLayout;
    public final ViewAnimator listAnimator;
    public final AppCompatTextView listTitle;
    public final AppCompatTextView retryText;
    public final FrameLayout frameLayout;
    public final View divider;
    public final MonitorView monitorView;
    public final SwipeToLoadLayout swipeLayout;
    public final View bookstoreShoppingCardBack;
    public final TextView bookstoreShoppingCardNum;
    public final TextView payOrderText;
    public final TextView totalPriceText;

    /**
     * Parameters are stored in the order received; because many of them share a type, a subclass
     * that swaps two arguments still compiles but points fields at the wrong views.
     */
    protected SwipeDetailBinding(Object bindingComponent, View view, int localFieldCount,
                                 AppCompatTextView titleText, LinearLayoutCompat contentLayout,
                                 AppCompatImageView leftIcon, AppCompatImageView rightIcon,
                                 ConstraintLayout containerLayout, ViewAnimator contentAnimator,
                                 AppCompatTextView tabOneText, AppCompatTextView tabTwoText,
                                 AppCompatTextView tabThreeText, AppCompatTextView tabFourText,
                                 AppCompatTextView tabFiveText, ViewAnimator footerAnimator,
                                 AppCompatImageView footerIcon, AppCompatTextView footerTitle,
                                 AppCompatTextView footerSubtitle, ReloadLayoutBinding4 reloadLayout,
                                 ViewAnimator listAnimator, AppCompatTextView listTitle,
                                 AppCompatTextView retryText, FrameLayout frameLayout,
                                 View divider, MonitorView monitorView, SwipeToLoadLayout swipeLayout, View bookstoreShoppingCardBack, TextView bookstoreShoppingCardNum, TextView payOrderText, TextView totalPriceText) {
        // Records the component, root view and observed-field count before any view field is set.
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.containerLayout = containerLayout;
        this.contentAnimator = contentAnimator;
        this.tabOneText = tabOneText;
        this.tabTwoText = tabTwoText;
        this.tabThreeText = tabThreeText;
        this.tabFourText = tabFourText;
        this.tabFiveText = tabFiveText;
        this.footerAnimator = footerAnimator;
        this.footerIcon = footerIcon;
        this.footerTitle = footerTitle;
        this.footerSubtitle = footerSubtitle;
        // Stores the nested binding as passed; this class does not register it as contained.
        this.reloadLayout = reloadLayout;
        this.listAnimator = listAnimator;
        this.listTitle = listTitle;
        this.retryText = retryText;
        this.frameLayout = frameLayout;
        this.divider = divider;
        this.monitorView = monitorView;
        this.swipeLayout = swipeLayout;
        this.bookstoreShoppingCardBack = bookstoreShoppingCardBack;
        this.bookstoreShoppingCardNum = bookstoreShoppingCardNum;
        this.payOrderText = payOrderText;
        this.totalPriceText = totalPriceText;
    }

    /**
     * Each subclass chooses which of these views and the nested binding receive the listener.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * Delegates to the four-argument overload with a null component.
     */
    public static SwipeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    
    public static SwipeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        // Throws ClassCastException if the binding produced for the layout is not a
        // SwipeDetailBinding.
        return (SwipeDetailBinding)ViewDataBinding.inflateInternal(inflater, 2131559266, root, attachToRoot, component);
    }
}
