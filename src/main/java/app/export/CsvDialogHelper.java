/*
 * Opens an ExportDialog for a CSV file that has already been written. With a null FragmentManager
 * it does nothing, so the file stays in the cache and no prompt appears.
 */
package app.export;

import androidx.fragment.app.FragmentManager;

import java.io.File;

public abstract class CsvDialogHelper {

    public static void showExportDialog(FragmentManager fragmentManager, String title, File file) {
        if (fragmentManager != null) {
            ExportDialog
                    .newInstance()
                    .setFileName(title)
                    .setFile(file)
                    .setCancelAble(true)
                    .show(fragmentManager);
        }
    }

}
