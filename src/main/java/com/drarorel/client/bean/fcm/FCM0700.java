/*
 * FCM0000 subclass adding nothing but its own BeanLayout value.
 */
package com.drarorel.client.bean.fcm;

import annotation.BeanLayout;

@BeanLayout(2131560022)
public final class FCM0700 extends FCM0000 {
}
