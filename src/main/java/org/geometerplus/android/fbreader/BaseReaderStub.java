/*
 * Empty abstract base class that declares no fields or methods.
 */
package org.geometerplus.android.fbreader;

public abstract class BaseReaderStub {
}
