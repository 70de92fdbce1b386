/*
 * Empty supertype shared by UAW0006 and UAW0007, so both can be handled through one type.
 */
package com.drarorel.client.bean.uaw;

public class UAW0005 {
}
