/*
 * Button that draws an outline rectangle over itself while selected. The outline color, stroke
 * width and inset are read once from styled attributes at construction, and each redraw uses them.
 */
package com.drarorel.android.component;

import com.drarorel.client.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * 为{@link AppCompatButton}提供更独特的<b>选中</b>展示方式<br />
 * 当选中时，会在控件周围增加描边<br />
 * <br />
 * <b>XML属性:</b>
 * <table border="1" cellspacing="0">
 *     <tr>
 *         <th>属性(XML)</th><th>类型</th><th>备注</th>
 *     </tr>
 *     <tr>
 *         <td>tbSelectedColor</td><td>color</td><td>选中后显示的ThemeButton颜色</td>
 *     </tr>
 *     <tr>
 *         <td>tbStrokeWidth</td><td>dimension</td><td>选中后显示的状态线的宽度</td>
 *     </tr>
 *     <tr>
 *         <td>tbPadding</td><td>dimension</td><td>状态线与边缘的空白, 单位是像素</td>
 *     </tr>
 * </table>
 */
public class ThemeButton extends AppCompatButton {
    private int mColor          = 0;
    private int mStrokeWidth    = 1;
    private int mPadding        = 1;

    /**
     * This constructor skips init, so the fields keep their initializer values: color 0, stroke
     * width 1 and padding 1.
     */
    public ThemeButton(Context context) {
        super(context);
    }

    public ThemeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public ThemeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init (Context context, AttributeSet set, int defStyleAttr) {
        // The TypedArray is read into fields and then recycled, so it must not be used after init
        // returns.
        final TypedArray a = context.obtainStyledAttributes(set, R.styleable.ThemeButton, defStyleAttr, 0);

        mColor          = a.getColor(           R.styleable.ThemeButton_tbSelectedColor, 0);
        mStrokeWidth    = a.getDimensionPixelSize(R.styleable.ThemeButton_tbStrokeWidth,  1);
        // When tbPadding is absent the inset defaults to 10 px, not the field's initial 1.
        mPadding        = a.getDimensionPixelSize(R.styleable.ThemeButton_tbPadding,     10);

        a.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The base button is drawn first, so the outline lands on top of its background and text.
        super.onDraw(canvas);
        if (isSelected()) {
            Paint paint = new Paint();
            paint.setColor(mColor);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(mStrokeWidth);

            Rect rect = new Rect();
            rect.set(0, 0, getWidth(), getHeight());
            // For example, a 200x80 view with padding 10 gives the rectangle (10,10)-(190,70). The
            // stroke is centered on those edges.
            rect.inset(mPadding, mPadding);

            canvas.drawRect(rect, paint);
        }
    }
}
