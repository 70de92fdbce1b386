package filefilter;

import java.io.File;
import java.io.Serializable;

/**
 * 后缀名文件过滤器
 **/

public class SuffixFileFilter extends AbstractFileFilter implements Serializable {

    /**
     * A private copy of the caller's array, so later edits to that array have no effect.
     */
    private final String[] suffixes;
    private final Sc.d_2 ioCase;

    /**
     * The one-argument form matches with Sc.d_2.SENSITIVE.
     */
    public SuffixFileFilter(String[] suffixes) {
        this(suffixes, Sc.d_2.SENSITIVE);
    }

    @Override
    public boolean accept(File file) {
        // Only the file's own name is tested, never its parent path. An empty suffix array rejects
        // every file.
        String name = file.getName();
        for (String suffix : this.suffixes) {
            if (this.ioCase.a(name, suffix)) {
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

    public SuffixFileFilter(String[] suffixes, Sc.d_2 ioCase) {
        // A null array is rejected; an empty one is allowed.
        if (suffixes == null) {
            throw new IllegalArgumentException("The array of suffixes must not be null");
        }
        this.suffixes = new String[suffixes.length];
        System.arraycopy(suffixes, 0, this.suffixes, 0, suffixes.length);
        // Never null, because a null argument falls back to Sc.d_2.SENSITIVE.
        this.ioCase = ioCase == null ? Sc.d_2.SENSITIVE : ioCase;
    }

    @Override
    public boolean accept(File dir, String name) {
        // The directory argument is ignored; only the name is tested.
        for (String suffix : suffixes) {
            if (ioCase.a(name, suffix)) {
                return true;
            }
        }
        return false;
    }
}
