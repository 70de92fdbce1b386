/*
 * Lays out up to nine adapter-supplied ImageViews in rows of square cells, or one image at full
 * width. notifyDataSetChanged rebuilds the children from the Adapter, handing back each position's
 * previous ImageView as convertView. It also picks the column count that onMeasure and onLayout
 * share. onMeasure sizes every cell to a third of the inner width, and onLayout places the
 * children by row and column from those measured sizes. Each image's click listener forwards its
 * position to whatever OnImageClickListener is set when the tap happens.
 */
package com.lanvarix.nine.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Up to nine images in a grid: one image takes the whole width, four make a 2 x 2 grid, any other
 * count fills rows of three square cells. The images come from the Adapter; a tap on one reaches
 * the OnImageClickListener with its index.
 */
public class NineGridView extends ViewGroup {

    /**
     * Adapter counts above this are cut to nine images.
     */
    private static final int MAX = 9;

    private final int gap;
    /**
     * ImageViews by position, kept between rebuilds so the adapter can reuse them; entries past
     * the current count stay in the list.
     */
    private final List<ImageView> cells = new ArrayList<>();
    private Adapter adapter;
    private OnImageClickListener onImageClickListener;
    /**
     * Set by notifyDataSetChanged: 1 for a single image, 2 for four, otherwise 3.
     */
    private int columns = 3;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Four dp in pixels (8 px at density 2), used between cells both across and down.
        gap = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        notifyDataSetChanged();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.onImageClickListener = listener;
    }

    /**
     * Asks the adapter for the images again.
     */
    public void notifyDataSetChanged() {
        // A null adapter gives a count of 0, so the loop below never touches it.
        int count = adapter == null ? 0 : Math.min(adapter.getCount(), MAX);
        // All children go before re-adding, so a smaller count drops the extra images from the
        // view.
        removeAllViews();
        for (int i = 0; i < count; i++) {
            View recycled = i < cells.size() ? cells.get(i) : null;
            // convertView is the view this position had last time, or null the first time it is
            // filled.
            ImageView image = adapter.getView(this, i, recycled);
            if (i < cells.size()) cells.set(i, image);
            else cells.add(image);
            final int index = i;
            // The listener field is read at tap time, so one set after this call still receives
            // taps; index is the captured position.
            image.setOnClickListener(v -> {
                if (onImageClickListener != null) onImageClickListener.onImageClick(index, v);
            });
            addView(image);
        }
        // This decides the rows only; the cell size stays a third of the width, so four images
        // form a 2 x 2 block at the left.
        columns = count == 1 ? 1 : count == 4 ? 2 : 3;
        requestLayout();
    }

    /**
     * Same as notifyDataSetChanged.
     */
    public void g() {
        notifyDataSetChanged();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        if (count == 0) {
            setMeasuredDimension(width, 0);
            return;
        }
        int inner = width - getPaddingLeft() - getPaddingRight();
        int height;
        if (count == 1) {
            View only = getChildAt(0);
            // A single image takes the full inner width and its own height.
            only.measure(MeasureSpec.makeMeasureSpec(inner, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = only.getMeasuredHeight();
        } else {
            // Example: width 300, no padding, gap 8 gives a cell of (300 - 16) / 3 = 94.
            int cell = (inner - gap * 2) / 3;
            for (int i = 0; i < count; i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
            }
            // Rounds up: five images in three columns make two rows, so height = 2 * 94 + 8 = 196;
            // four images in two columns also give 196.
            int rows = (count + columns - 1) / columns;
            height = rows * cell + (rows - 1) * gap;
        }
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int row = i / columns, column = i % columns;
            // Each step across or down is the child's size plus gap, so the one full-width image
            // sits at the padding corner.
            int left = getPaddingLeft() + column * (child.getMeasuredWidth() + gap);
            int top = getPaddingTop() + row * (child.getMeasuredHeight() + gap);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    /**
     * Supplies the images: how many, and the view for each (convertView is the cell's previous
     * view, or null).
     */
    public interface Adapter {
        int getCount();

        ImageView getView(NineGridView view, int position, View convertView);
    }

    /**
     * Lets an implementation supply only a; getView forwards to it.
     */
    public interface a_2 extends Adapter {
        ImageView a(NineGridView view, int position, View convertView);

        @Override
        default ImageView getView(NineGridView view, int position, View convertView) {
            return a(view, position, convertView);
        }
    }

    /**
     * Told the index of the image tapped.
     */
    public interface OnImageClickListener {
        void onImageClick(int position, View view);
    }

    /**
     * Same for the click listener: onImageClick forwards to a.
     */
    public interface b_2 extends OnImageClickListener {
        void a(int position, View view);

        @Override
        default void onImageClick(int position, View view) {
            a(position, view);
        }
    }
}
