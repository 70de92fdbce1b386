package com.drarorel.client.bean.ONV;

import com.drarorel.client.bean.membership.ONV0000;

import annotation.BeanLayout;

import lombok.Getter;
import lombok.Setter;

/**
 * Notice bar of the membership list; an empty notice hides the bar.
 */
@BeanLayout(2131560290)
@Getter
@Setter
public class ONV0100 extends ONV0000 {
    private String notice;
}
