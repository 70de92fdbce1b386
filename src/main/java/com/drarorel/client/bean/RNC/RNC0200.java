/*
 * Another field-less RNC0000 subclass, told apart only by its BeanLayout value.
 */
package com.drarorel.client.bean.RNC;

import annotation.BeanLayout;

@BeanLayout(2131560420)
public class RNC0200 extends RNC0000 {
}
