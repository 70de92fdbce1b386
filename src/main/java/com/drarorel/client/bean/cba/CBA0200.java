package com.drarorel.client.bean.cba;

import annotation.BeanLayout;
import app.model.BorderHolder;

/**
 * Bookshelf entry row of the results list (item_cba_0200); it carries no data.
 */
@BeanLayout(2131559854)
public class CBA0200 extends BorderHolder {
}
