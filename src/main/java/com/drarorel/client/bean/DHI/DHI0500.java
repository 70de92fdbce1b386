/*
 * Sorted item with a UDID, name and class code and name, under its own BeanLayout value; Lombok
 * adds accessors and toString.
 */
package com.drarorel.client.bean.DHI;

import annotation.BeanLayout;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@RequiredArgsConstructor
@BeanLayout(2131559958)
public class DHI0500 extends DHI0000 {
    private int sort;
    private String UDID, Name, ClsCode, ClsName;

    /**
     * Leaves ClsCode and ClsName null.
     */
    public DHI0500(int sort, String udid, String name) {
        this.sort = sort;
        UDID = udid;
        Name = name;
    }
}
