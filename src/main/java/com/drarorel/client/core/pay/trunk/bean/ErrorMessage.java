/*
 * Defines a fixed catalogue of payment error codes, each paired with a user-facing message text
 * and exposed as a shared static instance. Lombok supplies a (String, String) constructor, getters
 * for code and text, and toString.
 */
package com.drarorel.client.core.pay.trunk.bean;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;

@ToString
@Getter
@AllArgsConstructor
public class ErrorMessage {

    public static ErrorMessage networkTimeout = new ErrorMessage("Z0001", "网络超时请重试");
    public static ErrorMessage parseFailed = new ErrorMessage("Z0002", "数据解析失败");
    public static ErrorMessage orderParamEmpty = new ErrorMessage("Z0003", "校验订单参数为空");
    public static ErrorMessage linkTimeout = new ErrorMessage("Z0004", "获取下载链接超时");
    public static ErrorMessage linkEmpty = new ErrorMessage("Z0005", "获取下载链接为空");
    public static ErrorMessage linkParseFailed = new ErrorMessage("Z0006", "解析下载链接失败");

    public static ErrorMessage purchaseParamEmpty = new ErrorMessage("Z0007", "购买参数为空");
    /**
     * Z0008 carries the same text as Z0003, so a caller that must tell these two apart has to
     * compare the code.
     */
    public static ErrorMessage orderParamMissing = new ErrorMessage("Z0008", "校验订单参数为空");
    public static ErrorMessage orderCheckFailed = new ErrorMessage("Z0009", "校验订单失败");
    public static ErrorMessage orderCheckTimeout = new ErrorMessage("Z0010", "校验订单超时");
    public static ErrorMessage orderCheckCountFailed = new ErrorMessage("Z0011", "校验订单次数失败");
    public static ErrorMessage noBookAccount = new ErrorMessage("Z0012", "该账号暂不支持购买图书，请注册新账号使用");
    public static ErrorMessage purchaseFailedRetry = new ErrorMessage("Z0013", "购买失败，请再试一次");
    public static ErrorMessage noThinkerAccount = new ErrorMessage("Z0014", "该账号暂不支持购买知网书，请注册新账号使用");

    private String code;

    private String text;

    /**
     * Turns a numeric code into its decimal string, so 13 becomes "13" rather than the "Z0013"
     * form used by the catalogue above.
     */
    public ErrorMessage(int code, String text) {
        this.code = String.valueOf(code);
        this.text = text;
    }
}
