/*
 * Empty public class with no fields, methods or declared supertype.
 */
package com.drarorel.client.bean.JCU;

public class JCU0000 {

}
