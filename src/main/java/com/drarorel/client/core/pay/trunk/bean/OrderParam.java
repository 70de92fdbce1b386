/*
 * Mutable order request bean with Lombok accessors. year and period get no setter, so nothing in
 * this class assigns them and a fresh instance returns null for both.
 */
package com.drarorel.client.core.pay.trunk.bean;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
public class OrderParam {
    private String orderType;
    private String channel;
    private String action;
    private String code;
    @Setter(AccessLevel.NONE)
    private String year;
    private String card;
    @Setter(AccessLevel.NONE)
    private String period;
}
