package com.drarorel.client.bean.UAM;

import annotation.BeanLayout;

import app.model.BorderHolder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A work in an album's content list: its id, title and type (1, 2 and 7 articles, 3 anthologies,
 * 4 videos, 6 plain posts).
 */
@Data
@NoArgsConstructor
@BeanLayout(2131560509)
public class UAM0400 extends BorderHolder {
    private int contentId;
    private String contentTitle;
    private int contentType;
}
