/*
 * Holds one recharge option: its amount text, a description line and whether a coupon comes with
 * it. Lombok supplies the accessors, toString, equality over all three fields and a no-argument
 * constructor.
 */
package com.drarorel.client.core.voucher.main.model;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode
@NoArgsConstructor
public class NewRechargeAmount {
    private String sums;
    private String description;
    private boolean isCoupon;

    public NewRechargeAmount(String sums, String description, boolean isCoupon) {
        this.sums = sums;
        this.description = description;
        this.isCoupon = isCoupon;
    }
}
