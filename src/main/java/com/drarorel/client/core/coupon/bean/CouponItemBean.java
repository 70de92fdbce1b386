/*
 * Lombok @Data holder for one discount entry, as nested in CouponListBean's ObjDiscountType list.
 */
package com.drarorel.client.core.coupon.bean;

import lombok.Data;

@Data
public class CouponItemBean {
    private int DiscountType;
    private int DiscountNum;
    private int DiscountCondition;
    private String DiscountConLimit;
    private String QName;
    private String Context;
}
