package com.drarorel.client.bean.AFD;

import app.model.BorderHolder;

//占位基类
public class AFD0000 extends BorderHolder {
}
