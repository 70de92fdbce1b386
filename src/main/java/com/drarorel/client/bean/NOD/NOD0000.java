package com.drarorel.client.bean.NOD;

import app.model.BorderHolder;

/**
 * 新闻报纸
 * 头部信息
 * */
public class NOD0000 extends BorderHolder {
}
