package com.drarorel.client.bean.aca;

import annotation.BeanLayout;

/**
 * 仅用于绑定布局的占位项
 */
@BeanLayout(2131559607)
public final class ACA0700 extends ACA0000 {

}
