/*
 * An empty abstract type with no fields or methods.
 */
package com.drarorel.client.widget.niftyview;

public abstract class NiftyViewBase {
}
