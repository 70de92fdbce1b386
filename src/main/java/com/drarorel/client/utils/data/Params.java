/*
 * Builds the JSON request body for a document query. A static table maps Chinese field labels to
 * English mapper names, and getHowNetParams puts the database and file name together with one
 * column entry for each table row into a JSON string. The table is filled once when the class
 * loads and is only read afterwards, so every call sends the same set of columns. The finished
 * string is logged before it is returned.
 */
package com.drarorel.client.utils.data;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

public class Params {

    /**
     * Keys are the Chinese column labels sent as name, and values are the mapper sent with them.
     * Being a HashMap, it gives no fixed iteration order, so the Columns array need not follow the
     * order of the puts below.
     */
    private static final HashMap<String, String> Params = new HashMap<String, String>();

    static {
        Params.put("文件名", "FileName");
        Params.put("题名", "Title");
        Params.put("页", "Page");
        Params.put("作者", "AuthorName");
        Params.put("机构作者代码", "AuthorCode");
        Params.put("摘要", "Summary");
        Params.put("机构", "OrganizationName");
        Params.put("机构代码", "OrganizationCode");
        Params.put("全文", "FullText");
        Params.put("中文刊名", "JournalName");
        Params.put("拼音刊名", "JournalCode");
        Params.put("年", "Year");
        Params.put("期", "Period");
        Params.put("专辑代码", "AlbumCode");
        Params.put("专题代码", "Category");
        Params.put("专题子栏目代码", "AlbumSubCode");
        Params.put("来源数据库", "Source");
        Params.put("发表时间", "PubTime");
        Params.put("关键词", "KeyWord");
        Params.put("学位授予单位", "DegreeUnit");
        Params.put("学位授予单位代码", "DegreeUnitCode");
        Params.put("正文快照", "Snapshot");
        Params.put("报纸中文名", "NewspaperName");
        Params.put("报纸拼音名", "NewspaperSpell");
        Params.put("被引频次", "Quote");
        Params.put("下载频次", "DownLoadCount");
        Params.put("文件大小", "FileSize");
        Params.put("文章位置", "ArticleLocator");
        Params.put("栏目", "Column");
        Params.put("第一导师", "FirstMentor");
        Params.put("导师", "Mentor");
        Params.put("导师代码", "MentorCode");
        Params.put("会议录名称", "ConferenceName");
    }

    /**
     * Returns a JSON object string with database, filename, Epub set to true and a Columns array
     * of {name, mapper} objects. database must be non-null because equals is called on it.
     */
    public static String getHowNetParams(String database, String filename) {
        JSONObject ParamsEntity = new JSONObject();
        ParamsEntity.put("database", database);
        ParamsEntity.put("filename", filename);
        ParamsEntity.put("Epub", true);

        //post parmas
        JSONArray Columns = new JSONArray();
        for (Map.Entry<String, String> entry : Params.entrySet()) {
            JSONObject Column = new JSONObject();
            Column.put("name", entry.getKey());
            Column.put("mapper", entry.getValue());
            // Only the full-text column gets a limit of 500, and only when the database is not
            // ccndtotal. For ccndtotal, the 全文 entry carries no limit field at all.
            if (!database.equals("ccndtotal") && "全文".equals(entry.getKey())) {
                Column.put("limit", 500);
            }
            Columns.add(Column);
        }
        ParamsEntity.put("Columns", Columns);
        // Logs the whole request at error level through Logger on every call.
        Logger.e(ParamsEntity.toString());
        return ParamsEntity.toString();
    }
}
