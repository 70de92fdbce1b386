/*
 * Lists the language codes found among the children of the languagePatterns file, caching them in
 * a static list on the first call. Each code is the part of a child's short name before its first
 * underscore; the TreeSet drops duplicates and sorts, two fixed codes are added, and callers get a
 * read-only view.
 */
package app.lang;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

import org.geometerplus.zlibrary.core.filesystem.ZLFile;
import org.geometerplus.zlibrary.core.filesystem.c_2;

public abstract class LanguageUtil {
    private static ArrayList cachedLanguages = new ArrayList<String>();

    public static String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static List getSupportedLanguages() {
        // The two fixed codes keep the list non-empty after the first scan, so later calls reuse
        // it.
        if (cachedLanguages.isEmpty()) {
            String code;
            TreeSet<String> set = new TreeSet<String>();
            for (ZLFile file : LanguageUtil.getLanguagePatternsFile().children()) {
                // For example, a child named "en_x" gives "en"; names with no underscore are
                // skipped.
                int idx = (code = file.getShortName()).indexOf("_");
                if (idx == -1) continue;
                code = code.substring(0, idx);
                if (set.contains(code)) continue;
                set.add(code);
            }
            set.add("id");
            set.add("de-traditional");
            cachedLanguages.addAll(set);
        }
        return Collections.unmodifiableList(cachedLanguages);
    }

    public static ZLFile getLanguagePatternsFile() {
        return c_2.a("languagePatterns");
    }

}
