/*
 * Holds one coupon record; Lombok's @Data generates accessors, equals, hashCode and toString, and
 * Serializable lets instances be serialized.
 */
package com.drarorel.client.core.coupon.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 优惠券bean
 */
@Data
public class CouponBean implements Serializable {
    private int UserID;
    private String QName;
    private int DiscountType;
    private int DiscountNum;
    private int DiscountCondition;
    private String DiscountConlimit;
    /**
     * Times are plain strings, so no parsing or format check happens here.
     */
    private String StartTime;
    private String EndTime;
    private String PostTime;
    private int UseStatus;


}
