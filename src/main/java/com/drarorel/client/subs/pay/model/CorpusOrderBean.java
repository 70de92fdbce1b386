/*
 * Carries order, amount, available and balance values as strings, with Lombok getters and setters
 * beside the public fields.
 */
package com.drarorel.client.subs.pay.model;

import lombok.Getter;
import lombok.Setter;

/**
 * 语料订单
 */
@Getter
@Setter
public class CorpusOrderBean {
    public String Order;
    public String Amount;
    public String Avail;
    public String Balance;
}
