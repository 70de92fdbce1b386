/*
 * Adds code, title, author, source, file format, two discount flags and a source type to
 * BaseRootBean. For the boolean isDiscount, Lombok names the accessors isDiscount() and
 * setDiscount().
 */
package com.drarorel.client.core.pay.model;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ThinkerBaseBean extends BaseRootBean {

    private String Code;
    private String Title;
    private String Author;
    private String Source;
    private String FileFormat;

    private boolean isDiscount;
    private boolean vipMemberDiscount;
    private int sourceType;

}
