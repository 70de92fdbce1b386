/*
 * Empty HMI0000 subtype that differs only in its own BeanLayout value.
 */
package com.drarorel.client.bean.HMI;

import com.drarorel.client.bean.home.HMI0000;

import annotation.BeanLayout;

@BeanLayout(2131560095)
public class HMI9900 extends HMI0000 {

    public HMI9900() {
    }
}
