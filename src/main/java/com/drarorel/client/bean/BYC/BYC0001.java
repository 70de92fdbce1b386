/*
 * Lombok accessors; equals and hashCode include select, so picking a card changes how two
 * instances compare.
 */
package com.drarorel.client.bean.BYC;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 可选购的青年卡：选中的一张由 BuyYouthCardActivity 下单购买
 * @title: BYC0001
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class BYC0001 extends BYC0000 {
    private String id;
    private String name;
    private String price;
    private boolean select;
}
