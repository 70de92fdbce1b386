/*
 * Abstract data binding for a layout with a WebView, several LinearLayout bars, two ViewAnimators,
 * an icon, a title, four info text views, two dividers and a note. Subclasses implement
 * setClickListener and pass all eighteen views to the constructor, which stores each in a final
 * field; no inflate helper is declared.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding2 extends ViewDataBinding {
   
    /**
     * 设置点击监听器
     * 子类必须实现此方法以设置数据绑定
     *
     * @param clickListener 点击监听器实例
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    
    /**
     * Available to subclasses for the listener they are given; unused within this class.
     */
    @Nullable
    protected View.OnClickListener clickListener;
    
    @NonNull
    public final LinearLayout actionBar;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerTwo;

    @NonNull
    public final LinearLayout footerBar;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView infoFour;

    @NonNull
    public final TextView infoOne;

    @NonNull
    public final TextView infoThree;

    @NonNull
    public final TextView infoTwo;

    @NonNull
    public final LinearLayout leftBar;

    @NonNull
    public final TextView noteText;

    /**
     * Passed in like any other view; the binding's own root is the _root argument handed to the
     * base constructor.
     */
    @NonNull
    public final RelativeLayout rootRelative;

    /**
     * switcherOne and switcherTwo share a type, so which is which depends only on argument order.
     */
    @NonNull
    public final ViewAnimator switcherOne;

    @NonNull
    public final ViewAnimator switcherTwo;

    @NonNull
    public final LinearLayout topBar;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final WebView webView;

    /**
     * Five LinearLayout, six TextView, two View and two ViewAnimator parameters share types within
     * each group, so out-of-order arguments in a group compile and bind the wrong views.
     */
    protected WebContentBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , @NonNull LinearLayout topBar
            , @NonNull LinearLayout bottomBar
            , @NonNull TextView titleView
            , @NonNull ImageView iconView
            , @NonNull RelativeLayout rootRelative
            , @NonNull LinearLayout leftBar
            , @NonNull ViewAnimator switcherOne
            , @NonNull ViewAnimator switcherTwo
            , @NonNull TextView infoOne
            , @NonNull TextView infoTwo
            , @NonNull TextView infoThree
            , @NonNull TextView infoFour
            , @NonNull LinearLayout footerBar
            , @NonNull View dividerOne
            , @NonNull View dividerTwo
            , @NonNull LinearLayout actionBar
            , @NonNull TextView noteText
            , @NonNull WebView webView) {
        
        // Each final field is then assigned once, in parameter order, after the base constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.titleView = titleView;
        this.iconView = iconView;
        this.rootRelative = rootRelative;
        this.leftBar = leftBar;
        this.switcherOne = switcherOne;
        this.switcherTwo = switcherTwo;
        this.infoOne = infoOne;
        this.infoTwo = infoTwo;
        this.infoThree = infoThree;
        this.infoFour = infoFour;
        this.footerBar = footerBar;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.actionBar = actionBar;
        this.noteText = noteText;
        this.webView = webView;
    }
}
