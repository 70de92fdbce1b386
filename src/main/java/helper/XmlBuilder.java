package helper;

import android.text.TextUtils;

/**
 * Builds the markup the editor pastes at the caret for an inserted image or attachment.
 */
public final class XmlBuilder {

    private XmlBuilder() {
    }

    public static String imageXml(String path) {
        return "<p><img src=\"" + TextUtils.htmlEncode(path == null ? "" : path) + "\"/></p>";
    }

    /**
     * A link to the file, labelled with its file name.
     */
    public static String attachmentXml(String path) {
        String p = path == null ? "" : path;
        String name = p.substring(p.lastIndexOf('/') + 1);
        return "<p><a href=\"" + TextUtils.htmlEncode(p) + "\">" + TextUtils.htmlEncode(name) + "</a></p>";
    }
}
