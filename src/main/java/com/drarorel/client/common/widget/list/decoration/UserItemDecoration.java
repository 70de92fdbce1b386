/*
 * Reserves a band above each row that starts a new index tag, then paints that band grey with the
 * tag text. The users list is held by reference and must keep the adapter's order. startsGroup is
 * the one test used by both getItemOffsets and onDraw, so the reserved space and the painted band
 * stay in step.
 */
package com.drarorel.client.common.widget.list.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.bean.FCS.FCS0500;

import java.util.List;

/**
 * Draws a title row with the index tag above the first user of each tag in a sorted user list.
 */
public class UserItemDecoration extends RecyclerView.ItemDecoration {

    private final List<FCS0500> users;
    private final int titleHeight;
    private final int textPadding;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public UserItemDecoration(Context context, List<FCS0500> users) {
        this.users = users;
        // Sizes are converted once from dp and sp with the display metrics; at density 3, 28dp
        // gives an 84px band and 15dp an inset of 45px.
        titleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, context.getResources().getDisplayMetrics());
        textPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
        backgroundPaint.setColor(Color.parseColor("#F5F5F5"));
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
    }

    private boolean startsGroup(int position) {
        // Positions outside the list, such as the -1 that RecyclerView reports for a view no
        // longer bound, start no group.
        if (position < 0 || position >= users.size()) {
            return false;
        }
        // Tags A, A, B give groups at positions 0 and 2.
        return position == 0 || !users.get(position).getBaseIndexTag().equals(users.get(position - 1).getBaseIndexTag());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, startsGroup(position) ? titleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (startsGroup(position)) {
                int bottom = child.getTop();
                int top = bottom - titleHeight;
                c.drawRect(left, top, right, bottom, backgroundPaint);
                // ascent is negative, so this centres the text in the band: with an 84px band,
                // ascent -39 and descent 10, the baseline is top + 42 + 14.5.
                float baseline = top + titleHeight / 2f - (fm.ascent + fm.descent) / 2;
                c.drawText(users.get(position).getBaseIndexTag(), left + textPadding, baseline, textPaint);
            }
        }
    }
}
