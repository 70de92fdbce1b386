/*
 * Joins the source and the key as "source • key", so "A" and "B" give "A • B", and returns the
 * source unchanged when the key is empty.
 */
package app.text3;

import app.util.StringUtils;
import app.util.TextFormats;

public abstract class TextJoiner {

    public static String joinWithBullet(String source, String key) {
        if (StringUtils.isEmpty(key))
            return source;
        else return TextFormats.formatLocale("%s • %s", source, key);
    }
}
