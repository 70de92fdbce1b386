/*
 * Holds a ticket's title, subtitle, name, price and several time values as plain fields with
 * getters and setters, with no base class and no serialization interface.
 */
package com.drarorel.client.bean.VRC;

public class VRC0000 {
    private String expireTime;
    /**
     * price and the three time fields are kept as Strings, so no parsing, rounding or date
     * comparison happens in this class.
     */
    private String price;
    /**
     * shutdown is an Integer, not an int, so it can be null, and unboxing it into an int while it
     * is null throws a NullPointerException.
     */
    private Integer shutdown;
    private String startTime;
    private String stopTime;
    private String subtitle;
    private String ticketName;
    private String title;

    public String getExpireTime() {
        return expireTime;
    }

    public String getPrice() {
        return price;
    }

    public Integer getShutdown() {
        return shutdown;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTicketName() {
        return ticketName;
    }

    public String getTitle() {
        return title;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setShutdown(Integer shutdown) {
        this.shutdown = shutdown;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
