/*
 * Stand-in for SimplifySpan (cn.iwgang.simplifyspan), which the registry does not serve.
 * Working: joins plain text and styled SpecialTextUnits into one spanned text.
 */
package cn.iwgang.simplifyspan;

import android.text.SpannableStringBuilder;

import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

public class SimplifySpanBuild {

    private final SpannableStringBuilder text = new SpannableStringBuilder();

    public SimplifySpanBuild() {
    }

    public SimplifySpanBuild(String text) {
        append(text);
    }

    public SimplifySpanBuild append(String plain) {
        if (plain != null) {
            text.append(plain);
        }
        return this;
    }

    public SimplifySpanBuild append(SpecialTextUnit unit) {
        int start = text.length();
        text.append(unit.getText());
        for (Object span : unit.createSpans()) {
            text.setSpan(span, start, text.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SpannableStringBuilder build() {
        return text;
    }
}
