package com.drarorel.client.bean.ACS;

import app.model.BorderHolder;

/**
 * Desc   : 用户收藏列表条目
 */
public class ACS0000 extends BorderHolder {

}
