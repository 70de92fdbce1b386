/*
 * Holds one carrier's tracking view: the carrier name, the tracking number, a list of BSC0002
 * trace entries and an expand flag. The strings and the list start empty, and their setters reject
 * null.
 */
package com.drarorel.client.bean.bsc;

import annotation.BeanLayout;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * 订单物流信息
 */
@BeanLayout(2131559816)
public final class BSC1400 extends BSC0000 {

    private String shipperName = "";                      // 物流名称
    private String logisticsNo = "";                      // 物流编号
    /**
     * Display state only; it defaults to false, so a new item starts unexpanded.
     */
    private boolean expand;                                 // 是否展开物流信息
    /**
     * The getter returns this live list rather than a copy.
     */
    private ArrayList<BSC0002> traceList = new ArrayList<>(); // 物流节点信息列表

    public final boolean getExpand() {
        return expand;
    }

    public final void setExpand(boolean expand) {
        this.expand = expand;
    }

    public final String getLogisticsNo() {
        return logisticsNo;
    }

    public final void setLogisticsNo(String logisticsNo) {
        Intrinsics.checkNotNullParameter(logisticsNo, "<set-?>");
        this.logisticsNo = logisticsNo;
    }

    public final String getShipperName() {
        return shipperName;
    }

    public final void setShipperName(String shipperName) {
        Intrinsics.checkNotNullParameter(shipperName, "<set-?>");
        this.shipperName = shipperName;
    }

    public final ArrayList<BSC0002> getTraceList() {
        return traceList;
    }

    public final void setTraceList(ArrayList<BSC0002> traceList) {
        Intrinsics.checkNotNullParameter(traceList, "<set-?>");
        this.traceList = traceList;
    }
}
