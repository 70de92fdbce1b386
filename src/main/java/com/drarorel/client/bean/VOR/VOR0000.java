package com.drarorel.client.bean.VOR;

import app.model.BorderHolder;

/**
 * -- VOR数据层基类
 */
public class VOR0000 extends BorderHolder{
}
