package com.drarorel.android.component;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Small helpers shared by the readers: number parsing, dates, random ids, hashes, status bar and
 * device queries.
 */
public class GeneralUtil {

	private static final String RANDOM_CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
	private static final SecureRandom RANDOM = new SecureRandom();

	/** Decimal value of s, or 0 when s is null or not a number. */
	public static int ParseInt(String s) {
		return ParseInt(s, 10, 0);
	}

	/** Value of s in the given radix ("0x" prefix allowed), or def when it doesn't parse. */
	public static int ParseInt(String s, int radix, int def) {
		if (s == null) {
			return def;
		}
		String v = s.trim();
		if (radix == 16 && (v.startsWith("0x") || v.startsWith("0X"))) {
			v = v.substring(2);
		}
		try {
			return (int) Long.parseLong(v, radix);
		} catch (NumberFormatException e) {
			return def;
		}
	}

	/** The little-endian int stored at bytes[offset..offset+3]. */
	public static int byte2int(byte[] bytes, int offset) {
		return (bytes[offset] & 0xFF) | (bytes[offset + 1] & 0xFF) << 8
				| (bytes[offset + 2] & 0xFF) << 16 | (bytes[offset + 3] & 0xFF) << 24;
	}

	public static String randomString(int length) {
		StringBuilder sb = new StringBuilder(length);
		for (int i = 0; i < length; i++) {
			sb.append(RANDOM_CHARS.charAt(RANDOM.nextInt(RANDOM_CHARS.length())));
		}
		return sb.toString();
	}

	public static String TimeLongToString(long time) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(time));
	}

	public static String getTodayString() {
		return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
	}

	public static String getTodayStringTimeMillis() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(new Date());
	}

	/** Cache key of a page image: the file, the page and the zoom in percent. */
	public static String getHashKey(String path, int page, int zoom) {
		return SHA1(path) + "_" + page + "_" + zoom;
	}

	public static String SHA1(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("SHA-1").digest(String.valueOf(text).getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				sb.append(String.format("%02x", b));
			}
			return sb.toString();
		} catch (Exception e) {
			return String.valueOf(text == null ? 0 : text.hashCode());
		}
	}

	/** Memory the JVM can still allocate, in bytes. */
	public static long getAvailMem() {
		Runtime rt = Runtime.getRuntime();
		return rt.maxMemory() - (rt.totalMemory() - rt.freeMemory());
	}

	public static boolean isServiceRunning(Context context, String className) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		if (am == null) {
			return false;
		}
		List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
		if (services != null) {
			for (ActivityManager.RunningServiceInfo info : services) {
				if (info.service != null && className.equals(info.service.getClassName())) {
					return true;
				}
			}
		}
		return false;
	}

	public static boolean isAppInstalled(Context context, String packageName, int flags) {
		try {
			context.getPackageManager().getPackageInfo(packageName, flags);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public static int getStatusBarHeight(Context context) {
		int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
	}

	/** True when the screen has a display cutout (notch). */
	public static boolean isNotch(Activity activity) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			View decor = activity.getWindow().getDecorView();
			WindowInsets insets = decor.getRootWindowInsets();
			return insets != null && insets.getDisplayCutout() != null;
		}
		return false;
	}

	/** Transparent status bar with dark or light icons to suit the theme. */
	public static void setStatusBar(Activity activity, boolean darkTheme) {
		Window window = activity.getWindow();
		window.setStatusBarColor(Color.TRANSPARENT);
		View decor = window.getDecorView();
		int flags = decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
		if (darkTheme) {
			flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
		} else {
			flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
		}
		decor.setSystemUiVisibility(flags);
	}
}
