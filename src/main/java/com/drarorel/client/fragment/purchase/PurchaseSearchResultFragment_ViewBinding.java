/*
 * Assigns the tab strip and the pager from the inflated view to the fragment's fields, and unbind
 * nulls them again; only one unbind is allowed.
 */
package com.drarorel.client.fragment.purchase;

import android.view.View;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.core.taber.tab.TaberLayout;

/**
 * Binds the views of PurchaseSearchResultFragment.
 */
public class PurchaseSearchResultFragment_ViewBinding implements Unbinder {

    private PurchaseSearchResultFragment target;

    public PurchaseSearchResultFragment_ViewBinding(final PurchaseSearchResultFragment target, View source) {
        this.target = target;

        // A required lookup throws when the id is missing or the view has another type.
        target.mTaberLayout = Utils.findRequiredViewAsType(source, R.id.purchase_tabs, "field 'mTaberLayout'", TaberLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.purchase_fragment_vp, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        PurchaseSearchResultFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind fail the check above.
        this.target = null;

        target.mTaberLayout = null;
        target.mViewPager = null;
    }
}
