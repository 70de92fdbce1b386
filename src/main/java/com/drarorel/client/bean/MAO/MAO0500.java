package com.drarorel.client.bean.MAO;

import annotation.BeanLayout;

/**
 * Declares no fields or methods; only its BeanLayout value sets it apart from MAO0000.
 */
@BeanLayout(2131560215)
public class MAO0500 extends MAO0000 {

}
