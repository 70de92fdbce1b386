/*
 * A pay request that adds nothing to PressPayBean, under its own type.
 */
package com.drarorel.client.core.pay.model;

public class ThinkerPayBean extends PressPayBean {

}
