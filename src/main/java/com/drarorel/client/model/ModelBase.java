/*
 * Empty abstract base type with no fields or methods to inherit.
 */
package com.drarorel.client.model;

public abstract class ModelBase {
}
