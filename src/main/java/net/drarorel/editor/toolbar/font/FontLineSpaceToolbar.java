/*
 * Shows a row of line-spacing choices (a clear button, a default entry and seven fixed spacings)
 * and reports which one is picked. Construction inflates the toolbar_font_line_space layout into
 * this view and then registers this object as the click listener of every choice. onClick routes
 * each click by view id to a handler. The handler first marks the matching row through
 * setCurrentFontLineSpace and then, if a FontAttrListener is set, reports TextStyle.LINE_HEIGHT
 * with that style's tag; the clear button reports a null tag instead. setCurrentFontLineSpace is
 * public, so outside code can also mark a row without any listener call.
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
 * Acts as its own OnClickListener, so the single onClick handles every choice and must be extended
 * whenever a row is added to the layout.
 */
public final class FontLineSpaceToolbar extends LinearLayout implements View.OnClickListener {
    /**
     * Receiver of selections; null until setOnToolsItemClickListener is called. Every handler
     * checks it, so clicks before then only change the highlight, and the clear button then does
     * nothing at all.
     */
    private FontAttrListener listener;

    /**
     * Form used when the view is built from XML; it passes 0 as defStyleAttr so all setup runs in
     * the three-argument constructor.
     */
    public FontLineSpaceToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Puts all eight spacing rows in the unselected look: grey label text and the matching _bottom
     * view set to GONE, so it also takes no layout space. The clear button has no selected look
     * and is not touched.
     */
    private void resetLineSpaceViews() {
        ((TextView) findViewById(R.id.font_line_space_default_tv)).setTextColor(Color.parseColor("#666666"));
        findViewById(R.id.font_line_space_default_bottom).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.font_line_space1_tv)).setTextColor(Color.parseColor("#666666"));
        findViewById(R.id.font_line_space1_bottom).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.font_line_space1_5_tv)).setTextColor(Color.parseColor("#666666"));
        findViewById(R.id.font_line_space1_5_bottom).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.font_line_space1_75_tv)).setTextColor(Color.parseColor("#666666"));
        findViewById(R.id.font_line_space1_75_bottom).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.font_line_space2_tv)).setTextColor(Color.parseColor("#666666"));
        findViewById(R.id.font_line_space2_bottom).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.font_line_space3_tv)).setTextColor(Color.parseColor("#666666"));
        findViewById(R.id.font_line_space3_bottom).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.font_line_space4_tv)).setTextColor(Color.parseColor("#666666"));
        findViewById(R.id.font_line_space4_bottom).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.font_line_space5_tv)).setTextColor(Color.parseColor("#666666"));
        findViewById(R.id.font_line_space5_bottom).setVisibility(View.GONE);
    }

    /**
     * Hooks this object to all nine choices. The casts must match the view types in the layout: a
     * mismatched type throws ClassCastException, and an id missing from the layout makes
     * findViewById return null and the call throw.
     */
    private void bindClickListeners() {
        ((AppCompatImageView) findViewById(R.id.font_line_space_none)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.font_line_space_default)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.font_line_space1)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.font_line_space1_5)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.font_line_space1_75)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.font_line_space2)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.font_line_space3)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.font_line_space4)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.font_line_space5)).setOnClickListener(this);
    }

    /**
     * Inflates with this view as the parent, so the layout's views become children of this
     * LinearLayout and are reachable through findViewById on this.
     */
    private void inflateLayout() {
        View.inflate(getContext(), R.layout.toolbar_font_line_space, this);
    }

    /**
     * Handler for the 1.5 row. Like each applyLineHeight method, it marks the row before
     * notifying, so the highlight updates even when no listener is set. The listener gets the
     * shared LINE_HEIGHT key plus the tag of the specific style.
     */
    private void applyLineHeight1_5() {
        TextStyle tS_LINE_HEIGHT_1_5 = TextStyle.LINE_HEIGHT_1_5;
        setCurrentFontLineSpace(tS_LINE_HEIGHT_1_5.getTag());
        FontAttrListener fontAttrListener = this.listener;
        if (fontAttrListener != null) {
            fontAttrListener.onToolsItemClick(TextStyle.LINE_HEIGHT, tS_LINE_HEIGHT_1_5.getTag());
        }
    }

    private void applyLineHeight1_75() {
        TextStyle tS_LINE_HEIGHT_1_75 = TextStyle.LINE_HEIGHT_1_75;
        setCurrentFontLineSpace(tS_LINE_HEIGHT_1_75.getTag());
        FontAttrListener fontAttrListener = this.listener;
        if (fontAttrListener != null) {
            fontAttrListener.onToolsItemClick(TextStyle.LINE_HEIGHT, tS_LINE_HEIGHT_1_75.getTag());
        }
    }

    private void applyLineHeight1() {
        TextStyle tS_LINE_HEIGHT_1 = TextStyle.LINE_HEIGHT_1;
        setCurrentFontLineSpace(tS_LINE_HEIGHT_1.getTag());
        FontAttrListener fontAttrListener = this.listener;
        if (fontAttrListener != null) {
            fontAttrListener.onToolsItemClick(TextStyle.LINE_HEIGHT, tS_LINE_HEIGHT_1.getTag());
        }
    }

    private void applyLineHeight2() {
        TextStyle tS_LINE_HEIGHT_2 = TextStyle.LINE_HEIGHT_2;
        setCurrentFontLineSpace(tS_LINE_HEIGHT_2.getTag());
        FontAttrListener fontAttrListener = this.listener;
        if (fontAttrListener != null) {
            fontAttrListener.onToolsItemClick(TextStyle.LINE_HEIGHT, tS_LINE_HEIGHT_2.getTag());
        }
    }

    private void applyLineHeight3() {
        TextStyle tS_LINE_HEIGHT_3 = TextStyle.LINE_HEIGHT_3;
        setCurrentFontLineSpace(tS_LINE_HEIGHT_3.getTag());
        FontAttrListener fontAttrListener = this.listener;
        if (fontAttrListener != null) {
            fontAttrListener.onToolsItemClick(TextStyle.LINE_HEIGHT, tS_LINE_HEIGHT_3.getTag());
        }
    }

    private void applyLineHeight4() {
        TextStyle tS_LINE_HEIGHT_4 = TextStyle.LINE_HEIGHT_4;
        setCurrentFontLineSpace(tS_LINE_HEIGHT_4.getTag());
        FontAttrListener fontAttrListener = this.listener;
        if (fontAttrListener != null) {
            fontAttrListener.onToolsItemClick(TextStyle.LINE_HEIGHT, tS_LINE_HEIGHT_4.getTag());
        }
    }

    private void applyLineHeight5() {
        TextStyle tS_LINE_HEIGHT_5 = TextStyle.LINE_HEIGHT_5;
        setCurrentFontLineSpace(tS_LINE_HEIGHT_5.getTag());
        FontAttrListener fontAttrListener = this.listener;
        if (fontAttrListener != null) {
            fontAttrListener.onToolsItemClick(TextStyle.LINE_HEIGHT, tS_LINE_HEIGHT_5.getTag());
        }
    }

    /**
     * The default row goes through the same path, so the tag of LINE_HEIGHT_DEFAULT is sent, not
     * null; only the clear button sends null.
     */
    private void applyLineHeightDefault() {
        TextStyle tS_LINE_HEIGHT_DEFAULT = TextStyle.LINE_HEIGHT_DEFAULT;
        setCurrentFontLineSpace(tS_LINE_HEIGHT_DEFAULT.getTag());
        FontAttrListener fontAttrListener = this.listener;
        if (fontAttrListener != null) {
            fontAttrListener.onToolsItemClick(TextStyle.LINE_HEIGHT, tS_LINE_HEIGHT_DEFAULT.getTag());
        }
    }

    /**
     * Clear button: sends a null tag with the LINE_HEIGHT key. It does not call
     * setCurrentFontLineSpace, so whichever row was marked stays marked.
     */
    private void clearLineHeight() {
        FontAttrListener fontAttrListener = this.listener;
        if (fontAttrListener != null) {
            fontAttrListener.onToolsItemClick(TextStyle.LINE_HEIGHT, null);
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // A null view leaves num null. Every "num == null ||" test below is then true, so control
        // falls to the innermost check, which fails, and the method returns without doing
        // anything.
        Integer num = null;
        if (view != null) {
            num = Integer.valueOf(view.getId());
        }
        // Each level compares the id with one choice, in the order none, default, 1, 1.5, 1.75, 2,
        // 3, 4, 5; a match skips that level's block and runs the handler just after its closing
        // brace. Example: a click on font_line_space2 passes the first five tests, fails the sixth
        // and runs applyLineHeight2.
        int lineHeightResId = R.id.font_line_space_none;
        if (num == null || num.intValue() != lineHeightResId) {
            int lineHeightResId2 = R.id.font_line_space_default;
            if (num == null || num.intValue() != lineHeightResId2) {
                int lineHeightResId3 = R.id.font_line_space1;
                if (num == null || num.intValue() != lineHeightResId3) {
                    int lineHeightResId4 = R.id.font_line_space1_5;
                    if (num == null || num.intValue() != lineHeightResId4) {
                        int lineHeightResId5 = R.id.font_line_space1_75;
                        if (num == null || num.intValue() != lineHeightResId5) {
                            int lineHeightResId6 = R.id.font_line_space2;
                            if (num == null || num.intValue() != lineHeightResId6) {
                                int lineHeightResId7 = R.id.font_line_space3;
                                if (num == null || num.intValue() != lineHeightResId7) {
                                    int lineHeightResId8 = R.id.font_line_space4;
                                    if (num == null || num.intValue() != lineHeightResId8) {
                                        int lineHeightResId9 = R.id.font_line_space5;
                                        if (num != null && num.intValue() == lineHeightResId9) {
                                            applyLineHeight5();
                                            return;
                                        }
                                        // Reached for an id that matches none of the nine choices;
                                        // nothing is changed or reported.
                                        return;
                                    }
                                    applyLineHeight4();
                                    return;
                                }
                                applyLineHeight3();
                                return;
                            }
                            applyLineHeight2();
                            return;
                        }
                        applyLineHeight1_75();
                        return;
                    }
                    applyLineHeight1_5();
                    return;
                }
                applyLineHeight1();
                return;
            }
            applyLineHeightDefault();
            return;
        }
        clearLineHeight();
    }

    /**
     * Marks one row as chosen. It resets all rows first, so at most one row is ever marked. The
     * tag is compared with each style's tag using Kotlin's null-safe equality, so a null or
     * unknown tag leaves every row unmarked. Example: the tag of LINE_HEIGHT_3 resets all eight
     * rows, then turns font_line_space3_tv black (#000000) and shows font_line_space3_bottom.
     */
    public void setCurrentFontLineSpace(String space) {
        resetLineSpaceViews();
        if (Intrinsics.areEqual(space, TextStyle.LINE_HEIGHT_DEFAULT.getTag())) {
            ((TextView) findViewById(R.id.font_line_space_default_tv)).setTextColor(Color.parseColor("#000000"));
            findViewById(R.id.font_line_space_default_bottom).setVisibility(View.VISIBLE);
        } else if (Intrinsics.areEqual(space, TextStyle.LINE_HEIGHT_1.getTag())) {
            ((TextView) findViewById(R.id.font_line_space1_tv)).setTextColor(Color.parseColor("#000000"));
            findViewById(R.id.font_line_space1_bottom).setVisibility(View.VISIBLE);
        } else if (Intrinsics.areEqual(space, TextStyle.LINE_HEIGHT_1_5.getTag())) {
            ((TextView) findViewById(R.id.font_line_space1_5_tv)).setTextColor(Color.parseColor("#000000"));
            findViewById(R.id.font_line_space1_5_bottom).setVisibility(View.VISIBLE);
        } else if (Intrinsics.areEqual(space, TextStyle.LINE_HEIGHT_1_75.getTag())) {
            ((TextView) findViewById(R.id.font_line_space1_75_tv)).setTextColor(Color.parseColor("#000000"));
            findViewById(R.id.font_line_space1_75_bottom).setVisibility(View.VISIBLE);
        } else if (Intrinsics.areEqual(space, TextStyle.LINE_HEIGHT_2.getTag())) {
            ((TextView) findViewById(R.id.font_line_space2_tv)).setTextColor(Color.parseColor("#000000"));
            findViewById(R.id.font_line_space2_bottom).setVisibility(View.VISIBLE);
        } else if (Intrinsics.areEqual(space, TextStyle.LINE_HEIGHT_3.getTag())) {
            ((TextView) findViewById(R.id.font_line_space3_tv)).setTextColor(Color.parseColor("#000000"));
            findViewById(R.id.font_line_space3_bottom).setVisibility(View.VISIBLE);
        } else if (Intrinsics.areEqual(space, TextStyle.LINE_HEIGHT_4.getTag())) {
            ((TextView) findViewById(R.id.font_line_space4_tv)).setTextColor(Color.parseColor("#000000"));
            findViewById(R.id.font_line_space4_bottom).setVisibility(View.VISIBLE);
        } else if (Intrinsics.areEqual(space, TextStyle.LINE_HEIGHT_5.getTag())) {
            ((TextView) findViewById(R.id.font_line_space5_tv)).setTextColor(Color.parseColor("#000000"));
            findViewById(R.id.font_line_space5_bottom).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces any earlier listener. Passing null stops all reporting but leaves the highlighting
     * working.
     */
    public void setOnToolsItemClickListener(FontAttrListener listener) {
        this.listener = listener;
    }

    /**
     * Order matters: the layout must be inflated before bindClickListeners looks up its views, or
     * every lookup returns null.
     */
    public FontLineSpaceToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
        bindClickListeners();
    }
}
