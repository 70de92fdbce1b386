/*
 * Provides an edit box with an optional right-side clear icon and a shake animation. The icon
 * drawable and the showClear flag come from styled attributes. The view listens to its own focus
 * and text changes, and shows the icon only while it is focused, showClear is on and the text is
 * not empty. A tap released over the icon's horizontal band clears the text, and the resulting
 * text change hides the icon again.
 */
package com.drarorel.android.component;

import com.drarorel.client.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatEditText;

public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    private boolean hasFocus = false;
    private Drawable mClearDrawable;
    private boolean mShowClear = false;

    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    @SuppressLint("CustomViewStyleable")
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ClearEditText, defStyleAttr, 0);
        mClearDrawable = a.getDrawable(R.styleable.ClearEditText_clearIcon);
        mShowClear = a.getBoolean(R.styleable.ClearEditText_showClear, false);
        a.recycle();

        // 设置不要默认的内边距
        setCompoundDrawablePadding(0);
        // 初始化时，设置隐藏图标
        setClearIconVisible(false);
        // 设置焦点改变的监听
        setOnFocusChangeListener(this);
        // 设置輸入框内容變化的监听
        addTextChangedListener(this);
    }

    /**
     * Moves the view 10 px along x, driven by a sine that repeats count times over 1000 ms, so the
     * offset swings between -10 and +10 px. For example, count 5 gives five swings of 200 ms each.
     */
    public static Animation shakeAnimation(int count) {
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(count));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        // Losing focus always hides the icon, even when text remains.
        if (hasFocus && mShowClear)
            setClearIconVisible(getText().length() > 0);
        else
            setClearIconVisible(false);
    }

    @Override
    public void afterTextChanged(Editable s) {
        //do nothing
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Does nothing when unfocused or when showClear is off, so the icon keeps whatever state
        // focus handling last gave it.
        if (hasFocus && mShowClear)
            setClearIconVisible(s.length() > 0);
    }

    // 当我们抬起的位置 在 EditText的宽度 - 图标到控件右边的间距 - 图标的宽度 和
    // EditText的宽度 - 图标到控件右边的间距之间我们就算点击了图标，竖直方向没有考虑
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: width 400, paddingRight 16 and a 48 px icon give totalPaddingRight 64, since
        // the drawable padding was set to 0, so a release between x 336 and 384 clears the text.
        // The event still goes to super afterwards.
        if (event.getAction() == MotionEvent.ACTION_UP)
            if (getCompoundDrawables()[2] != null)
                if (event.getX() > (getWidth() - getTotalPaddingRight()) && event.getX() < (getWidth() - getPaddingRight()))
                    getText().clear();
        return super.onTouchEvent(event);
    }

    // 设置清除图标的显示与隐藏，调用setCompoundDrawablesWithIntrinsicBounds为EditText绘制上去
    protected void setClearIconVisible(boolean visible) {
        // Index 2 is the right drawable; the left, top and bottom drawables are passed back
        // unchanged. If no clearIcon attribute was given, showing the icon draws nothing.
        Drawable right = visible ? mClearDrawable : null;
        setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    // 设置晃动动画
    public void setShakeAnimation() {
        this.setAnimation(ClearEditText.shakeAnimation(5));
    }

    /**
     * Does not refresh the icon now; the flag takes effect on the next focus or text change.
     */
    public void setShowClear(boolean showClear) {
        this.mShowClear = showClear;
    }
}
