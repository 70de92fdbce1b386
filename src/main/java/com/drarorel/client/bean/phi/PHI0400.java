/*
 * Video item with media URLs, timing, counters and the viewer's flags. Lombok makes every setter
 * and every getter except those for state, liked and favorite, which are written by hand with a
 * get prefix. Its strings start as null.
 */
package com.drarorel.client.bean.phi;

import annotation.BeanLayout;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

/**
 * 视频布局 1
 */
@BeanLayout(2131560362)
@Getter
@Setter
public final class PHI0400 extends PHI0000 {
    private String title;
    private int contentId;
    private String extractImage;
    private String coverImage;
    private String videoUrl;
    private String publishTime;
    @Getter(AccessLevel.NONE)
    private boolean state;
    private int readCount;
    private int likeCount;
    private String author;
    private String avatarThumb;
    private String publishedAt;
    @Getter(AccessLevel.NONE)
    private boolean liked,favorite;
    private String durationFormat;

    public boolean getState() {
        return state;
    }

    public boolean getLiked() {
        return liked;
    }

    public boolean getFavorite() {
        return favorite;
    }
}
