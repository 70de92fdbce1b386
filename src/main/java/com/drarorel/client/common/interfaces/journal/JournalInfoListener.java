package com.drarorel.client.common.interfaces.journal;

/**
 * Implemented by the screen that hosts a journal catalog: once the catalog has loaded, it hands on
 * the journal's name, its code and the text to share.
 */
public interface JournalInfoListener {

    void updateJournalInfo(String journal, String name, String code, String content);
}
