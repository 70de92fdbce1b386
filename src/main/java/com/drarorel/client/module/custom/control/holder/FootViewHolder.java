/*
 * Binds the footer row's add-condition button: its label counts terms out of 5, its colors and
 * icon switch between a red and a gray style by the adapter's row count, and a tap calls
 * adapter.preTerm().
 */
package com.drarorel.client.module.custom.control.holder;

import app.util.ViewUtils2;
import app.util.ColorHelper;

import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.module.custom.control.adapter.CustomMainTermAdapter;
import com.drarorel.client.module.custom.control.model.Foot;

import java.util.Locale;

/**
 * 类描述：添加条件
 */
public class FootViewHolder extends BaseViewHolder<Foot> {

    public FootViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setUpView(Foot item, int position, CustomMainTermAdapter adapter) {
        TextView addTerm = (TextView) getView(R.id.text_add_custom_term);

        // The count is the adapter's row count minus 2; for example, 5 rows give 3/5 and 7 rows
        // give 5/5.
        String text = String.format(Locale.getDefault(), "添加定制条件(%d/5)", adapter.getItemCount() - 2);
        addTerm.setText(text);
        // A threshold of 7 rows, where the label reaches 5/5, drives the text color, background
        // and icon alike. Any count below it gets the white-on-red style.
        int txtColor = adapter.getItemCount() < 7 ? R.color.colorWhite : R.color.gray_b3b3b3;
        addTerm.setTextColor(ColorHelper.getColor(addTerm.getContext(), txtColor));
        int bgColor = adapter.getItemCount() < 7 ? R.drawable.btn_red : R.drawable.btn_gray;
        addTerm.setBackgroundResource(bgColor);
        int imgId = adapter.getItemCount() < 7 ? R.drawable.icon_add_red : R.drawable.icon_add_gray;
        ViewUtils2.setDrawable(addTerm.getContext(), addTerm, imgId);

        // The listener is set whatever the style, so the gray button still calls preTerm.
        addTerm.setOnClickListener(v -> adapter.preTerm());
    }
}
