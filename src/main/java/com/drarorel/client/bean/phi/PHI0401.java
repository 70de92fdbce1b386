/*
 * Video item like PHI0400 but without publishedAt or the like and favorite flags; Lombok makes
 * every accessor except the state getter, which is written by hand as getState, and the strings
 * start as null.
 */
package com.drarorel.client.bean.phi;

import annotation.BeanLayout;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

/**
 * 作者动态布局
 */
@BeanLayout(2131560363)
@Getter
@Setter
public final class PHI0401 extends PHI0000 {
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
    private String durationFormat;

    public boolean getState() {
        return state;
    }
}
