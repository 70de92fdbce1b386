/*
 * Reads the display size in pixels from the default display's metrics, reached through the
 * application context's WindowManager.
 */
package app.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 屏幕相关的工具函数
 *
 */
public abstract class ScreenUtils {

    /**
     * 获取屏幕的高度
     *
     */
    public static int getScreenHeight(Context context) {
        // Going through the application context lets any Context, such as an Activity or a
        // Service, be passed in.
        WindowManager wm = (WindowManager) context.getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // The value follows the current orientation, so height and width swap when the device
        // rotates.
        return outMetrics.heightPixels;
    }

    /**
     * 获取屏幕的宽度
     *
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

}
