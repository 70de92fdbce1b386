/*
 * Code-and-name bean bound by BeanLayout to its item layout; the constructor fills both fields and
 * the setters can overwrite them.
 */
package com.drarorel.client.bean.usa;

import androidx.annotation.NonNull;

import annotation.BeanLayout;

import com.drarorel.client.R;

@BeanLayout(R.layout.item_usa_0400)
public final class USA0400 extends USA0000 {
    @SuppressWarnings("WeakerAccess")
    private int code;
    @SuppressWarnings("WeakerAccess")
    private String name;

    /**
     * Accepts any name, including null; the NonNull hint sits only on setName.
     */
    public USA0400(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }
}
