/*
 * Holds ACA1300's count block as three strings: sopdtotal, total and scpdtotal. Each starts as ""
 * and its setter rejects null; nothing here parses the values or checks that they are numbers.
 */
package com.drarorel.client.bean.aca;

import kotlin.jvm.internal.Intrinsics;

public final class ACA1303 {
    private String sopdtotal="";
    private String total="";
    private String scpdtotal="";
    public final String getSopdtotal() {
        return sopdtotal;
    }

    public final void setSopdtotal(String sopdtotal) {
        Intrinsics.checkNotNullParameter(sopdtotal, "<set-?>");
        this.sopdtotal = sopdtotal;
    }

    public final String getTotal() {
        return total;
    }

    public final void setTotal(String total) {
        Intrinsics.checkNotNullParameter(total, "<set-?>");
        this.total = total;
    }

    public final String getScpdtotal() {
        return scpdtotal;
    }

    public final void setScpdtotal(String scpdtotal) {
        Intrinsics.checkNotNullParameter(scpdtotal, "<set-?>");
        this.scpdtotal = scpdtotal;
    }

}
