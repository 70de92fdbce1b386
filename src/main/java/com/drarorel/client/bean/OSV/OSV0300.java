/*
 * Bean holding six plan code strings, bound to a list-item layout; Lombok generates accessors,
 * toString and constructors.
 */
package com.drarorel.client.bean.OSV;

import com.drarorel.client.R;

import annotation.BeanLayout;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The all-args constructor takes the six strings in declaration order, so reordering fields
 * changes its argument order.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@BeanLayout(R.layout.item_osv_0400)
public class OSV0300 extends OSV0000 {

    private String monthCode;

    private String seasonCode;

    private String yearCode;

    private String twoYearCode;

    private String renewMonthCode;

    private String renewYearCode;
}
