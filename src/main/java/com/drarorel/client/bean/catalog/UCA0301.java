/*
 * Carries one video search hit for its row layout; Lombok's @Data generates accessors and an
 * equality over these six fields only, since callSuper defaults to false.
 */
package com.drarorel.client.bean.catalog;

import annotation.BeanLayout;

import app.model.BorderHolder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A searched courseware video (content type 4).
 */
@Data
@NoArgsConstructor
@BeanLayout(2131560519)
public class UCA0301 extends BorderHolder {
    private int id;
    private String title;
    private String author;
    private String avatarThumb;
    private String coverImage;
    private int readCount;
}
