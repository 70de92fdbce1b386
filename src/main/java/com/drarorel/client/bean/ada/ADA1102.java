/*
 * Holds four strings, a title, avatar, name and description, for a row tagged with layout
 * item_ada_1102. Each starts empty, and its setter stores any value, including null.
 */
package com.drarorel.client.bean.ada;

import com.drarorel.client.R;

import annotation.BeanLayout;

@BeanLayout(R.layout.item_ada_1102)
public final class ADA1102 extends ADA0002 {
    private String title = "";
    private String avatar = "";
    private String name = "";
    private String desc = "";

    public final String getAvatar() {
        return avatar;
    }

    public final String getDesc() {
        return desc;
    }

    public final String getName() {
        return name;
    }

    public final String getTitle() {
        return title;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
