package com.drarorel.client.bean.UVH;

import com.drarorel.client.bean.UCM.UCM0200;
import com.drarorel.client.bean.usl.USL0100;

import java.util.ArrayList;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A user's uploaded thesis as its edit screen loads it: type (1, 2, 3), mentor, degree unit and
 * year besides the common form fields, and its review status (2 and 4 lock the form).
 */
@Data
@NoArgsConstructor
public class UPH0002 {
    private String id;
    private int type;
    private String title;
    private String summary;
    private String author;
    private String keywords;
    private String mentor;
    private String degreeUnit;
    private String degreeYear;
    private String category;
    private String categoryNamePath;
    private int status;
    private double price;
    private int isFree; //1:免费、0:付费
    private int aigcDeclaration; //0:No,1:Yes
    private ArrayList<USL0100> albumList;
    private ArrayList<UCM0200> writingActivities;
}
