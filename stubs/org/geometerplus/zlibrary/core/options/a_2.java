/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 * The store that the reader's options are kept in.
 */
package org.geometerplus.zlibrary.core.options;

public abstract class a_2 {
}
