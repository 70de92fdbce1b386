/*
 * Accepts names that match a single wildcard pattern through the Commons IO
 * FilenameUtils.wildcardMatch, where ? matches exactly one character and * any run of characters.
 * The pattern is stored as a one-element array, which the matching loops and toString iterate. A
 * null pattern is rejected with IllegalArgumentException, and a null IOCase becomes
 * case-sensitive.
 */
package filefilter;

import java.io.File;
import java.io.Serializable;

/**
 * 通配符文件过滤器
 **/

public class WildcardFileFilter extends AbstractFileFilter implements Serializable {

    private final String[] wildcards;
    /**
     * Never null, because a null argument is replaced with org.apache.commons.io.IOCase.SENSITIVE.
     */
    private final org.apache.commons.io.IOCase ioCase;

    public WildcardFileFilter(String wildcard) {
        this(wildcard, null);
    }

    @Override
    public boolean accept(File dir) {
        // Tests only the last path component, e.g. "*.txt" accepts /x/a.txt but not a.txt.bak.
        String name = dir.getName();
        for (String wildcard : wildcards) {
            if (org.apache.commons.io.FilenameUtils.wildcardMatch(name, wildcard, ioCase)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        final StringBuilder buffer = new StringBuilder();
        buffer.append(super.toString());
        buffer.append("(");
        if (wildcards != null) {
            for (int i = 0; i < wildcards.length; i++) {
                if (i > 0) {
                    buffer.append(",");
                }
                buffer.append(wildcards[i]);
            }
        }
        buffer.append(")");
        return buffer.toString();
    }

    public WildcardFileFilter(String wildcard, org.apache.commons.io.IOCase ioCase) {
        if (wildcard == null) {
            throw new IllegalArgumentException("The wildcard must not be null");
        }
        this.wildcards = new String[] { wildcard };
        this.ioCase = ioCase == null ? org.apache.commons.io.IOCase.SENSITIVE : ioCase;
    }

    @Override
    public boolean accept(File dir, String name) {
        for (String wildcard : wildcards) {
            if (org.apache.commons.io.FilenameUtils.wildcardMatch(name, wildcard, ioCase)) {
                return true;
            }
        }
        return false;
    }
}
