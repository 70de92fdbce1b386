/*
 * Singleton wrapper over Kotlin's Regex: toRegex compiles a pattern string, and replaceRegex
 * replaces every match in a string with the replacement, in which $ group references are expanded.
 */
package app.location;

public final class RegexHelper {
    public static final RegexHelper INSTANCE = new RegexHelper();

    private RegexHelper() {
    }

    public final kotlin.text.Regex toRegex(String s) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "s");
        return new kotlin.text.Regex(s);
    }

    public final String replaceRegex(String s, kotlin.text.Regex regex, String replacement) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "s");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(regex, "regex");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(replacement, "replacement");
        return regex.replace(s, replacement);
    }
}
