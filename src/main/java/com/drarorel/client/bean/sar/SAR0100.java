/*
 * Holds one mutable int avatarId, given to the constructor and changeable through the setter, on a
 * SAR0000 subclass that carries a BeanLayout annotation.
 */
package com.drarorel.client.bean.sar;

import annotation.BeanLayout;

@BeanLayout(2131560451)
public final class SAR0100 extends SAR0000{
    private int avatarId;

    public SAR0100(int avatarId) {
        this.avatarId = avatarId;
    }

    public final int getAvatarId() {
        return avatarId;
    }

    public final void setAvatarId(int avatarId) {
        this.avatarId = avatarId;
    }
}
