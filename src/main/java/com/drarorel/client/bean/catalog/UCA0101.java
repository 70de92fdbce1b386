package com.drarorel.client.bean.catalog;

import annotation.BeanLayout;

import java.util.List;

import app.model.BorderHolder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A searched user article shown with up to five thumbnails (content type 2).
 */
@Data
@NoArgsConstructor
@BeanLayout(2131560515)
public class UCA0101 extends BorderHolder {
    private int id;
    private String title;
    private String author;
    private String avatarThumb;
    private int readCount;
    private List<ThumbnailsItem> thumbnails;

    /**
     * One picture of the article; resourceId is the file id that the file view url takes.
     */
    @Data
    @NoArgsConstructor
    public static class ThumbnailsItem {
        private int id;
        private int order;
        private String resourceId;
    }
}
