package com.drarorel.client.bean.OSV;

import annotation.BeanLayout;

import lombok.Getter;
import lombok.Setter;

/**
 * Notice row of the subscription list; an empty notice hides it.
 */
@BeanLayout(2131560325)
@Getter
@Setter
public class OSV0100 extends OSV0000 {
    private String notice;
}
