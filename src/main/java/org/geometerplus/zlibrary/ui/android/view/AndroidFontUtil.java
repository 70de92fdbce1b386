package org.geometerplus.zlibrary.ui.android.view;

import android.content.Context;
import android.graphics.Typeface;

import com.drarorel.client.app.CnkiApplication;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The reader's font families. Each font file in the app's Fonts folder (where the font list
 * downloads them) is one family, keyed by its file name without the extension; its array holds
 * the file for the regular, bold, italic and bold italic styles, all the same single file.
 */
public final class AndroidFontUtil {

    private AndroidFontUtil() {
    }

    public static Map<String, File[]> initFamilies() {
        Map<String, File[]> families = new LinkedHashMap<>();
        Context context = CnkiApplication.getAppContext();
        File dir = context == null ? null : context.getExternalFilesDir("Fonts");
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return families;
        Arrays.sort(files);
        for (File file : files) {
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            if (!file.isFile() || dot <= 0) continue;
            String ext = name.substring(dot + 1).toLowerCase();
            if (!ext.equals("ttf") && !ext.equals("otf") && !ext.equals("ttc")) continue;
            families.put(name.substring(0, dot), new File[]{file, file, file, file});
        }
        return families;
    }

    /**
     * The typeface of a family from the Fonts folder, or else Android's own family of that name.
     */
    public static Typeface systemTypeface(String family, boolean bold, boolean italic) {
        int style = (bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0);
        File[] files = family == null ? null : initFamilies().get(family);
        if (files != null) {
            try {
                return Typeface.create(Typeface.createFromFile(files[style]), style);
            } catch (RuntimeException e) {
                // An unreadable file falls back to the system family below.
            }
        }
        return Typeface.create(family, style);
    }
}
