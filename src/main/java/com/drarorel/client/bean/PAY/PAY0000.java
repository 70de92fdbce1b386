package com.drarorel.client.bean.PAY;

import app.model.BorderHolder;

/**
 * <p>
 * 支付模块实体基类
 */
public class PAY0000 extends BorderHolder {
}
