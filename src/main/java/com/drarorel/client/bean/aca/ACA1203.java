/*
 * Holds ACA1200's article count block as three strings: all, core and non-core. Values are stored
 * exactly as given, and nothing here checks that they are numbers or that the parts add up to the
 * total.
 */
package com.drarorel.client.bean.aca;

import kotlin.jvm.internal.Intrinsics;

public final class ACA1203 {
    private String allCount="";
    private String coreCount="";
    private String nonCoreCount="";
    public final String getAllCount() {
        return allCount;
    }


    public final void setAllCount(String allCount) {
        Intrinsics.checkNotNullParameter(allCount, "<set-?>");
        this.allCount = allCount;
    }


    public final String getCoreCount() {
        return coreCount;
    }

    public final void setCoreCount(String coreCount) {
        Intrinsics.checkNotNullParameter(coreCount, "<set-?>");
        this.coreCount = coreCount;
    }

    public final String getNonCoreCount() {
        return nonCoreCount;
    }


    public final void setNonCoreCount(String nonCoreCount) {
        Intrinsics.checkNotNullParameter(nonCoreCount, "<set-?>");
        this.nonCoreCount = nonCoreCount;
    }
}
