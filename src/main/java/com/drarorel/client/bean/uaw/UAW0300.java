/*
 * Final UAW0000 subtype that adds no members beyond its BeanLayout value.
 */
package com.drarorel.client.bean.uaw;

import annotation.BeanLayout;

@BeanLayout(2131560513)
public final class UAW0300 extends UAW0000 {}
