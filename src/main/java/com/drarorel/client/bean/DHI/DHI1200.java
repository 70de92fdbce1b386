/*
 * Member-less DHI0000 subtype distinguished only by its BeanLayout value.
 */
package com.drarorel.client.bean.DHI;

import annotation.BeanLayout;

@BeanLayout(2131559968)
public class DHI1200 extends DHI0000 {
}
