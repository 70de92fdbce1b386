/*
 * Lombok @Data holder for a coupon listing that nests lists of discount entries and product areas.
 */
package com.drarorel.client.core.coupon.bean;

import java.util.ArrayList;

import lombok.Data;

@Data
public class CouponListBean {
    private String DiscountInfoID;
    private String Tittle;
    private String Type;
    private int DiscountType;
    /**
     * Fields declared together on one line still each get their own generated getter and setter.
     */
    private String Instruction, URL, StartTime, EndTime, MoneyType;
    private int IsLive, UserAreaType, ProductAreaType, ProviderID, Status;
    private String PostTime;
    private int jiesheng;
    private int AddUserNum;
    private ArrayList<CouponItemBean> ObjDiscountType;
    private ArrayList<ProductAreaItem> ProductArea;


}
