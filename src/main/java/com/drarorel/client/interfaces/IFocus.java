/*
 * Adds journal and course subscription change callbacks to the navigation events.
 */
package com.drarorel.client.interfaces;

public interface IFocus extends INavigation {
    void onJournalRssChange();
    void onCoursesRssChange();
}
