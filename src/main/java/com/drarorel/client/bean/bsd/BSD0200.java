/*
 * Describes a submitted order: its number, time, totals, payment and invoice state, and receiver,
 * plus lists of split sub-orders and ordered book lines. Instances are filled through setters or
 * built by BSD0201.toBSD0200, which reshapes a sub-order into this type. toBSC1600 walks the book
 * lines, converts each one with BSD0202.toBSC0101, and collects the results into a new BSC1600.
 * Invoice state appears both as a plain int and as the nested OrderInvoiceStatus object, and each
 * is set separately.
 */
package com.drarorel.client.bean.bsd;

import com.drarorel.client.R;
import com.drarorel.client.bean.bsc.BSC0101;
import com.drarorel.client.bean.bsc.BSC1600;

import annotation.BeanLayout;

import java.util.ArrayList;

@BeanLayout(R.layout.item_order_submitted)
public final class BSD0200 extends BSD0000 {

    /**
     * 母订单编号
     */
    private String orderSn = "";
    /**
     * 购买时间
     */
    private String addTime = "";
    /**
     * 拆单后子订单实体集合
     */
    private ArrayList<BSD0201> orderSplitList = new ArrayList<>();
    /**
     * 订单图书实体集合
     */
    private ArrayList<BSD0202> orderDetailList = new ArrayList<>();
    /**
     * 订单支付状态
     */
    private int payState;
    /**
     * 所有商品总价格
     */
    private double totalPrice;
    /**
     * 所有商品总邮费
     */
    private double totalPostage;
    /**
     * 发票开具情况
     */
    private OrderInvoiceStatus orderInvoiceStatus;
    /**
     * 收件人
     */
    private String receiverName = "";
    /**
     * 订单状态
     */
    private int orderStatus;

    // 拆单标识
    private int splitOrderFlag;

    // 线下转账的图片记录
    private String transferImageId = "";

    // 支付渠道
    private int payChannel;

    // 供应商名称
    private String supplierName = "";

    /**
     * supplierCode is filled by BSD0201.toBSD0200 together with supplierName.
     */
    private String supplierCode = "";

    /**
     * This int is separate from orderInvoiceStatus, which has no initializer and stays null unless
     * setOrderInvoiceStatus is called; BSD0201.toBSD0200 fills only this int.
     */
    private int invoiceStatus;

    public String getAddTime() {
        return this.addTime;
    }

    public int getInvoiceStatus() {
        return this.invoiceStatus;
    }

    /**
     * Returns the live list, so adding or removing items changes this order's lines and what
     * toBSC1600 later converts.
     */
    public ArrayList<BSD0202> getOrderDetailList() {
        return this.orderDetailList;
    }

    /**
     * May return null, since the field has no default value.
     */
    public OrderInvoiceStatus getOrderInvoiceStatus() {
        return this.orderInvoiceStatus;
    }

    public String getOrderSn() {
        return this.orderSn;
    }

    public ArrayList<BSD0201> getOrderSplitList() {
        return this.orderSplitList;
    }

    public int getOrderStatus() {
        return this.orderStatus;
    }

    public int getPayChannel() {
        return this.payChannel;
    }

    public int getPayState() {
        return this.payState;
    }

    public String getReceiverName() {
        return this.receiverName;
    }

    public int getSplitOrderFlag() {
        return this.splitOrderFlag;
    }

    public String getSupplierCode() {
        return this.supplierCode;
    }

    public String getSupplierName() {
        return this.supplierName;
    }

    public double getTotalPostage() {
        return this.totalPostage;
    }

    public double getTotalPrice() {
        return this.totalPrice;
    }

    public String getTransferImageId() {
        return this.transferImageId;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setInvoiceStatus(int invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    /**
     * Stores the caller's list reference without copying it; later changes to that list show up
     * here, and a null list makes toBSC1600 throw when it loops.
     */
    public void setOrderDetailList(ArrayList<BSD0202> orderDetailList) {
        this.orderDetailList = orderDetailList;
    }

    public void setOrderInvoiceStatus(OrderInvoiceStatus orderInvoiceStatus) {
        this.orderInvoiceStatus = orderInvoiceStatus;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    /**
     * Stores the reference as given; toBSC1600 does not read the split list.
     */
    public void setOrderSplitList(ArrayList<BSD0201> orderSplitList) {
        this.orderSplitList = orderSplitList;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
    }

    public void setPayState(int payState) {
        this.payState = payState;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setSplitOrderFlag(int splitOrderFlag) {
        this.splitOrderFlag = splitOrderFlag;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setTotalPostage(double totalPostage) {
        this.totalPostage = totalPostage;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTransferImageId(String transferImageId) {
        this.transferImageId = transferImageId;
    }

    /**
     * convert BSD0200 to BSC1600
     *
     * @return {@link com.drarorel.client.bean.bsc.BSC1600}
     */
    public BSC1600 toBSC1600() {

        // Only orderSn, supplierName, orderStatus and totalPrice are copied; postage, payment
        // state, time, receiver and splits are not carried into the result.
        BSC1600 bsc1600 = new BSC1600();
        bsc1600.setOrderSn(orderSn);
        bsc1600.setSupplierName(supplierName);
        bsc1600.setOrderStatus(orderStatus);
        bsc1600.setTotalPrice(totalPrice);

        // A new list is built on each call and keeps the order of orderDetailList. An empty detail
        // list yields an empty list, and a line whose bookId is not an int makes the conversion
        // throw NumberFormatException.
        ArrayList<BSC0101> bsc0101List = new ArrayList<>();
        for (BSD0202 bsd0202 : orderDetailList) {
            bsc0101List.add(bsd0202.toBSC0101());
        }
        bsc1600.setOrderDetailList(bsc0101List);
        return bsc1600;
    }

    /**
     * Invoice details kept as a nested object: invoiceStatus defaults to 0 and notification to an
     * empty string, and the setters store values without checks.
     */
    public static final class OrderInvoiceStatus {

        /**
         * 该笔订单的发票状态
         */
        private int invoiceStatus;
        /**
         * 订单发票情况说明字段
         */
        private String notification = "";

        public int getInvoiceStatus() {
            return this.invoiceStatus;
        }

        public String getNotification() {
            return this.notification;
        }

        public void setInvoiceStatus(int invoiceStatus) {
            this.invoiceStatus = invoiceStatus;
        }

        public void setNotification(String notification) {
            this.notification = notification;
        }
    }
}
