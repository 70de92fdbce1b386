/*
 * Empty ALB0000 subclass whose only content is its BeanLayout annotation value.
 */
package com.drarorel.client.bean.album;

import annotation.BeanLayout;

@BeanLayout(2131559732)
public final class ALB0200 extends ALB0000 {
}
