/*
 * Holds the reader's process-wide state in static fields and prepares the native reader library to
 * show one document. A caller sets the path with setPdfPath and then calls initPdfInfo. That call
 * extracts bundled resources, initializes the library and base font, records the screen metrics,
 * and finally opens the file. The order matters: openReaderFile reads mContext, set in
 * initReaderFont, and metric, set in initReaderLibs, so calling it first would dereference null.
 * On success mHandle is non-zero and the page count and first-page pixel size are filled in; on
 * failure mHandle is 0 and a toast is shown.
 */
package com.drarorel.client.module.reader.proxy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import com.drarorel.android.cnkireader.FontList;
import com.drarorel.android.cnkireader.ReaderExLib;
import com.drarorel.client.utils.sputil.SPUtil;
import com.drarorel.client.variable.action.BroadcastAction;

import java.io.File;
import java.util.List;

public class Gvariable
{
	public static int mPageCount;	// page count
	public static int[] mPageSizes;	// page size
	public static int mHandle;
	public static int mPageWider;	//单页宽度
	public static int mPageHight;	//单页高度
	public static int currentPage;
	public static int mScreenWider;	//屏幕宽度
	public static int mScreenHight;	//屏幕高度
	public static int mDensityDpi;	//屏幕密度
	public static DisplayMetrics metric;
	public static boolean isAdd2TasksCache = false;
	public static Object lock = new Object();
	public static String mPath;
	public static Context mContext;
	
	/** 
	 * Set pdf file file path
	 * @param path 
	 */
	public static void setPdfPath(String path){
		mPath = path;
	}
	
	/**
	 * Initialize reader infomation
	 */
	public static void initPdfInfo(Context context)
	{
		initReaderFont(context);
		initReaderLibs(context);
		openReaderFile();
	}
	
	/**
	 * 初始化字体文件
	 * @param context
	 */
	public static void initReaderFont(Context context)
	{
		ReaderExLib.SetLogPath("/storage/emulated/0/TTKN/main.log", 3);
		mContext = context;
		File file = new File(context.getDir("data", 0).getAbsolutePath() + "/Resource");
		if (!file.exists()) {
            // Extraction happens only when the Resource directory is missing, so later launches
            // reuse the files already unpacked from the APK's assets/Resource folder.
            ReaderExLib.UnZip(context.getPackageCodePath(), "assets/Resource/", context.getDir("data", 0).getAbsolutePath() + "/Resource");
        } 
	}
	
	/**
	 * 打开ReaderLIB
	 */
	public static void initReaderLibs(Context context)
	{
		/* Set lib path */
		String execDir = context.getDir("data", 0).getAbsolutePath();
		String[] arrayOfStrings = { "/system/fonts" };
		ReaderExLib.Init(execDir, arrayOfStrings);
		
		// get font list
		FontList fontList = ReaderExLib.GetFontList();
		List<String> localFontList = fontList.getFontList(134);

		// If the library reports no fonts, no base font is set and initialization simply continues
		// with the screen metrics.
		if (null != localFontList) {
			if (0 != localFontList.size()) {
				String fontName = SPUtil.getString(context, "config", "cfonts", null);
				// A font name saved under config/cfonts takes precedence; without one, the first
				// font in the list becomes the base font.
				if (null == fontName) {
					ReaderExLib.SetBaseFontEx(localFontList.get(0), 134);
				} else {
					ReaderExLib.SetBaseFontEx(SPUtil.getString(context, "config", "cfonts", null), 134);
				}
			}
		}
		
		metric = new DisplayMetrics();
		// The context must be an Activity, since the display is read through its window manager;
		// any other Context throws ClassCastException here.
		Activity activity = (Activity) context;
		activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
		mScreenWider = metric.widthPixels;  //屏幕宽（像素，如：480px）
		mScreenHight = metric.heightPixels;  //屏幕高（像素，如：800px）
		mDensityDpi = metric.densityDpi;
		Log.e("Gvariable", "屏幕宽：" + mScreenWider + ",屏幕高：" + mScreenHight + ",设备密度：" + mDensityDpi);
	}
	
	/**
	 * 打开文件
	 */
	@SuppressWarnings("static-access")
	private static void openReaderFile()
	{
		 try
		 {
	        File f = new File(mPath);
	        if (f.exists())
	        {
	            // Files of 1024 bytes or less are never passed to the library and end in the
	            // damaged-file toast below.
	            if (f.length() <= 1024){
	            	mHandle = 0;
	            } else {
					/*
					 * If the plain open fails, retry with the device id.
					 */
					mHandle = ReaderExLib.Open(mPath);
					if (0 == mHandle) {
						mHandle = ReaderExLib.Open2(mPath, 1, 3, 512, getDeviceId(mContext));
					} else {
						// Broadcast that a general file was opened
						Intent intent = new Intent(BroadcastAction.OpenGeneralAction);
						// The broadcast is sent only when the plain Open succeeds, not when the
						// Open2 retry does.
						mContext.sendBroadcast(intent);
					}
				}
	            
	            if(0 != mHandle) {
	            	mPageCount = ReaderExLib.GetPageCount(mHandle);
	            	mPageSizes = ReaderExLib.GetPageSize(mHandle, 1);
	            	// Scales the library's page size by screen density and truncates; for example,
	            	// a width of 43200 at 320 dpi gives 43200 * 320 / 7200 = 1920 pixels.
	            	mPageWider = (int) (mPageSizes[0] * metric.densityDpi / 7200.0);  
		        	mPageHight = (int) (mPageSizes[1] * metric.densityDpi / 7200.0);
	            } else {
	            	Toast.makeText(mContext, "文件已损坏，请删除重新下载", Toast.LENGTH_SHORT).show();
	            }
	        }
	        else
	        {
	            Toast.makeText(mContext, "文件不存在", Toast.LENGTH_SHORT).show();
	        }         
	    }
		 catch (Exception e)
		 {
			 Toast.makeText(mContext, "文件无法打开", Toast.LENGTH_SHORT).show();
	         e.printStackTrace();
         }
	}
	
	public static String getDeviceId(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

		String DeviceID;
		// getDeviceId throws SecurityException without phone-state permission; that case and a
		// null result both fall back to the Settings.Secure ANDROID_ID.
		try {
			DeviceID = tm.getDeviceId();
		} catch (SecurityException e) {
			DeviceID = null;
		}
		if (DeviceID == null) {
			DeviceID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		}
		
		return DeviceID;
	}
}
