/*
 * Member-less DHI0000 subtype that differs from the others only in its BeanLayout value.
 */
package com.drarorel.client.bean.DHI;

import annotation.BeanLayout;

@BeanLayout(2131559969)
public class DHI1300 extends DHI0000 {
}
