/*
 * Callbacks for the top and un-top entries of JournalBox, each given the bean the box was opened
 * for.
 */
package com.drarorel.client.widget.actionbox.journal;

import com.drarorel.client.model.PressBean;

public interface JournalBoxListener {

    void onTop(PressBean bean);

    void onUnTop(PressBean bean);

}
