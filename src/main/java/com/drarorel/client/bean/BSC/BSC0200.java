package com.drarorel.client.bean.BSC;

/**
 * 畅读卡（卡类型 0）
 * @title: BSC0200
 */
public class BSC0200 extends BSC0001 {
}
