/*
 * Author feed item like PHI0300 but without details; Lombok generates every getter and setter, the
 * strings start empty and the counters start at zero.
 */
package com.drarorel.client.bean.phi;

import annotation.BeanLayout;

import lombok.Getter;
import lombok.Setter;

/**
 * 作者动态布局
 */
@BeanLayout(2131560361)
@Getter
@Setter
public final class PHI0301 extends PHI0000 {
    private String title="";
    private String author="";
    private String avatarThumb="";
    private String extractImage="";
    private String coverImage="";
    private int contentId;
    private int likeCount;
}
