/*
 * Holds one record's string fields with Lombok-generated accessors, equality and constructors, and
 * can produce an NDI0100 from two of them.
 */
package com.drarorel.client.bean.library;

import com.drarorel.client.bean.NDI.NDI0100;

import annotation.BeanLayout;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
@BeanLayout(2131561769)
public class CDL0100 extends CDL0000 {
    private String username;
    private String code;
    private String title;
    private String author;
    private String card;
    private String grantd;
    private String expired;
    private String dbsource;

    /**
     * Passes only code and title, in that order, to NDI0100's constructor; the other six fields
     * are dropped.
     */
    public NDI0100 toNDI0100() {
        return new NDI0100(this.code, this.title);
    }
}
