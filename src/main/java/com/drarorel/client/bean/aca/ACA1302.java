/*
 * Holds a name, acount and code as strings for the ScodInfo lists in ACA1300. Each starts as ""
 * and its setter rejects null, so a field stays a string once set through the setter.
 */
package com.drarorel.client.bean.aca;

import kotlin.jvm.internal.Intrinsics;

public final class ACA1302 {
    private String name="";
    private String acount="";
    private String code="";
    public final String getName() {
        return name;
    }


    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }


    public final String getAcount() {
        return acount;
    }


    public final void setAcount(String acount) {
        Intrinsics.checkNotNullParameter(acount, "<set-?>");
        this.acount = acount;
    }


    public final String getCode() {
        return code;
    }


    public final void setCode(String code) {
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        this.code = code;
    }

}
