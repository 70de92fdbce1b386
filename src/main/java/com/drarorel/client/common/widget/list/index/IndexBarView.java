/*
 * setData builds one bar row per distinct index tag, in list order, and keeps the position of that
 * tag's first user in firstPositions at the same index, so row i scrolls to firstPositions[i].
 * Measuring sizes the bar from the text size and the tag count. Drawing splits the actual height
 * into equal rows, and a touch maps its y to a row, highlights it and scrolls the linked layout
 * manager. setSortEnabled only affects the next setData.
 */
package com.drarorel.client.common.widget.list.index;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.drarorel.client.bean.FCS.FCS0500;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A side bar of the index letters of a sorted user list. Touching a letter scrolls the list to
 * the first user under it and, when the hint is on, shows the letter in the hint view.
 */
public class IndexBarView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> tags = new ArrayList<>();
    private final List<Integer> firstPositions = new ArrayList<>();
    private TextView hintView;
    private boolean hintEnabled;
    private boolean sortEnabled;
    private LinearLayoutManager layoutManager;
    /**
     * -1 means no row is highlighted; the value is kept after the finger lifts.
     */
    private int selectPosition = -1;

    public IndexBarView(Context context) {
        this(context, null);
    }

    public IndexBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(sp(12));
    }

    private float sp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public IndexBarView setHintView(TextView hintView) {
        this.hintView = hintView;
        return this;
    }

    public IndexBarView setHintTextSize(int sizeSp) {
        // Without a hint view this does nothing, so call setHintView first.
        if (hintView != null) {
            hintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        }
        return this;
    }

    public IndexBarView setIndexTextSize(int sizeSp) {
        paint.setTextSize(sp(sizeSp));
        return this;
    }

    public IndexBarView setHintEnabled(boolean enabled) {
        hintEnabled = enabled;
        return this;
    }

    /**
     * With sorting on, setData first sorts the users in place by index tag, "#" last, so a list
     * that shares them shows the same order as the bar.
     */
    public IndexBarView setSortEnabled(boolean enabled) {
        sortEnabled = enabled;
        return this;
    }

    public IndexBarView setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    /**
     * The users must already be sorted by their index tag (or sorting be on): each tag is listed
     * once, at the first user that has it.
     */
    public IndexBarView setData(List<FCS0500> users) {
        if (sortEnabled) {
            Collections.sort(users, (a, b) -> {
                String ta = a.getBaseIndexTag(), tb = b.getBaseIndexTag();
                // Equal tags are checked first, so two "#" users compare as 0; other tags follow
                // the case-sensitive String.compareTo, so B, #, A sort to A, B, #.
                if (ta.equals(tb)) return 0;
                if ("#".equals(ta)) return 1;
                if ("#".equals(tb)) return -1;
                return ta.compareTo(tb);
            });
        }
        tags.clear();
        firstPositions.clear();
        for (int i = 0; i < users.size(); i++) {
            String tag = users.get(i).getBaseIndexTag();
            // A tag seen again later, as in an unsorted A, B, A, is not added twice and keeps its
            // first position.
            if (!tags.contains(tag)) {
                tags.add(tag);
                firstPositions.add(i);
            }
        }
        // The measured height depends on the tag count, so a new layout pass is needed.
        requestLayout();
        return this;
    }

    /** The index of the tag in the bar, or -1 when it is not there. */
    public int getPositionForTag(String tag) {
        return tags.indexOf(tag);
    }

    public void setSelectPosition(int position) {
        if (selectPosition != position) {
            selectPosition = position;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The bar is two text sizes wide and one and a half per tag high: at 12sp and density 3
        // (36px), 26 tags ask for 72 by 1404 pixels plus padding, which resolveSize fits to the
        // parent's limits.
        int width = (int) (paint.getTextSize() * 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) (paint.getTextSize() * 1.5f * tags.size()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float rowHeight() {
        // Zero tags give 0 rather than a division by zero.
        return tags.isEmpty() ? 0 : (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / tags.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < tags.size(); i++) {
            paint.setColor(i == selectPosition ? Color.parseColor("#4C7CF8") : Color.parseColor("#666666"));
            float centerY = getPaddingTop() + row * i + row / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(tags.get(i), getWidth() / 2f, centerY, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An empty bar returns early, before the division by rowHeight, which would be 0.
        if (tags.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // With 1404px of content and 26 tags, each row is 54px, so a touch at y = 300
                // falls in row 5.
                int index = (int) ((event.getY() - getPaddingTop()) / rowHeight());
                // Clamping keeps a finger dragged above or below the bar on the first or last tag.
                index = Math.max(0, Math.min(tags.size() - 1, index));
                setSelectPosition(index);
                if (hintEnabled && hintView != null) {
                    hintView.setText(tags.get(index));
                    hintView.setVisibility(VISIBLE);
                }
                if (layoutManager != null) {
                    // Offset 0 puts the group's first user at the top of the list.
                    layoutManager.scrollToPositionWithOffset(firstPositions.get(index), 0);
                }
                // Returning true claims the gesture, so the later MOVE and UP events reach this
                // view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The hint is hidden on lift whether or not hints are enabled.
                if (hintView != null) {
                    hintView.setVisibility(GONE);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
