/*
 * Contract for an indexed image collection. It covers lookup by position or Uri, finding an
 * image's position, counting, removal by image or index, bucket ids, and closing.
 */
package com.drarorel.client.widget.cropimage.gallery;

import android.net.Uri;

import java.util.HashMap;

public interface IImageList {
    public void close();

    /**
     * 获取指定图片在图库中的position
     */
    public int getImageIndex(IImage image);

    /**
     * 根据URI获取对应的图片
     */
    public IImage getImageForUri(Uri uri);

    public boolean isEmpty();
    public int getCount();
    public HashMap<String, String> getBucketIds();
    public IImage getImageAt(int index);
    public boolean removeImage(IImage image);
    public boolean removeImageAt(int index);
}
