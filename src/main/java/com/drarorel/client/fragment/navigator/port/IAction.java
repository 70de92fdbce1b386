/*
 * Callback contract for showing or hiding an action bar built from a given ActionFragment.
 */
package com.drarorel.client.fragment.navigator.port;

import com.drarorel.client.fragment.common.ActionFragment;

public interface IAction {

    void showActionBar(ActionFragment mActionFragment);

    void hideActionBar(ActionFragment mActionFragment);

}
