/*
 * Author feed item holding a title, author, details, images and a like count; Lombok generates
 * every getter and setter, and the strings start empty.
 */
package com.drarorel.client.bean.phi;

import annotation.BeanLayout;

import lombok.Getter;
import lombok.Setter;

/**
 * 作者动态布局
 */
@BeanLayout(2131560360)
@Getter
@Setter
public final class PHI0300 extends PHI0000 {
    private String title="";
    private String author="";
    private String details="";
    private String avatarThumb="";
    private int contentId;
    private String coverImage="";
    private String extractImage="";
    private int likeCount;
}
