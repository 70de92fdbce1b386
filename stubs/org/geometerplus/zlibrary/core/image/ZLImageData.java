/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 */
package org.geometerplus.zlibrary.core.image;

/**
 * The decoded form of an image; each platform supplies its own.
 */
public abstract class ZLImageData {
}
