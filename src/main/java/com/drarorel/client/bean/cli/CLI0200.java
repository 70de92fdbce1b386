/*
 * Like CLI0100, CLI0000 fields plus a distinct BeanLayout value.
 */
package com.drarorel.client.bean.cli;

import annotation.BeanLayout;

@BeanLayout(value = 2131559876)
public final class CLI0200 extends CLI0000 {
}
