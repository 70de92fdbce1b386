/*
 * Abstract binding for a filter panel layout. It holds final references to its headers, list, text
 * views, shadow layer and containers, and a click listener field that a generated subclass wires
 * to views when its bindings run.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.muxview.MuxListView;
import com.drarorel.client.widget.shadow.ShadowLayer;

public abstract class FilterPanelBinding2 extends ViewDataBinding {

    public final LinearLayout header;
    public final RelativeLayout toolbar;
    /**
     * A MuxListView taken straight from the layout. The binding only holds it and never configures
     * it.
     */
    public final MuxListView listView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView countText;
    public final ShadowLayer shadowPanel;
    public final TextView hintText;
    public final FrameLayout container;
    public final LinearLayout footer;
    public final RelativeLayout overlay;

    public final RelativeLayout emptyView;
    /**
     * Protected so that the subclass's executeBindings can read the listener after
     * setClickListener stores it.
     */
    protected View.OnClickListener clickListener;

    /**
     * Twelve views follow localFieldCount, and each is assigned once to its final field in the
     * order given. The caller's cast order must match.
     */
    protected FilterPanelBinding2(Object bindingComponent, View view, int localFieldCount
            , LinearLayout header
            , RelativeLayout toolbar
            , MuxListView listView
            , TextView titleText
            , TextView subtitleText
            , TextView countText
            , ShadowLayer shadowPanel
            , TextView hintText
            , FrameLayout container
            , LinearLayout footer
            , RelativeLayout overlay
            , RelativeLayout emptyView
    ) {
        super(bindingComponent, view, localFieldCount);
        this.header = header;
        this.toolbar = toolbar;
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.shadowPanel = shadowPanel;
        this.hintText = hintText;
        this.container = container;
        this.footer = footer;
        this.overlay = overlay;
        this.emptyView = emptyView;
    }

    /**
     * The implementation decides which of these views receive the listener and when it is applied.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
