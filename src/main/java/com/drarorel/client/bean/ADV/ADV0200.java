/*
 * Lombok bean of ten strings and one int. The no-arg constructor leaves the strings null and
 * status zero. The all-args constructor takes the fields in declaration order, so reordering them
 * changes its signature.
 */
package com.drarorel.client.bean.ADV;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ADV0200 {
    private String start;
    private String end;
    private String code;
    private String title;
    private String site;
    private String sid;
    private int status;
    private String plateform;
    private String postion;
    private String create;
    private String img;
}
