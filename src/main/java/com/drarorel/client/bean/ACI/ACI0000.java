package com.drarorel.client.bean.ACI;

import app.model.BorderHolder;

/**
 * Desc   : 大学文献检索列表条目
 */
public class ACI0000 extends BorderHolder {

}
