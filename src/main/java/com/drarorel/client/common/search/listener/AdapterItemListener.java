package com.drarorel.client.common.search.listener;

/**
 * The search screen that shows the status messages of its result lists.
 */
public interface AdapterItemListener {
    void showMessage(String message);
}
