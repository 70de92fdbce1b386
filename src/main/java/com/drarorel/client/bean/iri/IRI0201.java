/*
 * Holder for a float amount and a payWater string; payWater starts empty and its setter rejects
 * null, while amount starts at 0 and takes any float.
 */
package com.drarorel.client.bean.iri;

import kotlin.jvm.internal.Intrinsics;

public final class IRI0201 {
    private float amount;
    private String payWater;

    public IRI0201() {
        this.payWater = "";
    }

    public final float getAmount() {
        return this.amount;
    }

    public final String getPayWater() {
        return this.payWater;
    }

    public final void setAmount(float amount) {
        this.amount = amount;
    }

    public final void setPayWater(String payWater) {
        Intrinsics.checkNotNullParameter(payWater, "<set-?>");
        this.payWater = payWater;
    }
}
