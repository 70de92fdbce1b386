package com.drarorel.client.bean.osr;

import app.model.BorderHolder;

/**
 * 搜索 首页 热门搜索 搜索历史
 */
public class OSR0000 extends BorderHolder {
}
