/*
 * Looks up the pager and tab layout of UnionRegisterFragment by id, assigns them to its fields,
 * and nulls both again on unbind.
 */
package com.drarorel.client.core.account.subs;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.google.android.material.tabs.TabLayout;

public class UnionRegisterFragment_ViewBinding implements Unbinder {
  private UnionRegisterFragment target;

  public UnionRegisterFragment_ViewBinding(UnionRegisterFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_register_container, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    UnionRegisterFragment target = this.target;
    // target is cleared first, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
