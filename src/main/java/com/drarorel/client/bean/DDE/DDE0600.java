package com.drarorel.client.bean.DDE;

import annotation.BeanLayout;

/**
 * Placeholder cell after the other volumes of a book; it carries no data.
 */
@BeanLayout(2131559942)
public class DDE0600 extends DDE0000 {
}
