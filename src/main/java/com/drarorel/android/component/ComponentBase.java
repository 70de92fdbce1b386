/*
 * Abstract base type with no members or behavior of its own.
 */
package com.drarorel.android.component;

public abstract class ComponentBase {
}
