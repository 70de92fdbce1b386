/*
 * A colour palette for the text background: it inflates a layout with a clear button and seven
 * colour swatches and turns taps into background changes. A tap goes through onClick to a
 * per-colour method, which first calls setCurrentFontBgColor and then reports TextStyle.BACKGROUND
 * with the colour's tag to the FontAttrListener. setCurrentFontBgColor resets every swatch, marks
 * the chosen one, swaps the clear button's icon for that colour and passes the icon's drawable id
 * to the ColorChangedListener. Both listeners are optional fields set after construction, and each
 * call site checks them for null. The clear button reports a null value and does not change the
 * swatches.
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
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.textstyle.TextStyle;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Locale;

import com.drarorel.client.R;

/**
 * Handles clicks for all eight tappable views itself; they are told apart by view id in onClick.
 */
public final class FontBackgroundToolbar extends LinearLayout implements View.OnClickListener {

    /**
     * Receives the drawable id that should represent the current background colour, such as the
     * icon placed on the clear button.
     */
    private ColorChangedListener colorChangedListener;

    /**
     * Receives the attribute change (TextStyle.BACKGROUND plus a tag, or null for none) that the
     * editor should apply.
     */
    private FontAttrListener toolListener;

    /**
     * Delegates to the three-argument constructor, which inflates the layout and binds clicks.
     */
    public FontBackgroundToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Brings all seven swatches back to their unmarked look: the first gets its default drawable,
     * the other six a plain fill parsed from its hex string, and every bottom marker is hidden. It
     * does not touch the clear button's icon, which the matching branch of setCurrentFontBgColor
     * sets.
     */
    private void resetColorViews() {
        ((RoundedImageView) findViewById(R.id.font_color_000000_iv)).setImageResource(R.drawable.et_tools_font_bg_default);
        findViewById(R.id.font_color_000000_bottom).setVisibility(View.GONE);
        ((RoundedImageView) findViewById(R.id.font_color_e60000_iv)).setImageDrawable(new ColorDrawable(Color.parseColor("#E60000")));
        findViewById(R.id.font_color_e60000_bottom).setVisibility(View.GONE);
        ((RoundedImageView) findViewById(R.id.font_color_ff9900_iv)).setImageDrawable(new ColorDrawable(Color.parseColor("#FF9900")));
        findViewById(R.id.font_color_ff9900_bottom).setVisibility(View.GONE);
        ((RoundedImageView) findViewById(R.id.font_color_ffff00_iv)).setImageDrawable(new ColorDrawable(Color.parseColor("#FFFF00")));
        findViewById(R.id.font_color_ffff00_bottom).setVisibility(View.GONE);
        ((RoundedImageView) findViewById(R.id.font_color_008a00_iv)).setImageDrawable(new ColorDrawable(Color.parseColor("#008A00")));
        findViewById(R.id.font_color_008a00_bottom).setVisibility(View.GONE);
        ((RoundedImageView) findViewById(R.id.font_color_0066cc_iv)).setImageDrawable(new ColorDrawable(Color.parseColor("#0066CC")));
        findViewById(R.id.font_color_0066cc_bottom).setVisibility(View.GONE);
        ((RoundedImageView) findViewById(R.id.font_color_9933ff_iv)).setImageDrawable(new ColorDrawable(Color.parseColor("#9933FF")));
        findViewById(R.id.font_color_9933ff_bottom).setVisibility(View.GONE);
    }

    /**
     * Registers this view as the click listener on the clear button and on each of the seven
     * swatch containers; the casts must match the view types in the layout or a ClassCastException
     * is thrown.
     */
    private void bindColorClicks() {
        ((AppCompatImageView) findViewById(R.id.font_color_none)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.font_color_000000)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.font_color_e60000)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.font_color_ff9900)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.font_color_ffff00)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.font_color_008a00)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.font_color_0066cc)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.font_color_9933ff)).setOnClickListener(this);
    }

    /**
     * Sets up the first swatch's look and must run before bindColorClicks and any findViewById
     * lookup, because the views exist only once the layout is inflated.
     */
    private void initViews() {
        // Passing this as the root attaches the inflated views as children of the toolbar itself.
        inflate(getContext(), R.layout.toolbar_font_color, this);
        ((RoundedImageView) findViewById(R.id.font_color_000000_iv)).setImageResource(R.drawable.et_tools_font_bg_default);
        ((RoundedImageView) findViewById(R.id.font_color_000000_iv)).setBorderColor(0);
        ((RoundedImageView) findViewById(R.id.font_color_000000_iv)).setBorderWidth(0F);

        ColorChangedListener colorChangedListener = this.colorChangedListener;
        if (colorChangedListener != null) {
            colorChangedListener.onBackgroundResChanged(R.drawable.et_tools_font_bg);
        }
    }

    /**
     * Each select method follows the same order: setCurrentFontBgColor first, so
     * ColorChangedListener hears of the change before FontAttrListener receives
     * TextStyle.BACKGROUND with the same tag.
     */
    private void selectWhiteFontBg() {
        this.setCurrentFontBgColor(TextStyle.COLOR_FFFFFF.getTag());
        FontAttrListener toolsItemClickListener = this.toolListener;
        if (toolsItemClickListener != null) {
            toolsItemClickListener.onFontAttrChanged(TextStyle.BACKGROUND, TextStyle.COLOR_FFFFFF.getTag());
        }
    }

    /**
     * Same pattern as selectWhiteFontBg for the COLOR_0066CC tag.
     */
    private void select0066ccFontBg() {
        this.setCurrentFontBgColor(TextStyle.COLOR_0066CC.getTag());
        FontAttrListener toolsItemClickListener = this.toolListener;
        if (toolsItemClickListener != null) {
            toolsItemClickListener.onFontAttrChanged(TextStyle.BACKGROUND, TextStyle.COLOR_0066CC.getTag());
        }
    }

    /**
     * Same pattern for the COLOR_008A00 tag.
     */
    private void select008aFontBg() {
        this.setCurrentFontBgColor(TextStyle.COLOR_008A00.getTag());
        FontAttrListener toolsItemClickListener = this.toolListener;
        if (toolsItemClickListener != null) {
            toolsItemClickListener.onFontAttrChanged(TextStyle.BACKGROUND, TextStyle.COLOR_008A00.getTag());
        }
    }

    /**
     * Same pattern for the COLOR_9933FF tag.
     */
    private void select9933ffFontBg() {
        this.setCurrentFontBgColor(TextStyle.COLOR_9933FF.getTag());
        FontAttrListener toolsItemClickListener = this.toolListener;
        if (toolsItemClickListener != null) {
            toolsItemClickListener.onFontAttrChanged(TextStyle.BACKGROUND, TextStyle.COLOR_9933FF.getTag());
        }
    }

    /**
     * Same pattern for the COLOR_E60000 tag.
     */
    private void selectE60000FontBg() {
        this.setCurrentFontBgColor(TextStyle.COLOR_E60000.getTag());
        FontAttrListener toolsItemClickListener = this.toolListener;
        if (toolsItemClickListener != null) {
            toolsItemClickListener.onFontAttrChanged(TextStyle.BACKGROUND, TextStyle.COLOR_E60000.getTag());
        }
    }

    /**
     * Same pattern for the COLOR_FF9900 tag.
     */
    private void selectFF9900FontBg() {
        this.setCurrentFontBgColor(TextStyle.COLOR_FF9900.getTag());
        FontAttrListener toolsItemClickListener = this.toolListener;
        if (toolsItemClickListener != null) {
            toolsItemClickListener.onFontAttrChanged(TextStyle.BACKGROUND, TextStyle.COLOR_FF9900.getTag());
        }
    }

    /**
     * Same pattern for the COLOR_FFFF00 tag.
     */
    private void selectFFFF00FontBg() {
        this.setCurrentFontBgColor(TextStyle.COLOR_FFFF00.getTag());
        FontAttrListener toolsItemClickListener = this.toolListener;
        if (toolsItemClickListener != null) {
            toolsItemClickListener.onFontAttrChanged(TextStyle.BACKGROUND, TextStyle.COLOR_FFFF00.getTag());
        }
    }

    /**
     * Reports a null background to FontAttrListener only; no swatch is reset or marked and
     * ColorChangedListener is not called.
     */
    private void clearFontBg() {
        FontAttrListener toolsItemClickListener = this.toolListener;
        if (toolsItemClickListener != null) {
            toolsItemClickListener.onFontAttrChanged(TextStyle.BACKGROUND, null);
        }
    }

    @Override
    public void onClick(View v) {
        // A null view yields -1, which matches none of the generated resource ids, so the tap is
        // ignored.
        int id = v != null ? v.getId() : -1;
        if (id == R.id.font_color_none) {
            this.clearFontBg();
        } else if (id == R.id.font_color_000000) {
            // The swatch with id font_color_000000 is paired with the COLOR_FFFFFF tag, the same
            // pairing setCurrentFontBgColor uses when it marks that swatch.
            this.selectWhiteFontBg();
        } else if (id == R.id.font_color_e60000) {
            this.selectE60000FontBg();
        } else if (id == R.id.font_color_ff9900) {
            this.selectFF9900FontBg();
        } else if (id == R.id.font_color_ffff00) {
            this.selectFFFF00FontBg();
        } else if (id == R.id.font_color_008a00) {
            this.select008aFontBg();
        } else if (id == R.id.font_color_0066cc) {
            this.select0066ccFontBg();
        } else if (id == R.id.font_color_9933ff) {
            this.select9933ffFontBg();
        }
    }

    /**
     * Being public, this lets callers set the marked swatch without notifying toolListener; only
     * colorChangedListener hears of it. tag must not be null. A tag that matches none of the seven
     * colours leaves every swatch reset and does not touch the preview icon or the listener.
     */
    public final void setCurrentFontBgColor(String tag) {
        // Resetting first means at most one swatch is marked after each call, even when the
        // previous mark belonged to another colour.
        this.resetColorViews();

        // Locale.ROOT keeps the case mapping independent of the device language, so a tag that
        // differs from a TextStyle tag only in letter case still matches, as long as the TextStyle
        // tags are upper case.
        String upperCase = tag.toUpperCase(Locale.ROOT);

        // Every branch does the same four steps for its colour: mark the swatch, show its bottom
        // marker, put the colour's icon on the clear button and pass that icon's id to
        // ColorChangedListener. The COLOR_FFFFFF branch marks its swatch with a drawable, while
        // the others fill it with ColorDrawable(-1); -1 is the ARGB value 0xFFFFFFFF, the same as
        // Color.WHITE.
        if (upperCase.equals(TextStyle.COLOR_FFFFFF.getTag())) {
            ((RoundedImageView) this.findViewById(R.id.font_color_000000_iv)).setImageResource(R.drawable.et_tools_font_bg_default_s);
            (this.findViewById(R.id.font_color_000000_bottom)).setVisibility(View.VISIBLE);
            ((ImageView) this.findViewById(R.id.font_color_none)).setImageResource(R.drawable.et_tools_font_bg);
            // The field is read into a local once and then null-checked, and this pattern repeats
            // in every branch.
            ColorChangedListener colorChangedListener = this.colorChangedListener;
            if (colorChangedListener != null) {
                colorChangedListener.onBackgroundResChanged(R.drawable.et_tools_font_bg);
            }
        } else if (upperCase.equals(TextStyle.COLOR_E60000.getTag())) {
            ((RoundedImageView) this.findViewById(R.id.font_color_e60000_iv)).setImageDrawable(new ColorDrawable(-1));
            (this.findViewById(R.id.font_color_e60000_bottom)).setVisibility(View.VISIBLE);
            ((ImageView) this.findViewById(R.id.font_color_none)).setImageResource(R.drawable.et_tools_font_bg_e60000);
            ColorChangedListener colorChangedListener = this.colorChangedListener;
            if (colorChangedListener != null) {
                colorChangedListener.onBackgroundResChanged(R.drawable.et_tools_font_bg_e60000);
            }
        } else if (upperCase.equals(TextStyle.COLOR_FF9900.getTag())) {
            ((RoundedImageView) this.findViewById(R.id.font_color_ff9900_iv)).setImageDrawable(new ColorDrawable(-1));
            (this.findViewById(R.id.font_color_ff9900_bottom)).setVisibility(View.VISIBLE);
            ((ImageView) this.findViewById(R.id.font_color_none)).setImageResource(R.drawable.et_tools_font_bg_ff9900);
            ColorChangedListener colorChangedListener = this.colorChangedListener;
            if (colorChangedListener != null) {
                colorChangedListener.onBackgroundResChanged(R.drawable.et_tools_font_bg_ff9900);
            }
        } else if (upperCase.equals(TextStyle.COLOR_FFFF00.getTag())) {
            ((RoundedImageView) this.findViewById(R.id.font_color_ffff00_iv)).setImageDrawable(new ColorDrawable(-1));
            (this.findViewById(R.id.font_color_ffff00_bottom)).setVisibility(View.VISIBLE);
            ((ImageView) this.findViewById(R.id.font_color_none)).setImageResource(R.drawable.et_tools_font_bg_ffff00);
            ColorChangedListener colorChangedListener = this.colorChangedListener;
            if (colorChangedListener != null) {
                colorChangedListener.onBackgroundResChanged(R.drawable.et_tools_font_bg_ffff00);
            }
        } else if (upperCase.equals(TextStyle.COLOR_008A00.getTag())) {
            ((RoundedImageView) this.findViewById(R.id.font_color_008a00_iv)).setImageDrawable(new ColorDrawable(-1));
            (this.findViewById(R.id.font_color_008a00_bottom)).setVisibility(View.VISIBLE);
            ((ImageView) this.findViewById(R.id.font_color_none)).setImageResource(R.drawable.et_tools_font_bg_008a00);
            ColorChangedListener colorChangedListener = this.colorChangedListener;
            if (colorChangedListener != null) {
                colorChangedListener.onBackgroundResChanged(R.drawable.et_tools_font_bg_008a00);
            }
        } else if (upperCase.equals(TextStyle.COLOR_0066CC.getTag())) {
            ((RoundedImageView) this.findViewById(R.id.font_color_0066cc_iv)).setImageDrawable(new ColorDrawable(-1));
            (this.findViewById(R.id.font_color_0066cc_bottom)).setVisibility(View.VISIBLE);
            ((ImageView) this.findViewById(R.id.font_color_none)).setImageResource(R.drawable.et_tools_font_bg_0066cc);
            ColorChangedListener colorChangedListener = this.colorChangedListener;
            if (colorChangedListener != null) {
                colorChangedListener.onBackgroundResChanged(R.drawable.et_tools_font_bg_0066cc);
            }
        } else if (upperCase.equals(TextStyle.COLOR_9933FF.getTag())) {
            ((RoundedImageView) this.findViewById(R.id.font_color_9933ff_iv)).setImageDrawable(new ColorDrawable(-1));
            (this.findViewById(R.id.font_color_9933ff_bottom)).setVisibility(View.VISIBLE);
            ((ImageView) this.findViewById(R.id.font_color_none)).setImageResource(R.drawable.et_tools_font_bg_9933ff);
            ColorChangedListener colorChangedListener = this.colorChangedListener;
            if (colorChangedListener != null) {
                colorChangedListener.onBackgroundResChanged(R.drawable.et_tools_font_bg_9933ff);
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null stops the drawable notifications.
     */
    public final void setOnColorChangedListener(ColorChangedListener colorChangedListener) {
        this.colorChangedListener = colorChangedListener;
    }

    /**
     * Replaces any earlier listener; passing null stops attribute reports, but the swatches still
     * update on tap.
     */
    public final void setOnToolsItemClickListener(FontAttrListener mFontAttrListener) {
        toolListener = mFontAttrListener;
    }

    public FontBackgroundToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come before binding, since bindColorClicks looks up views that exist only
        // after inflate.
        initViews();
        bindColorClicks();
    }

    /**
     * Callback for the drawable id that represents the chosen background colour.
     */
    public interface ColorChangedListener {
        void onBackgroundResChanged(int backgroundRes);
    }
}
