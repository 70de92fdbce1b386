package com.drarorel.client.bean.BSC;

import app.model.BorderHolder;

/**
 * 季卡购买列表的行（BuySeasonCardFragment）
 * @title: BSC0000
 */
public class BSC0000 extends BorderHolder {}
