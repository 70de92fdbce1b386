package com.drarorel.client.bean.NOD;

import annotation.BeanLayout;

/**
 * 新闻专报
 * */
@BeanLayout(2131561988)
public class NOD0400 extends NOD0000 {
}
