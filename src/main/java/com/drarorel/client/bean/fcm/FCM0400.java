/*
 * FCM0000 subclass offering only the two-argument constructor, so each instance starts with
 * non-null code and name.
 */
package com.drarorel.client.bean.fcm;

import annotation.BeanLayout;

import kotlin.jvm.internal.Intrinsics;

@BeanLayout(2131560021)
public final class FCM0400 extends FCM0000 {
	public FCM0400(String code, String name) {
		super(code, name);
		Intrinsics.checkNotNull(code);
		Intrinsics.checkNotNull(name);
	}
}
