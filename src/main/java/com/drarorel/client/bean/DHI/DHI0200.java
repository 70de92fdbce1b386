/*
 * Member-less DHI0000 subtype, set apart from its siblings only by its BeanLayout value.
 */
package com.drarorel.client.bean.DHI;

import annotation.BeanLayout;

@BeanLayout(2131559957)
public class DHI0200 extends DHI0000 {
}
