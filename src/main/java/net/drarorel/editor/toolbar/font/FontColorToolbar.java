/*
 * Shows a no-color button and seven color swatches, inflated from a layout into this LinearLayout,
 * and reports picks to two optional listeners. onClick routes each click by view id to a select
 * method. That method first redraws the swatches through setCurrentFontColor and then passes the
 * color tag to the FontAttrListener. The no-color button only sends a null tag.
 * setCurrentFontColor is public, so the highlight can also be set without a click, and each time
 * it matches a color it tells the OnColorChangedListener which icon it put on the no-color button.
 */
package net.drarorel.editor.toolbar.font;

import listener.FontAttrListener;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.textstyle.TextStyle;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Locale;

import com.drarorel.client.R;

/**
 * Final, and acts as its own click listener for all eight buttons, so the swatch layout and click
 * routing are changed only here.
 */
public final class FontColorToolbar
        extends LinearLayout
        implements View.OnClickListener {

    /**
     * Receives every pick as (TextStyle.COLOR, tag), with a null tag from the no-color button; it
     * may stay null, as each use checks it first.
     */
    private FontAttrListener toolsItemClickListener;
    /**
     * Told the drawable resource id that went onto the no-color button; set through
     * setOnColorChangedListener and checked for null before each call.
     */
    private OnColorChangedListener colorChangedListener;

    /**
     * Used when the view is created from XML; delegates with defStyle 0, so no default style
     * attribute is applied.
     */
    public FontColorToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontColorToolbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Inflation must come first: bindClickListeners looks up the child buttons by id, and
        // before inflation findViewById would return null and the setOnClickListener calls would
        // throw.
        this.inflateLayout();
        this.bindClickListeners();
    }

    /**
     * Registers this view on the no-color button and the seven swatches, so all eight clicks
     * funnel into onClick.
     */
    private void bindClickListeners() {
        findViewById(R.id.font_color_none).setOnClickListener(this);
        findViewById(R.id.font_color_000000).setOnClickListener(this);
        findViewById(R.id.font_color_e60000).setOnClickListener(this);
        findViewById(R.id.font_color_ff9900).setOnClickListener(this);
        findViewById(R.id.font_color_ffff00).setOnClickListener(this);
        findViewById(R.id.font_color_008a00).setOnClickListener(this);
        findViewById(R.id.font_color_0066cc).setOnClickListener(this);
        findViewById(R.id.font_color_9933ff).setOnClickListener(this);
    }

    private void inflateLayout() {
        // The root argument is this, so the inflated children are attached directly to this
        // LinearLayout.
        inflate(getContext(), R.layout.toolbar_font_color, this);
    }

    /**
     * Each select method follows the same two steps: redraw the swatches for its TextStyle tag,
     * then forward that tag under TextStyle.COLOR. Because of this order, an
     * OnColorChangedListener hears of the new icon before the FontAttrListener hears of the pick.
     */
    private void selectBlack() {
        TextStyle textStyle = TextStyle.COLOR_000000;
        setCurrentFontColor(textStyle.getTag());

        // Read into a local once so the null check and the call use the same reference.
        FontAttrListener listener = toolsItemClickListener;
        if (listener != null) {
            listener.onToolsItemClick(TextStyle.COLOR, textStyle.getTag());
        }
    }

    private void selectBlue() {
        TextStyle textStyle = TextStyle.COLOR_0066CC;
        setCurrentFontColor(textStyle.getTag());

        FontAttrListener listener = toolsItemClickListener;
        if (listener != null) {
            listener.onToolsItemClick(TextStyle.COLOR, textStyle.getTag());
        }
    }

    private void selectGreen() {
        TextStyle textStyle = TextStyle.COLOR_008A00;
        setCurrentFontColor(textStyle.getTag());

        FontAttrListener listener = toolsItemClickListener;
        if (listener != null) {
            listener.onToolsItemClick(TextStyle.COLOR, textStyle.getTag());
        }
    }

    private void selectPurple() {
        TextStyle textStyle = TextStyle.COLOR_9933FF;
        setCurrentFontColor(textStyle.getTag());

        FontAttrListener listener = toolsItemClickListener;
        if (listener != null) {
            listener.onToolsItemClick(TextStyle.COLOR, textStyle.getTag());
        }
    }

    private void selectRed() {
        TextStyle textStyle = TextStyle.COLOR_E60000;
        setCurrentFontColor(textStyle.getTag());

        FontAttrListener listener = toolsItemClickListener;
        if (listener != null) {
            listener.onToolsItemClick(TextStyle.COLOR, textStyle.getTag());
        }
    }

    private void selectOrange() {
        TextStyle textStyle = TextStyle.COLOR_FF9900;
        setCurrentFontColor(textStyle.getTag());

        FontAttrListener listener = toolsItemClickListener;
        if (listener != null) {
            listener.onToolsItemClick(TextStyle.COLOR, textStyle.getTag());
        }
    }

    private void selectYellow() {
        TextStyle textStyle = TextStyle.COLOR_FFFF00;
        setCurrentFontColor(textStyle.getTag());

        FontAttrListener listener = toolsItemClickListener;
        if (listener != null) {
            listener.onToolsItemClick(TextStyle.COLOR, textStyle.getTag());
        }
    }

    /**
     * Unlike the select methods, this does not call setCurrentFontColor, so the swatch highlight
     * and the no-color icon stay as they were; only the listener receives the null tag.
     */
    private void clearFontColor() {
        FontAttrListener listener = toolsItemClickListener;
        if (listener != null) {
            listener.onToolsItemClick(TextStyle.COLOR, null);
        }
    }

    @Override
    public void onClick(View view) {
        // A null view yields a null id, which fails every check below, so nothing happens;
        // otherwise the comparisons unbox viewId to int.
        Integer viewId = view != null ? view.getId() : null;
        // Each nesting level peels off one id, and a match drops into that level's else branch.
        // Example: a click on font_color_ff9900 passes the none, 000000 and e60000 checks, fails
        // the ff9900 check and runs selectOrange. An id matching none of the eight does nothing.
        if (viewId == null || viewId != R.id.font_color_none) {
            if (viewId == null || viewId != R.id.font_color_000000) {
                if (viewId == null || viewId != R.id.font_color_e60000) {
                    if (viewId == null || viewId != R.id.font_color_ff9900) {
                        if (viewId == null || viewId != R.id.font_color_ffff00) {
                            if (viewId == null || viewId != R.id.font_color_008a00) {
                                if (viewId == null || viewId != R.id.font_color_0066cc) {
                                    if (viewId != null && viewId == R.id.font_color_9933ff) {
                                        selectPurple();
                                    }
                                } else {
                                    selectBlue();
                                }
                            } else {
                                selectGreen();
                            }
                        } else {
                            selectYellow();
                        }
                    } else {
                        selectOrange();
                    }
                } else {
                    selectRed();
                }
            } else {
                selectBlack();
            }
        } else {
            clearFontColor();
        }
    }

    /**
     * Gives every swatch its own fill again and hides every bottom marker, so once the caller
     * highlights one swatch, at most one is marked.
     */
    private void initColorViews() {
        // black
        ((RoundedImageView) findViewById(R.id.font_color_000000_iv))
                .setImageDrawable(new ColorDrawable(Color.parseColor("#000000")));
        // GONE rather than INVISIBLE, so hidden markers take no layout space.
        findViewById(R.id.font_color_000000_bottom).setVisibility(View.GONE);

        // red
        ((RoundedImageView) findViewById(R.id.font_color_e60000_iv))
                .setImageDrawable(new ColorDrawable(Color.parseColor("#E60000")));
        findViewById(R.id.font_color_e60000_bottom).setVisibility(View.GONE);

        // orange
        ((RoundedImageView) findViewById(R.id.font_color_ff9900_iv))
                .setImageDrawable(new ColorDrawable(Color.parseColor("#FF9900")));
        findViewById(R.id.font_color_ff9900_bottom).setVisibility(View.GONE);

        // yellow
        ((RoundedImageView) findViewById(R.id.font_color_ffff00_iv))
                .setImageDrawable(new ColorDrawable(Color.parseColor("#FFFF00")));
        findViewById(R.id.font_color_ffff00_bottom).setVisibility(View.GONE);

        // green
        ((RoundedImageView) findViewById(R.id.font_color_008a00_iv))
                .setImageDrawable(new ColorDrawable(Color.parseColor("#008A00")));
        findViewById(R.id.font_color_008a00_bottom).setVisibility(View.GONE);

        // blue
        ((RoundedImageView) findViewById(R.id.font_color_0066cc_iv))
                .setImageDrawable(new ColorDrawable(Color.parseColor("#0066CC")));
        findViewById(R.id.font_color_0066cc_bottom).setVisibility(View.GONE);

        // purple
        ((RoundedImageView) findViewById(R.id.font_color_9933ff_iv))
                .setImageDrawable(new ColorDrawable(Color.parseColor("#9933FF")));
        findViewById(R.id.font_color_9933ff_bottom).setVisibility(View.GONE);
    }

    /**
     * Clears every highlight first, then upper-cases the input with Locale.ROOT so case folding
     * does not depend on the device locale, and compares it with each TextStyle tag. The matching
     * swatch is filled white with its bottom marker shown, the no-color button gets that color's
     * icon, and the same resource id goes to the OnColorChangedListener. A value matching no tag
     * leaves all swatches reset, the icon unchanged and no callback; a null color throws
     * NullPointerException at toUpperCase.
     */
    public final void setCurrentFontColor(String color) {
        initColorViews();

        String upperColor = color.toUpperCase(Locale.ROOT);

        // Black uses the plain et_tools_font_color icon, while each other color has an icon
        // suffixed with its hex code.
        if (upperColor.equals(TextStyle.COLOR_000000.getTag())) {
            RoundedImageView blackEditColorIv = findViewById(R.id.font_color_000000_iv);
            // The selected swatch is drawn white instead of its own color, which together with the
            // shown marker sets it apart from the rest.
            blackEditColorIv.setImageDrawable(new ColorDrawable(Color.WHITE));
            findViewById(R.id.font_color_000000_bottom).setVisibility(View.VISIBLE);

            ImageView colorStateIv = findViewById(R.id.font_color_none);
            colorStateIv.setImageResource(R.drawable.et_tools_font_color);
            OnColorChangedListener listener = colorChangedListener;
            if (listener != null) {
                listener.onColorImageChanged(R.drawable.et_tools_font_color);
            }
        } else if (upperColor.equals(TextStyle.COLOR_E60000.getTag())) {
            RoundedImageView blackEditColorIv = findViewById(R.id.font_color_e60000_iv);
            blackEditColorIv.setImageDrawable(new ColorDrawable(Color.WHITE));
            findViewById(R.id.font_color_e60000_bottom).setVisibility(View.VISIBLE);

            ImageView colorStateIv = findViewById(R.id.font_color_none);
            colorStateIv.setImageResource(R.drawable.et_tools_font_color_e60000);
            OnColorChangedListener listener = colorChangedListener;
            if (listener != null) {
                listener.onColorImageChanged(R.drawable.et_tools_font_color_e60000);
            }
        } else if (upperColor.equals(TextStyle.COLOR_FF9900.getTag())) {
            RoundedImageView blackEditColorIv = findViewById(R.id.font_color_ff9900_iv);
            blackEditColorIv.setImageDrawable(new ColorDrawable(Color.WHITE));
            findViewById(R.id.font_color_ff9900_bottom).setVisibility(View.VISIBLE);

            ImageView colorStateIv = findViewById(R.id.font_color_none);
            colorStateIv.setImageResource(R.drawable.et_tools_font_color_ff9900);
            OnColorChangedListener listener = colorChangedListener;
            if (listener != null) {
                listener.onColorImageChanged(R.drawable.et_tools_font_color_ff9900);
            }
        } else if (upperColor.equals(TextStyle.COLOR_FFFF00.getTag())) {
            RoundedImageView blackEditColorIv = findViewById(R.id.font_color_ffff00_iv);
            blackEditColorIv.setImageDrawable(new ColorDrawable(Color.WHITE));
            findViewById(R.id.font_color_ffff00_bottom).setVisibility(View.VISIBLE);

            ImageView colorStateIv = findViewById(R.id.font_color_none);
            colorStateIv.setImageResource(R.drawable.et_tools_font_color_ffff00);
            OnColorChangedListener listener = colorChangedListener;
            if (listener != null) {
                listener.onColorImageChanged(R.drawable.et_tools_font_color_ffff00);
            }
        } else if (upperColor.equals(TextStyle.COLOR_008A00.getTag())) {
            RoundedImageView blackEditColorIv = findViewById(R.id.font_color_008a00_iv);
            blackEditColorIv.setImageDrawable(new ColorDrawable(Color.WHITE));
            findViewById(R.id.font_color_008a00_bottom).setVisibility(View.VISIBLE);

            ImageView colorStateIv = findViewById(R.id.font_color_none);
            colorStateIv.setImageResource(R.drawable.et_tools_font_color_008a00);
            OnColorChangedListener listener = colorChangedListener;
            if (listener != null) {
                listener.onColorImageChanged(R.drawable.et_tools_font_color_008a00);
            }
        } else if (upperColor.equals(TextStyle.COLOR_0066CC.getTag())) {
            RoundedImageView blackEditColorIv = findViewById(R.id.font_color_0066cc_iv);
            blackEditColorIv.setImageDrawable(new ColorDrawable(Color.WHITE));
            findViewById(R.id.font_color_0066cc_bottom).setVisibility(View.VISIBLE);

            ImageView colorStateIv = findViewById(R.id.font_color_none);
            colorStateIv.setImageResource(R.drawable.et_tools_font_color_0066cc);
            OnColorChangedListener listener = colorChangedListener;
            if (listener != null) {
                listener.onColorImageChanged(R.drawable.et_tools_font_color_0066cc);
            }
        } else if (upperColor.equals(TextStyle.COLOR_9933FF.getTag())) {
            RoundedImageView blackEditColorIv = findViewById(R.id.font_color_9933ff_iv);
            blackEditColorIv.setImageDrawable(new ColorDrawable(Color.WHITE));
            findViewById(R.id.font_color_9933ff_bottom).setVisibility(View.VISIBLE);

            ImageView colorStateIv = findViewById(R.id.font_color_none);
            colorStateIv.setImageResource(R.drawable.et_tools_font_color_9933ff);
            OnColorChangedListener listener = colorChangedListener;
            if (listener != null) {
                listener.onColorImageChanged(R.drawable.et_tools_font_color_9933ff);
            }
        }
    }

    /**
     * Passing null stops the callbacks, since each call site checks for null.
     */
    public final void setOnColorChangedListener(OnColorChangedListener listener) {
        colorChangedListener = listener;
    }

    /**
     * Passing null stops the callbacks, since each select method and clearFontColor check for
     * null.
     */
    public final void setOnToolsItemClickListener(FontAttrListener listener) {
        toolsItemClickListener = listener;
    }


    /**
     * Receives the drawable resource id just set on the no-color button, once for each
     * setCurrentFontColor call that matches a color.
     */
    public interface OnColorChangedListener {

        void onColorImageChanged(int colorStateRes);
    }
}
