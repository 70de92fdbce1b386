/*
 * Turns a HowNetBean's author names and codes into tappable chips inside a FlexboxLayout. Both
 * strings are split on the same separators and paired by position. Each name gets a padded,
 * centred TextView that opens the author detail screen with its code. The isLit flag picks a blue
 * or a green style for the chip's background and text.
 */
package com.drarorel.client.utils.packer;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.model.HowNetBean;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.string.XString;
import com.google.android.flexbox.FlexboxLayout;

public class XPacker {

    public static void packAuthor(FlexboxLayout flexboxLayout, Context context, HowNetBean data, boolean isLit) {
        if (flexboxLayout != null && context != null && data != null) {
            String[] authorname = packAuthorName(data);
            String[] authorCode = packAuthorCode(data);
            if (authorname != null && authorname.length > 0) {
                for (int index = 0; index < authorname.length; index++) {
                    // Indices 0 through 20 pass, so at most 21 chips are added; with 25 names, the
                    // last 4 are skipped.
                    if (index<=20) {
                        // A name gets an empty code when there are no codes or fewer codes than
                        // names; for names "A;B;C" and codes "1,2", C gets "".
                        flexboxLayout.addView(makeText(context, authorname[index], authorCode == null ? "" : (index < authorCode.length ? authorCode[index] : ""), isLit));
                    }
                }
            }
        }
    }

    private static TextView makeText(Context context, String name, String code, boolean isLit) {
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        // Margins are 5dp on the left, 0dp on the right and 3dp above and below, so chips are
        // spaced only on their leading side.
        params.setMargins(dpToPixel(context, 5), dpToPixel(context, 3), dpToPixel(context, 0), dpToPixel(context, 3));
        TextView textView = new TextView(context);
        textView.setPadding(dpToPixel(context,8),dpToPixel(context,2),dpToPixel(context,8),dpToPixel(context,2));
        // The lambda captures this chip's own name and code, so each chip opens the detail screen
        // for its own author.
        textView.setOnClickListener(view -> ActivityLauncher.startAuthorDetailActivity(context, code, name));
        textView.setBackgroundResource(isLit ? R.drawable.selector_view_baby_blue : R.drawable.selector_view_baby_gren);
        textView.setTextColor(isLit?Color.parseColor("#3262DE"):Color.parseColor("#0BBA9F"));
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(params);
        textView.setText(name);
        return textView;
    }

    private static String[] packAuthorName(HowNetBean data) {
        // The regex splits on ';', ASCII ',' or full-width '，'; an empty name yields null, which
        // packAuthor treats as no chips.
        return data != null && !XString.isEmpty(data.getAuthorName()) ? data.getAuthorName().split("[;,，]") : null;
    }

    private static String[] packAuthorCode(HowNetBean data) {
        return data != null && !XString.isEmpty(data.getAuthorCode()) ? data.getAuthorCode().split("[;,，]") : null;
    }

    // Convert dp to pixel according to the pixel density of the screen
    @SuppressWarnings("SameParameterValue")
    private static int dpToPixel(Context context, int dp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Positive values are scaled by density and rounded; at density 1.5, 5dp gives 7.5 and
        // rounds to 8px. Negative values come back unchanged.
        return dp >= 0 ? Math.round(dp * metrics.density) : dp;
    }
}
