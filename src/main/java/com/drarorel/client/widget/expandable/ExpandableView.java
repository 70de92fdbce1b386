package com.drarorel.client.widget.expandable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;

/**
 * A text that shows its first collapseLines lines (ending in an ellipsis) until it is tapped,
 * and its whole length after; a second tap collapses it again. The ActionListener hears each
 * change and each tap.
 */
public class ExpandableView extends AppCompatTextView {

    private static final int DEFAULT_COLLAPSE_LINES = 3;

    private int collapseLines = DEFAULT_COLLAPSE_LINES;
    private boolean expandable = true;
    private boolean expanded;
    private Drawable expandDrawable;
    private ActionListener actionListener;

    public ExpandableView(Context context) {
        this(context, null);
    }

    public ExpandableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableView);
            collapseLines = a.getInt(R.styleable.ExpandableView_collapseLines, DEFAULT_COLLAPSE_LINES);
            expandable = a.getBoolean(R.styleable.ExpandableView_expandable, true);
            a.recycle();
        }
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(v -> {
            if (expandable) {
                setExpanded(!expanded);
                if (actionListener != null) {
                    actionListener.onStateChanged(expanded);
                    actionListener.onExpandChanged(expanded);
                }
            }
            if (actionListener != null) {
                actionListener.onTextView(this);
                actionListener.onTextClick(this);
            }
        });
        updateLines();
    }

    /**
     * Shows the text, expanded or collapsed.
     */
    public void setContent(CharSequence text, boolean expanded) {
        setText(text);
        setExpanded(expanded);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        updateLines();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setActionListener(ActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * The icon shown at the end of the text while it is collapsed.
     */
    public void setExpandDrawable(Drawable drawable) {
        this.expandDrawable = drawable;
        updateLines();
    }

    private void updateLines() {
        setMaxLines(expanded || !expandable ? Integer.MAX_VALUE : collapseLines);
        setCompoundDrawablesRelative(null, null, expanded ? null : expandDrawable, null);
    }

    /**
     * Callers name the two callbacks in more than one way; each overrides the names it uses.
     */
    public interface ActionListener {
        default void onStateChanged(boolean expand) {
        }

        default void onExpandChanged(boolean expand) {
        }

        default void onTextView(TextView view) {
        }

        default void onTextClick(TextView view) {
        }
    }
}
