/*
 * Final UAW0000 subtype that differs only in its BeanLayout value.
 */
package com.drarorel.client.bean.uaw;

import annotation.BeanLayout;

@BeanLayout(2131560512)
public final class UAW0200 extends UAW0000 {}
