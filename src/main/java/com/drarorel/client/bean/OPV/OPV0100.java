package com.drarorel.client.bean.OPV;

import annotation.BeanLayout;

import lombok.Getter;
import lombok.Setter;

/**
 * Notice row of the VIP choice list; an empty notice hides the row.
 */
@BeanLayout(value = 2131560310)
@Getter
@Setter
public class OPV0100 extends OPV0000 {
    private String notice;
}
