/*
 * Stand-in for android-filechooser (group.pals.android.lib.ui.filechooser.services), which the
 * registry does not serve. Only the sort settings of a file list are used.
 */
package group.pals.android.lib.ui.filechooser.services;

public interface IFileProvider {

    enum SortType {
        SortByName, SortBySize, SortByDate
    }

    enum SortOrder {
        Ascending, Descending
    }
}
