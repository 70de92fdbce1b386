/*
 * Holds the views of a web detail layout as public final fields for a subclass to fill, plus a
 * click listener the subclass applies in its binding pass. The constructor only stores the views
 * it is handed and gives the root and field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drarorel.base.views.FixedWebView;

/**
 * Base binding of the layout activity_dictionary_text_detail; WebPageBinding4 binds it.
 * Written from its subclass: the fields are the views it passes, in its order.
 */
public abstract class WebLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View tabSlash;

    @NonNull
    public final View leftPanel;

    @NonNull
    public final LinearLayout rightPanel;

    @NonNull
    public final LinearLayout leftView;

    @NonNull
    public final ViewAnimator viewSwitcher;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FixedWebView webView;

    /**
     * Protected so the subclass's setClickListener can store it and its binding pass can read it;
     * it starts null.
     */
    protected android.view.View.OnClickListener clickListener;

    protected WebLayoutBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout contentLayout, View tabSlash, View leftPanel, LinearLayout rightPanel, LinearLayout leftView, ViewAnimator viewSwitcher, TextView titleText, FixedWebView webView) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.tabSlash = tabSlash;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.leftView = leftView;
        this.viewSwitcher = viewSwitcher;
        this.titleText = titleText;
        this.webView = webView;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
