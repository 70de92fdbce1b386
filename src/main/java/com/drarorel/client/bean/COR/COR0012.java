package com.drarorel.client.bean.COR;

import app.model.BorderHolder;

/**
 * COR0012.java
 *
 * 基础数据类
 */
public class COR0012 extends BorderHolder {
}
