/*
 * Declares a list fragment that is also a refresh listener, with no fields or methods of its own.
 */
package com.drarorel.client.core.purchase.subs.fragment;

import com.drarorel.client.app.base.fragment.BaseListFragment;
import com.lanvarix.swipe.library.OnRefreshListener;

public class PurchaseEntryPackFragment extends BaseListFragment implements OnRefreshListener {

}
