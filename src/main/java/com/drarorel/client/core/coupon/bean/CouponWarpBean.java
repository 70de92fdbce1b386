/*
 * Flat @Data holder joining listing fields with one discount entry's fields.
 */
package com.drarorel.client.core.coupon.bean;

import lombok.Data;

@Data
public class CouponWarpBean {
    private String DiscountInfoID, Tittle, StartTime, EndTime;
    private int Status, DiscountType, DiscountNum, DiscountCondition;
    private String DiscountConLimit, QName, Context;
    /**
     * For this boolean, Lombok generates isGet() and setGet() rather than getIsGet().
     */
    private boolean isGet;

}
