package listener;

import app.textstyle.TextStyle;

/**
 * Receives the format picked in an editor toolbar panel (family, size, colour, background,
 * line height) or on a footer item. The panels report through onToolsItemClick or
 * onFontAttrChanged; both hand the choice on to applyFormat.
 */
public interface FontAttrListener {

    void applyFormat(TextStyle format, String arg);

    default void applyFormat(TextStyle format) {
        applyFormat(format, null);
    }

    default void onToolsItemClick(TextStyle format, String arg) {
        applyFormat(format, arg);
    }

    default void onFontAttrChanged(TextStyle format, String arg) {
        applyFormat(format, arg);
    }
}
