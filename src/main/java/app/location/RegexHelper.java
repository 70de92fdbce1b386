package app.location;

/**
 * Stateless singleton. The private constructor keeps INSTANCE as the only instance.
 */
public final class RegexHelper {
    public static final RegexHelper INSTANCE = new RegexHelper();

    private RegexHelper() {
    }

    public final qc.m_2 toRegex(String s) {
        jc.m_2.f(s, "s");
        return new qc.m_2(s);
    }

    public final String replaceRegex(String s, qc.m_2 regex, String replacement) {
        jc.m_2.f(s, "s");
        jc.m_2.f(regex, "regex");
        jc.m_2.f(replacement, "replacement");
        return regex.h(s, replacement);
    }
}
