/*
 * Bundles what one payment call carries: context, route, parameters, order, error, keys, link and
 * download details, plus a typed payload D. The convenience accessors reach straight into param,
 * secret and data.
 */
package com.drarorel.union.pay.library.base;

import android.content.Context;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 支付数据承载体
 */

@Getter
@Setter
@ToString
@AllArgsConstructor
public class Carrier<D extends Data> {

    /**
     * 调用支付时的上下文
     */
    private Context context;

    /**
     * 支付路由
     */
    private String route;

    /**
     * 调用action的参数
     */
    private Param param;

    /**
     * 订单信息
     */
    private Order order;

    /**
     * 错误信息
     */
    private Error error;

    /**
     * 调用action的密钥
     */
    private Secret secret;

    /**
     * 订单连接信息
     */
    private Linker linker;

    /**
     * 订单下载信息
     */
    private Down down;

    /**
     * 支付数据 继承自Data
     */
    private D data;

    /**
     * Leaves every field null, so set param, secret and data before calling the delegating
     * accessors.
     */
    public Carrier() {
    }

    /**
     * Writes through to param, and throws NullPointerException when param is null.
     */
    public void setAction(String key) {
        this.param.setAction(key);
    }

    public String getAction() {
        return this.param.getAction();
    }

    /**
     * Reads from secret, and throws NullPointerException when secret is null.
     */
    public String getUserName() {
        return this.secret.getUserName();
    }

    /**
     * The value comes from the payload's getOderType override; the base Data returns null.
     */
    public String getOrderType() {
        return data.getOderType();
    }
}
