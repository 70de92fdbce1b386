/*
 * Default Meta implementation in which all three lookups return null; payload subclasses override
 * them to describe themselves.
 */
package com.drarorel.union.pay.library.base;

/**
 * 与Carrier类绑定的数据类。
 */
public class Data extends Meta {

    /**
     * This public field is written by setOrderType; no getter in this class returns it.
     */
    public String orderType;

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * 返回订单绑定的数据的类型，默认为空
     */
    @Override
    public String getCategory() {
        return null;
    }

    /**
     * 返回订单的类型，默认为空
     *
     * @return 订单区分标识
     */
    @Override
    public String getOderType() {
        return null;
    }

    /**
     * 返回主体标识，默认为空
     */
    @Override
    public String getProduct() {
        return null;
    }
}
