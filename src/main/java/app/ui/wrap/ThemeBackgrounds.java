/*
 * Maps a theme type number to one of eight background drawables.
 */
package app.ui.wrap;

import com.drarorel.client.R;

/**
 * 描述：主题背景获取封装类
 */
public abstract class ThemeBackgrounds {
    /**
     * Types 0 to 7 each select their own drawable. Any other value, including negative ones, falls
     * back to the gray background, the same result as type 2.
     */
    public static int getBackgroundRes(int type) {
        switch (type) {
            case 0:
                return R.drawable.background_kitkat_black;
            case 1:
                return R.drawable.background_kitkat_blue;
            case 2:
                return R.drawable.background_kitkat_gray;
            case 3:
                return R.drawable.background_kitkat_green;
            case 4:
                return R.drawable.background_kitkat_orange;
            case 5:
                return R.drawable.background_kitkat_purple;
            case 6:
                return R.drawable.background_kitkat_red;
            case 7:
                return R.drawable.background_kitkat_white;
            default:
                return R.drawable.background_kitkat_gray;
        }
    }
}
