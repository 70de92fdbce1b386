/*
 * Holds a single public int constant, 选择, set to 0.
 */
package com.drarorel.client.widget.actionbox.subject;

public class ShowMode {
    public static final int 选择 = 0;
}
