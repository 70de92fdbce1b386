/*
 * Orders file entries for a file chooser. When both entries are directories or both are files,
 * they are compared by size or date, falling back to their case-insensitive names; any other sort
 * mode uses the name alone. A ".." entry always sorts first, and the chosen order reverses only
 * the rest. When one entry is a directory and the other is a file, the directory comes first in
 * either order.
 */
package app.util2;

import java.util.Comparator;

import app.file.FileEntry;

import group.pals.android.lib.ui.filechooser.services.IFileProvider.SortOrder;
import group.pals.android.lib.ui.filechooser.services.IFileProvider.SortType;

/*
 * 文件排序比较类.
 */
public class FileComparator implements Comparator {
    /**
     * Selects the key compared; only SortBySize and SortByDate change the result.
     */
    private final SortType sortMode;
    private final SortOrder sortOrder;

    public FileComparator(SortType sortMode, SortOrder sortOrder) {
        this.sortMode = sortMode;
        this.sortOrder = sortOrder;
    }

    public int compareFiles(FileEntry entry1, FileEntry entry2) {
        // Entries of different kinds skip the sort keys entirely, which places directories ahead
        // of files in both ascending and descending order.
        if ((entry1.isDirectory() && entry2.isDirectory())
                || (entry1.isFile() && entry2.isFile())) {
            // This name comparison is the result for any other sort mode and the tie-breaker when
            // sizes or dates are equal.
            int ignoreCaseCompare = entry1.getFileName().compareToIgnoreCase(entry2.getFileName());
            int result = ignoreCaseCompare;
            switch (sortMode) {
                case SortBySize:
                    if (entry1.length() > entry2.length()) result = 1;
                    else if (entry1.length() < entry2.length()) result = -1;
                    else result = ignoreCaseCompare;
                    break;
                case SortByDate:
                    if (entry1.lastModified() > entry2.lastModified()) result = 1;
                    else if (entry1.lastModified() < entry2.lastModified()) result = -1;
                    else result = ignoreCaseCompare;
                    break;
            }
            // ".." 不受排序方向影响
            if (entry1.getFileName().equals(".."))
                return entry2.getFileName().equals("..") ? 0 : -1;
            if (entry2.getFileName().equals(".."))
                return 1;
            // Descending order negates the result, so a size result of 1 becomes -1 and the larger
            // file comes first.
            return sortOrder == SortOrder.Ascending ? result : -result;
        } else if (entry1.isDirectory())
            return -1;
        else
            return 1;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        // The raw Comparator receives Objects, and the cast requires that both be FileEntry
        // instances.
        return compareFiles((FileEntry) lhs, (FileEntry) rhs);
    }
}
