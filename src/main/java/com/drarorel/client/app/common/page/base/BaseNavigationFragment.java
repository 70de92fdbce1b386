package com.drarorel.client.app.common.page.base;

import com.drarorel.client.fragment.base.MiniFragment;

/**
 * A tab page of the home screen. It inflates and binds its layout like MiniFragment and takes
 * the tab's unselect and reselect events, which do nothing unless a page overrides them.
 */
public abstract class BaseNavigationFragment extends MiniFragment {

    public void onTabUnselected() {
    }

    public void onTabReselected() {
    }
}
