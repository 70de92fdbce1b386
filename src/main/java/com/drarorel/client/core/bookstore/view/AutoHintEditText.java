/*
 * Keeps a single-line field's text size small enough that its current text, or its hint when the
 * field is empty, fits inside the width between the paddings. The fit runs again after every edit
 * and on every size change, shrinking from the size read at construction in 0.5 px steps.
 */
package com.drarorel.client.core.bookstore.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 自定义EditText 自动适应EditText示图宽度
 */
public class AutoHintEditText extends AppCompatEditText {

    /**
     * A copy of the view's paint used only to measure text at trial sizes, so measuring never
     * changes the paint used for drawing.
     */
    private Paint paint;
    private float defaultTextSize;

    public AutoHintEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTextFitting();
    }

    private void fitTextToWidth() {
        final int viewWidth = getWidth();
        // Before layout the width is 0 and nothing is fitted; onSizeChanged runs the fit again
        // once a size is known.
        if (viewWidth <= 0) return;

        final int availableWidth = viewWidth - getPaddingLeft() - getPaddingRight();
        if (availableWidth <= 0) return;

        final String text;
        if (!TextUtils.isEmpty(getText())) {
            text = getText().toString();
        } else {
            text = getHint() != null ? getHint().toString() : "";
        }

        // With neither text nor hint, the size returns to the default.
        if (TextUtils.isEmpty(text)) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize);
            return;
        }

        // 从默认字号开始逐步缩小
        float textSize = defaultTextSize;
        paint.setTextSize(textSize);

        // The loop stops once the text fits or the size is no longer above 10 px, so with a
        // default of 10.2 px the final size can reach 9.7 px.
        while (paint.measureText(text) > availableWidth && textSize > 10f) {
            textSize -= 0.5;
            paint.setTextSize(textSize);
        }

        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * 初始化适配方法
     */
    private void initTextFitting() {
        // Size in px as resolved from XML at construction; every fit starts from it, so the text
        // can grow back after it is shortened.
        defaultTextSize = getTextSize();
        paint = new Paint();
        paint.set(getPaint());
        setSingleLine(true);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The fit runs after each edit; changing the text size does not change the text,
                // so it does not trigger this watcher again.
                fitTextToWidth();
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitTextToWidth();
    }
}
