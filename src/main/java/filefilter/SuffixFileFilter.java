/*
 * Accepts names that end with any of the configured suffixes, compared under an IOCase from Apache
 * Commons IO. The array is copied at construction, so the caller can change theirs afterwards
 * without affecting matching.
 */
package filefilter;

import java.io.File;
import java.io.Serializable;

/**
 * 后缀名文件过滤器
 **/

public class SuffixFileFilter extends AbstractFileFilter implements Serializable {

    private final String[] suffixes;
    private final org.apache.commons.io.IOCase ioCase;

    /**
     * The one-argument form matches with org.apache.commons.io.IOCase.SENSITIVE.
     */
    public SuffixFileFilter(String[] suffixes) {
        this(suffixes, org.apache.commons.io.IOCase.SENSITIVE);
    }

    @Override
    public boolean accept(File file) {
        // Only the last path component is tested, so a directory named a.pdf matches a .pdf suffix
        // too.
        String name = file.getName();
        for (String suffix : this.suffixes) {
            // Under IOCase.INSENSITIVE the suffix ".pdf" matches "A.PDF"; the default sensitive
            // mode does not.
            if (this.ioCase.checkEndsWith(name, suffix)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        // Prints e.g. SuffixFileFilter(.pdf,.caj).
        final StringBuilder buffer = new StringBuilder();
        buffer.append(super.toString());
        buffer.append("(");
        if (suffixes != null) {
            for (int i = 0; i < suffixes.length; i++) {
                if (i > 0) {
                    buffer.append(",");
                }
                buffer.append(suffixes[i]);
            }
        }
        buffer.append(")");
        return buffer.toString();
    }

    public SuffixFileFilter(String[] suffixes, org.apache.commons.io.IOCase ioCase) {
        if (suffixes == null) {
            throw new IllegalArgumentException("The array of suffixes must not be null");
        }
        this.suffixes = new String[suffixes.length];
        System.arraycopy(suffixes, 0, this.suffixes, 0, suffixes.length);
        // Never null, because a null argument falls back to org.apache.commons.io.IOCase.SENSITIVE.
        this.ioCase = ioCase == null ? org.apache.commons.io.IOCase.SENSITIVE : ioCase;
    }

    @Override
    public boolean accept(File dir, String name) {
        for (String suffix : suffixes) {
            if (ioCase.checkEndsWith(name, suffix)) {
                return true;
            }
        }
        return false;
    }
}
