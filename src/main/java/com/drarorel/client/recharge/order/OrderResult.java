package com.drarorel.client.recharge.order;

import lombok.Data;

/**
 * The server's answer to a recharge order: the error code and message, the transaction code, and
 * the fields that the Alipay or WeChat SDK needs to pay it.
 */
@Data
public class OrderResult {
    private String errorcode;
    private String errormessage;
    private String transactioncode;
    private String amount;
    private String alipaystring;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;
}
