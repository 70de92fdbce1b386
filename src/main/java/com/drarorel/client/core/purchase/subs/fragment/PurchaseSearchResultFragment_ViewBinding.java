/*
 * Looks up the result fragment's tab layout and view pager by id and assigns them to its fields,
 * failing when either is missing or has another type. unbind sets both fields to null.
 */
package com.drarorel.client.core.purchase.subs.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.google.android.material.tabs.TabLayout;

public class PurchaseSearchResultFragment_ViewBinding implements Unbinder {
  private PurchaseSearchResultFragment target;

  public PurchaseSearchResultFragment_ViewBinding(PurchaseSearchResultFragment target, View view) {
    this.target = target;

    target.mTaberLayout = Utils.findRequiredViewAsType(view, R.id.purchase_search_tabs, "field 'mTaberLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(view, R.id.purchase_search_vp, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PurchaseSearchResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws instead of running again.
    this.target = null;

    target.mTaberLayout = null;
    target.mViewPager = null;
  }
}
