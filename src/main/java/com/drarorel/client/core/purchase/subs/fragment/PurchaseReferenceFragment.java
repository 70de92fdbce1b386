package com.drarorel.client.core.purchase.subs.fragment;

import android.widget.RadioGroup;

import com.drarorel.client.app.base.fragment.BaseFragment3;

/**
 * Holds the mSelectView radio group that its ViewBinding looks up.
 */
public class PurchaseReferenceFragment extends BaseFragment3 implements
        RadioGroup.OnCheckedChangeListener {

}
