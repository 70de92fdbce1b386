/*
 * Builds JSON request bodies, as strings, for three kinds of query: a condition query by code and
 * optional volume, a file-info query, and a file query whose column list depends on the table.
 * Each body carries a "Columns" array of name/mapper objects copied from one of four static maps,
 * which the static initializer fills once. Because the maps are HashMaps, the column order in the
 * JSON follows hashing, not the order of the put calls. The builder methods only read the maps and
 * keep no other state.
 */
package app.compare;

import android.text.TextUtils;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.util.HashMap;
import java.util.Map;

import log.Logger;

public abstract class SearchRequestBuilder {

    /**
     * 创建搜索请求JSON数据（默认条件查询）
     */
    public static String buildConditionRequest(String code, String volume) {
        // The body nests order, database and a keywords array under "condition", with "Columns"
        // beside it at the top level.
        JSONObject root = new JSONObject();

        JSONObject conditionObj = new JSONObject();
        conditionObj.put("order", "");
        conditionObj.put("database", "GARJ");

        JSONArray conditionsArray = new JSONArray();

        JSONObject conditionItem1 = new JSONObject();
        conditionItem1.put("condition", "JWEIYIMA");
        // The code condition is always added, whatever the value of code.
        conditionItem1.put("keyWord", code);
        conditionsArray.add(conditionItem1);

        // TextUtils.isEmpty is true for both null and "", so the volume condition appears only
        // when a volume is given: a null volume yields one keyword item, and volume "12" yields
        // two.
        if (!TextUtils.isEmpty(volume)) {
            JSONObject conditionItem2 = new JSONObject();
            conditionItem2.put("condition", "VOLUME");
            conditionItem2.put("keyWord", volume);
            conditionsArray.add(conditionItem2);
        }

        conditionObj.put("keywords", conditionsArray);
        root.put("condition", conditionObj);

        JSONArray columnsArray = new JSONArray();
        // Columns come from fieldMappings, whose keys include the JWEIYIMA and VOLUME names also
        // used as conditions above.
        for (Map.Entry<String, String> entry : fieldMappings.entrySet()) {
            JSONObject columnJson = new JSONObject();
            columnJson.put("name", entry.getKey());
            columnJson.put("mapper", entry.getValue());
            columnsArray.add(columnJson);
        }

        root.put("Columns", columnsArray);
        return root.toString();
    }

    /**
     * 创建文件信息请求JSON数据（按文件名查询）
     */
    public static String buildFileInfoRequest(String table, String filename) {
        // Unlike buildFileRequest, this sets no Epub flag, and its column list is always
        // fieldMappings whatever the table.
        JSONObject root = new JSONObject();
        root.put("database", table);
        root.put("filename", filename);

        JSONArray columnsArray = new JSONArray();
        for (Map.Entry<String, String> entry : fieldMappings.entrySet()) {
            JSONObject columnJson = new JSONObject();
            columnJson.put("name", entry.getKey());
            columnJson.put("mapper", entry.getValue());
            columnsArray.add(columnJson);
        }

        root.put("Columns", columnsArray);
        // The body is logged before it is returned.
        Logger.log(root.toString());
        return root.toString();
    }

    /**
     * 创建文件信息请求JSON数据（仅按文件名查询，表名为空）
     */
    public static String buildFileRequestByName(String filename) {
        // An empty table matches neither named table, so this request uses defaultMappings with
        // the 500 limit on 全文.
        return buildFileRequest("", filename);
    }

    /**
     * 创建文件信息请求JSON数据（完整版本）
     */
    public static String buildFileRequest(String table, String filename) {
        JSONObject root = new JSONObject();
        root.put("database", table);
        root.put("filename", filename);
        // Epub is always true in this variant.
        root.put("Epub", true);

        // The table literal is the receiver of equals, so a null table falls through to the
        // default branch without throwing.
        JSONArray columnsArray = new JSONArray();

        // 根据表名选择不同的字段映射
        if ("ccndtotal".equals(table)) {
            for (Map.Entry<String, String> entry : ccndMappings.entrySet()) {
                JSONObject columnJson = new JSONObject();
                columnJson.put("name", entry.getKey());
                columnJson.put("mapper", entry.getValue());
                columnsArray.add(columnJson);
            }
        } else if ("cyfdtotal".equals(table)) {
            for (Map.Entry<String, String> entry : cyfdMappings.entrySet()) {
                JSONObject columnJson = new JSONObject();
                columnJson.put("name", entry.getKey());
                columnJson.put("mapper", entry.getValue());
                columnsArray.add(columnJson);
            }
        } else {
            for (Map.Entry<String, String> entry : defaultMappings.entrySet()) {
                JSONObject columnJson = new JSONObject();
                columnJson.put("name", entry.getKey());
                columnJson.put("mapper", entry.getValue());
                // Only the default branch limits the 全文 column to 500; ccndMappings and
                // cyfdMappings also contain 全文 but send it without a limit.
                if("全文".equals(entry.getKey())){
                    columnJson.put("limit", 500);
                }
                columnsArray.add(columnJson);
            }
        }

        root.put("Columns", columnsArray);
        Logger.log(root.toString());
        return root.toString();
    }

    // 字段映射定义
    private static final HashMap<String, String> fieldMappings = new HashMap<>();
    /**
     * Used by buildFileRequest for any table other than ccndtotal and cyfdtotal. Each key is sent
     * as the column name and each value as its mapper.
     */
    private static final HashMap<String, String> defaultMappings = new HashMap<>();
    /**
     * Identical to defaultMappings, except that AuthorCode comes from 机构作者代码 instead of 新作者代码.
     */
    private static final HashMap<String, String> ccndMappings = new HashMap<>();
    /**
     * Uses its own source keys for several mappers, such as 条目题名 for Title and 年鉴年份 for Year. It
     * adds Province, Code, ChiefEditor and CatalogLevel, and drops the degree, mentor, issue and
     * newspaper columns, among others.
     */
    private static final HashMap<String, String> cyfdMappings = new HashMap<>();

    static {
        // 默认字段映射
        defaultMappings.put("文件名", "FileName");
        // The maps are filled at class initialization, which completes before any static method
        // runs, so the builders always see full maps.
        defaultMappings.put("题名", "Title");
        defaultMappings.put("页", "Page");
        defaultMappings.put("作者", "AuthorName");
        defaultMappings.put("新作者代码", "AuthorCode");
        defaultMappings.put("摘要", "Summary");
        defaultMappings.put("机构", "OrganizationName");
        defaultMappings.put("机构代码", "OrganizationCode");
        defaultMappings.put("全文", "FullText");
        defaultMappings.put("中文刊名", "JournalName");
        defaultMappings.put("拼音刊名", "JournalCode");
        defaultMappings.put("年", "Year");
        defaultMappings.put("期", "Period");
        defaultMappings.put("专辑代码", "AlbumCode");
        defaultMappings.put("专题代码", "Category");
        defaultMappings.put("专题子栏目代码", "AlbumSubCode");
        defaultMappings.put("来源数据库", "Source");
        defaultMappings.put("发表时间", "PubTime");
        defaultMappings.put("关键词", "KeyWord");
        defaultMappings.put("学位授予单位", "DegreeUnit");
        defaultMappings.put("学位授予单位代码", "DegreeUnitCode");
        defaultMappings.put("正文快照", "Snapshot");
        defaultMappings.put("报纸中文名", "NewspaperName");
        defaultMappings.put("报纸拼音名", "NewspaperSpell");
        defaultMappings.put("被引频次", "Quote");
        defaultMappings.put("下载频次", "DownLoadCount");
        defaultMappings.put("文件大小", "FileSize");
        defaultMappings.put("文章位置", "ArticleLocator");
        defaultMappings.put("栏目", "Column");
        defaultMappings.put("第一导师", "FirstMentor");
        defaultMappings.put("导师", "Mentor");
        defaultMappings.put("导师代码", "MentorCode");
        defaultMappings.put("会议录名称", "ConferenceName");
        defaultMappings.put("FILETYPE", "FileType");
        defaultMappings.put("标识", "Identity");
        defaultMappings.put("文献状态", "Status");
        defaultMappings.put("小标题", "Catalog");
        defaultMappings.put("TABLENAME", "TableName");

        // ccndtotal 字段映射
        ccndMappings.put("文件名", "FileName");
        ccndMappings.put("题名", "Title");
        ccndMappings.put("页", "Page");
        ccndMappings.put("作者", "AuthorName");
        ccndMappings.put("机构作者代码", "AuthorCode");
        ccndMappings.put("摘要", "Summary");
        ccndMappings.put("机构", "OrganizationName");
        ccndMappings.put("机构代码", "OrganizationCode");
        ccndMappings.put("全文", "FullText");
        ccndMappings.put("中文刊名", "JournalName");
        ccndMappings.put("拼音刊名", "JournalCode");
        ccndMappings.put("年", "Year");
        ccndMappings.put("期", "Period");
        ccndMappings.put("专辑代码", "AlbumCode");
        ccndMappings.put("专题代码", "Category");
        ccndMappings.put("专题子栏目代码", "AlbumSubCode");
        ccndMappings.put("来源数据库", "Source");
        ccndMappings.put("发表时间", "PubTime");
        ccndMappings.put("关键词", "KeyWord");
        ccndMappings.put("学位授予单位", "DegreeUnit");
        ccndMappings.put("学位授予单位代码", "DegreeUnitCode");
        ccndMappings.put("正文快照", "Snapshot");
        ccndMappings.put("报纸中文名", "NewspaperName");
        ccndMappings.put("报纸拼音名", "NewspaperSpell");
        ccndMappings.put("被引频次", "Quote");
        ccndMappings.put("下载频次", "DownLoadCount");
        ccndMappings.put("文件大小", "FileSize");
        ccndMappings.put("文章位置", "ArticleLocator");
        ccndMappings.put("栏目", "Column");
        ccndMappings.put("第一导师", "FirstMentor");
        ccndMappings.put("导师", "Mentor");
        ccndMappings.put("导师代码", "MentorCode");
        ccndMappings.put("会议录名称", "ConferenceName");
        ccndMappings.put("FILETYPE", "FileType");
        ccndMappings.put("标识", "Identity");
        ccndMappings.put("文献状态", "Status");
        ccndMappings.put("小标题", "Catalog");
        ccndMappings.put("TABLENAME", "TableName");

        // cyfdtotal 字段映射
        cyfdMappings.put("文件名", "FileName");
        cyfdMappings.put("条目题名", "Title");
        cyfdMappings.put("页", "Page");
        cyfdMappings.put("作者名称", "AuthorName");
        cyfdMappings.put("新作者代码", "AuthorCode");
        cyfdMappings.put("摘要", "Summary");
        cyfdMappings.put("单位", "OrganizationName");
        cyfdMappings.put("机构代码", "OrganizationCode");
        cyfdMappings.put("全文", "FullText");
        cyfdMappings.put("来源数据库", "Source");
        cyfdMappings.put("发表时间", "PubTime");
        cyfdMappings.put("关键词", "KeyWord");
        cyfdMappings.put("正文快照", "Snapshot");
        cyfdMappings.put("被引频次", "Quote");
        cyfdMappings.put("下载频次", "DownLoadCount");
        cyfdMappings.put("文件大小", "FileSize");
        cyfdMappings.put("文章位置", "ArticleLocator");
        cyfdMappings.put("父亲节点", "Column");
        cyfdMappings.put("FILETYPE", "FileType");
        cyfdMappings.put("文献状态", "Status");
        cyfdMappings.put("小标题", "Catalog");
        cyfdMappings.put("文献来源", "JournalName");
        cyfdMappings.put("来源代码", "JournalCode");
        cyfdMappings.put("省", "Province");
        cyfdMappings.put("编号", "Code");
        cyfdMappings.put("年鉴年份", "Year");
        cyfdMappings.put("主编单位", "ChiefEditor");
        cyfdMappings.put("目录层次", "CatalogLevel");
        cyfdMappings.put("TABLENAME", "TableName");

        // 条件查询与文件信息查询共用的字段映射
        fieldMappings.put("FILENAME", "FileName");
        // Unlike the other three maps, it uses uppercase column names, and it includes the _TRANS
        // columns for title, abstract and keyword.
        fieldMappings.put("TITLE", "Title");
        fieldMappings.put("TITLE_TRANS", "TitleTrans");
        fieldMappings.put("AUTHOR", "AuthorName");
        fieldMappings.put("AUTHOR_CODE", "AuthorCode");
        fieldMappings.put("ABSTRACT", "Summary");
        fieldMappings.put("ABSTRACT_TRANS", "SummaryTrans");
        fieldMappings.put("KEYWORD", "KeyWord");
        fieldMappings.put("KEYWORD_TRANS", "KeyWordTrans");
        fieldMappings.put("JOURNAL", "JournalName");
        fieldMappings.put("JWEIYIMA", "JournalCode");
        fieldMappings.put("VOLUME", "Volume");
        fieldMappings.put("YEAR", "Year");
        fieldMappings.put("ISSUE", "Period");
        fieldMappings.put("AFFILIATION", "Org");
        fieldMappings.put("TABLENAME", "TableName");
    }
}
