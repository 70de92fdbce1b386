package com.drarorel.client.bean.GEN;

import app.model.BorderHolder;

/**
 * 超类
 */

public class GEN0000 extends BorderHolder {
}
