package com.drarorel.client.recharge.bean;

import lombok.Data;

/**
 * A recharge order that was paid: its transaction number, how it was paid, and for a card the amount.
 */
@Data
public class Order {
    private String orderNum;
    private String orderType;
    private String amount;
}
