/*
 * Holds the eight views of a list screen layout and a click listener. A subclass maps the views,
 * passes them to this constructor in order and implements setClickListener to store and apply the
 * listener.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the layout activity_newspaper_catalog_filter; ListPanelBinding7 binds it.
 * Written from its subclass: the fields are the views it passes, in its order.
 */
public abstract class ListPageBinding6 extends ViewDataBinding {

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final LinearLayout singlePlacord;

    @NonNull
    public final View doublePlacord;

    @NonNull
    public final View topDivider;

    @NonNull
    public final FrameLayout listContent;

    @NonNull
    public final ViewAnimator viewSwitcher;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ListView listView;

    /**
     * The subclass's setClickListener stores the listener here; it is null until then.
     */
    protected android.view.View.OnClickListener clickListener;

    /**
     * The constructor only stores the given views. localFieldCount goes to ViewDataBinding as the
     * number of observed fields the subclass tracks.
     */
    protected ListPageBinding6(Object bindingComponent, View root, int localFieldCount, LinearLayout header, LinearLayout singlePlacord, View doublePlacord, View topDivider, FrameLayout listContent, ViewAnimator viewSwitcher, TextView titleText, ListView listView) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.singlePlacord = singlePlacord;
        this.doublePlacord = doublePlacord;
        this.topDivider = topDivider;
        this.listContent = listContent;
        this.viewSwitcher = viewSwitcher;
        this.titleText = titleText;
        this.listView = listView;
    }

    /**
     * The annotation allows null, which a subclass stores like any other listener.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
