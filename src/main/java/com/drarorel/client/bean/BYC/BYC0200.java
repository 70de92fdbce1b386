package com.drarorel.client.bean.BYC;

/**
 * 畅读卡（卡类型 0）
 * @title: BYC0200
 */
public class BYC0200 extends BYC0001 {
}
