/*
 * Adds no members to CLI0000; only its BeanLayout value differs.
 */
package com.drarorel.client.bean.cli;

import annotation.BeanLayout;

@BeanLayout(value = 2131559875)
public final class CLI0100 extends CLI0000 {
}
