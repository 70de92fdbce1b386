/*
 * Item with a code, a title and an int position, none of them checked, so code and title may be
 * null and position starts at 0. ACA0101.toACA0300 fills only code and title.
 */
package com.drarorel.client.bean.aca;

import annotation.BeanLayout;

@BeanLayout(2131559618)
public final class ACA0300 extends ACA0000 {
    private String code;
    private int position;
    private String title;

    public final String getCode() {
        return this.code;
    }

    public final int getPosition() {
        return this.position;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
