/*
 * Renders an ASF0400 HTML fragment as styled text, with an animated generate-status icon beside
 * it. formatHtml rewrites the markup before Html.fromHtml parses it, and bindHtml then starts or
 * stops the icon from the status.
 */
package ai.answer;

import android.graphics.drawable.AnimationDrawable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drarorel.client.R;
import com.drarorel.client.bean.ASF.ASF0400;

import app.adapter9.ActionAdapter;
import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;

public class HtmlTextViewHolder extends CachedViewHolder {

    public HtmlTextViewHolder(@NonNull View itemView, @NonNull ActionAdapter adapter) {
        super(itemView, adapter);
    }

    // Neutralises citations, links and images so they render as plain text.
    private String formatHtml(String content) {
        // Tags are renamed, not removed: the attributes of <a and <img stay on the resulting
        // <span, which fromHtml ignores. Each literal backslash-n pair becomes <br>. The content
        // must be non-null.
        return content.replace("#@@#", "")
                .replace("<cite>", "<span>")
                .replace("</cite>", "</span>")
                .replace("<a", "<span")
                .replace("</a>", "</span>")
                .replace("<img", "<span")
                .replace("\\n", "<br>");
    }

    /**
     * The icon's background must be an AnimationDrawable, or the cast throws. The icon is made
     * visible before the animation starts.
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
        bindHtml((ASF0400) model, position, (ActionAdapter) adapter);
    }

    public void bindHtml(ASF0400 bean, int position, ActionAdapter adapter) {
        TextView contentTv = getView(R.id.html_content_tv);
        ImageView statusIcon = getView(R.id.html_status_iv);

        contentTv.setText(Html.fromHtml(formatHtml(bean.getContent())));

        int status = bean.getGenerateStatus();
        // A status of 0 hides the icon, and 1 or 2 shows it spinning. Any other value leaves the
        // icon as the previous bind of this recycled view left it.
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
