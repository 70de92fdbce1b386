/*
 * Holds one top-level comment: the author's icon and name, the text, time, city, like state, and
 * its ADA050202 replies in datas. isExpand is a separate flag that is not tied to the list, and
 * nothing here counts or trims the replies.
 */
package com.drarorel.client.bean.ada;

import java.util.List;

public final class ADA050201 {
    /**
     * The string fields start empty rather than null, but their setters accept null.
     */
    private String icon = "";
    private String name = "";
    private String comment = "";
    private String time = "";
    private String city = "";
    private int likeCount;
    /**
     * isExpand starts false and changes only through setExpand.
     */
    private boolean isExpand;
    private boolean isLike;
    /**
     * datas has no default and stays null until setDatas runs, and the setter keeps the list it is
     * given.
     */
    private List<ADA050202> datas;

    public final String getCity() {
        return city;
    }

    public final String getComment() {
        return comment;
    }

    public final List<ADA050202> getDatas() {
        return datas;
    }

    public final String getIcon() {
        return icon;
    }

    public final int getLikeCount() {
        return likeCount;
    }

    public final String getName() {
        return name;
    }

    public final String getTime() {
        return time;
    }

    public final boolean isExpand() {
        return isExpand;
    }

    public final boolean isLike() {
        return isLike;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setComment(String comment) {
        this.comment = comment;
    }

    public final void setDatas(List<ADA050202> datas) {
        this.datas = datas;
    }

    public final void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final void setLike(boolean isLike) {
        this.isLike = isLike;
    }

    public final void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setTime(String time) {
        this.time = time;
    }
}
