/*
 * Declares a public class with no fields, constructors or methods.
 */
package com.drarorel.client.bean.PCU;

public class PCU0000 {
}
