/*
 * Holds one invoice-header record (company or personal title, tax number, contact details) plus a
 * selection flag, bound to the item_bsi_0100 layout through @BeanLayout. String fields start as
 * empty strings, so getters return null only if a setter was passed null. Integer codes are stored
 * as raw ints, and nothing here checks them against the ranges noted beside the fields.
 */
package com.drarorel.client.bean.BSI;

import annotation.BeanLayout;

import com.drarorel.client.R;

@BeanLayout(R.layout.item_bsi_0100)
public final class BSI0100 extends BSI0000 {

    /**
     * Defaults to false; unlike the other fields, it has no counterpart in BSI0200.
     */
    private boolean selected;
    private String id = "";//主键id
    private String userId = "";//用户id
    private String userName = "";//用户名称

    private String companyName = "";//名称
    private String taxNumber = "";//纳税人识别号/税号
    private String remark = "";//备注
    private String mobile = "";//联系电话
    private String email = "";//邮箱
    private String contactPerson = "";//联系人
    private String postalCode = "";//邮政编码
    /**
     * Default 0 matches neither 1 nor 2, so an unset header type can be detected.
     */
    private int headerType;//1.单位或2.个人

    //是否预支额度发票
    private int isAdvanceInvoice;

    /**
     * Default 0 is outside the three listed types.
     */
    private int invoiceType;//开票类型 (1 增值税专用发票 2.增值税普通发票 3.电子发票)
    /**
     * Both isDefault and getIsDefault read this field, and both setDefault and setIsDefault write
     * it, so either pair may be used interchangeably.
     */
    private int isDefault;//(1默认开票抬头)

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

    public final int getIsDefault() {
        return isDefault;
    }

    public final String getMobile() {
        return mobile;
    }

    public final String getPostalCode() {
        return postalCode;
    }

    public final String getRemark() {
        return remark;
    }

    public final boolean getSelected() {
        return selected;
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

    public final int isAdvanceInvoice() {
        return isAdvanceInvoice;
    }

    public final int isDefault() {
        return isDefault;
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

    public final void setDefault(int aDefault) {
        isDefault = aDefault;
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

    public final void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public final void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public final void setRemark(String remark) {
        this.remark = remark;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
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
}
