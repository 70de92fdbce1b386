package com.drarorel.client.core.catalog.listener;

/**
 * Told which journal a list fragment has selected, by its code and name.
 */
public interface JournalSelectListener {
    void onJournalSelect(String code, String name);
}
