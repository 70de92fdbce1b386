/*
 * Holds four string fields and an int count on top of DTC0000, with Lombok generating accessors,
 * both constructors, equality and toString.
 */
package com.drarorel.client.bean.DTC;

import annotation.BeanLayout;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@BeanLayout(2131559999)
public class DTC0200 extends DTC0000 {
    private String code;
    private String supcode;
    private String lxname;
    private String cover;
    /**
     * A primitive int, so an instance from the no-args constructor starts at 0 rather than null.
     */
    private int booknums;
}
