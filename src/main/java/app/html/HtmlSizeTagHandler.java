package app.html;

import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.RelativeSizeSpan;

import org.xml.sax.XMLReader;

/**
 * Scales the text inside custom_big tags by a fixed factor. Html hands only the tags it does not
 * know to this handler, which is why callers rename "big" to "custom_big" first.
 */
public class HtmlSizeTagHandler implements Html.TagHandler {

    private final float scale;

    public HtmlSizeTagHandler(float scale) {
        this.scale = scale;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!"custom_big".equalsIgnoreCase(tag)) {
            return;
        }
        int length = output.length();
        if (opening) {
            // An empty marker span remembers where the tag opened.
            output.setSpan(new Start(), length, length, Spannable.SPAN_MARK_MARK);
        } else {
            Start[] starts = output.getSpans(0, length, Start.class);
            if (starts.length == 0) {
                return;
            }
            // The last marker belongs to the innermost open tag.
            Start start = starts[starts.length - 1];
            int from = output.getSpanStart(start);
            output.removeSpan(start);
            if (from != length) {
                output.setSpan(new RelativeSizeSpan(scale), from, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    private static class Start {
    }
}
