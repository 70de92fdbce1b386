/*
 * One author feed item with text, media, counters and the viewer's like and favorite flags. Lombok
 * generates every accessor except the getters for liked and favorite, which are written by hand as
 * getLiked and getFavorite in place of Lombok's isLiked and isFavorite.
 */
package com.drarorel.client.bean.phi;

import annotation.BeanLayout;

import java.util.ArrayList;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

/**
 * 作者动态布局
 */
@BeanLayout(2131560358)
@Getter
@Setter
public final class PHI0100 extends PHI0000 {
    private String title="";
    private String author="";
    private String summary="";
    private String avatarThumb="";
    private int contentId;
    private String coverImage="";
    private String extractImage="";
    private String publishedAt="";
    private int readCount;
    private int likeCount;
    @Getter(AccessLevel.NONE)
    private boolean liked;
    @Getter(AccessLevel.NONE)
    private boolean favorite;
    private String keywords="";
    private int docType;
    /**
     * Starts empty; each ThumbnailsItem has an id, a resource id and an order number.
     */
    private ArrayList<ThumbnailsItem> thumbnails = new ArrayList<>();

    public boolean getLiked() {
        return liked;
    }

    public boolean getFavorite() {
        return favorite;
    }

    @Getter
    @Setter
    public static final class ThumbnailsItem {
        private int id;
        private String resourceId="";
        private int order;
    }
}
