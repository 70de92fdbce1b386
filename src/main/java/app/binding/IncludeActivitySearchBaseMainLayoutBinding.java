/*
 * Holds typed references to the main area of a search screen and routes its clicks. Its views are
 * field, order and database filter texts, a filter list, a mode-switch image, hint and title
 * views, a shadow layer and two advanced views. The constructors collect the tagged views into a
 * 12-slot array and cast slots 1 to 11 into the fields. setClickListener then hands one shared
 * listener to seven views, so the screen has to tell the sources apart by view id.
 */
package app.binding;

import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout include_activity_search_base_main_layout, which activity_search_base includes: one view per slot, found by its "binding_N" tag
 * (slot 0 is the root).
 */
public class IncludeActivitySearchBaseMainLayoutBinding extends ViewDataBinding {

    public final View advancedHiddenExtraView;
    public final View advancedHiddenView;
    public final TextView databaseFilterText;
    public final TextView fieldFilterText;
    public final android.widget.ListView filterListView;
    public final View hintView;
    public final ImageView modeSwitchImage;
    public final TextView orderFilterText;
    public final TextView queryHintText;
    public final com.drarorel.client.widget.shadow.ShadowLayer shadowLayer;
    public final TextView titleText;

    public IncludeActivitySearchBaseMainLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the root plus the eleven fields, which take slots 1 to 11 in declaration order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, null));
    }

    private IncludeActivitySearchBaseMainLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.advancedHiddenExtraView = (View) bindings[1];
        this.advancedHiddenView = (View) bindings[2];
        this.databaseFilterText = (TextView) bindings[3];
        this.fieldFilterText = (TextView) bindings[4];
        this.filterListView = (android.widget.ListView) bindings[5];
        this.hintView = (View) bindings[6];
        this.modeSwitchImage = (ImageView) bindings[7];
        this.orderFilterText = (TextView) bindings[8];
        this.queryHintText = (TextView) bindings[9];
        this.shadowLayer = (com.drarorel.client.widget.shadow.ShadowLayer) bindings[10];
        this.titleText = (TextView) bindings[11];
        setRootTag(root);
    }

    /** The back and drawer buttons, the whole-search hint, the three filters and the mode switch take the screen's listener. */
    public void setClickListener(View.OnClickListener clickListener) {
        // The back and drawer buttons have no slot, so each call looks them up by id under the
        // root; if either id is absent, findViewById returns null and this line throws.
        getRoot().findViewById(com.drarorel.client.R.id.btn_back).setOnClickListener(clickListener);
        getRoot().findViewById(com.drarorel.client.R.id.drawer_btn).setOnClickListener(clickListener);
        // Each call replaces the listener on all seven views at once, and applies it directly
        // rather than through a rebind.
        hintView.setOnClickListener(clickListener);
        fieldFilterText.setOnClickListener(clickListener);
        orderFilterText.setOnClickListener(clickListener);
        databaseFilterText.setOnClickListener(clickListener);
        modeSwitchImage.setOnClickListener(clickListener);
    }
}
