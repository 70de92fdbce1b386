/*
 * Immutable ALB0000 subclass, annotated with BeanLayout, that holds one details string fixed at
 * construction.
 */
package com.drarorel.client.bean.album;

import annotation.BeanLayout;

import kotlin.jvm.internal.Intrinsics;

@BeanLayout(2131559734)
public final class ALB0400 extends ALB0000 {

    private final String details;

    public ALB0400(String details) {
        super();
        // Null is rejected here, and the field is final, so getDetails never returns null.
        Intrinsics.checkNotNullParameter(details, "details");
        this.details = details;
    }

    public final String getDetails() {
        return details;
    }
}
