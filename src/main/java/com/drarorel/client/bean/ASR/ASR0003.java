/*
 * Holds an item with a title, id, type and expiry time as text, plus a buy flag and a count.
 */
package com.drarorel.client.bean.ASR;

public final class ASR0003 {
    /**
     * Strings start as empty text rather than null. expireTime is not parsed, so whatever format
     * is set is kept as it is.
     */
    private String title = "";
    private String id = "";
    private String type = "";
    private String expireTime = "";
    /**
     * buy defaults to false and count to 0; the boolean getter is named getBuy.
     */
    private boolean buy;
    private int count;

    public final boolean getBuy() {
        return this.buy;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getExpireTime() {
        return this.expireTime;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final void setBuy(boolean buy) {
        this.buy = buy;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
