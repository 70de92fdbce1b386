/*
 * Keeps one JSON file per home-screen section in the app's external files directory and turns
 * those files back into section beans. Paths join the ".cache" subdirectory with a file name, and
 * a leading dot is added to both. Save methods write a caller-supplied string as given. Load
 * methods read it back as a JSON array of the matching item type. Read and parse failures are
 * caught and logged, leaving an empty item list, so a load before any save still returns a result.
 * hasAllCaches reports whether five of the six files exist.
 */
package app.cache;

import android.content.Context;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.bean.mvh.MVH0300;
import com.drarorel.client.bean.mvh.MVH0301;
import com.drarorel.client.bean.mvh.MVH0400;
import com.drarorel.client.bean.mvh.MVH0401;
import com.drarorel.client.bean.mvh.MVH0500;
import com.drarorel.client.bean.mvh.MVH0501;
import com.drarorel.client.bean.mvh.MVH0600;
import com.drarorel.client.bean.mvh.MVH0700;
import com.drarorel.client.bean.mvh.MVH0701;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import collect2.ListShuffler;
import log.Logger;
import org.apache.commons.io.FileUtils;

public abstract class CacheFiles2 {
    /**
     * Stored without the dot, because every path below adds "." to both this and the file name,
     * giving for example <external files>/.cache/.CN0MVH0300.json.
     */
    private static final String cacheDirName = "cache";
    private static final String mvh0300FileName = "CN0MVH0300.json";
    private static final String mvh0400FileName = "CR0MVH0400.json";
    private static final String mvh0500FileName = "CA0MVH0500.json";
    private static final String mvh0500VideoFileName = "CV0MVH0500.json";
    private static final String mvh0600FileName = "CR0MVH0600.json";
    private static final String mvh0700FileName = "CR0MVH0700.json";

    /**
     * Single shared instance through which all paths, checks, loads and saves are reached, since
     * the private constructor allows no other.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {}

        public final String getCacheDirName() {
            return CacheFiles2.cacheDirName;
        }

        public final String getMvh0400FileName() {
            return CacheFiles2.mvh0400FileName;
        }

        public final String getMvh0500FileName() {
            return CacheFiles2.mvh0500FileName;
        }

        public final String getMvh0300FileName() {
            return CacheFiles2.mvh0300FileName;
        }

        public final String getMvh0500VideoFileName() {
            return CacheFiles2.mvh0500VideoFileName;
        }

        public final String getMvh0600FileName() {
            return CacheFiles2.mvh0600FileName;
        }

        public final String getMvh0700FileName() {
            return CacheFiles2.mvh0700FileName;
        }


        /**
         * Checks existence only, so an empty or malformed file still counts as present. The path
         * is built the same way as in the matching load and save, so a naming change must be made
         * in all three.
         */
        private boolean hasMvh0300File(Context context) {
            File file = new File(context.getExternalFilesDir("." + getCacheDirName()), "." + getMvh0300FileName());
            return file.exists();
        }

        private boolean hasMvh0400File(Context context) {
            File file = new File(context.getExternalFilesDir("." + getCacheDirName()), "." + getMvh0400FileName());
            return file.exists();
        }

        private boolean hasMvh0500File(Context context) {
            File file = new File(context.getExternalFilesDir("." + getCacheDirName()), "." + getMvh0500FileName());
            return file.exists();
        }

        private boolean hasMvh0500VideoFile(Context context) {
            File file = new File(context.getExternalFilesDir("." + getCacheDirName()), "." + getMvh0500VideoFileName());
            return file.exists();
        }

        private boolean hasMvh0700File(Context context) {
            File file = new File(context.getExternalFilesDir("." + getCacheDirName()), "." + getMvh0700FileName());
            return file.exists();
        }

        // The 0600 recommendation cache is not required here.
        public final boolean hasAllCaches(Context context) {
            // Returns true only if the 0300, 0400, audio 0500, video 0500 and 0700 files all
            // exist. Their content is not inspected.
            boolean has0300 = hasMvh0300File(context);
            boolean has0400 = hasMvh0400File(context);
            boolean has0500 = hasMvh0500File(context);
            boolean has0500V = hasMvh0500VideoFile(context);
            boolean has0700 = hasMvh0700File(context);
            return has0300 && has0400 && has0500 && has0500V && has0700;
        }

        /**
         * Reads the whole file as UTF-8 and parses it as a JSON array of MVH0301 items. The list
         * is wrapped in a bean either way, and it stays empty when the file is missing or empty.
         */
        public final MVH0300 loadMvh0300(Context context) {
            File file = new File(context.getExternalFilesDir("." + getCacheDirName()), "." + getMvh0300FileName());
            List<MVH0301> list = new ArrayList<>();
            try {
                // Throws IOException when the file does not exist. The catch below turns that into
                // a log line and keeps the empty list.
                String mediaString = FileUtils.readFileToString(file, "UTF-8");
                // A zero-length file skips parsing and keeps the empty list.
                if (mediaString != null && mediaString.length() > 0) {
                    list = JSON.parseArray(mediaString, MVH0301.class);
                }
            } catch (Exception e) {
                Logger.log(e.toString());
            }

            return new MVH0300(list);
        }

        /**
         * Uses the same read and fallback as loadMvh0300. The parsed MVH0501 list is then passed
         * through ListShuffler.shuffleAndTrim with the argument 4 before it is wrapped.
         */
        public final MVH0500 loadMvh0500(Context context) {
            File file = new File(context.getExternalFilesDir("." + getCacheDirName()), "." + getMvh0500FileName());
            List<MVH0501> list = new ArrayList<>();
            try {
                String mediaString = FileUtils.readFileToString(file, "UTF-8");
                if (mediaString != null && mediaString.length() > 0) {
                    // Any exception from parsing or from shuffleAndTrim reaches the same handler,
                    // which keeps the empty list.
                    List<MVH0501> shuffleAndTrim = ListShuffler.shuffleAndTrim(JSON.parseArray(mediaString, MVH0501.class), 4);
                    list = shuffleAndTrim;
                }
            } catch (Exception e) {
                Logger.log(e.toString());
            }

            return new MVH0500(list);

        }

        /**
         * Mirrors loadMvh0500 against a separate file. Both return MVH0500 beans, so only the file
         * read tells the audio and video sections apart.
         */
        public final MVH0500 loadMvh0500Video(Context context) {
            File file = new File(context.getExternalFilesDir("." + getCacheDirName()), "." + getMvh0500VideoFileName());
            List<MVH0501> list = new ArrayList<>();
            try {
                String mediaString = FileUtils.readFileToString(file, "UTF-8");
                if (mediaString != null && mediaString.length() > 0) {
                    List<MVH0501> shuffleAndTrim = ListShuffler.shuffleAndTrim(JSON.parseArray(mediaString, MVH0501.class), 4);
                    list = shuffleAndTrim;
                }
            } catch (Exception e) {
                Logger.log(e.toString());
            }

            return new MVH0500(list);

        }

        /**
         * Parses MVH0401 items with no reordering or trimming, falling back to an empty list like
         * the other loads.
         */
        public final MVH0400 loadMvh0400(Context context) {
            File file = new File(context.getExternalFilesDir("." + getCacheDirName()), "." + getMvh0400FileName());
            List<MVH0401> list = new ArrayList<>();
            try {
                String mediaString = FileUtils.readFileToString(file, "UTF-8");
                if (mediaString != null && mediaString.length() > 0) {
                    list = JSON.parseArray(mediaString, MVH0401.class);
                }
            } catch (Exception e) {
                Logger.log(e.toString());
            }

            return new MVH0400(list);
        }

        /**
         * Uses the same read and fallback for MVH0701 items.
         */
        public final MVH0700 loadMvh0700(Context context) {
            File file = new File(context.getExternalFilesDir("." + getCacheDirName()), "." + getMvh0700FileName());
            List<MVH0701> list = new ArrayList<>();
            try {
                String mediaString = FileUtils.readFileToString(file, "UTF-8");
                if (mediaString != null && mediaString.length() > 0) {
                    list = JSON.parseArray(mediaString, MVH0701.class);
                }
            } catch (Exception e) {
                Logger.log(e.toString());
            }
            // The bean is built with false as its first argument whether or not the file was read.
            return new MVH0700(false, list);
        }

        /**
         * Unlike the other loads, returns the parsed MVH0600 list itself with no wrapping bean. A
         * missing or empty file gives an empty list.
         */
        public final List<MVH0600> loadMvh0600(Context context) {
            File file = new File(context.getExternalFilesDir("." + getCacheDirName()), "." + getMvh0600FileName());
            List<MVH0600> list = new ArrayList<>();
            try {
                String mediaString = FileUtils.readFileToString(file, "UTF-8");
                if (mediaString != null && mediaString.length() > 0) {
                    list = JSON.parseArray(mediaString, MVH0600.class);
                }
            } catch (Exception e) {
                Logger.log(e.toString());
            }
            return list;
        }

        /**
         * Writes the string exactly as given, with no parsing. Malformed JSON is stored as-is and
         * only shows up as an empty list on the next load.
         */
        public final void saveMvh0300(Context context, String result) {
            File file = new File(context.getExternalFilesDir("." + getCacheDirName()), "." + getMvh0300FileName());
            try {
                // Commons IO creates missing parent directories here and replaces any earlier
                // content rather than appending to it.
                FileUtils.write(file, result, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * Uses the same write pattern as saveMvh0300, for the file that loadMvh0500 reads.
         */
        public final void saveMvh0500(Context context, String result) {
            File file = new File(context.getExternalFilesDir("." + getCacheDirName()), "." + getMvh0500FileName());
            try {
                FileUtils.write(file, result, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * Writes the file that loadMvh0500Video reads, which is separate from the one written by
         * saveMvh0500.
         */
        public final void saveMvh0500Video(Context context, String result) {
            File file = new File(context.getExternalFilesDir("." + getCacheDirName()), "." + getMvh0500VideoFileName());
            try {
                FileUtils.write(file, result, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        public final void saveMvh0400(Context context, String result) {
            File file = new File(context.getExternalFilesDir("." + getCacheDirName()), "." + getMvh0400FileName());
            try {
                FileUtils.write(file, result, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * Writes the file that loadMvh0600 returns as a plain list.
         */
        public final void saveMvh0600(Context context, String result) {
            File file = new File(context.getExternalFilesDir("." + getCacheDirName()), "." + getMvh0600FileName());
            try {
                FileUtils.write(file, result, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        public final void saveMvh0700(Context context, String result) {
            File file = new File(context.getExternalFilesDir("." + getCacheDirName()), "." + getMvh0700FileName());
            try {
                FileUtils.write(file, result, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
