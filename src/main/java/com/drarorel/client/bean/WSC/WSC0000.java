package com.drarorel.client.bean.WSC;

import app.model.BorderHolder;

/**
 * @see WSC0200 词条
 * @see WSC0500 书籍
 * @see WSC0100
 * @see WSC0300
 */
public class WSC0000 extends BorderHolder {
}
