/*
 * A translate animation that also holds the TiledView passed at construction; the movement itself
 * is unchanged from the parent class.
 */
package com.drarorel.android.cajreader.pageview;

import android.view.animation.TranslateAnimation;

public class MyTranslateAnimation extends TranslateAnimation
{
    TiledView view;

    public MyTranslateAnimation(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta, TiledView view)
    {
        super(fromXDelta, toXDelta, fromYDelta, toYDelta); // 调用其父类的构造函数
        this.view = view; // 添加一个成员变量来保存View对象
    }
}
