/*
 * Abstract binding for a home screen layout. It keeps final references to a header, a body, two
 * RecyclerViews, a StatusBar and a ViewAnimator, and a click listener field. A generated subclass
 * supplies the views from its slot array and applies the listener in its own bindings.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.core.navigator.view.StatusBar;

public abstract class HomeBinding4 extends ViewDataBinding {

    public final ImageView backImage;
    public final RelativeLayout headerLayout;
    public final RelativeLayout bodyLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView moreText;
    /**
     * The two lists are only exposed here. Adapters and layout managers must be set by the caller.
     */
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final TextView emptyText;
    public final StatusBar statusBar;
    /**
     * A ViewAnimator, so only one of its children is shown at a time. Which child is shown is not
     * changed here.
     */
    public final ViewAnimator viewSwitcher;

    public final TextView footerText;
    protected View.OnClickListener clickListener;

    /**
     * Twelve views follow localFieldCount, and each is assigned to the field with the same
     * position. A subclass that reorders its casts would put the wrong view behind a field.
     */
    protected HomeBinding4(Object bindingComponent, View view, int localFieldCount
            , ImageView backImage
            , RelativeLayout headerLayout
            , RelativeLayout bodyLayout
            , TextView titleText
            , TextView subtitleText
            , TextView moreText
            , RecyclerView firstList
            , RecyclerView secondList
            , TextView emptyText
            , StatusBar statusBar
            , ViewAnimator viewSwitcher
            , TextView footerText
    ) {
        super(bindingComponent, view, localFieldCount);
        this.backImage = backImage;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.moreText = moreText;
        this.firstList = firstList;
        this.secondList = secondList;
        this.emptyText = emptyText;
        this.statusBar = statusBar;
        this.viewSwitcher = viewSwitcher;
        this.footerText = footerText;
    }

    /**
     * Implementations store the listener into clickListener and schedule a rebind to attach it.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
