/*
 * Holds the settings of one swipe-menu button as plain fields; nothing here draws or measures
 * them.
 */
package com.lanvarix.swipe;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * One button of a SwipeMenu: its width, background, and a title and/or icon.
 */
public class SwipeMenuItem {

    /**
     * The context the item was built with, returned unchanged by getContext.
     */
    private final Context context;
    private int width;
    private Drawable background;
    private Drawable icon;
    private String title;
    /**
     * Defaults to 15; the width and the title color stay 0 until set.
     */
    private int titleSize = 15;
    private int titleColor;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public Drawable getBackground() {
        return background;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Title size in sp.
     */
    public int getTitleSize() {
        return titleSize;
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }
}
