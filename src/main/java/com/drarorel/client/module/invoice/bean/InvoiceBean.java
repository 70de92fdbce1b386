/*
 * Carries invoice request fields, all strings except the list of recharge Items; Lombok's @Data
 * generates getters, setters, equals, hashCode and toString.
 */
package com.drarorel.client.module.invoice.bean;

import com.drarorel.client.module.invoice.model.Item;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Java serialization of this bean succeeds only if the rechargeArr list and its Item elements are
 * serializable too.
 */
@Data
public class InvoiceBean implements Serializable {

    private String invoiceTitle;        // 发票抬头
    private String invoiceContent;
    private String invoicePrice;        // 发票开具金额
    private String userName;            // 用户名
    private String realName;            // 姓名
    private String mobile;              // 手机号码
    private String phone;               // 固定电话
    private String address;             // 详细地址
    private String postCode;            // 邮政编码
    private String invoiceType;
    private String remark;
    private String source;
    private String txtInvoiceNsrsbh;
    private String txtInvoiceKhyh;
    private String txtInvoiceYhzh;
    private String txtInvoiceZcdz;
    private String txtInvoiceZcdh;
    private List<Item> rechargeArr;     // 充值交易集合

}
