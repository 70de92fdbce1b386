/*
 * Declares an empty abstract class with no fields, constructors or methods.
 */
package com.drarorel.client.module.custom.control.activity;

public abstract class CustomActivityBase {

}
