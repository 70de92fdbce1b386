/*
 * Binds the menu ListView of AllFieldMenuFragment by id and forwards each row tap's position to
 * its onItemClick. unbind nulls the field, removes the listener, and throws if it is called a
 * second time.
 */
package com.drarorel.client.subs.editor.publish.fields.subs;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class AllFieldMenuFragment_ViewBinding implements Unbinder {

    private AllFieldMenuFragment target;
    private View menuView;

    public AllFieldMenuFragment_ViewBinding(AllFieldMenuFragment target, View source) {
        this.target = target;

        View view;

        view = Utils.findRequiredView(source, R.id.rss_menu, "field 'mMenuView' and method 'onItemClick'");
        target.mMenuView = Utils.castView(view, R.id.rss_menu, "field 'mMenuView'", ListView.class);
        // Kept so unbind can remove the item click listener from this same view after the
        // fragment's field has been cleared.
        menuView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.onItemClick(position);
            }
        });
    }

    @Override
    public void unbind() {
        AllFieldMenuFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so any repeat call hits the check above.
        this.target = null;

        target.mMenuView = null;

        ((AdapterView<?>) menuView).setOnItemClickListener(null);
        menuView = null;
    }

}
