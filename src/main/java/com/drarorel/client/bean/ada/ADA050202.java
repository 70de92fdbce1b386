/*
 * Holds one reply under an ADA050201 comment, with the same author, text, time, city and like
 * fields plus replyName. It has no list of its own, so nesting stops at this level.
 */
package com.drarorel.client.bean.ada;

public final class ADA050202 {
    private String icon = "";
    private String name = "";
    private String comment = "";
    private String time = "";
    private String city = "";
    /**
     * replyName starts empty like the other strings, and nothing here checks it against name.
     */
    private String replyName = "";
    private int likeCount;
    /**
     * isLike and likeCount are independent, so setLike leaves the count as it is.
     */
    private boolean isLike;

    public final String getCity() {
        return city;
    }

    public final String getComment() {
        return comment;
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

    public final String getReplyName() {
        return replyName;
    }

    public final String getTime() {
        return time;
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

    public final void setReplyName(String replyName) {
        this.replyName = replyName;
    }

    public final void setTime(String time) {
        this.time = time;
    }
}
