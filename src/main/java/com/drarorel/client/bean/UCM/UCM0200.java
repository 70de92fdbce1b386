package com.drarorel.client.bean.UCM;

import annotation.BeanLayout;
import app.model.BorderHolder;

/**
 * A writing activity that a user can join: its title, cover, the time it runs (text that starts
 * with yyyy-MM-dd), whether it has ended and whether the user has joined it.
 */
@BeanLayout(2131560525)
public class UCM0200 extends UCM0000 {

    private int id;
    private String title = "";
    private String coverImage = "";
    private String startAt = "";
    private String endAt = "";
    private boolean expired;
    private boolean joined;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getStartAt() {
        return startAt;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    public String getEndAt() {
        return endAt;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public boolean isJoined() {
        return joined;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }
}
