/*
 * Callback contract for showing a drawer, optionally with a program and mode, and for main
 * changes.
 */
package com.drarorel.client.module.custom.control.port;

public interface ICustomMain {
    void onShowDrawer();

    void onShowDrawer(int program, String mode);

    void onMainChange();
}
