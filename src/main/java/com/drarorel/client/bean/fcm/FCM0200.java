package com.drarorel.client.bean.fcm;

import app.annotation.BeanLayout;

import app.collections.m_2;

@BeanLayout(2131560020)
public final class FCM0200 extends FCM0000 {
    public FCM0200() {
        super();
    }

    /**
     * The title argument is stored as Name; the other String fields keep their "" defaults.
     */
    public FCM0200(String code, String title) {
        super();
        m_2.f(code, "code");
        m_2.f(title, "title");
        setCode(code);
        setName(title);
    }
}
