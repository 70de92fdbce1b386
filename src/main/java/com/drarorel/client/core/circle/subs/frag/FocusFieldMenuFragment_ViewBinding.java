/*
 * Connects a FocusFieldMenuFragment to its layout. The menu list is looked up, stored in the
 * fragment's field, and its row clicks are forwarded to onItemClick with only the position. unbind
 * clears the field and the item listener.
 */
package com.drarorel.client.core.circle.subs.frag;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class FocusFieldMenuFragment_ViewBinding implements Unbinder {
    private FocusFieldMenuFragment target;

    /**
     * The menu list, kept as a View so unbind can clear its item click listener.
     */
    private View itemView;

    public FocusFieldMenuFragment_ViewBinding(final FocusFieldMenuFragment fragment, View source) {
        this.target = fragment;

        View view = Utils.findRequiredView(source, R.id.rss_menu, "field 'mMenuView' and method 'onItemClick'");
        fragment.mMenuView = Utils.castView(view, R.id.rss_menu, "field 'mMenuView'", ListView.class);
        itemView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View child, int position, long id) {
                fragment.onItemClick(position);
            }
        });
    }

    @Override
    public void unbind() {
        FocusFieldMenuFragment fragment = this.target;
        if (fragment == null) {
            // Unbinding a second time throws, as target is already null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        fragment.mMenuView = null;

        ((AdapterView<?>) itemView).setOnItemClickListener(null);
        itemView = null;
    }
}
