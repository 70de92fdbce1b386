package com.drarorel.client.bean.HRD;

import app.model.BorderHolder;

/**
 * 各类文献实体共同父类
 */
public class HRD0000 extends BorderHolder {
}
