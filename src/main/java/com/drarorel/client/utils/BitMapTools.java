/*
 * Decodes images from a stream, a byte array or a file path into Bitmaps, optionally downsampled.
 * It also writes a Bitmap to a file as PNG or JPEG, chosen by the file extension. All methods are
 * stateless static helpers around BitmapFactory and Bitmap.compress.
 */
package com.drarorel.client.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class BitMapTools {

	/********************************************************************************************
	  * 输入流转位图
	  * @param in 图片输入流
	  * @return bitmap 位图
	 ********************************************************************************************/
	public static Bitmap getBitmap(InputStream in) {
		return BitmapFactory.decodeStream(in);
	}
	
	/********************************************************************************************
	  * 获得一个缩小的位图
	  * @param in 图片输入流
	  * @param scale 缩小比例
	  * @return bitmap 位图
	 ********************************************************************************************/
	public static Bitmap getBitmap(InputStream in,int scale) {
		BitmapFactory.Options _ops = new BitmapFactory.Options();
		// A scale of 2 decodes every second pixel in each dimension, giving about a quarter of the
		// pixels; values below 1 are treated as 1.
		_ops.inSampleSize = scale;
		return BitmapFactory.decodeStream(in,null,_ops);
	}
	
	
	/********************************************************************************************
	  * 获得一个大位图缩放后的位图
	  * @param bys 图片数据
	  * @param width 目标宽度
	  * @param height 目标高度
	  * @return 缩放后的位图
	 ********************************************************************************************/
	public static Bitmap getBitmap(byte[] bys,int width,int height) {
		BitmapFactory.Options _ops = new BitmapFactory.Options();
		_ops.inJustDecodeBounds = true;//只得到图片的参数
		// This first pass fills only outWidth and outHeight without allocating pixels, and the
		// same Options object is then reused for the real decode.
		BitmapFactory.decodeByteArray(bys, 0, bys.length,_ops);
		_ops.inJustDecodeBounds = false;//重新得到位图
		int scaleX = _ops.outWidth / width;
		int scaleY = _ops.outHeight / height;
		// The larger integer ratio decides the sample size; e.g. a 2000x1500 image for 400x200
		// gives 5 and 7, so 7. An image smaller than the target gives 0, and a target width or
		// height of 0 throws ArithmeticException.
		_ops.inSampleSize = scaleX>scaleY?scaleX:scaleY;
		return BitmapFactory.decodeByteArray(bys, 0, bys.length,_ops);
	}
	
	/********************************************************************************************
	  * 根据一个图片路径返回一个位图
	  * @param path 图片的路径
	  * @return bitmap 得到的图片
	 ********************************************************************************************/
	public static Bitmap getBitMap(String path) {
		return BitmapFactory.decodeFile(path);
	}
	
	/*********************************************************************************************
	* 将图片保存在文件夹
	* @param path 图片全路径
	* @param bitmap 图片位图
	* 
	 * @throws IOException 
	*********************************************************************************************/
	public static void saveBitmap(String path,Bitmap bitmap) throws IOException {
		
		if(path==null||bitmap==null) {
			return;
		}
		
		File _file = new File(path);
		// A missing file is created along with its parent directories, and an existing file is
		// truncated and overwritten by the output stream.
		if(!_file.exists()){
			_file.getParentFile().mkdirs();
			_file.createNewFile();
		}
		OutputStream write = new FileOutputStream(_file);
		try {
			String fileName = _file.getName();
			Log.i("info", "===========路径==========="+path);
			// The text after the last dot picks the format, compared case-insensitively: photo.PNG
			// gives PNG and photo.jpg gives JPEG, both at quality 100; a name with no dot is
			// compared whole.
			String endName = fileName.substring(fileName.lastIndexOf(".") + 1);
			if ("png".equalsIgnoreCase(endName)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, write);
			} else {
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, write);
			}
		} finally {
			// Closing in finally releases the file even if compress throws.
			write.close();
		}
	}
}
