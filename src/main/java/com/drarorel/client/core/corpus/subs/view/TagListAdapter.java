/*
 * Turns each tag into a small TextView for a TagGroup, reusing the passed view when it already is
 * a TextView.
 */
package com.drarorel.client.core.corpus.subs.view;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Shows an author's tags in a TagGroup, one small grey label for each tag text.
 */
public class TagListAdapter extends TagGroup.BaseTagAdapter {

    public TagListAdapter(TagGroup tagGroup) {
        super(tagGroup);
    }

    public void setTags(List tags) {
        setItems(tags);
    }

    @Override
    public View getView(int position, View view, ViewGroup group) {
        TextView tag = view instanceof TextView ? (TextView) view : new TextView(group.getContext());
        // 4 dp converted to pixels for the screen density. The sides get twice that, so at a
        // density of 2 the padding is 16 px left and right and 8 px top and bottom.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, group.getResources().getDisplayMetrics());
        tag.setPadding(padding * 2, padding, padding * 2, padding);
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        tag.setTextColor(Color.parseColor("#666666"));
        tag.setBackgroundColor(Color.parseColor("#F2F2F2"));
        tag.setText(String.valueOf(getItem(position)));
        return tag;
    }
}
