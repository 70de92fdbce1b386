package com.drarorel.client.bean.ORG;

import annotation.BeanLayout;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * One linked relation: the parent organisation's title and name, when it was linked, and the
 * driver named when the relation is removed.
 */
@BeanLayout(value = 2131561920)
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class ORG0500 extends ORG0000 {
    private String parenttitle;
    private String parentname;
    private String authTime;
    private String driver;
}
