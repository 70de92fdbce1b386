/*
 * Stand-in for Matisse (com.zhihu.matisse), an image picker that the registry does not serve.
 * The picker's image loader. Android's own picker, which this stand-in hands the choosing to,
 * draws its thumbnails itself, so nothing is asked of a loader.
 */
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
