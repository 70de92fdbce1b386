package com.drarorel.client.widget.cropimage.gallery;

/**
 * One picture of an IImageList.
 */
public interface IImage {
}
