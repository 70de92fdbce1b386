package com.drarorel.client.bean.fcm;

import app.annotation.BeanLayout;

import app.collections.m_2;

@BeanLayout(2131560021)
public final class FCM0400 extends FCM0000 {
	/**
	 * Its only constructor; there is no no-argument form.
	 */
	public FCM0400(String code, String name) {
		super(code, name);
		m_2.c(code);
		m_2.c(name);
	}
}
