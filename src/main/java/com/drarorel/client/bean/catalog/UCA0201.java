package com.drarorel.client.bean.catalog;

import annotation.BeanLayout;

import java.util.List;

import app.model.BorderHolder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A searched user article shown with one cover (content type 1). The first thumbnail is the
 * cover; coverImage is used when there are none.
 */
@Data
@NoArgsConstructor
@BeanLayout(2131560517)
public class UCA0201 extends BorderHolder {
    private int id;
    private String title;
    private String author;
    private String avatarThumb;
    private String coverImage;
    private int readCount;
    private List<UCA0101.ThumbnailsItem> thumbnails;
}
