/*
 * Text view whose Copy action sends the selected text to the share dialog with a fixed notice line
 * prepended, instead of putting it on the clipboard; every other context-menu action behaves as
 * usual.
 */
package com.drarorel.client.core.aiplus.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import math.MathUtils;
import share.ShareDialog;

/**
 * 自定义可选择文本视图，在复制时自动添加AI生成内容标识
 */
public final class CustomSelectableTextView extends AppCompatTextView {
    public CustomSelectableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTextContextMenuItem(final int id) {
        // 处理复制操作
        if (id == android.R.id.copy) {
            int start = MathUtils.max(getSelectionStart(), 0);
            int end = MathUtils.max(getSelectionEnd(), 0);

            // Returning true consumes Copy even with an empty selection, so nothing is copied or
            // shared.
            if (start == end) {
                // 没有选中文本
                return true;
            }

            // 反向选择时起点可能大于终点
            int from = Math.min(start, end);
            int to = Math.max(start, end);

            // 获取选中的文本并添加AI标识
            String content = getText().subSequence(from, to).toString();
            String shareContent = "（以下内容由Acme Assistant生成，仅供参考）\n" + content;
            ShareDialog.shareText(getContext(), shareContent);
            return true;
        }
        return super.onTextContextMenuItem(id);
    }
}
