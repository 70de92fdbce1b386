/*
 * Declares no members; it only attaches its BeanLayout value to an ONV0000 subtype.
 */
package com.drarorel.client.bean.ONV;

import com.drarorel.client.bean.membership.ONV0000;

import annotation.BeanLayout;

@BeanLayout(2131560298)
public class ONV0400 extends ONV0000 {
}
