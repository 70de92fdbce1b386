/*
 * Another member-less DHI0000 subtype whose only distinguishing trait is its BeanLayout value.
 */
package com.drarorel.client.bean.DHI;

import annotation.BeanLayout;

@BeanLayout(2131559955)
public class DHI0300 extends DHI0000 {
}
