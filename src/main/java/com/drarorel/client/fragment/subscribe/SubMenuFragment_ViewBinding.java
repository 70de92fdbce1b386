/*
 * Binds SubMenuFragment's menu ListView and sends each item tap to its onItemClick as a position,
 * undoing both in unbind.
 */
package com.drarorel.client.fragment.subscribe;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class SubMenuFragment_ViewBinding implements Unbinder {
    private SubMenuFragment target;

    private View menuView;

    public SubMenuFragment_ViewBinding(final SubMenuFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this view; castView then requires it to be a
        // ListView.
        view = Utils.findRequiredView(source, R.id.rss_menu, "field 'mMenuView' and method 'onItemClick'");
        target.mMenuView = Utils.castView(view, R.id.rss_menu, "field 'mMenuView'", ListView.class);
        menuView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // Only the position is forwarded, so the fragment must resolve it against its own
                // menu data.
                target.onItemClick(p2);
            }
        });
    }

    @Override
    public void unbind() {
        SubMenuFragment target = this.target;
        // unbind is single-use; target is set to null so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMenuView = null;

        ((AdapterView<?>) menuView).setOnItemClickListener(null);
        menuView = null;
    }
}
