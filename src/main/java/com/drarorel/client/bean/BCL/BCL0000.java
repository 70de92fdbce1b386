package com.drarorel.client.bean.BCL;

import app.model.BorderHolder;

/**
 * 购卡记录列表的行（BuyCardLogActivity）
 * @title: BCL0000
 */
public class BCL0000 extends BorderHolder {}
