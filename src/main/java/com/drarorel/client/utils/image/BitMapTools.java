/*
 * Decodes images from streams, byte arrays and file paths into Bitmaps, and writes a Bitmap back
 * to a file. Most byte-array decoders run two passes over one Options object: a bounds-only pass
 * reads the image size, then inJustDecodeBounds is cleared and the real decode uses a sample size
 * computed from the requested size. getBitMapByMatix instead decodes at full size and stretches
 * with a Matrix. saveBitmap chooses PNG or JPEG from the file extension.
 */
package com.drarorel.client.utils.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class BitMapTools {

    public static Bitmap getBitmap(InputStream in) {
        return BitmapFactory.decodeStream(in);
    }

    /**
     * inSampleSize subsamples while decoding, so a scale of 4 yields about a quarter of the width
     * and height; BitmapFactory treats values of 1 or less as 1.
     */
    public static Bitmap getBitmap(InputStream in, int scale) {
        BitmapFactory.Options _ops = new BitmapFactory.Options();
        _ops.inSampleSize = scale;
        return BitmapFactory.decodeStream(in, null, _ops);
    }

    /**
     * 按照指定尺寸获取图片，图片尺寸可能大于或小于指定值，但不能保证两个尺寸都与指定值一致
     *
     * @param bytes
     * @param width  指定的宽度
     * @param height 指定的高度
     * @return
     */
    public static Bitmap getBitmap(byte[] bytes, int width, int height) {
        BitmapFactory.Options _ops = new BitmapFactory.Options();
        // 此处设为true，表明仅返回尺寸，而不直接返回Bitmap对象
        _ops.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, _ops);
        // 有了Bitmap的实际尺寸后，继续按照需求，在内存中生成新的Bitmap
        _ops.inJustDecodeBounds = false;
        // 计算缩放倍数，如指定尺寸均大于图片尺寸，则缩放倍数为1
        int scaleX = _ops.outWidth / width;
        // Integer division truncates, and width and height must be non-zero or this throws
        // ArithmeticException.
        int scaleY = _ops.outHeight / height;
        // The larger ratio wins: a 1000 by 800 image asked at 300 by 300 gives ratios 3 and 2, so
        // the sample size is 3. If both requested sizes exceed the image, both ratios are 0, which
        // decodes at full size.
        _ops.inSampleSize = scaleX > scaleY ? scaleX : scaleY;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, _ops);
    }

    /**
     * 按照指定尺寸获取图片，解析后的图片不能保证与指定尺寸完全一致
     *
     * @param bytes
     * @param width
     * @param height
     * @param autofit 如果该值为true，则指定尺寸不会超过原图的尺寸
     * @return
     */
    public static Bitmap getBitmap(byte[] bytes, int width, int height, boolean autofit) {
        BitmapFactory.Options _ops = new BitmapFactory.Options();
        _ops.inJustDecodeBounds = true;
        _ops.inPreferredConfig = Bitmap.Config.RGB_565;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, _ops);
        _ops.inJustDecodeBounds = false;
        // Clamping the request to the image size keeps both ratios at 1 or more, so a small image
        // is never asked to grow.
        if (autofit) {
            if (_ops.outWidth < width) {
                width = _ops.outWidth;
            }

            if (_ops.outHeight < height) {
                height = _ops.outHeight;
            }

            Log.i("info", "----_ops.outWidth---" + _ops.outWidth);
            Log.i("info", "----_ops.outHeight---" + _ops.outHeight);
            Log.i("info", "----比较后的 width---" + width);
            Log.i("info", "----比较后的height---" + height);
        }

        float _scaleX = _ops.outWidth * 1f / width;
        float _scaleY = _ops.outHeight * 1f / height;
        // If either ratio passes 1.5, the horizontal ratio is raised to at least 2. A 700 by 500
        // image asked at 400 by 400 gives 1.75 and 1.25 and decodes at sample 2 instead of
        // truncating to 1.
        if (_scaleX > 1.5 || _scaleY > 1.5) {
            _scaleX = Math.max(_scaleX, 2f);
        }

        Log.i("info", "----scaleX------" + _scaleX);
        Log.i("info", "-----scaleY-----" + _scaleY);
        float scale = _scaleX > _scaleY ? _scaleX : _scaleY;
        Log.i("info", "-----scale-----" + scale);
        // The cast truncates, so a ratio of 2.9 becomes sample size 2.
        _ops.inSampleSize = (int) scale;
        Bitmap _map = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, _ops);
        // decodeByteArray returns null when the bytes cannot be decoded.
        if (_map == null) {
            return null;
        }
        Log.i("info", "-----resize width-------" + _map.getWidth());
        Log.i("info", "------resize height------" + _map.getHeight());
        return _map;
    }

    /**
     * 使用图片转换尺寸的操作获取尺寸合理的图片
     *
     * @param bytes
     * @param width
     * @param height
     * @return
     */
    public static Bitmap getBitMapByMatix(byte[] bytes, int width, int height) {
        Bitmap _bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        int bitwidth = _bitmap.getWidth();
        int bitheight = _bitmap.getHeight();
        Log.i("info", "----bit width---" + bitwidth);
        Log.i("info", "----bit height---" + bitheight);
        Log.i("info", "----指定宽---" + width);
        Log.i("info", "----指定高---" + height);
        // Separate ratios per axis give the requested width and height exactly, stretching the
        // image when the aspect ratios differ; the full-resolution decode stays in memory until
        // scaling ends.
        float _scaleX = width * 1.0f / bitwidth;
        float _scaleY = height * 1.0f / bitheight;
        Log.i("info", "----scaleX------" + _scaleX);
        Log.i("info", "-----scaleY-----" + _scaleY);
        Matrix _matrix = new Matrix();
        _matrix.postScale(_scaleX, _scaleY);
        Bitmap _resizeMap = Bitmap.createBitmap(_bitmap, 0, 0, bitwidth, bitheight, _matrix, true);
        Log.i("info", "----resizedBitmap width-------" + _resizeMap.getWidth());
        Log.i("info", "-----resizedBitmap height------" + _resizeMap.getHeight());
        return _resizeMap;
    }

    public static Bitmap getBitMap(String filePath) {
        return BitmapFactory.decodeFile(filePath);
    }

    /**
     * Does nothing when either argument is null, and every exception is caught and dropped, so a
     * failed write is silent.
     */
    public static void saveBitmap(String filePath, Bitmap bitmap) {
        try {
            if (filePath != null && bitmap != null) {
                File _file = new File(filePath);
                if (!_file.exists()) {
                    // Missing parent directories must exist before createNewFile can succeed.
                    _file.getParentFile().mkdirs();
                    _file.createNewFile();
                }

                OutputStream _os = new FileOutputStream(_file);
                String _path = _file.getName();
                Log.i("info", "===========路径===========" + filePath);

                // The text after the last dot is taken; with no dot, lastIndexOf gives -1 and the
                // whole name is used. Only a case-insensitive "png" produces PNG, and every other
                // name is written as JPEG at quality 100.
                String _fileName = _path.substring(_path.lastIndexOf(".") + 1);
                try {
                    if ("png".equalsIgnoreCase(_fileName)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, _os);
                    } else {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, _os);
                    }
                } finally {
                    // The stream is closed even when compress throws.
                    _os.close();
                }
            }
        } catch (Exception ex) {
        }
    }


    public static Bitmap compressImageFromFile(String srcPath) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;// 只读边,不读内容
        BitmapFactory.decodeFile(srcPath, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        int hh = 80;
        int ww = 48;
        // 缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be;
        // Only the longer side sets the ratio, against 48 for width or 80 for height. A 960 by
        // 1280 file gives 1280 / 80 = 16.
        if (w > h) {
            be = w / ww;
        } else {
            be = h / hh;
        }
        // Adding one keeps the sample size at least 1, so 16 becomes 17.
        be++;
        newOpts.inSampleSize = be;// 设置缩放比例
        newOpts.inPreferredConfig =  Bitmap.Config.ARGB_8888;
        newOpts.inPurgeable = true;// 同时设置才会有效
        newOpts.inInputShareable = true;// 当系统内存不够时候图片自动被回收

        return BitmapFactory.decodeFile(srcPath, newOpts);
    }
}
