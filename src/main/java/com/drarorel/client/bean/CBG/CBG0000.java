package com.drarorel.client.bean.CBG;

import app.model.BorderHolder;

/**
 * 通用阅币
 * @title: CBG0000
 */
public class CBG0000 extends BorderHolder {}
