/*
 * Serializable entry of the contents list of AnthologyBean, holding an id, a resource id and an
 * order number, each with a getter and setter and no checks.
 */
package com.drarorel.client.bean.UAD;

import java.io.Serializable;

public final class EbookContentBean implements Serializable{
    private int id;
    /**
     * Starts non-null, unlike the bean's other String fields, but setResourceId can still store
     * null.
     */
    private String resourceId = "";
    private int order;

    public final int getId() {
        return id;
    }

    public final String getResourceId() {
        return resourceId;
    }

    public final int getOrder() {
        return order;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setOrder(int order) {
        this.order = order;
    }

    public final void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}
