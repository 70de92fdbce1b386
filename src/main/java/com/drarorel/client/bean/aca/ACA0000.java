package com.drarorel.client.bean.aca;

import app.model.BorderHolder;

/**
 * 页面各种bean的父类
 */
public class ACA0000 extends BorderHolder {
}
