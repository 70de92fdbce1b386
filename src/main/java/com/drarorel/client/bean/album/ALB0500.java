/*
 * Empty ALB0000 subclass whose only content is its BeanLayout annotation.
 */
package com.drarorel.client.bean.album;

import annotation.BeanLayout;

@BeanLayout(2131559735)
public final class ALB0500 extends ALB0000 {
}
