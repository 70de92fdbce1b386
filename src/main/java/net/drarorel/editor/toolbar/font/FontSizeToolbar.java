/*
 * Shows a row of text-size choices (a clear button and five sizes) and reports which one is
 * picked, built the same way as the line-spacing toolbar. Construction inflates toolbar_font_size
 * into this view and registers this object for clicks on each choice. onClick routes each click by
 * view id to a handler, which marks the matching row with setCurrentFontSize and then tells the
 * FontAttrListener, if one is set. Every report uses TextStyle.HEADER as the key and the chosen
 * style's tag as the value, or null for the clear button.
 */
package net.drarorel.editor.toolbar.font;

import app.textstyle.TextStyle;

import listener.FontAttrListener;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

import com.drarorel.client.R;

/**
 * Serves as its own click listener, so every new size row needs a branch in onClick and a case in
 * setCurrentFontSize.
 */
public final class FontSizeToolbar extends LinearLayout implements View.OnClickListener {
    private FontAttrListener listener;

    public FontSizeToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Returns all five size rows to the unselected look: grey label and a GONE _bottom view.
     * setCurrentFontSize calls it first so that at most one row is marked.
     */
    private void resetSizeViews() {
        ((TextView) findViewById(R.id.font_body_tv)).setTextColor(Color.parseColor("#666666"));
        findViewById(R.id.font_body_bottom).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.font_body_small_tv)).setTextColor(Color.parseColor("#666666"));
        findViewById(R.id.font_body_small_bottom).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.font_title1_tv)).setTextColor(Color.parseColor("#666666"));
        findViewById(R.id.font_title1_bottom).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.font_title2_tv)).setTextColor(Color.parseColor("#666666"));
        findViewById(R.id.font_title2_bottom).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.font_title3_tv)).setTextColor(Color.parseColor("#666666"));
        findViewById(R.id.font_title3_bottom).setVisibility(View.GONE);
    }

    /**
     * Six click targets: the clear button and the five size rows. An id or view type that does not
     * match the layout makes these lines throw.
     */
    private void bindClickListeners() {
        ((AppCompatImageView) findViewById(R.id.font_none)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.font_body)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.font_body_small)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.font_title1)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.font_title2)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.font_title3)).setOnClickListener(this);
    }

    private void inflateLayout() {
        View.inflate(getContext(), R.layout.toolbar_font_size, this);
    }

    private void applyBodySmall() {
        TextStyle tS_BODY_SMALL = TextStyle.BODY_SMALL;
        setCurrentFontSize(tS_BODY_SMALL.getTag());
        FontAttrListener fontAttrListener = this.listener;
        if (fontAttrListener != null) {
            fontAttrListener.onToolsItemClick(TextStyle.HEADER, tS_BODY_SMALL.getTag());
        }
    }

    /**
     * Handler for the font_body row. Row ids and style names differ here: font_body maps to
     * HEADER_CONTENT, while font_body_small maps to BODY_SMALL.
     */
    private void applyHeaderContent() {
        TextStyle tS_TEXT_HEADER_CONTENT = TextStyle.HEADER_CONTENT;
        setCurrentFontSize(tS_TEXT_HEADER_CONTENT.getTag());
        FontAttrListener fontAttrListener = this.listener;
        if (fontAttrListener != null) {
            fontAttrListener.onToolsItemClick(TextStyle.HEADER, tS_TEXT_HEADER_CONTENT.getTag());
        }
    }

    /**
     * Clear button: sends null with the HEADER key and leaves the marked row unchanged.
     */
    private void clearFontSize() {
        FontAttrListener fontAttrListener = this.listener;
        if (fontAttrListener != null) {
            fontAttrListener.onToolsItemClick(TextStyle.HEADER, null);
        }
    }

    /**
     * The title rows map in order: font_title1 to HEADER_LARGE, font_title2 to HEADER_NORMAL and
     * font_title3 to HEADER_SMALL.
     */
    private void applyHeaderLarge() {
        TextStyle tS_HEADER_LARGE = TextStyle.HEADER_LARGE;
        setCurrentFontSize(tS_HEADER_LARGE.getTag());
        FontAttrListener fontAttrListener = this.listener;
        if (fontAttrListener != null) {
            fontAttrListener.onToolsItemClick(TextStyle.HEADER, tS_HEADER_LARGE.getTag());
        }
    }

    private void applyHeaderNormal() {
        TextStyle tS_HEADER_NORMAL = TextStyle.HEADER_NORMAL;
        setCurrentFontSize(tS_HEADER_NORMAL.getTag());
        FontAttrListener fontAttrListener = this.listener;
        if (fontAttrListener != null) {
            fontAttrListener.onToolsItemClick(TextStyle.HEADER, tS_HEADER_NORMAL.getTag());
        }
    }

    private void applyHeaderSmall() {
        TextStyle tS_HEADER_SMALL = TextStyle.HEADER_SMALL;
        setCurrentFontSize(tS_HEADER_SMALL.getTag());
        FontAttrListener fontAttrListener = this.listener;
        if (fontAttrListener != null) {
            fontAttrListener.onToolsItemClick(TextStyle.HEADER, tS_HEADER_SMALL.getTag());
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // A null view, or an id matching none of the six choices, falls through every level to the
        // innermost check and returns with no change or report. Example: a click on font_title2
        // fails the first four tests, matches the fifth and runs applyHeaderNormal.
        Integer num = null;
        if (view != null) {
            num = Integer.valueOf(view.getId());
        }
        int fontSizeResId = R.id.font_none;
        if (num == null || num.intValue() != fontSizeResId) {
            int fontSizeResId2 = R.id.font_body;
            if (num == null || num.intValue() != fontSizeResId2) {
                int fontSizeResId3 = R.id.font_body_small;
                if (num == null || num.intValue() != fontSizeResId3) {
                    int fontSizeResId4 = R.id.font_title1;
                    if (num == null || num.intValue() != fontSizeResId4) {
                        int fontSizeResId5 = R.id.font_title2;
                        if (num == null || num.intValue() != fontSizeResId5) {
                            int fontSizeResId6 = R.id.font_title3;
                            if (num != null && num.intValue() == fontSizeResId6) {
                                applyHeaderSmall();
                                return;
                            }
                            return;
                        }
                        applyHeaderNormal();
                        return;
                    }
                    applyHeaderLarge();
                    return;
                }
                applyBodySmall();
                return;
            }
            applyHeaderContent();
            return;
        }
        clearFontSize();
    }

    /**
     * Example: the tag of HEADER_NORMAL resets all rows, then turns font_title2_tv black (#000000)
     * and shows font_title2_bottom. A null or unknown tag leaves every row unmarked, since
     * Intrinsics.areEqual is a null-safe equality check.
     */
    public void setCurrentFontSize(String size) {
        resetSizeViews();
        if (Intrinsics.areEqual(size, TextStyle.BODY_SMALL.getTag())) {
            ((TextView) findViewById(R.id.font_body_small_tv)).setTextColor(Color.parseColor("#000000"));
            findViewById(R.id.font_body_small_bottom).setVisibility(View.VISIBLE);
        } else if (Intrinsics.areEqual(size, TextStyle.HEADER_CONTENT.getTag())) {
            ((TextView) findViewById(R.id.font_body_tv)).setTextColor(Color.parseColor("#000000"));
            findViewById(R.id.font_body_bottom).setVisibility(View.VISIBLE);
        } else if (Intrinsics.areEqual(size, TextStyle.HEADER_LARGE.getTag())) {
            ((TextView) findViewById(R.id.font_title1_tv)).setTextColor(Color.parseColor("#000000"));
            findViewById(R.id.font_title1_bottom).setVisibility(View.VISIBLE);
        } else if (Intrinsics.areEqual(size, TextStyle.HEADER_NORMAL.getTag())) {
            ((TextView) findViewById(R.id.font_title2_tv)).setTextColor(Color.parseColor("#000000"));
            findViewById(R.id.font_title2_bottom).setVisibility(View.VISIBLE);
        } else if (Intrinsics.areEqual(size, TextStyle.HEADER_SMALL.getTag())) {
            ((TextView) findViewById(R.id.font_title3_tv)).setTextColor(Color.parseColor("#000000"));
            findViewById(R.id.font_title3_bottom).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Until this is called the field is null: clicks still move the highlight, but nothing is
     * reported.
     */
    public void setOnToolsItemClickListener(FontAttrListener listener) {
        this.listener = listener;
    }

    /**
     * Inflation must come before bindClickListeners, which looks up the inflated child views by
     * id.
     */
    public FontSizeToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
        bindClickListeners();
    }
}
