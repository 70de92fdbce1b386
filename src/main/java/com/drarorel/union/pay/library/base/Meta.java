package com.drarorel.union.pay.library.base;

/**
 * 支付信息基类
 */

public abstract class Meta {
    /**
     * 返回订单在程序中绑定的数据的类型
     */
    public abstract String getCategory();

    /**
     * 返回订单的类型
     *
     * @return 订单区分标识
     */
    public abstract String getOderType();

    /**
     * 返回主体标识
     */
    public abstract String getProduct();
}
