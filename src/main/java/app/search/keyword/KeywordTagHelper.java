/*
 * Builds clickable keyword chips and adds them to a FlexboxLayout. splitKeywords splits keyword
 * strings on ASCII or full-width semicolons and commas, and each word becomes one view. NDB0100
 * and HowNetBean words become inflated items with a translate icon, theme words become plain
 * colored text tags, and caller-supplied words become padded tags that hand the word to a
 * callback. Keyword and theme taps call ActivityNavigator, the translate icon shows a
 * KeywordDialog, and createTranslateButton builds a separate button for the caller to place. Each
 * add method returns early, adding nothing, on a null layout or context or empty input.
 */
package app.search.keyword;

import app.activity.ActivityNavigator;
import app.search.dialog.KeywordDialog;
import app.util.ColorHelper;
import app.util.DensityUtils;
import app.util.StringUtils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.bean.article2.NDB0100;
import com.drarorel.client.core.search.main.activity.InputContrastWordsActivity;
import com.drarorel.client.model.HowNetBean;
import com.drarorel.client.model.SechRecrdBean;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Declared abstract and holds only static methods, so it is used without instances.
 */
public abstract class KeywordTagHelper {

    /**
     * Each keyword becomes one inflated item that carries the record's category for the translate
     * dialog. Nothing is added if any argument is null or splitKeywords yields no words.
     */
    public static void addNdbKeywords(FlexboxLayout flexboxLayout, Context context, NDB0100 ndb) {
        if (flexboxLayout == null || context == null || ndb == null) {
            return;
        }
        String[] words = splitKeywords(ndb.getKeyWord());
        if (words == null || words.length <= 0) {
            return;
        }
        for (String word : words) {
            flexboxLayout.addView(inflateKeywordItem(context, ndb.getCategory(), word, flexboxLayout));
        }
    }

    public static void addHowNetKeywords(FlexboxLayout flexboxLayout, Context context, HowNetBean howNetBean) {
        if (flexboxLayout == null || context == null || howNetBean == null) {
            return;
        }
        String[] words = splitKeywords(howNetBean.getKeyWord());
        if (words == null || words.length <= 0) {
            return;
        }
        for (String word : words) {
            flexboxLayout.addView(inflateKeywordItem(context, howNetBean.getCategory(), word, flexboxLayout));
        }
    }

    /**
     * Theme words become plain text tags in a fixed color rather than inflated items, so they have
     * no translate icon.
     */
    public static void addThemeTags(FlexboxLayout flexboxLayout, Context context, String keywords) {
        if (flexboxLayout == null || context == null || TextUtils.isEmpty(keywords)) {
            return;
        }
        String[] words = splitKeywords(keywords);
        if (words != null && words.length > 0) {
            for (String word : words) {
                flexboxLayout.addView(createPlainTag(context, word, ColorHelper.parseColor("#1B66E6")));
            }
        }
    }

    /**
     * Takes words already split by the caller. wordCallback is not checked here and is used only
     * when a tag is tapped.
     */
    public static void addWordTags(FlexboxLayout flexboxLayout, Context context, InputContrastWordsActivity.WordCallback wordCallback, String[] words) {
        if (flexboxLayout == null || context == null || words == null || words.length <= 0) {
            return;
        }
        for (String str : words) {
            flexboxLayout.addView(createWordTag(context, wordCallback, str));
        }
    }

    /**
     * Builds the button but doesn't add it; the caller places it, and its FlexboxLayout params let
     * it sit among the chips. Padding is 2dp top and bottom and 9dp at the sides.
     */
    public static TextView createTranslateButton(Context context, View.OnClickListener onClickListener) {
        int verticalPadding = DensityUtils.dpToPx(context, 2.0f);
        int horizontalPadding = DensityUtils.dpToPx(context, 9.0f);
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView textView = new TextView(context);
        textView.setOnClickListener(onClickListener);
        textView.setText("翻译");
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(layoutParams);
        textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        textView.setTextColor(ColorHelper.parseColor("#1B66E6"));
        textView.setBackgroundResource(2131231433);
        textView.setTextSize(14.0f);
        return textView;
    }

    private static TextView createPlainTag(Context context, String word, int color) {
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView textView = new TextView(context);
        textView.setOnClickListener(view -> onThemeTagClick(context, word, view));
        textView.setText(String.format("%s;　", word));
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(layoutParams);
        textView.setTextColor(color);
        textView.setTextSize(15.0f);
        return textView;
    }

    private static TextView createWordTag(Context context, InputContrastWordsActivity.WordCallback wordCallback, String word) {
        ViewGroup.MarginLayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are 0dp on the left, 5dp top and bottom, and 10dp on the right, spacing each tag
        // from the next one in the row.
        layoutParams.setMargins(dpToPx(context, 0), dpToPx(context, 5), dpToPx(context, 10), dpToPx(context, 5));
        TextView textView = new TextView(context);
        textView.setPadding(dpToPx(context, 8), dpToPx(context, 8), dpToPx(context, 8), dpToPx(context, 8));
        textView.setOnClickListener(view -> onWordTagClick(wordCallback, word, view));
        textView.setBackgroundResource(2131234582);
        textView.setTextColor(Color.parseColor("#777777"));
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(layoutParams);
        textView.setText(word);
        return textView;
    }

    private static int dpToPx(Context context, int value) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Rounds dp times density to the nearest pixel; for example, 5dp at density 2.625 is
        // 13.125 and becomes 13. Negative inputs come back unscaled.
        return value >= 0 ? Math.round(value * displayMetrics.density) : value;
    }

    private static View inflateKeywordItem(Context context, String category, String text, FlexboxLayout flexboxLayout) {
        // Inflated with the flexbox as parent so its layout params resolve, but not attached; the
        // add methods attach it.
        View inflate = LayoutInflater.from(context).inflate(2131560275, flexboxLayout, false);
        AppCompatTextView appCompatTextView = inflate.findViewById(2131368607);
        appCompatTextView.setText(text);
        appCompatTextView.setOnClickListener(v -> onKeywordTagClick(context, text, v));
        ((AppCompatImageView) inflate.findViewById(2131368606)).setOnClickListener(v -> showTranslateDialog(context, category, text, v));
        return inflate;
    }

    /**
     * Calls startCutoverSearch with the word, then startGeneralResult with a SechRecrdBean whose
     * other two fields are both '关键词'. onThemeTagClick does the same with '主题'.
     */
    private static void onKeywordTagClick(Context context, String word, View view) {
        ActivityNavigator.startCutoverSearch(context, word);
        ActivityNavigator.startGeneralResult(context, new SechRecrdBean(word, "关键词", "关键词"));
    }

    private static void onThemeTagClick(Context context, String word, View view) {
        ActivityNavigator.startCutoverSearch(context, word);
        ActivityNavigator.startGeneralResult(context, new SechRecrdBean(word, "主题", "主题"));
    }

    private static void onWordTagClick(InputContrastWordsActivity.WordCallback wordCallback, String word, View view) {
        wordCallback.onResult(word);
    }

    private static void showTranslateDialog(Context context, String category, String text, View v) {
        // The dialog needs getSupportFragmentManager, so the tap does nothing when the context
        // isn't an AppCompatActivity.
        if (context instanceof AppCompatActivity) {
            KeywordDialog.newInstance(category, text).show(((AppCompatActivity) context).getSupportFragmentManager());
        }
    }

    private static String[] splitKeywords(String keywords) {
        if (!StringUtils.isEmpty(keywords)) {
            // Alternatives are tried left to right, so a doubled ';;' or '；；' counts as one
            // separator: "a;;b，c" gives ["a","b","c"]. split drops trailing empty pieces, but a
            // leading separator still yields an empty first word.
            String[] split = keywords.split("(;;|;|,|；；|；|，)");
            if (split.length > 0) {
                return split;
            }
            // split returns no pieces only when the input is all separators; for example, ";"
            // gives an empty array. In that case the whole string comes back as the single keyword
            // ";".
            return new String[]{keywords};
        }
        return null;
    }
}
