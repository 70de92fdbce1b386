package com.drarorel.client.bean.collection;

/**
 * 用户关注列表
 */
public class COR0003 {
}
