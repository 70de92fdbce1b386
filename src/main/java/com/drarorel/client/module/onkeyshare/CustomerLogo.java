/*
 * Plain mutable holder for one custom share button, with no logic of its own.
 */
package com.drarorel.client.module.onkeyshare;

import android.graphics.Bitmap;
import android.view.View;

/**
 * 自定义标志（按钮的类）
 */

public class CustomerLogo {

    public String label;    // 按钮显示的文字
    public Bitmap enableLogo;   // 可点击的图标
    public Bitmap disableLogo;      // 不可点击的图标
    public View.OnClickListener listener;   // 点击事件的控件回调

}
