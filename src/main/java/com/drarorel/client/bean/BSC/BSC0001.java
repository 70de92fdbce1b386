/*
 * Lombok accessors; equals and hashCode cover all four fields, including select, so toggling the
 * pick changes equality.
 */
package com.drarorel.client.bean.BSC;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 可选购的卡：选中的一张由 BuySeasonCardActivity 下单购买
 * @title: BSC0001
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class BSC0001 extends BSC0000 {
    private String id;
    private String name;
    private String price;
    private boolean select;
}
