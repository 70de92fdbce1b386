/*
 * Wraps a language tag with a display name from the resolver, or the tag itself when the resolver
 * has no value, and defines a sort order. Languages compare first by group, with "system" and
 * "any" ahead of all others and "multi" and "other" after, then by NFKD-normalized display name;
 * equals and hashCode use only the tag.
 */
package app.lang;

import java.text.Normalizer;

import resources.LocaleResolver;

public class Language implements Comparable {
    /**
     * NFKD splits "é" into "e" plus a combining mark, so it sorts after "e" but before "f".
     */
    private static String normalize(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFKD);
    }
    private static enum SortGroup {
        Before, Normal, After;
    }
    public final String tag;
    public final String displayName;
    private final String normalizedName;
    private final SortGroup sortGroup;

    public Language(String tag) {
        this(tag, LocaleResolver.resource("language"));
    }

    public Language(String tag, LocaleResolver resolver) {
        this.tag = tag;
        final LocaleResolver info = resolver.getResource(tag);
        displayName = info.hasValue() ? info.getValue() : tag;
        normalizedName = normalize(displayName);
        if ("system".equals(tag) || "any".equals(tag)) {
            sortGroup = SortGroup.Before;
        } else if ("multi".equals(tag) || "other".equals(tag)) {
            sortGroup = SortGroup.After;
        } else {
            sortGroup = SortGroup.Normal;
        }
    }

    public int compareWith(Language lang) {
        // Enum compareTo follows declaration order, so Before < Normal < After; names only break
        // ties inside a group.
        final int groupDifference = sortGroup.compareTo(lang.sortGroup);
        return groupDifference != 0 ? groupDifference : normalizedName.compareTo(lang.normalizedName);
    }

    @Override
    public int compareTo(Object obj) {
        return compareWith((Language)obj);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Language)) {
            return false;
        }
        return tag.equals(((Language)obj).tag);
    }

    @Override
    public int hashCode() {
        return tag.hashCode();
    }
}
