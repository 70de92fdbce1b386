/*
 * Sets up the reading engines. initNative prepares the document, data, temp and font locations for
 * ReaderExLib and then calls initReader. initReader builds the reader components and initialises
 * the application only while i_2.getZLibrary() returns null.
 */
package reader;

import android.content.Context;

import com.drarorel.android.cajreader.ReaderExLib;

import java.io.File;
import java.util.ArrayList;

import storage.DirectoryHelper;
import system.AndroidSystemInfo;
import system.AppHolder;

import org.geometerplus.android.fbreader.FBReaderApplication;
import org.geometerplus.android.fbreader.config.b_2;
import org.geometerplus.android.fbreader.i_2;
import org.geometerplus.fbreader.formats.NativeFormatPlugin;
import org.geometerplus.zlibrary.core.options.a_2;
import org.geometerplus.zlibrary.ui.android.image.d_2;

public class ReaderInitializer {

    public static void initReader(Context context, boolean isDebug) {
        if (i_2.getZLibrary() == null) {
            // Constructing ReaderComponents also stores it in its static instance field.
            ReaderComponents components = new ReaderComponents();
            components.imageManager = new d_2();
            components.systemInfo = new AndroidSystemInfo(AppHolder.application);
            FBReaderApplication.init(AppHolder.application);
            components.config = new b_2(context);
            DirectoryHelper.init(context);
            if (isDebug) NativeFormatPlugin.enableDebug();
        }
    }

    public void initNative(Context context) {
        // getExternalFilesDir can return null when shared storage is unavailable. In that case no
        // directory is made and DocumentPath is set to null.
        File file = context.getExternalFilesDir("Reader");
        if (file != null) {
            boolean makable = file.exists();
            if (!makable) {
                file.mkdir();
            }
        }

        String documentPath = (file != null) ? file.getAbsolutePath() : null;

        // Only the system font directory is passed on, after conversion to the String array that
        // Init takes.
        ArrayList<String> fontPaths = new ArrayList<>();
        fontPaths.add("/system/fonts");
        String[] fontsArray = new String[fontPaths.size()];
        fontPaths.toArray(fontsArray);

        ReaderExLib.Init(context.getDir("data", Context.MODE_PRIVATE).getAbsolutePath(), fontsArray,
                context.getDir("tmp", Context.MODE_PRIVATE).getAbsolutePath());
        ReaderExLib.SetSysMetrics("DocumentPath", documentPath);

        // initNative always requests debug mode for the native format plugin.
        initReader(context, true);
    }

    public static class ReaderComponents {

        private static ReaderComponents instance;

        public ReaderComponents() {
            // Each new instance replaces the previous one in instance.
            instance = this;
        }

        public d_2 imageManager;
        public AndroidSystemInfo systemInfo;
        public a_2 config;

    }

}
