package com.drarorel.client.bean.home;

import annotation.BeanLayout;

/**
 * Adds nothing to HMI0000; only its BeanLayout value sets it apart.
 */
@BeanLayout(2131560088)
public class HMI1700 extends HMI0000 {

}
