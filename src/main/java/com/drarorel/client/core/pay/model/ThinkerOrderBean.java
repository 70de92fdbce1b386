/*
 * An order reply with exactly the fields of PressOrderBean, under its own type.
 */
package com.drarorel.client.core.pay.model;

public class ThinkerOrderBean extends PressOrderBean {
}
