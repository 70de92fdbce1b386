/*
 * Subclass of AIP0000 tagged with the item_aip_1400 layout. It holds two int permission states,
 * both given to the constructor and changeable through setters.
 */
package com.drarorel.client.bean.aip;

import annotation.BeanLayout;

import com.drarorel.client.R;

@BeanLayout(R.layout.item_aip_1400)
public final class AIP1400 extends AIP0000 {
    private int aiPermissionState;
    private int articlePermissionState;

    /**
     * The first argument, named permissionState, fills aiPermissionState; swapping the two
     * arguments swaps the states without any error.
     */
    public AIP1400(int permissionState, int articlePermissionState) {
        this.aiPermissionState = permissionState;
        this.articlePermissionState = articlePermissionState;
    }

    public int getAiPermissionState() {
        return aiPermissionState;
    }

    public int getArticlePermissionState() {
        return articlePermissionState;
    }

    public void setAiPermissionState(int aiPermissionState) {
        this.aiPermissionState = aiPermissionState;
    }

    public void setArticlePermissionState(int articlePermissionState) {
        this.articlePermissionState = articlePermissionState;
    }
}
