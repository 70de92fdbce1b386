package com.drarorel.client.bean.DCE;

import app.model.BorderHolder;

/**
 * 工具书基础类型
 */
public class DCE0000 extends BorderHolder {

}
