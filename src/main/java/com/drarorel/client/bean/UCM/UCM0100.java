package com.drarorel.client.bean.UCM;

import annotation.BeanLayout;
import app.model.BorderHolder;
import lombok.Getter;
import lombok.Setter;

/**
 * One of the user's own works in the creation centre. type: 1 to 7 (3 e-book, 4 video, 5 album,
 * 6 short post); status: 1 saved, 2 submitted, 3 reviewed, 4 published, 5 off the shelf.
 * Each status shows its own time next to updatedAt. checked is the list's selection mark.
 */
@Getter
@Setter
@BeanLayout(2131560524)
public class UCM0100 extends UCM0000 {

    private String id;
    private int type;
    private int status;
    private String title;
    private String content;
    private String coverThumb;
    private int aigcIdentifier;
    private Double price;
    private String updatedAt;
    private String saveAt;
    private String submittedAt;
    private String reviewedAt;
    private String publishedAt;
    private String offShelfAt;
    private boolean checked;
}
