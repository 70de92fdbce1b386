/*
 * Wraps a single channel string as a picker ChannelItem, returning it unchanged as the mode.
 */
package com.drarorel.client.core.invoice.main.bean;

import app.picker.channel.ChannelItem;

public class Channel implements ChannelItem {

    private String Channel;

    public Channel(String Channel){
        this.Channel=Channel;
    }

    @Override
    public String getMode() {
        return Channel;
    }
}
