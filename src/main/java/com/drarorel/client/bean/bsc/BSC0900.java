/*
 * Wraps a list of BSC0901 shipment records for one layout item. Unlike most beans here, the list
 * has no default value, so a non-null list must be passed to the constructor.
 */
package com.drarorel.client.bean.bsc;

import annotation.BeanLayout;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

@BeanLayout(2131559807)
public final class BSC0900 extends BSC0000 {
    private ArrayList<BSC0901> orderLogisticsList;

    public BSC0900(ArrayList<BSC0901> orderLogisticsList) {
        Intrinsics.checkNotNullParameter(orderLogisticsList, "orderLogisticsList");
        this.orderLogisticsList = orderLogisticsList;
    }

    /**
     * Returns the list that was passed in, not a copy.
     */
    public final ArrayList<BSC0901> getOrderLogisticsList() {
        return this.orderLogisticsList;
    }

    public final void setOrderLogisticsList(ArrayList<BSC0901> orderLogisticsList) {
        Intrinsics.checkNotNullParameter(orderLogisticsList, "<set-?>");
        this.orderLogisticsList = orderLogisticsList;
    }
}
