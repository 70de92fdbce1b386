package com.drarorel.client.bean.ADL;

import annotation.BeanLayout;

/**
 * Declares no fields; only its type and BeanLayout value set it apart.
 */
@BeanLayout(2131559691)
public class ADL0300 extends ADL0000 {
}
