package com.drarorel.client.bean.PCF;

import app.model.BorderHolder;

/**
 * <p>
 * 个人中心模块实体基类
 */
public class PCF0000 extends BorderHolder {
}
