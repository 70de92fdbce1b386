package com.drarorel.client.bean.BYC;

import app.model.BorderHolder;

/**
 * 青年卡购买列表的行（BuyYouthCardFragment）
 * @title: BYC0000
 */
public class BYC0000 extends BorderHolder {}
