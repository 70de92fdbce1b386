/*
 * Keeps process-wide caches keyed by a pair of ints, along with helpers for text, count labels,
 * view trees and Uri paths. The three static maps are reached through static getters, and
 * Companion methods read and write them, all using the key built by formatKey. cachePageInfo and
 * cacheBlockInfo store a fresh entry stamped with the current time and then call a broadcast
 * helper. The matching getters hand back an entry only when its count is positive, and getCount
 * answers -1 for a missing key.
 */
package app.location;

import app.util.TextFormats;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.io.Closeable;
import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Set;

import app.broadcast.AppBroadcasts;

public abstract class AppUtils {
    /**
     * Maps each key from formatKey to the last entry stored by cachePageInfo, and is read by
     * getPageInfo.
     */
    private static final HashMap<String, Companion.CacheEntry> pageCache = new HashMap<>();
    /**
     * Uses the same key form as pageCache but is written only by cacheBlockInfo, so page and block
     * entries for one pair are independent.
     */
    private static final HashMap<String, Companion.CacheEntry> blockCache = new HashMap<>();
    /**
     * Holds plain counts written by putCount; getCount reports -1 for a key that was never put.
     */
    private static final HashMap<String, Integer> countCache = new HashMap<>();

    public static final HashMap<String, Companion.CacheEntry> getPageCache() {
        return pageCache;
    }

    public static final HashMap<String, Companion.CacheEntry> getBlockCache() {
        return blockCache;
    }

    public static final HashMap<String, Integer> getCountCache() {
        return countCache;
    }

    /**
     * The part of path after the last separator: "A-B-C" with "-" gives "C". A path without the
     * separator is returned whole, and null stays null.
     */
    public static String lastSegment(String path, String separator) {
        if (path == null) {
            return null;
        }
        int index = path.lastIndexOf(separator);
        // Adding separator.length() skips the whole separator, so "a::b" with "::" gives "b", and
        // a path ending in the separator gives an empty string.
        return index < 0 ? path : path.substring(index + separator.length());
    }

    /**
     * Enables or disables view and every view under it, leaving the views whose ids are in
     * exceptIds (and their children) as they are.
     */
    public static void setViewTreeEnabled(android.view.View view, boolean enabled, java.util.Set<Integer> exceptIds) {
        if (view == null || exceptIds.contains(view.getId())) {
            return;
        }
        view.setEnabled(enabled);
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setViewTreeEnabled(group.getChildAt(i), enabled, exceptIds);
            }
        }
    }

    /**
     * Callers reach the helpers through this single instance, which holds no state; the caches
     * stay in the outer class's static fields.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Only "\n" is replaced, so in "a\r\nb" the carriage return is kept and the result is "a\r
         * b".
         */
        public final String replaceNewlines(String text) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
            return kotlin.text.StringsKt.replace(text, "\n", " ", false);
        }

        /**
         * Both ints go through the "%s_%s" pattern, and every cache here uses this form, so one
         * (page, block) pair addresses matching slots in all three maps.
         */
        private final String formatKey(int page, int block) {
            String format = TextFormats.formatLocale("%s_%s", page, block);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            return format;
        }

        /**
         * Builds a new entry that overwrites any earlier one for the key; the key comes from page
         * and total, while the entry's total field gets the id argument. The broadcast helper runs
         * only after the put.
         */
        public final void cachePageInfo(int page, int total, int count, int id) {
            CacheEntry entry = new CacheEntry();
            entry.setTotal(id);
            entry.setCount(count);
            entry.setTime(System.currentTimeMillis());
            getPageCache().put(formatKey(page, total), entry);
            AppBroadcasts.notifyCollectionStateChanged();
        }

        public final HashMap<String, CacheEntry> getPageCache() {
            return AppUtils.getPageCache();
        }

        /**
         * Returns null for an unknown key, a null value, or a count of zero or below, so caching a
         * count of 0 makes the key read as absent.
         */
        public final CacheEntry getPageInfo(int page, int total) {
            String key = formatKey(page, total);
            if (getPageCache().containsKey(key)) {
                CacheEntry entry = getPageCache().get(key);
                if (entry != null && entry.getCount() > 0) {
                    return entry;
                }
            }
            return null;
        }

        /**
         * Values below 10000, negatives included, print as plain digits; larger ones become tens
         * of thousands with the 万 suffix.
         */
        public final String formatCountShort(int count) {
            if (count < 10000) {
                return String.valueOf(count);
            }
            kotlin.jvm.internal.StringCompanionObject stringCompanion = kotlin.jvm.internal.StringCompanionObject.INSTANCE;
            // %.1f rounds: 15678 / 10000.0 = 1.5678 gives "1.6万". String.format without a locale
            // uses the default one, so the decimal separator follows the device.
            String format = String.format("%.1f万", Arrays.copyOf(new Object[]{Double.valueOf(count / 10000.0)}, 1));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            return format;
        }

        /**
         * Same form as formatCountShort, for counts that callers hold as int or long.
         */
        public final String formatCount(int count) {
            return formatCountShort(count);
        }

        /**
         * Same thresholds as the int form, without the int range limit: 123456789L gives
         * 12345.6789 and then "12345.7万".
         */
        public final String formatCount(long count) {
            if (count < 10000) {
                return String.valueOf(count);
            }
            return String.format("%.1f万", count / 10000.0);
        }

        public final HashMap<String, CacheEntry> getBlockCache() {
            return AppUtils.getBlockCache();
        }

        /**
         * Same rules as getPageInfo, read from the block cache instead.
         */
        public final CacheEntry getBlockInfo(int page, int total) {
            String key = formatKey(page, total);
            if (getBlockCache().containsKey(key)) {
                CacheEntry entry = getBlockCache().get(key);
                if (entry != null && entry.getCount() > 0) {
                    return entry;
                }
            }
            return null;
        }

        /**
         * The key is built twice, once for the lookup and once for the read; a missing key yields
         * -1 boxed.
         */
        public final Integer getCount(int page, int total) {
            if (getCountCache().containsKey(formatKey(page, total))) {
                return getCountCache().get(formatKey(page, total));
            }
            return -1;
        }

        /**
         * Overwrites any count stored earlier under the same key.
         */
        public final void putCount(int page, int total, int count) {
            getCountCache().put(formatKey(page, total), count);
        }

        /**
         * This form truncates where formatCountShort rounds: 15678 gives floor(15.678) = 15, then
         * 1.5, then "1.5万+", while formatCountShort gives "1.6万".
         */
        public final String formatCountWithPlus(int count) {
            if (count < 10000) {
                return String.valueOf(count);
            }
            kotlin.jvm.internal.StringCompanionObject stringCompanion = kotlin.jvm.internal.StringCompanionObject.INSTANCE;
            String format = String.format("%.1f万+", Arrays.copyOf(new Object[]{Double.valueOf(Math.floor(count / 1000.0) / 10)}, 1));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            return format;
        }

        /**
         * Mirrors cachePageInfo but writes the block cache and calls notifyLikeStateChanged
         * instead.
         */
        public final void cacheBlockInfo(int page, int total, int count, int id) {
            CacheEntry entry = new CacheEntry();
            entry.setTotal(id);
            entry.setCount(count);
            entry.setTime(System.currentTimeMillis());
            getBlockCache().put(formatKey(page, total), entry);
            AppBroadcasts.notifyLikeStateChanged();
        }

        /**
         * Uses the first, case-sensitive match: "k=a=b" with "=" finds index 1 and returns "a=b".
         */
        public final String substringAfter(String input, String target) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "target");
            int index = kotlin.text.StringsKt.indexOf(input, target, 0, false);
            // If index is -1 or the last position, the result is an empty string. Otherwise the
            // result is everything after the matched target.
            if (index != -1 && index < input.length() - 1) {
                String substring = input.substring(index + target.length());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                return substring;
            }
            return "";
        }

        /**
         * Returns the leading two characters of a usable address, or three when it contains either
         * three-character name; empty or null input, input shorter than 2, and the unknown-address
         * marker all give "".
         */
        public final String extractProvince(String address) {
            String substring;
            if (!TextUtils.isEmpty(address)) {
                kotlin.jvm.internal.Intrinsics.checkNotNull(address);
                if (address.length() >= 2 && !TextUtils.equals("未知地址", address)) {
                    // contains looks anywhere in the text, yet the slice always starts at index 0;
                    // any address containing a three-character name has at least three characters,
                    // so substring(0, 3) cannot overrun.
                    if (kotlin.text.StringsKt.contains(address, "内蒙古", false) || kotlin.text.StringsKt.contains(address, "黑龙江", false)) {
                        substring = address.substring(0, 3);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    } else {
                        substring = address.substring(0, 2);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    }
                    return substring;
                }
            }
            return "";
        }

        /**
         * Walks the tree the same way as setViewTreeEnabled but throws on a null view or set; ids
         * are boxed for the lookup, and an excepted view's whole subtree is left as it was.
         */
        public final void setEnabledRecursive(View view, boolean enabled, Set exceptions) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exceptions, "exceptions");
            if (exceptions.contains(view.getId())) {
                return;
            }
            view.setEnabled(enabled);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                int childCount = group.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = group.getChildAt(i);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(child, "getChildAt(...)");
                    setEnabledRecursive(child, enabled, exceptions);
                }
            }
        }

        /**
         * Turns a content Uri into a File by reading its "_data" column, and a file Uri by taking
         * its path; every other scheme gives null.
         */
        public final File resolveUriPath(Context context, Uri uri) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
            String scheme = uri.getScheme();
            String str = null;
            if (kotlin.jvm.internal.Intrinsics.areEqual(scheme, "content")) {
                String[] strArr = {"_data"};
                // Asks only for the "_data" column; a null cursor leaves str null, so the method
                // returns null.
                Cursor query = context.getContentResolver().query(uri, strArr, null, null, null);
                if (query != null) {
                    Closeable closeable = query;
                    try {
                        Cursor cursor = query;
                        // Reads only the first row, so no rows means null. getColumnIndexOrThrow
                        // throws when the column is absent, and that exception reaches the caller
                        // after the cursor is closed.
                        if (cursor.moveToFirst()) {
                            str = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                        }
                        kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            // closeFinally closes the cursor on the exception path; the call after
                            // the try does the same on the normal path.
                            kotlin.io.CloseableKt.closeFinally(closeable, th);
                        }
                    }
                    kotlin.io.CloseableKt.closeFinally(closeable, null);
                }
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(uri.getScheme(), "file")) {
                str = uri.getPath();
            }
            // str is also null when the column holds a null value.
            if (str != null) {
                return new File(str);
            }
            return null;
        }

        /**
         * A mutable record of a cached result: count decides whether the getters return it, total
         * holds the id passed at caching time, and time is the millisecond clock value when it was
         * stored.
         */
        public static final class CacheEntry {
            private long time;
            private int count;
            private int total;

            public final int getCount() {
                return this.count;
            }

            public final int getTotal() {
                return this.total;
            }

            public final void setCount(int count) {
                this.count = count;
            }

            public final void setTime(long time) {
                this.time = time;
            }

            public final void setTotal(int total) {
                this.total = total;
            }
        }
    }
}
