package com.drarorel.android.component;

import android.app.Activity;

/**
 * Constructing any subclass makes it the global instance, and the most recent construction wins.
 */
public abstract class ThemeManager {
    protected static ThemeManager INSTANCE  = null;

    public ThemeManager () {
        INSTANCE = this;
    }

    public static ThemeManager getInstance () {
        return INSTANCE;
    }

    /**
     * This is false until some subclass has been constructed. Until then getInstance returns null.
     */
    public static boolean isEnable () {
        return INSTANCE != null;
    }

    /**
     * 设置当前选中的主题
     * @param index 主题的index
     */
    public abstract void setSelected (int index);

    /**
     * @return 返回当前选中主题的index
     */
    public abstract int getSelected ();

    /**
     * @param index 主题的index
     * @return 返回指定主题的名称以进行显示
     */
    public abstract String getThemeName (int index);

    /**
     * @param index 主题的index
     * @return 返回代表当前主题的颜色, 以在主题选择界面进行显示
     */
    public abstract int getBackgroundColor (int index);

    /**
     * @param index 主题的index
     * @return 返回该主题建议的文字颜色
     */
    public abstract int getTextColor (int index);

    /**
     * @return 返回可用主题数量
     */
    public abstract int getThemeCount ();

    /**
     * 调起主题设定界面
     * @param activity 在哪里调起
     */
    public abstract void showSettings (Activity activity);

    //region Listener
    private SettingsChangedListener listener    = null;

    public interface SettingsChangedListener {
        void settingsChanged ();
    }

    public SettingsChangedListener getListener() {
        return listener;
    }

    /**
     * Only one listener is held. Setting a new one replaces the old one, and null clears it. This
     * class never calls it itself.
     */
    public void setListener(SettingsChangedListener listener) {
        this.listener = listener;
    }
    //endregion
}
