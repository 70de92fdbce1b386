/*
 * Holds the values of one order form (receiver, phone, delivery address, pay type, invoice
 * details, remark and an image code) and checks them before use. Two checks read the same fields:
 * getVerificationMessage returns a prompt for the first bad field or an empty string, and
 * isVerificationPassed returns only whether the required fields are filled. Both pick which
 * invoice fields are required from the hasInvoice value, "1" or "2". The remaining members only
 * store and return values set from outside.
 */
package com.drarorel.client.bean.bii;

import app.util.StringReplacer;

import android.text.TextUtils;

import com.drarorel.client.R;
import com.drarorel.client.bean.ADR.ProvinceBean;

import annotation.BeanLayout;

import java.util.List;

@BeanLayout(R.layout.item_bii_0200)
public class BII0200 extends BII0000 {

    /**
     * Starts at 2 rather than 0, and no method in this class reads or changes it except its getter
     * and setter.
     */
    private int    invoiceIndex      = 2;

    private String receiverName;
    private String phoneNumber;
    private String address; //配送地址
    private String detailAddress; //详细地址
    private String payTypeTxt;
    private int    payTypeTxtIndex;
    /**
     * The checks react only to "1" and "2"; any other value, null included, means no invoice field
     * is required.
     */
    private String hasInvoice; //是否需要开发票

    private String invoiceContent;
    private int    invoiceContentIndex;
    private String organization; //单位名称
    private String nsrsbh; //纳税人识别号
    private String fpphone; //收票人手机号
    private String email;
    private String remark;
    /**
     * Starts empty, so both checks fail until setImgCode stores a non-empty value.
     */
    private String imgCode = "";

    /**
     * Fields are tested in a fixed order and the first failure wins. For example, a receiverName
     * of "A" with an empty phoneNumber returns the phone prompt, and nothing after it is examined.
     * An empty return means every check passed.
     */
    public String getVerificationMessage() {

        if (TextUtils.isEmpty(receiverName)) {
            return "请输入联系人";
        } else if (TextUtils.isEmpty(phoneNumber)) {
            return "请输入手机号";
        } else if (!StringReplacer.isMobileNumber(phoneNumber)) {
            return "请输入合法的手机号";
        } else if (TextUtils.isEmpty(address)) {
            return "请输入配送地址";
        } else if (TextUtils.isEmpty(detailAddress)) {
            return "请输入详细地址";
        }

        // Under "1" the receiver phone must be present and valid, and an email given. Under "2"
        // the organization name and nsrsbh must also be filled before those same checks.
        if (TextUtils.equals(hasInvoice, "1")) {
            if (TextUtils.isEmpty(fpphone)) {
                return "请输入收票人手机号";
            } else if (!StringReplacer.isMobileNumber(fpphone)) {
                return "请输入合法的收票人手机号";
            } else if (TextUtils.isEmpty(email)) {
                return "请输入收票人邮箱";
            }
        } else if (TextUtils.equals(hasInvoice, "2")) {
            if (TextUtils.isEmpty(organization)) {
                return "请输入单位名称";
            } else if (TextUtils.isEmpty(nsrsbh)) {
                return "请输入纳税人识别号";
            } else if (TextUtils.isEmpty(fpphone)) {
                return "请输入收票人手机号";
            } else if (!StringReplacer.isMobileNumber(fpphone)) {
                return "请输入合法的收票人手机号";
            } else if (TextUtils.isEmpty(email)) {
                return "请输入收票人邮箱";
            }
        }

        // Checked last, whatever the invoice choice, so an image-code prompt appears only once
        // every earlier field is acceptable.
        if (TextUtils.isEmpty(imgCode)) {
            return "请输入验证码";
        }

        return "";
    }

    /**
     * Tests only that fields are non-empty, with no mobile format check, so it can return true
     * while getVerificationMessage still returns a format prompt. Its invoice branches also
     * require invoiceContent, which getVerificationMessage does not look at.
     */
    public boolean isVerificationPassed() {
        boolean infoFill = !TextUtils.isEmpty(receiverName) &&
                !TextUtils.isEmpty(phoneNumber) &&
                !TextUtils.isEmpty(address) &&
                !TextUtils.isEmpty(detailAddress);

        if (!infoFill) {
            return false;
        } else {
            // Reached only when all four contact and address fields are filled, so each branch
            // adds only the invoice and image-code requirements.
            if (TextUtils.equals(hasInvoice, "1")) {
                return  !TextUtils.isEmpty(invoiceContent) &&
                        !TextUtils.isEmpty(fpphone) &&
                        !TextUtils.isEmpty(email) &&
                        !TextUtils.isEmpty(imgCode);
            } else if (TextUtils.equals(hasInvoice, "2")) {
                return  !TextUtils.isEmpty(invoiceContent) &&
                        !TextUtils.isEmpty(organization) &&
                        !TextUtils.isEmpty(nsrsbh) &&
                        !TextUtils.isEmpty(fpphone) &&
                        !TextUtils.isEmpty(email) &&
                        !TextUtils.isEmpty(imgCode);
            } else {
                // With no invoice chosen, only the image code is still required.
                return  !TextUtils.isEmpty(imgCode);
            }
        }
    }

    /**
     * Stored and returned through its accessors only; neither check reads it.
     */
    private List<ProvinceBean> provinceBeans;

    public String getAddress() {
        return address;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getEmail() {
        return email;
    }

    public String getFpphone() {
        return fpphone;
    }

    public String getHasInvoice() {
        return hasInvoice;
    }

    public String getImgCode() {
        return imgCode;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public int getInvoiceContentIndex() {
        return invoiceContentIndex;
    }

    public int getInvoiceIndex() {
        return invoiceIndex;
    }

    public String getNsrsbh() {
        return nsrsbh;
    }

    public String getOrganization() {
        return organization;
    }

    public String getPayTypeTxt() {
        return payTypeTxt;
    }

    public int getPayTypeTxtIndex() {
        return payTypeTxtIndex;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public List<ProvinceBean> getProvinceBeans() {
        return provinceBeans;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getRemark() {
        return remark;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFpphone(String fpphone) {
        this.fpphone = fpphone;
    }

    public void setHasInvoice(String hasInvoice) {
        this.hasInvoice = hasInvoice;
    }

    public void setImgCode(String imgCode) {
        this.imgCode = imgCode;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public void setInvoiceContentIndex(int invoiceContentIndex) {
        this.invoiceContentIndex = invoiceContentIndex;
    }

    public void setInvoiceIndex(int invoiceIndex) {
        this.invoiceIndex = invoiceIndex;
    }

    public void setNsrsbh(String nsrsbh) {
        this.nsrsbh = nsrsbh;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public void setPayTypeTxt(String payTypeTxt) {
        this.payTypeTxt = payTypeTxt;
    }

    public void setPayTypeTxtIndex(int payTypeTxtIndex) {
        this.payTypeTxtIndex = payTypeTxtIndex;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProvinceBeans(List<ProvinceBean> provinceBeans) {
        this.provinceBeans = provinceBeans;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
