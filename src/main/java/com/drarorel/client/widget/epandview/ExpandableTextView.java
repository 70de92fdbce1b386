/*
 * findViews finds or makes the two children lazily. It runs from onFinishInflate for inflated
 * layouts and from setText for views built in code. setText and each click go through update,
 * which lifts the line limit and waits for layout with post. It then counts the lines to decide
 * whether the button shows and how many lines stay visible. collapsed is the shared state that
 * clicks flip and setText resets.
 */
package com.drarorel.client.widget.epandview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarorel.client.R;

/**
 * A text that shows its first maxCollapsedLines lines, with a button under it that expands it
 * to its full length and collapses it again. The text and the button are the children with the
 * ids expandable_text and expand_collapse when the layout gives them, else they are made here.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    private static final int DEFAULT_MAX_COLLAPSED_LINES = 8;

    private TextView textView;
    private ImageButton toggleButton;
    /**
     * Read from the layout's maxCollapsedLines attribute; 8 when that is absent or the view is
     * built without attributes.
     */
    private int maxCollapsedLines = DEFAULT_MAX_COLLAPSED_LINES;
    private Drawable expandDrawable;
    /**
     * Either drawable stays null when the layout does not give it, leaving the button without an
     * image.
     */
    private Drawable collapseDrawable;
    private boolean collapsed = true;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
            maxCollapsedLines = a.getInt(R.styleable.ExpandableTextView_maxCollapsedLines, DEFAULT_MAX_COLLAPSED_LINES);
            expandDrawable = a.getDrawable(R.styleable.ExpandableTextView_expandDrawable);
            collapseDrawable = a.getDrawable(R.styleable.ExpandableTextView_collapseDrawable);
            a.recycle();
        }
    }

    private void findViews() {
        // Runs once: after the first call textView is set, so later calls return at once.
        if (textView != null) {
            return;
        }
        textView = findViewById(R.id.expandable_text);
        if (textView == null) {
            textView = new TextView(getContext());
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        toggleButton = findViewById(R.id.expand_collapse);
        if (toggleButton == null) {
            toggleButton = new ImageButton(getContext());
            toggleButton.setBackground(null);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity = android.view.Gravity.END;
            addView(toggleButton, params);
        }
        // Taps on the text toggle it too, not only taps on the button.
        textView.setOnClickListener(this);
        toggleButton.setOnClickListener(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViews();
    }

    public void setText(CharSequence text) {
        findViews();
        // A new text always starts collapsed, whatever state the previous one was in.
        collapsed = true;
        textView.setText(text);
        // Null or empty text hides the whole view.
        setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
        update();
    }

    public CharSequence getText() {
        return textView == null ? "" : textView.getText();
    }

    @Override
    public void onClick(View v) {
        // The button is GONE when the text fits, so taps on a short text change nothing.
        if (toggleButton.getVisibility() != VISIBLE) {
            return;
        }
        collapsed = !collapsed;
        update();
    }

    /**
     * Shows the button only when the text is longer than the collapsed lines.
     */
    private void update() {
        // Lifted first so the next layout measures every line; under the old limit getLineCount
        // would stop at it.
        textView.setMaxLines(Integer.MAX_VALUE);
        textView.post(() -> {
            // Line counts exist only after layout, hence the post; with 8 collapsed lines a
            // 12-line text keeps its button and a 5-line one loses it.
            boolean longer = textView.getLineCount() > maxCollapsedLines;
            toggleButton.setVisibility(longer ? VISIBLE : GONE);
            if (longer) {
                textView.setMaxLines(collapsed ? maxCollapsedLines : Integer.MAX_VALUE);
                toggleButton.setImageDrawable(collapsed ? expandDrawable : collapseDrawable);
            }
        });
    }
}
