package com.drarorel.client.bean.CAI;

import app.model.BorderHolder;

/**
 * 通用账号
 * @title: CAI0000
 */
public class CAI0000 extends BorderHolder {}
