package com.drarorel.client.common.interfaces.journal;

/**
 * Implemented by the screen that hosts a journal catalog: the catalog asks it to open the issue
 * filter.
 */
public interface JournalFilterListener2 {

    void onAboutClicked();
}
