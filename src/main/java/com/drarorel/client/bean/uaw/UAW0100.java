/*
 * Final UAW0000 subtype tied to its own BeanLayout value, adding no fields.
 */
package com.drarorel.client.bean.uaw;

import annotation.BeanLayout;

@BeanLayout(2131560511)
public final class UAW0100 extends UAW0000 {}
