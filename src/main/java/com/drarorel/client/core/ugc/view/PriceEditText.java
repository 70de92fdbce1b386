/*
 * Restricts a price field to digits and dots. A key listener admits only those characters. An
 * input filter refuses insertions once the current text has a digit after its dot. A text watcher
 * clears a lone leading dot, turns "00" into "0" and cuts any second dot, then moves the cursor to
 * the end.
 */
package com.drarorel.client.core.ugc.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Objects;

public class PriceEditText extends AppCompatEditText implements TextWatcher {
    /**
     * Field initialisers run before the constructor body, so this filter already exists when
     * initInputConfig installs it.
     */
    private InputFilter inputFilter = (source1, start, end, dest, dstart, dend) -> filterDecimal(source1, start, end, dest, dstart, dend);
    public PriceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInputConfig();
    }

    private void initInputConfig() {
        //设置输入类型为只能输入数字和小数点
        setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        //设置输入框小数位数
        setFilters(new InputFilter[]{inputFilter});
        addTextChangedListener(this);
    }

    /**
     * Returning null keeps the typed text unchanged, and an empty source, as in a deletion, always
     * passes. When the current text has digits after a dot, the typed span is shortened by their
     * count: with "1.2" and a typed "3" (start 0, end 1) the result is subSequence(0, 0), so the
     * key is dropped.
     */
    private static CharSequence filterDecimal(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (TextUtils.isEmpty(source)) {
            return null;
        }
        String[] split = dest.toString().split("\\.");
        if (split.length > 1) {
            int length = split[1].length();
            if (length > 0) {
                return source.subSequence(start, end - length);
            }
        }
        return null;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //过滤首位为.的情况
        if (TextUtils.isEmpty(s)) {
            return;
        }
        // Each setText below fires this method again with the new text before the current call
        // goes on.
        if (s.length() == 1 && s.toString().equals(".")) {
            setText("");
            return;
        }
        // 重复输入的只为0则让不让增加
        if (s.length() == 2 && s.toString().equals("00")) {
            // 强制重置
            setText("0");
            return;
        }

        // With more than one dot the text is cut just after the first one, so "1.." becomes "1.".
        if (countChar(s.toString(), '.') > 1) {
            setText(s.subSequence(0, s.toString().indexOf('.') + 1));
        }
        Editable text = getText();
        Objects.requireNonNull(text);
        setSelection(text.toString().length());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public int countChar(String string, char ch) {
        int count = 0;
        for (int i = 0; i < string.length(); i++) {
            if (string.charAt(i) == ch) {
                count++;
            }
        }
        return count;
    }

    public void setListener(PriceChangeListener listener) {

    }

    public interface PriceChangeListener {
    }
}
