package com.drarorel.client.bean.BSS;

import annotation.BeanLayout;

/**
 * @title: BSS0100
 */
@BeanLayout(2131559835)
public class BSS0100 extends BSS0000 { }
