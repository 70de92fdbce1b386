package com.drarorel.client.bean.ORG;

import annotation.BeanLayout;

/**
 * Head row over the linked relations; it carries no data.
 */
@BeanLayout(value = 2131561922)
public class ORG0400 extends ORG0000 {
}
