/*
 * Single callback with no arguments fired when a group changes.
 */
package com.drarorel.client.interfaces;

public interface OnGroupChangedListener {
    void changed();
}
