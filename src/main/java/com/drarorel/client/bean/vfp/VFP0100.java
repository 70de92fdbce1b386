package com.drarorel.client.bean.vfp;

import annotation.BeanLayout;

import lombok.Getter;
import lombok.Setter;

/**
 * Date header put before each day's papers: the date as yyyy-MM-dd.
 */
@BeanLayout(2131560550)
@Getter
@Setter
public final class VFP0100 extends VFP0000 {
    private String time;
}
