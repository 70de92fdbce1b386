package com.drarorel.client.bean.CCE;

import annotation.BeanLayout;
import app.model.BorderHolder;

/**
 * 通用专题
 * @title: CCE0100
 */
@BeanLayout(2131562077)
public class CCE0100 extends BorderHolder {}
