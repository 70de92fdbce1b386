/*
 * A FrameLayout used as a popup inside the layout: show moves it and makes it visible, hide sets
 * it GONE, and dismiss hides it and then notifies an OnDismissListener if one is set.
 */
package com.drarorel.android.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MyPopupWindow extends FrameLayout{
    private Context mContext;
    private OnDismissListener mOnDismissListener;
    public MyPopupWindow(Context context) {
        super(context);
    }

    public MyPopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    public void dismiss(){
        hide();
        if(mOnDismissListener != null){
            mOnDismissListener.onDismiss();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    public void hide(){
        setVisibility(GONE);
    }

    /**
     * A value of -1 keeps that coordinate, so show(-1, 200) only moves the view to y 200; setX and
     * setY work through translation relative to the parent.
     */
    public void show(int leftMargin, int topMargin){
        if(leftMargin != -1){
            setX(leftMargin);
        }
        if(topMargin != -1){
            setY(topMargin);
        }
        setVisibility(VISIBLE);
    }

    public interface OnDismissListener{
        void onDismiss();
    }
}
