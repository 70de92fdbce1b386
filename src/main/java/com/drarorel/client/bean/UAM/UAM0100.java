package com.drarorel.client.bean.UAM;

import annotation.BeanLayout;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * One work of an album as its content list shows it: id, title, type (1, 2 and 7 articles, 3
 * anthologies, 4 videos, 6 plain posts), cover image and the video's duration.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@BeanLayout(2131560510)
public class UAM0100 extends UAM0000 {
    private int contentId;
    private String contentTitle;
    private int contentType;
    private String coverImage;
    private String durationFormat;
}
