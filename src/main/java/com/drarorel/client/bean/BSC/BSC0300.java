package com.drarorel.client.bean.BSC;

/**
 * 期刊卡、博硕卡（卡类型 1、2）
 * @title: BSC0300
 */
public class BSC0300 extends BSC0001 {
}
