/*
 * Declares no members; it only attaches its BeanLayout value to an ONV0001 subtype.
 */
package com.drarorel.client.bean.ONV;

import com.drarorel.client.bean.membership.ONV0001;

import annotation.BeanLayout;

@BeanLayout(2131560299)
public class ONV0401 extends ONV0001 {
}
