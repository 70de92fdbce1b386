/*
 * Holds one issued-invoice record: the header fields shared with BSI0100, plus file paths for the
 * generated invoice documents, the order numbers it covers, an advance-invoice link and a
 * processing status. Every field is a plain mutable property with a getter and a setter and no
 * validation. Strings start empty and the status starts at -1, so a freshly created bean can be
 * told apart from one whose values were filled in.
 */
package com.drarorel.client.bean.BSI;

/**
 * 开票信息表
 */

public final class BSI0200 extends BSI0000 {
    private String id = "";//主键id
    private String userId = "";//用户id
    private String userName = "";//用户名称
    /**
     * Default 0 is neither documented type.
     */
    private int headerType;//抬头类型:1单位/2个人

    private String companyName = "";//名称
    private String taxNumber = "";//纳税人识别号/税号
    private String remark = "";//备注
    private String mobile = "";//联系电话
    private String email = "";//邮箱
    private String contactPerson = "";//联系人
    private String postalCode = "";//邮政编码
    /**
     * Default 0 matches none of the three listed types, so an unset value reads as unknown.
     */
    private int invoiceType;//开票类型 (1 增值税专用发票 2.增值税普通发票 3.电子发票)
    /**
     * The three document fields are independent strings; any of them may stay empty, so check each
     * one before using it.
     */
    private String pdf = "";//pdf发票pdf路径
    private String xml = "";//pdf发票xml路径
    private String ofd = "";//pdf发票ofd路径
    /**
     * Nothing here ties it to isAdvanceInvoice; a caller must check that flag itself before
     * relying on this id.
     */
    private String receiptId = "";//如果为1预开发票，则是使用额度的发票id
    //是否预支所得额度: 1.是
    private int isAdvanceInvoice;
    //状态(是否开票): 0申请提交(未开票);1开票中(已开票未完成);2开票完成(已完成)
    private int status = -1;
    /**
     * Order numbers are kept as strings; the split number is stored separately from orderSn, and
     * neither is derived from the other.
     */
    private String orderSn = "";
    private String splitOrderSn = "";

    public final String getCompanyName() {
        return companyName;
    }

    public final String getContactPerson() {
        return contactPerson;
    }

    public final String getEmail() {
        return email;
    }

    public final int getHeaderType() {
        return headerType;
    }

    public final String getId() {
        return id;
    }

    public final int getInvoiceType() {
        return invoiceType;
    }

    public final String getMobile() {
        return mobile;
    }

    public final String getOfd() {
        return ofd;
    }

    public final String getOrderSn() {
        return orderSn;
    }

    public final String getPdf() {
        return pdf;
    }

    public final String getPostalCode() {
        return postalCode;
    }

    public final String getReceiptId() {
        return receiptId;
    }

    public final String getRemark() {
        return remark;
    }

    public final String getSplitOrderSn() {
        return splitOrderSn;
    }

    public final int getStatus() {
        return status;
    }

    public final String getTaxNumber() {
        return taxNumber;
    }

    public final String getUserId() {
        return userId;
    }

    public final String getUserName() {
        return userName;
    }

    public final String getXml() {
        return xml;
    }

    public final int isAdvanceInvoice() {
        return isAdvanceInvoice;
    }

    public final void setAdvanceInvoice(int advanceInvoice) {
        isAdvanceInvoice = advanceInvoice;
    }

    public final void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public final void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setHeaderType(int headerType) {
        this.headerType = headerType;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public final void setOfd(String ofd) {
        this.ofd = ofd;
    }

    public final void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public final void setPdf(String pdf) {
        this.pdf = pdf;
    }

    public final void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public final void setReceiptId(String receiptId) {
        this.receiptId = receiptId;
    }

    public final void setRemark(String remark) {
        this.remark = remark;
    }

    public final void setSplitOrderSn(String splitOrderSn) {
        this.splitOrderSn = splitOrderSn;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

    public final void setXml(String xml) {
        this.xml = xml;
    }
}
