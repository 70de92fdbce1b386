package com.drarorel.client.bean.BSS;

import app.model.BorderHolder;

/**
 * @title: BSS0000
 */
public class BSS0000 extends BorderHolder {}
