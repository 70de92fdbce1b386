/*
 * Empty base class with no fields or methods; TRM0001 extends it.
 */
package com.drarorel.client.core.think.bean;

public class TBS0001 {
}
