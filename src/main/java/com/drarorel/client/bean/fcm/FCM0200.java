/*
 * FCM0000 subclass with its own BeanLayout value and a no-argument constructor.
 */
package com.drarorel.client.bean.fcm;

import annotation.BeanLayout;

import kotlin.jvm.internal.Intrinsics;

@BeanLayout(2131560020)
public final class FCM0200 extends FCM0000 {
    public FCM0200() {
        super();
    }

    /**
     * Starts from the empty-string defaults, then assigns through the final setters, so a null
     * code or title throws.
     */
    public FCM0200(String code, String title) {
        super();
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(title, "title");
        setCode(code);
        setName(title);
    }
}
