/*
 * Registers itself as a radio group's checked-change listener, but onCheckedChanged ignores both
 * the group and the checked id.
 */
package com.drarorel.client.core.purchase.subs.fragment;

import android.widget.RadioGroup;

import app.base.ui.BaseFragment;

public class PurchaseReferenceFragment extends BaseFragment implements
        RadioGroup.OnCheckedChangeListener {

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
    }

}
