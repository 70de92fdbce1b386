/*
 * Mutable parameter set for one action call; Carrier's setAction and getAction read and write its
 * action field.
 */
package com.drarorel.union.pay.library.base;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 调用参数
 */

@Getter
@Setter
@ToString
@AllArgsConstructor
public class Param {

    private String signature;
    private String channel;
    private String year;
    private String code;
    private String period;
    private String ordertype;
    private String openid;
    private String action;
    private String plateform;
    private String identifier;
    private String secret;

    /**
     * Every field starts null until a setter or the all-argument constructor fills it.
     */
    public Param() {
    }
}
