package com.drarorel.client.interfaces;

import com.drarorel.client.fragment.navigation.NavgatFragment;

/**
 * Receives successful login and quit events. The navigation pages also cast their host activity
 * to it to show and hide the operation bar for their selection and to refresh the subscriptions.
 */
public interface INavigation {
    void onLoginSuccess();
    void onQuitsSuccess();

    default void showOperationBar(NavgatFragment fragment) {
    }

    default void hideOperationBar() {
    }

    default void updateSubion() {
    }
}
