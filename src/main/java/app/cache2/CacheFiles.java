/*
 * Stores raw JSON strings as UTF-8 files in one subdirectory of the app's external files area and
 * reads them back as bean lists. Each file name constant is shared by one save method, one load
 * method and one existence check. Saves replace the whole file and only print write errors.
 * Loaders catch any exception from reading or parsing, log it and keep their empty starting list,
 * so a missing or corrupt file looks the same as an empty one. hasAllCaches reports whether all
 * twelve files exist, so callers can check it before relying on the loaders.
 */
package app.cache2;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.PMI.PMI0100;
import com.drarorel.client.bean.PMI.PMI0101;
import com.drarorel.client.bean.PMI.PMI01200;
import com.drarorel.client.bean.PMI.PMI01300;
import com.drarorel.client.bean.PMI.PMI0300;
import com.drarorel.client.bean.PMI.PMI0500;
import com.drarorel.client.bean.PMI.PMI0600;
import com.drarorel.client.bean.PMI.PMI0700;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import log.Logger;
import collect2.ListShuffler;

public abstract class CacheFiles {

    /**
     * Subdirectory name passed to getExternalFilesDir on every access. All cache files therefore
     * sit together in the app-specific external storage folder and are removed with it when the
     * app is uninstalled.
     */
    private final static String DIR_CACHE = ".cache";

    /**
     * A file name is the only link between a save method, its loader and its existence check.
     * Renaming one leaves the old file unread, and hasAllCaches reports false until the file is
     * saved again.
     */
    private final static String FILE_CA0PMI1000 = ".CA0PMI1000.json";
    /**
     * Writes the file that loadPmi01200List parses, so the content must be a JSON array of
     * PMI01200 objects. It replaces any previous content rather than appending. An IOException is
     * only printed, so the caller cannot tell that the cache was not updated.
     */
    public static void saveCa1000Json(Context context, String content) {
        File jsonFile = new File(context.getExternalFilesDir(DIR_CACHE), FILE_CA0PMI1000);
        try {
            org.apache.commons.io.FileUtils.writeStringToFile(jsonFile, content, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private final static String FILE_CB0PMI0600 = ".CB0PMI0600.json";
    /**
     * Replaces the file that loadPmi0600List reads back, so the content must be a JSON array of
     * PMI0600 objects. Write failures are printed and ignored.
     */
    public static void saveCb0600Json(Context context, String content) {
        File jsonFile = new File(context.getExternalFilesDir(DIR_CACHE), FILE_CB0PMI0600);
        try {
            org.apache.commons.io.FileUtils.writeStringToFile(jsonFile, content, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private final static String FILE_CC0PMI1100 = ".CC0PMI1100.json";
    /**
     * Replaces the file that loadPmi01300List parses, so the content must be a JSON array of
     * PMI01300 objects. Write failures are printed and ignored.
     */
    public static void saveCc1100Json(Context context, String content) {
        File jsonFile = new File(context.getExternalFilesDir(DIR_CACHE), FILE_CC0PMI1100);
        try {
            org.apache.commons.io.FileUtils.writeStringToFile(jsonFile, content, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private final static String FILE_CS0PMI0300 = ".CS0PMI0300.json";
    /**
     * The content must be a JSON array of objects as loadPmi0300List reads them. Each object has
     * either a non-empty code with name and grade, or the full set of PMI0300 fields.
     */
    public static void saveCs0300Json(Context context, String content) {
        File jsonFile = new File(context.getExternalFilesDir(DIR_CACHE), FILE_CS0PMI0300);
        try {
            org.apache.commons.io.FileUtils.writeStringToFile(jsonFile, content, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private final static String FILE_CS0PMI0700 = ".CS0PMI0700.json";
    /**
     * Replaces the file that loadPmi0700List reads back as PMI0700 entries. Write failures are
     * printed and ignored.
     */
    public static void saveCs0700Json(Context context, String content) {
        File jsonFile = new File(context.getExternalFilesDir(DIR_CACHE), FILE_CS0PMI0700);
        try {
            org.apache.commons.io.FileUtils.writeStringToFile(jsonFile, content, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private final static String FILE_CT0PMI0501 = ".CT0PMI0501.json";
    /**
     * First of six saves whose files are all read back as PMI0500 lists. Only the file name
     * differs between them, so each category needs its own matching loader, here loadPmi0501List.
     */
    public static void saveCt0501Json(Context context, String content) {
        File jsonFile = new File(context.getExternalFilesDir(DIR_CACHE), FILE_CT0PMI0501);
        try {
            org.apache.commons.io.FileUtils.writeStringToFile(jsonFile, content, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private final static String FILE_CT0PMI0502 = ".CT0PMI0502.json";
    /**
     * Read back by loadPmi0502List as PMI0500 entries.
     */
    public static void saveCt0502Json(Context context, String content) {
        File jsonFile = new File(context.getExternalFilesDir(DIR_CACHE), FILE_CT0PMI0502);
        try {
            org.apache.commons.io.FileUtils.writeStringToFile(jsonFile, content, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    private final static String FILE_CT0PMI0503 = ".CT0PMI0503.json";
    /**
     * Read back by loadPmi0503List as PMI0500 entries.
     */
    public static void saveCt0503Json(Context context, String content) {
        File jsonFile = new File(context.getExternalFilesDir(DIR_CACHE), FILE_CT0PMI0503);
        try {
            org.apache.commons.io.FileUtils.writeStringToFile(jsonFile, content, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    private final static String FILE_CT0PMI0504 = ".CT0PMI0504.json";
    /**
     * Read back by loadPmi0504List as PMI0500 entries.
     */
    public static void saveCt0504Json(Context context, String content) {
        File jsonFile = new File(context.getExternalFilesDir(DIR_CACHE), FILE_CT0PMI0504);
        try {
            org.apache.commons.io.FileUtils.writeStringToFile(jsonFile, content, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private final static String FILE_CT0PMI0505 = ".CT0PMI0505.json";
    /**
     * Read back by loadPmi0505List as PMI0500 entries.
     */
    public static void saveCt0505Json(Context context, String content) {
        File jsonFile = new File(context.getExternalFilesDir(DIR_CACHE), FILE_CT0PMI0505);
        try {
            org.apache.commons.io.FileUtils.writeStringToFile(jsonFile, content, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private final static String FILE_CT0PMI0506 = ".CT0PMI0506.json";
    /**
     * Read back by loadPmi0506List as PMI0500 entries. As with the other saves, an IOException is
     * printed and swallowed.
     */
    public static void saveCt0506Json(Context context, String content) {
        File jsonFile = new File(context.getExternalFilesDir(DIR_CACHE), FILE_CT0PMI0506);
        try {
            org.apache.commons.io.FileUtils.writeStringToFile(jsonFile, content, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the file written by saveCa0100Json as an array of PMI0101 and wraps the list in a
     * PMI0100 whose first constructor argument is false. When the file is missing, empty or
     * unparseable, a wrapper is still returned, holding the empty starting list.
     */
    public static PMI0100 loadPmi0100(Context ctx) {
        File jsonFile = new File(ctx.getExternalFilesDir(DIR_CACHE), FILE_CA0PMI0100);
        List<PMI0101> destinations = new ArrayList<>();
        try {
            String content = org.apache.commons.io.FileUtils.readFileToString(jsonFile, "UTF-8");
            // The length check skips the parser for a zero-length file, which leaves the empty
            // list in place.
            if (content != null && content.length() > 0) {
                destinations = com.alibaba.fastjson2.JSON.parseArray(content, PMI0101.class);
            }
        } catch (Exception e) {
            // This catch covers both the IOException for a missing file and JSON syntax or mapping
            // errors. A corrupt file therefore ends up as an empty result instead of an exception
            // in the caller.
            Logger.log(e.toString());
        }
        return new PMI0100(false, destinations);
    }

    /**
     * Reads the saveCa1000Json file as PMI01200 entries. A non-empty result is then replaced by
     * whatever ListShuffler.shuffleAndTrim returns when given it and 4. HomeListBuilder reads
     * index 0 and indexes 1 to 3 of the list returned here.
     */
    public static List<PMI01200> loadPmi01200List(Context ctx) {
        File jsonFile = new File(ctx.getExternalFilesDir(DIR_CACHE), FILE_CA0PMI1000);
        List<PMI01200> destinations = new ArrayList<>();
        try {
            String content = org.apache.commons.io.FileUtils.readFileToString(jsonFile, "UTF-8");
            if (content != null && content.length() > 0) {
                destinations = com.alibaba.fastjson2.JSON.parseArray(content, PMI01200.class);
            }
        } catch (Exception e) {
            Logger.log(e.toString());
        }
        // The size guard keeps an empty list away from ListShuffler. An absent or empty cache
        // therefore returns the fresh ArrayList created above.
        if (destinations.size() > 0) {
            destinations = ListShuffler.shuffleAndTrim(destinations, 4);
        }
        return destinations;
    }

    /**
     * Reads the saveCb0600Json file as PMI0600 entries in file order. Unlike loadPmi01200List and
     * loadPmi01300List, it passes nothing through ListShuffler.
     */
    public static List<PMI0600> loadPmi0600List(Context ctx) {
        File jsonFile = new File(ctx.getExternalFilesDir(DIR_CACHE), FILE_CB0PMI0600);
        List<PMI0600> destinations = new ArrayList<>();
        try {
            String content = org.apache.commons.io.FileUtils.readFileToString(jsonFile, "UTF-8");
            if (content != null && content.length() > 0) {
                destinations = com.alibaba.fastjson2.JSON.parseArray(content, PMI0600.class);
            }
        } catch (Exception e) {
            Logger.log(e.toString());
        }
        return destinations;
    }

    /**
     * Same steps as loadPmi01200List, but for the file written by saveCc1100Json, which is parsed
     * as PMI01300. A non-empty list is passed to ListShuffler.shuffleAndTrim with 4.
     */
    public static List<PMI01300> loadPmi01300List(Context ctx) {
        File jsonFile = new File(ctx.getExternalFilesDir(DIR_CACHE), FILE_CC0PMI1100);
        List<PMI01300> destinations = new ArrayList<>();
        try {
            String content = org.apache.commons.io.FileUtils.readFileToString(jsonFile, "UTF-8");
            if (content != null && content.length() > 0) {
                destinations = com.alibaba.fastjson2.JSON.parseArray(content, PMI01300.class);
            }
        } catch (Exception e) {
            Logger.log(e.toString());
        }
        if (destinations.size() > 0) {
            destinations = ListShuffler.shuffleAndTrim(destinations, 4);
        }
        return destinations;
    }

    /**
     * Builds entries one by one instead of binding the whole array, because each element can take
     * one of two shapes. Elements are appended to the returned list as they are read, so an
     * exception partway through keeps the entries already added. For example, a failure on the
     * third element returns a two-element list.
     */
    public static List<PMI0300> loadPmi0300List(Context ctx) {
        File jsonFile = new File(ctx.getExternalFilesDir(DIR_CACHE), FILE_CS0PMI0300);
        List<PMI0300> destinations = new ArrayList<>();
        try {
            String content = org.apache.commons.io.FileUtils.readFileToString(jsonFile, "UTF-8");
            if (content != null && content.length() > 0) {
                // The text is parsed into a generic JSONArray first so that the code field can be
                // inspected before choosing how to build each PMI0300.
                JSONArray time = com.alibaba.fastjson2.JSON.parseArray(content);
                if (time != null && !time.isEmpty()) {
                    for (int i = 0; i < time.size(); i++) {
                        JSONObject jo = time.getJSONObject(i);

                        String code = jo.getString("code");
                        // With a missing or empty code, the element's full JSON is bound to
                        // PMI0300 by field name. With a code, only code, name and grade are used
                        // and any other fields are dropped.
                        if (TextUtils.isEmpty(code)) {
                            destinations.add(com.alibaba.fastjson2.JSON.parseObject(jo.toJSONString(), PMI0300.class));
                        } else {
                            String name = jo.getString("name");
                            // getIntValue yields 0 when grade is absent, so an element holding
                            // only code and name becomes a PMI0300 with grade 0.
                            int grade = jo.getIntValue("grade");
                            destinations.add(new PMI0300(code, name, grade));
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.log(e.toString());
        }
        return destinations;
    }

    /**
     * Reads the saveCs0700Json file as PMI0700 entries, in file order and unshuffled.
     */
    public static List<PMI0700> loadPmi0700List(Context ctx) {
        File jsonFile = new File(ctx.getExternalFilesDir(DIR_CACHE), FILE_CS0PMI0700);
        List<PMI0700> destinations = new ArrayList<>();
        try {
            String content = org.apache.commons.io.FileUtils.readFileToString(jsonFile, "UTF-8");
            if (content != null && content.length() > 0) {
                destinations = com.alibaba.fastjson2.JSON.parseArray(content, PMI0700.class);
            }
        } catch (Exception e) {
            Logger.log(e.toString());
        }
        return destinations;
    }

    /**
     * Reads the saveCt0501Json file. This loader and the five below differ only in file name; all
     * return PMI0500 lists in file order and leave any shuffling to the caller.
     */
    public static List<PMI0500> loadPmi0501List(Context ctx) {
        File jsonFile = new File(ctx.getExternalFilesDir(DIR_CACHE), FILE_CT0PMI0501);
        List<PMI0500> destinations = new ArrayList<>();
        try {
            String content = org.apache.commons.io.FileUtils.readFileToString(jsonFile, "UTF-8");
            if (content != null && content.length() > 0) {
                destinations = com.alibaba.fastjson2.JSON.parseArray(content, PMI0500.class);
            }
        } catch (Exception e) {
            Logger.log(e.toString());
        }
        return destinations;
    }

    /**
     * Reads the saveCt0502Json file as PMI0500 entries. Missing or bad content gives an empty
     * list.
     */
    public static List<PMI0500> loadPmi0502List(Context ctx) {
        File jsonFile = new File(ctx.getExternalFilesDir(DIR_CACHE), FILE_CT0PMI0502);
        List<PMI0500> destinations = new ArrayList<>();
        try {
            String content = org.apache.commons.io.FileUtils.readFileToString(jsonFile, "UTF-8");
            if (content != null && content.length() > 0) {
                destinations = com.alibaba.fastjson2.JSON.parseArray(content, PMI0500.class);
            }
        } catch (Exception e) {
            Logger.log(e.toString());
        }
        return destinations;
    }

    /**
     * Reads the saveCt0503Json file as PMI0500 entries. Missing or bad content gives an empty
     * list.
     */
    public static List<PMI0500> loadPmi0503List(Context ctx) {
        File jsonFile = new File(ctx.getExternalFilesDir(DIR_CACHE), FILE_CT0PMI0503);
        List<PMI0500> destinations = new ArrayList<>();
        try {
            String content = org.apache.commons.io.FileUtils.readFileToString(jsonFile, "UTF-8");
            if (content != null && content.length() > 0) {
                destinations = com.alibaba.fastjson2.JSON.parseArray(content, PMI0500.class);
            }
        } catch (Exception e) {
            Logger.log(e.toString());
        }
        return destinations;
    }

    /**
     * Reads the saveCt0504Json file as PMI0500 entries. Missing or bad content gives an empty
     * list.
     */
    public static List<PMI0500> loadPmi0504List(Context ctx) {
        File jsonFile = new File(ctx.getExternalFilesDir(DIR_CACHE), FILE_CT0PMI0504);
        List<PMI0500> destinations = new ArrayList<>();
        try {
            String content = org.apache.commons.io.FileUtils.readFileToString(jsonFile, "UTF-8");
            if (content != null && content.length() > 0) {
                destinations = com.alibaba.fastjson2.JSON.parseArray(content, PMI0500.class);
            }
        } catch (Exception e) {
            Logger.log(e.toString());
        }
        return destinations;
    }

    /**
     * Reads the saveCt0505Json file as PMI0500 entries. Missing or bad content gives an empty
     * list.
     */
    public static List<PMI0500> loadPmi0505List(Context ctx) {
        File jsonFile = new File(ctx.getExternalFilesDir(DIR_CACHE), FILE_CT0PMI0505);
        List<PMI0500> destinations = new ArrayList<>();
        try {
            String content = org.apache.commons.io.FileUtils.readFileToString(jsonFile, "UTF-8");
            if (content != null && content.length() > 0) {
                destinations = com.alibaba.fastjson2.JSON.parseArray(content, PMI0500.class);
            }
        } catch (Exception e) {
            Logger.log(e.toString());
        }
        return destinations;
    }

    /**
     * Reads the saveCt0506Json file as PMI0500 entries. Missing or bad content gives an empty
     * list.
     */
    public static List<PMI0500> loadPmi0506List(Context ctx) {
        File jsonFile = new File(ctx.getExternalFilesDir(DIR_CACHE), FILE_CT0PMI0506);
        List<PMI0500> destinations = new ArrayList<>();
        try {
            String content = org.apache.commons.io.FileUtils.readFileToString(jsonFile, "UTF-8");
            if (content != null && content.length() > 0) {
                destinations = com.alibaba.fastjson2.JSON.parseArray(content, PMI0500.class);
            }
        } catch (Exception e) {
            Logger.log(e.toString());
        }
        return destinations;
    }


    /**
     * Checks existence only. A zero-length or corrupt file still counts as present, even though
     * its loader returns an empty result. This check and the eleven below are private and are
     * called only from hasAllCaches.
     */
    private static boolean hasPmi0100Cache(Context ctx) {
        File jsonFile = new File(ctx.getExternalFilesDir(DIR_CACHE), FILE_CA0PMI0100);
        return jsonFile.exists();
    }

    private static boolean hasPmi1000Cache(Context ctx) {
        File jsonFile = new File(ctx.getExternalFilesDir(DIR_CACHE), FILE_CA0PMI1000);
        return jsonFile.exists();
    }

    private static boolean hasPmi0600Cache(Context ctx) {
        File jsonFile = new File(ctx.getExternalFilesDir(DIR_CACHE), FILE_CB0PMI0600);
        return jsonFile.exists();
    }

    private static boolean hasPmi1100Cache(Context ctx) {
        File jsonFile = new File(ctx.getExternalFilesDir(DIR_CACHE), FILE_CC0PMI1100);
        return jsonFile.exists();
    }

    private static boolean hasPmi0300Cache(Context ctx) {
        File jsonFile = new File(ctx.getExternalFilesDir(DIR_CACHE), FILE_CS0PMI0300);
        return jsonFile.exists();
    }

    private static boolean hasPmi0700Cache(Context ctx) {
        File jsonFile = new File(ctx.getExternalFilesDir(DIR_CACHE), FILE_CS0PMI0700);
        return jsonFile.exists();
    }

    private static boolean hasPmi0501Cache(Context ctx) {
        File jsonFile = new File(ctx.getExternalFilesDir(DIR_CACHE), FILE_CT0PMI0501);
        return jsonFile.exists();
    }

    private static boolean hasPmi0502Cache(Context ctx) {
        File jsonFile = new File(ctx.getExternalFilesDir(DIR_CACHE), FILE_CT0PMI0502);
        return jsonFile.exists();
    }

    private static boolean hasPmi0503Cache(Context ctx) {
        File jsonFile = new File(ctx.getExternalFilesDir(DIR_CACHE), FILE_CT0PMI0503);
        return jsonFile.exists();
    }

    private static boolean hasPmi0504Cache(Context ctx) {
        File jsonFile = new File(ctx.getExternalFilesDir(DIR_CACHE), FILE_CT0PMI0504);
        return jsonFile.exists();
    }

    private static boolean hasPmi0505Cache(Context ctx) {
        File jsonFile = new File(ctx.getExternalFilesDir(DIR_CACHE), FILE_CT0PMI0505);
        return jsonFile.exists();
    }

    private static boolean hasPmi0506Cache(Context ctx) {
        File jsonFile = new File(ctx.getExternalFilesDir(DIR_CACHE), FILE_CT0PMI0506);
        return jsonFile.exists();
    }

    /**
     * Every check runs before the && chain, so all twelve files are probed on each call, even when
     * the first one is missing. The result is true only when every file exists. Content is not
     * examined, so true does not promise non-empty loads.
     */
    public static boolean hasAllCaches(Context ctx) {
        boolean hasPmi0100 = hasPmi0100Cache(ctx);
        boolean hasPmi0300 = hasPmi0300Cache(ctx);
        boolean hasPmi0501 = hasPmi0501Cache(ctx);
        boolean hasPmi0502 = hasPmi0502Cache(ctx);
        boolean hasPmi0503 = hasPmi0503Cache(ctx);
        boolean hasPmi0504 = hasPmi0504Cache(ctx);
        boolean hasPmi0505 = hasPmi0505Cache(ctx);
        boolean hasPmi0506 = hasPmi0506Cache(ctx);
        boolean hasPmi0600 = hasPmi0600Cache(ctx);
        boolean hasPmi0700 = hasPmi0700Cache(ctx);
        boolean hasPmi1000 = hasPmi1000Cache(ctx);
        boolean hasPmi1100 = hasPmi1100Cache(ctx);

        return hasPmi0100 && hasPmi0300 && hasPmi0501 && hasPmi0502 && hasPmi0503 && hasPmi0504 && hasPmi0505 && hasPmi0506 && hasPmi0600 && hasPmi0700 && hasPmi1000 && hasPmi1100;
    }

    /**
     * Declared after the methods that use it, which is allowed because field order matters only
     * for initializers, not for method bodies.
     */
    private final static String FILE_CA0PMI0100 = ".CA0PMI0100.json";
    /**
     * Replaces the file that loadPmi0100 reads as a PMI0101 array. Write errors are printed and
     * ignored.
     */
    public static void saveCa0100Json(Context context, String content) {
        File jsonFile = new File(context.getExternalFilesDir(DIR_CACHE), FILE_CA0PMI0100);
        try {
            org.apache.commons.io.FileUtils.writeStringToFile(jsonFile, content, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
