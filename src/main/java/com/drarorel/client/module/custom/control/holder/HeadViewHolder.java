/*
 * Binds a Head item to a row with an editable name field and an "n/10" length counter. Each bind
 * swaps in a fresh text listener that writes every edit back into the adapter's item for this
 * position. It then loads the stored title into the field.
 */
package com.drarorel.client.module.custom.control.holder;

import app.util.StringUtils;
import app.util.ColorHelper;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.module.custom.control.adapter.CustomMainTermAdapter;
import com.drarorel.client.module.custom.control.model.Head;

import java.util.Locale;

/**
 * 类描述：定制名称
 */
public class HeadViewHolder extends BaseViewHolder<Head> {

    private TextWatcher mTitleWatcher;

    public HeadViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setUpView(Head item, int position, CustomMainTermAdapter adapter) {
        EditText subTitle = (EditText) getView(R.id.edit_custom_name_text);
        TextView subNum = (TextView) getView(R.id.text_custom_name_num);
        // Rows are reused, so the listener from an earlier bind must go, or edits here would also
        // be written into that earlier position's item.
        if (mTitleWatcher != null) {
            subTitle.removeTextChangedListener(mTitleWatcher);
        }
        mTitleWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                Head head = (Head) adapter.getItem(position);
                head.setTitle(text);
                subTitle.setTextColor(ColorHelper.parseColor("#333333"));
                // Counts the field's current length, e.g. "abc" shows "3/10".
                subNum.setText(String.format(Locale.getDefault(), "%d/10", subTitle.getText().length()));
            }

            @Override
            public void afterTextChanged(Editable s) { }
        };
        // Added before setText, so loading the title below triggers this listener, which refreshes
        // the counter and color.
        subTitle.addTextChangedListener(mTitleWatcher);

        Head head = (Head) adapter.getItem(position);
        String title = StringUtils.isEmpty(head.getTitle()) ? "" :head.getTitle();
        subTitle.setText(title);
    }
}
