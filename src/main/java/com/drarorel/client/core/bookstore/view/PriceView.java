/*
 * Shows a price split into a currency label, an integer part and a decimal part, plus a second
 * price drawn struck through. The layout is inflated once in the constructor and the four text
 * views are cached. setPrice splits its string at the first dot and writes the two parts, while
 * the setters adjust sizes and colours. setTextColor covers the three price views only; the
 * struck-through view has its own colour setter.
 */
package com.drarorel.client.core.bookstore.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;

public final class PriceView extends FrameLayout {
    private AppCompatTextView rmbView;
    private AppCompatTextView integerView;
    private AppCompatTextView decimalView;
    private AppCompatTextView originalView;

    public PriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(final Context context) {
        // Passing this as root attaches the inflated layout to this FrameLayout, so the lookups
        // below search its children.
        final View parent = LayoutInflater.from(context).inflate(R.layout.layout_price, this);
        this.rmbView = parent.findViewById(R.id.price_rmb);
        this.integerView = parent.findViewById(R.id.price_integer);
        this.decimalView = parent.findViewById(R.id.price_decimal);
        this.originalView = parent.findViewById(R.id.price_original);
        // setFlags replaces the paint's flags, leaving only anti-aliasing and strike-through.
        this.originalView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * 从 String 中解析出整数和小数部分
     */
    private String[] splitPrice(String price) {
        if (TextUtils.isEmpty(price))
            return new String[]{"", ""};
        if (price.indexOf('.') == -1)
            return new String[]{price, ""};

        // Only the first dot splits: "12.50" gives "12" and "50", and "50" is trimmed below to
        // "5".
        int index = price.indexOf('.');
        String integer, decimal;
        if (index != -1) {
            integer = price.substring(0, index);
            decimal = price.substring(index + 1);
            // 去掉尾部无效的 0
            int length = decimal.length();
            // For "100" the loop stops at '1', leaving "1"; for "000" length reaches 0 and the
            // fraction becomes empty.
            while (length > 0 && decimal.charAt(length - 1) == '0')
                --length;
            decimal = decimal.substring(0, length);
        } else {
            integer = price;
            decimal = "";
        }
        return new String[]{integer, decimal};
    }

    public void setDecimalTextSize(final float value) {
        // Sizes in this class use dip units, so they do not follow the system font scale.
        this.decimalView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, value);
    }

    public void setIntegerTextSize(final float value) {
        this.integerView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, value);
    }

    public void setOriginalText(final String text) {
        this.originalView.setText(text);
    }

    public void setOriginalTextColor(final int color) {
        this.originalView.setTextColor(color);
    }

    public void setOriginalTextSize(final float value) {
        this.originalView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, value);
    }

    @SuppressLint("SetTextI18n")
    public void setPrice(final String price) {
        final String[] splits = splitPrice(price);
        this.integerView.setText(splits[0]);
        // The dot is added only when a fraction remains: "8.50" shows "8" and ".5", while "8" or
        // "8.0" shows just "8".
        this.decimalView.setText(TextUtils.isEmpty(splits[1]) ? "" : "." + splits[1]);
    }

    public void setRmbTextSize(final float value) {
        this.rmbView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, value);
    }

    public void setTextColor(final int color) {
        this.rmbView.setTextColor(color);
        this.integerView.setTextColor(color);
        this.decimalView.setTextColor(color);
    }
}
