/*
 * Builds the JSON column specification for a scholar export. It holds a request code plus one
 * entry per fixed column, and each entry gives a display label, the field name it maps to, and a
 * limit of zero.
 */
package app.compare;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import log.Logger;

public abstract class ScholarExportColumns {
    /**
     * Pairs of display label and field name. As a HashMap it iterates in hash order, so the
     * emitted column order need not match the order of the puts below.
     */
    private static final HashMap COLUMN_MAP = new HashMap();

    static {
        COLUMN_MAP.put("\u5b66\u8005", "Name");
        COLUMN_MAP.put("\u5b66\u8005\u4ee3\u7801", "Code");
        COLUMN_MAP.put("\u5b66\u8005\u5355\u4f4d", "workUnit");
        COLUMN_MAP.put("\u5b66\u8005\u804c\u79f0", "Professional");
        COLUMN_MAP.put("\u5b66\u8005\u673a\u6784\u4ee3\u7801", "workUnitCode");
        COLUMN_MAP.put("\u6587\u732e\u7bc7\u6570", "totalCount");
        COLUMN_MAP.put("168\u4e13\u9898\u4ee3\u7801", "SubjectCode");
        COLUMN_MAP.put("\u7814\u7a76\u9886\u57df", "ResearchArea");
        COLUMN_MAP.put("\u88ab\u5f15\u9891\u6b21", "Citations");
        COLUMN_MAP.put("\u4e0b\u8f7d\u9891\u6b21", "DownloadCount");
        COLUMN_MAP.put("\u8363\u83b7\u8d44\u52a9", "Awarded");
        COLUMN_MAP.put("\u5b66\u8005\u5173\u952e\u8bcd", "FocusArea");
        COLUMN_MAP.put("\u662f\u5426\u4e13\u5bb6\u6570\u636e", "isExpert");
    }

    /**
     * Result shape: {"code":code,"Columns":[{"name":label,"mapper":"Name","limit":0},...]} with
     * all 13 columns. The same string is also logged at debug level.
     */
    public static String buildColumnsJson(String code) {
        JSONObject root = new JSONObject();
        root.put("code", (Object) code);
        JSONArray columns = new JSONArray();
        for (Map.Entry entry : (Set<Map.Entry>) COLUMN_MAP.entrySet()) {
            JSONObject column = new JSONObject();
            column.put("name", entry.getKey());
            column.put("mapper", entry.getValue());
            column.put("limit", (Object) 0);
            columns.add(column);
        }
        root.put("Columns", columns);
        Logger.debug(root.toString());
        return root.toString();
    }
}
