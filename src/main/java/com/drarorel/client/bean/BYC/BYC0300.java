package com.drarorel.client.bean.BYC;

/**
 * 期刊卡、博硕卡（卡类型 1、2）
 * @title: BYC0300
 */
public class BYC0300 extends BYC0001 {
}
