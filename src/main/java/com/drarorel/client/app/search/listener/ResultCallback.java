package com.drarorel.client.app.search.listener;

/**
 * The host of a search's result pages: shows the full result list of one type for a keyword.
 */
public interface ResultCallback {
    void showResultFragment(String keyword, int type);
}
