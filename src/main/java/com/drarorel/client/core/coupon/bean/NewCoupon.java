/*
 * Coupon data holder with only @Getter, @Setter and @ToString, so unlike the @Data beans it keeps
 * Object's identity-based equals and hashCode.
 */
package com.drarorel.client.core.coupon.bean;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 新的优惠券bean
 */
@Getter
@Setter
@ToString
public class NewCoupon {
    private String couponName;
    private String couponShowName;
    private int couponMoney;
    private String endTime;
    private String startTime;
    private List<String> packageName;
    private int isMutex;
}
