package com.drarorel.client.bean.OSV;

import app.model.BorderHolder;

/**
 * <p>
 * VIP卡产品基合类
 */
public class OSV0000 extends BorderHolder {
}
