/*
 * Lombok data holder for a product ID, root ID and integer price.
 */
package com.drarorel.client.core.coupon.bean;

import lombok.Data;

@Data
public class ProductAreaItem {
    private String ProductID;
    private String RootID;
    private int Price;
}
