/*
 * Screen-region capture helpers: createScreenShot covers rootView's window with a PopupWindow
 * holding a DrawView whose selections go to the caller's Handler. shoot then crops the activity's
 * decor view to a region and savePicture writes a bitmap as PNG. ScreenShotWrap returns the popup
 * and the view together so the caller can read the bound and dismiss the window.
 */
package com.drarorel.android.component.screenshot;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.drarorel.android.component.GeneralUtil;
import com.drarorel.client.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ScreenShot {
	public static ScreenShotWrap createScreenShot(Context context, View rootView,
			Handler h, Point outSize) {

		View screenShotView = LayoutInflater.from(context).inflate(
				R.layout.component_screenshot_view, null);
	
		PopupWindow screenShotWindow = new PopupWindow(screenShotView, 
				outSize.x, outSize.y);
		// The popup must be showing before the DrawView is added, since DrawView.init may post its
		// first message after 100 ms.
		screenShotWindow.showAtLocation(rootView, Gravity.TOP, 0, 0);
		LinearLayout screenRoot = screenShotView.findViewById(R.id.screenshot_view);
		
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
	
		DrawView drawView = new DrawView(context, outSize.x, outSize.y, h);
		screenRoot.addView(drawView, params);
		
		return new ScreenShotWrap(screenShotWindow, drawView);
	}
	
	public static boolean savePicture(Bitmap bitmap, String filePath) {
		return savePicture(bitmap, new File(filePath));
	}
	
	/**
	 * width and height are taken as right and bottom edges: x = 100, width = 500 gives a 400-pixel
	 * crop, and an edge beyond the display is replaced by the display size. Negative x or y is
	 * raised to 0 first.
	 */
	public static Bitmap shoot(Activity a, int x, int y, int width, int height) {
		Point p = new Point();
		a.getWindowManager().getDefaultDisplay().getSize(p);
		x = x < 0 ? 0 : x;
		width = width > p.x ? p.x - x : width - x;
		y = y < 0 ? 0 : y;
		height = height > p.y ? p.y - y : height - y;
		return takeScreenShot(a, x, y, width, height);
	}
	
	private static Bitmap takeScreenShot(Activity a, int x, int y, int width, int height) {
		View view = a.getWindow().getDecorView();  
		view.setDrawingCacheEnabled(true);  
		view.buildDrawingCache();  
		Bitmap bitmap = view.getDrawingCache();  
		Bitmap result = null;
		
		if (null == bitmap) {
			return result;
		}
		
		// The decor view includes the status bar area unless the window is full screen, so y is
		// shifted down by the value from GeneralUtil.getStatusBarHeight.
		int statusBarHeight = (a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0 ? 
				GeneralUtil.getStatusBarHeight(a) : 0;
		y += statusBarHeight;
		
		try {
			result = Bitmap.createBitmap(bitmap, x, y, width, height);  
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		}
		// The cache is released only after the crop has been copied out of it.
		view.destroyDrawingCache();
		
		return result;
	}
	
	public static boolean savePicture(Bitmap bitmap, File file) {  
		FileOutputStream out;  
		try {  
			// Any existing file is deleted before writing, and each failure to open or write
			// returns false.
			if (file.exists()) {
				file.delete();
			}
			out = new FileOutputStream(file);  
			bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
			out.flush();  
			out.close();
			return true;
		} catch (FileNotFoundException e) {  
			e.printStackTrace();  
		} catch (IOException e) {  
			e.printStackTrace();  
		}
		
		return false;
	}  

	public static class ScreenShotWrap {
		
		private PopupWindow screenShotWindow;
		private DrawView drawView;

		public ScreenShotWrap(PopupWindow screenShotWindow, DrawView drawView) {
			this.screenShotWindow = screenShotWindow;
			this.drawView = drawView;
		}
		
		public DrawView getDrawView() {
			return drawView;
		}
		
		public PopupWindow getScreenShotWindow() {
			return screenShotWindow;
		}

	}

}
