/*
 * Shows one ASF0100 answer block: a title, HTML body text whose bold runs get an explicit bold
 * typeface, and an animated status icon. bindContent cleans the raw content, parses it as HTML,
 * and lays a BoldSpan over each plain-bold StyleSpan. It then starts or stops the loading
 * animation from the generate status.
 */
package ai.answer;

import androidx.core.text.HtmlCompat;

import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drarorel.client.R;
import com.drarorel.client.bean.ASF.ASF0100;

import app.adapter9.ActionAdapter;
import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;

public class BoldTextViewHolder extends CachedViewHolder {

    public BoldTextViewHolder(@NonNull View itemView, @NonNull ActionAdapter adapter) {
        super(itemView, adapter);
    }

    /**
     * Removes each "#@@#" marker and turns each literal backslash-n pair (two characters, not a
     * newline) into <br>, because HTML parsing would otherwise show it as text. The content must
     * be non-null.
     */
    private String cleanContent(String content) {
        return content.replace("#@@#", "")
                .replace("\\n", "<br>");
    }

    // Draws bold runs with the default bold typeface.
    static class BoldSpan extends MetricAffectingSpan {
        @Override
        public void updateDrawState(TextPaint tp) {
            tp.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        }

        @Override
        public void updateMeasureState(TextPaint tp) {
            tp.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        }
    }

    /**
     * The icon's background must be an AnimationDrawable, or the cast throws. The icon is shown
     * before the animation starts and the animation stops before the icon is hidden.
     */
    private void toggleLoading(boolean status, ImageView statusIcon) {
        AnimationDrawable frameAnimation = (AnimationDrawable) statusIcon.getBackground();
        if (status) {
            statusIcon.setVisibility(View.VISIBLE);
            frameAnimation.start();
        } else {
            frameAnimation.stop();
            statusIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void bind(BorderHolder model, int position, BaseRecyclerAdapter adapter) {
        bindContent((ASF0100) model, position, (ActionAdapter) adapter);
    }

    public void bindContent(ASF0100 bean, int position, ActionAdapter adapter) {
        TextView title = getView(R.id.title_tv);
        TextView content = getView(R.id.content_tv);
        ImageView statusIcon = getView(R.id.status_icon_iv);

        title.setText(bean.getTitle());

        // Flag value 0 is the legacy parsing mode of HtmlCompat.
        Spanned spanned = HtmlCompat.fromHtml(cleanContent(bean.getContent()), 0);
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        StyleSpan[] spans = spanned.getSpans(0, spanned.length(), StyleSpan.class);
        for (StyleSpan styleSpan : spans) {
            // Only spans whose style is exactly BOLD match; BOLD_ITALIC spans are skipped. The
            // original StyleSpan stays in the builder, and the BoldSpan covers the same range on
            // top of it.
            if (styleSpan.getStyle() == Typeface.BOLD) {
                int start = spanned.getSpanStart(styleSpan);
                int end = spanned.getSpanEnd(styleSpan);
                builder.setSpan(new BoldSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        content.setText(builder);

        int status = bean.getGenerateStatus();
        // A status of 0 hides the icon, and 1 or 2 shows it animating. Any other value leaves the
        // icon as the last bind of this recycled view left it.
        switch (status) {
            case 0:
                toggleLoading(false, statusIcon);
                break;
            case 1:
            case 2:
                toggleLoading(true, statusIcon);
                break;
        }
    }
}
