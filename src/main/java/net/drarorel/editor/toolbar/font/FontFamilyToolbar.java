/*
 * Offers a no-font button and two font-family choices, inflated from a layout, and reports picks
 * to an optional FontAttrListener. onClick routes by view id. Each family button goes through a
 * select method that first redraws the highlight via setCurrentFamily and then sends the family
 * tag under TextStyle.FAMILY. The no-font button sends a null tag without touching the highlight.
 * setCurrentFamily is public, so the highlight can also be set without a click.
 */
package net.drarorel.editor.toolbar.font;

import app.textstyle.TextStyle;

import listener.FontAttrListener;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarorel.client.R;

public final class FontFamilyToolbar
        extends LinearLayout
        implements View.OnClickListener {

    /**
     * Receives (TextStyle.FAMILY, tag), or a null tag from the no-font button; it may stay null,
     * as each use checks it first.
     */
    private FontAttrListener toolsItemClickListener;

    public FontFamilyToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontFamilyToolbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The layout must be inflated before bindClickListeners looks up the buttons by id, or
        // findViewById would return null.
        this.inflateLayout();
        this.bindClickListeners();
    }

    private void bindClickListeners() {
        findViewById(R.id.family_none).setOnClickListener(this);
        findViewById(R.id.family_hgkt).setOnClickListener(this);
        findViewById(R.id.family_syst).setOnClickListener(this);
    }

    private void inflateLayout() {
        inflate(getContext(), R.layout.toolbar_font_family, this);
    }

    private void selectHgkt() {
        TextStyle textStyle = TextStyle.FAMILY_HGKT;
        setCurrentFamily(textStyle.getTag());

        FontAttrListener listener = toolsItemClickListener;
        if (listener != null) {
            listener.onToolsItemClick(TextStyle.FAMILY, textStyle.getTag());
        }
    }

    private void clearFontFamily() {
        FontAttrListener listener = toolsItemClickListener;
        if (listener != null) {
            listener.onToolsItemClick(TextStyle.FAMILY, null);
        }
    }

    /**
     * Same order as selectHgkt: the highlight is redrawn before the listener hears of the pick.
     */
    private void selectSyst() {
        TextStyle textStyle = TextStyle.FAMILY_SYST;
        setCurrentFamily(textStyle.getTag());

        FontAttrListener listener = toolsItemClickListener;
        if (listener != null) {
            listener.onToolsItemClick(TextStyle.FAMILY, textStyle.getTag());
        }
    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id and no action. Example: a click on family_hgkt passes the
        // none check, fails the hgkt check and runs selectHgkt.
        Integer viewId = view != null ? view.getId() : null;
        if (viewId == null || viewId != R.id.family_none) {
            if (viewId == null || viewId != R.id.family_hgkt) {
                if (viewId != null && viewId == R.id.family_syst) {
                    selectSyst();
                }
            } else {
                selectHgkt();
            }
        } else {
            clearFontFamily();
        }
    }

    /**
     * Returns both family labels to the unselected text color and hides both markers, so only the
     * label highlighted afterwards stands out.
     */
    private void resetFamilyViews() {
        ((TextView) findViewById(R.id.family_hgkt_tv))
                .setTextColor(Color.parseColor("#666666"));
        findViewById(R.id.family_hgkt_bottom).setVisibility(View.GONE);

        ((TextView) findViewById(R.id.family_syst_tv))
                .setTextColor(Color.parseColor("#666666"));
        findViewById(R.id.family_syst_bottom).setVisibility(View.GONE);
    }

    /**
     * Compares case-sensitively, unlike the color toolbar. FAMILY_DEFAULT and FAMILY_SYST both
     * highlight the syst label, so the default family is shown as that entry. An unmatched family
     * leaves both labels unhighlighted, and a null family throws NullPointerException at equals.
     */
    public final void setCurrentFamily(String family) {
        resetFamilyViews();

        if (family.equals(TextStyle.FAMILY_DEFAULT.getTag())) {
            TextView systFontFamilyTv = findViewById(R.id.family_syst_tv);
            systFontFamilyTv.setTextColor(Color.parseColor("#000000"));
            findViewById(R.id.family_syst_bottom).setVisibility(View.VISIBLE);
        } else if (family.equals(TextStyle.FAMILY_HGKT.getTag())) {
            TextView hgktFontFamilyTv = findViewById(R.id.family_hgkt_tv);
            hgktFontFamilyTv.setTextColor(Color.parseColor("#000000"));
            findViewById(R.id.family_hgkt_bottom).setVisibility(View.VISIBLE);
        } else if (family.equals(TextStyle.FAMILY_SYST.getTag())) {
            TextView systFontFamilyTv = findViewById(R.id.family_syst_tv);
            systFontFamilyTv.setTextColor(Color.parseColor("#000000"));
            findViewById(R.id.family_syst_bottom).setVisibility(View.VISIBLE);
        }
    }

    public final void setOnToolsItemClickListener(FontAttrListener listener) {
        toolsItemClickListener = listener;
    }
}
