/*
 * Lombok builds accessors plus equals and hashCode over these four fields only, leaving out the
 * parent.
 */
package com.drarorel.client.bean.BCL;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 一条购卡记录：卡名、价格、购买时间与有效期
 * @title: BCL0100
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class BCL0100 extends BCL0000 {
    private String name;
    private String price;
    private String time;
    private String expire;
}
