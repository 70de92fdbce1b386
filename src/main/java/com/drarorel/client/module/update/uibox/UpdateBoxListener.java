/*
 * Receives an UpdateBox's button presses, each called after the box has dismissed itself.
 */
package com.drarorel.client.module.update.uibox;

public interface UpdateBoxListener {

    void onUndoUpdate();

    void onExecUpdate();

}
