/*
 * Copies bundled font files from the "fonts" assets folder into a "Fonts" folder under the app's
 * external files directory, so they can be read as ordinary files. Both init overloads end in the
 * list-taking one. That overload starts a background thread, creates the target directory, and
 * copies each named font that is not already there.
 */
package org.geometerplus.android.fbreader.util;

import dirs.DirectoryHelper;

import app.util.MediaFiles;

import android.content.Context;

import androidx.annotation.Keep;

import com.lanvarix.reader.ReaderPrinter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

@Keep
public class FontManager {
    public static final String ASSETS_FONTS = "fonts";
    public static final String TARGET_FONTS = "Fonts";
    public static final ArrayList<String> FONTS = new ArrayList<>();

    static {
        FONTS.add("HGZYUAN.TTF");
    }

    public static void init(Context context) {
        init(context, FONTS);
    }

    public static void init(Context context, ArrayList<String> fonts) {
        // A null context, a null list or an empty list does nothing, and no thread is started.
        if (null != context && null != fonts && fonts.size() > 0) {
            // init returns at once, so callers cannot tell when the copying has finished.
            new Thread(() -> {
                ArrayList<String> directories = new ArrayList<>();
                directories.add(context.getExternalFilesDir(TARGET_FONTS).getPath());
                DirectoryHelper.instance.createDirectories(directories);
                for (int i = 0; i < fonts.size(); i++) {
                    ReaderPrinter.e("开始复制：" + fonts.get(i));
                    String name = fonts.get(i);
                    File file = new File(context.getExternalFilesDir(TARGET_FONTS) + File.separator + name);
                    // An existing file with that name is kept, so a font that was copied
                    // successfully is not copied again on later calls.
                    if (!file.exists()) {
                        try {
                            MediaFiles.writeStreamToFile(context.getAssets().open(ASSETS_FONTS + File.separator + name), file);
                            ReaderPrinter.e("复制：" + fonts.get(i) + " 成功");
                        } catch (IOException e) {
                            ReaderPrinter.e("复制：" + fonts.get(i) + " 异常");
                            e.printStackTrace();
                        }
                    }
                }
            }).start();
        }
    }

}
