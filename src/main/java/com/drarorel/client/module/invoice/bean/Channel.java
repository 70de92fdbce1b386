/*
 * Wraps one string as a picker Mode; getMode returns it unchanged.
 */
package com.drarorel.client.module.invoice.bean;

import com.lanvarix.picker.library.picker.mode.Mode;

public class Channel implements Mode {

    private String Channel;

    public Channel(String mode) {
        this.Channel = mode;
    }

    @Override
    public String getMode() {
        return Channel;
    }

}
