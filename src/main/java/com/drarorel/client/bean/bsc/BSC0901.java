/*
 * Describes one shipment: carrier code and name, tracking number, payment time, the books it
 * contains, a status code, a selection flag, and tracking data held both as a raw string and as a
 * list of BSC0002 entries. It implements Serializable, which lets Java serialization write the
 * object as a whole. Its String and list setters reject null, while its int setters take any
 * value.
 */
package com.drarorel.client.bean.bsc;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class BSC0901 implements Serializable {

    private String logisticsNo = "";                      // 物流编号
    private String paymentTime = "";                      // 付款时间
    private String shipperCode = "";                      // 物流类型
    private String shipperName = "";                      // 物流名称
    private ArrayList<BSC0101> orderLogisticsBookList = new ArrayList<>(); // 物流商品信息列表
    /**
     * An int code with no mapping in this class; BSC0600, by contrast, stores its status as text.
     */
    private int status;
    /**
     * Raw trace text kept alongside traceList; nothing here builds one from the other, so the two
     * are filled separately.
     */
    private String traces = "";
    /**
     * Defaults to 0, the opposite of BSC0501, whose selected flag starts at 1.
     */
    private int selected;
    /**
     * Starts empty; the getter hands out this live list, so edits made through it change this
     * shipment.
     */
    private ArrayList<BSC0002> traceList = new ArrayList<>();

    public final String getLogisticsNo() {
        return logisticsNo;
    }

    public final void setLogisticsNo(String logisticsNo) {
        Intrinsics.checkNotNullParameter(logisticsNo, "<set-?>");
        this.logisticsNo = logisticsNo;
    }

    public final ArrayList<BSC0101> getOrderLogisticsBookList() {
        return orderLogisticsBookList;
    }

    public final void setOrderLogisticsBookList(ArrayList<BSC0101> orderLogisticsBookList) {
        Intrinsics.checkNotNullParameter(orderLogisticsBookList, "<set-?>");
        this.orderLogisticsBookList = orderLogisticsBookList;
    }

    public final String getPaymentTime() {
        return paymentTime;
    }

    public final void setPaymentTime(String paymentTime) {
        Intrinsics.checkNotNullParameter(paymentTime, "<set-?>");
        this.paymentTime = paymentTime;
    }

    public final int getSelected() {
        return selected;
    }

    public final void setSelected(int selected) {
        this.selected = selected;
    }

    public final String getShipperCode() {
        return shipperCode;
    }

    public final void setShipperCode(String shipperCode) {
        Intrinsics.checkNotNullParameter(shipperCode, "<set-?>");
        this.shipperCode = shipperCode;
    }

    public final String getShipperName() {
        return shipperName;
    }

    public final void setShipperName(String shipperName) {
        Intrinsics.checkNotNullParameter(shipperName, "<set-?>");
        this.shipperName = shipperName;
    }

    public final int getStatus() {
        return status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final ArrayList<BSC0002> getTraceList() {
        return traceList;
    }

    public final void setTraceList(ArrayList<BSC0002> traceList) {
        Intrinsics.checkNotNullParameter(traceList, "<set-?>");
        this.traceList = traceList;
    }

    public final String getTraces() {
        return traces;
    }

    public final void setTraces(String traces) {
        Intrinsics.checkNotNullParameter(traces, "<set-?>");
        this.traces = traces;
    }
}
