/*
 * Two shared constants; NULL is the empty string, not a null reference.
 */
package com.drarorel.union.pay.library.vars;

public class Value {
    public static final String TAG = "PAY-ENGINE";
    public static final String NULL = "";
}
