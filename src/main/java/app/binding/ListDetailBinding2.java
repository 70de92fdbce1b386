/*
 * Keeps final references to the views of a list-detail layout: header, body and footer containers,
 * several text views, a divider, a container and a RecyclerView. A subclass finds these views and
 * passes them to the constructor. It must also implement setClickListener to choose which views
 * get the listener, and clickListener is the protected field where it can keep that listener.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListDetailBinding2 extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout headerLayout;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.LinearLayout bodyLayout;
    @NonNull
    public final android.widget.TextView actionText;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.widget.TextView moreText;
    /**
     * Declared after the views, but it is only a protected slot that stays null until a subclass
     * stores a listener in it.
     */
    @Nullable
    protected android.view.View.OnClickListener clickListener;

    /**
     * Stores each view as given once ViewDataBinding is set up. Argument order matches field
     * order, so subclasses that pass views by position must keep that order.
     */
    protected ListDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout headerLayout
            , android.widget.LinearLayout footerLayout
            , android.widget.TextView titleText
            , androidx.recyclerview.widget.RecyclerView listView
            , android.widget.TextView subtitleText
            , android.widget.LinearLayout bodyLayout
            , android.widget.TextView actionText
            , android.view.View dividerView
            , android.widget.TextView statusText
            , androidx.constraintlayout.widget.ConstraintLayout containerLayout
            , android.widget.TextView countText
            , android.widget.TextView moreText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.listView = listView;
        this.subtitleText = subtitleText;
        this.bodyLayout = bodyLayout;
        this.actionText = actionText;
        this.dividerView = dividerView;
        this.statusText = statusText;
        this.containerLayout = containerLayout;
        this.countText = countText;
        this.moreText = moreText;
    }

    /**
     * The parameter may be null, so implementations must handle clearing the listener as well as
     * setting it.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

}
