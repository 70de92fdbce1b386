/*
 * Holds one legend row for ACA1300's pie chart, with name, number and percent kept as strings. It
 * has the same shape and checks as ACA1201 but is a separate type, so rows of one cannot go into
 * the other's lists.
 */
package com.drarorel.client.bean.aca;

import kotlin.jvm.internal.Intrinsics;

public final class ACA1301 {
    private String name;
    private String num;
    private String percent;

    /**
     * Null is rejected here only; the setters store whatever they get.
     */
    public ACA1301(String _name, String _num, String _percent) {
        super();
        Intrinsics.checkNotNullParameter(_name, "_name");
        Intrinsics.checkNotNullParameter(_num, "_num");
        Intrinsics.checkNotNullParameter(_percent, "_percent");
        this.name = _name;
        this.num = _num;
        this.percent = _percent;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getNum() {
        return this.num;
    }

    public final void setNum(String num) {
        this.num = num;
    }

    public final String getPercent() {
        return this.percent;
    }

    public final void setPercent(String percent) {
        this.percent = percent;
    }
}
