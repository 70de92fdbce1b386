/*
 * Integer constants for two action modes, MAIN and EDIT.
 */
package com.drarorel.client.fragment.navigator.mode;

public class ActionMode {

    public static final int MAIN = 0x00;
    public static final int EDIT = 0x01;

}
