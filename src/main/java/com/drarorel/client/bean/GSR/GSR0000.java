package com.drarorel.client.bean.GSR;

import app.model.BorderHolder;

/**
 * 搜索内容基类
 */

public class GSR0000 extends BorderHolder {
}
