/*
 * Abstract base type that declares no fields or methods of its own.
 */
package com.drarorel.client.utils.params;

public abstract class ParamsBase {
}
