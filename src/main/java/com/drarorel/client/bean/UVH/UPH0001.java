package com.drarorel.client.bean.UVH;

import com.drarorel.client.bean.UCM.UCM0200;
import com.drarorel.client.bean.usl.USL0100;

import java.util.ArrayList;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A user's uploaded work (document or video) as the edit screens load it: the form fields, the
 * stored cover, the albums and writing activities it belongs to, and its review status (2 and 4
 * lock the form).
 */
@Data
@NoArgsConstructor
public class UPH0001 {
    private String id;
    private String fileId;
    private String title;
    private String summary;
    private String details;
    private String author;
    private String keywords;
    private String category;
    private String categoryNamePath;
    private String coverImage;
    private String coverThumb;
    private long duration;
    private float width;
    private float height;
    private int status;
    private double price;
    private int isFree; //1:免费、0:付费
    private int firstPublished;
    private int aigcDeclaration; //0:No,1:Yes
    private ArrayList<USL0100> albumList;
    private ArrayList<UCM0200> writingActivities;
}
