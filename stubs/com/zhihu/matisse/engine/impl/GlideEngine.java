/*
 * Stand-in for Matisse (com.zhihu.matisse), an image picker that the registry does not serve.
 * Names Glide as the image loader of the picker; Android's picker shows its own thumbnails.
 */
package com.zhihu.matisse.engine.impl;

public class GlideEngine implements com.zhihu.matisse.engine.ImageEngine {
}
