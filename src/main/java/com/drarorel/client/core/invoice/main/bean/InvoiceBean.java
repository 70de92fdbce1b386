/*
 * Holds one invoice request: title, content, amount, the recipient's contact details, tax and bank
 * details, and the recharge items it covers. Every field except that list is a plain String, so
 * amounts and codes get no format check here.
 */
package com.drarorel.client.core.invoice.main.bean;

import com.drarorel.client.core.invoice.main.model.Item;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString for all fields; serializing also needs
 * each Item to be serializable.
 */
@Data
public class InvoiceBean implements Serializable {

    // 发票抬头
    private String invoiceTitle;
    // 发票内容
    private String invoiceContent;
    // 发票金额
    private String invoicePrice;
    // 用户名
    private String userName;
    // 真实姓名
    private String realName;
    // 手机号码
    private String mobile;
    // 固定电话
    private String phone;
    // 地址
    private String address;
    // 邮政编码
    private String postCode;
    // 发票类型
    private String invoiceType;
    // 发票备注
    private String remark;
    // 来源
    private String source;
    // 纳税人识别号
    private String txtInvoiceNsrsbh;
    // 开户银行
    private String txtInvoiceKhyh;
    // 银行账号
    private String txtInvoiceYhzh;
    // 注册地址
    private String txtInvoiceZcdz;
    // 注册电话
    private String txtInvoiceZcdh;
    // 充值项
    private List<Item> rechargeArr;

}
