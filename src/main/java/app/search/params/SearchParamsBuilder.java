/*
 * Builds request objects for a search service: static helpers produce Params for book, entry and
 * image searches, and Relevant objects for related-entry lookups. The three search helpers each
 * call buildParams with a fixed type and database name, plus a callback that appends the result
 * columns for that kind of search. buildParams fills the column list, wraps the keywords, order,
 * type and database in a Condition, and adds paging. The two Relevant builders fill their column
 * lists inline instead. No state is shared between calls, and every call builds fresh objects.
 */
package app.search.params;

import com.drarorel.client.core.dictionary.turn.search.parm.Column;
import com.drarorel.client.core.dictionary.turn.search.parm.Condition;
import com.drarorel.client.core.dictionary.turn.search.parm.Order;
import com.drarorel.client.core.dictionary.turn.search.parm.Params;
import com.drarorel.client.core.dictionary.turn.search.parm.Relevant;

import app.callback4.ArrayListCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Declared abstract and holding only static methods, so it serves as a namespace of builders
 * rather than something to instantiate.
 */
public abstract class SearchParamsBuilder {

    /**
     * 搜索图书参数
     *
     * @param keywords 关键词
     * @param order    排序
     * @param page     页码
     * @param rows     每页条数
     */

    public static Params buildBookParams(List keywords, Order order, int page, int rows) {
        // A null type means buildParams gives the Condition the REF_BOOK category, and
        // addBookColumns supplies the result columns.
        return buildParams(keywords, order, null,
                "CRFDBASEINFO", page, rows, columns -> addBookColumns(columns));
    }

    /**
     * 搜索条目参数
     *
     * @param keywords 关键词
     * @param order    排序
     * @param page     页码
     * @param rows     每页条数
     */
    public static Params buildEntryParams(List keywords, Order order, int page, int rows) {
        // Works like the book search except for the database name and the entry column set; type
        // is null here too, so REF_BOOK is applied.
        return buildParams(keywords, order, null, "CRFD", page, rows,
                columns -> addEntryColumns(columns));
    }

    /**
     * 搜索图片参数
     *
     * @param keywords 关键词
     * @param order    排序
     * @param page     页码
     * @param rows     每页条数
     */
    public static Params buildImageParams(List keywords, Order order, int page, int rows) {
        // Passing "image" as the type is what makes buildParams skip the REF_BOOK category, so
        // this call yields type "image", database "crfdpic" and no category.
        return buildParams(keywords, order, "image",
                "crfdpic", page, rows, columns -> addImageColumns(columns));
    }

    /**
     * Shared assembly for the three search helpers; type and database go into the Condition
     * unchanged, and the callback alone decides which result columns are requested.
     */
    public static Params buildParams(List keywords, Order order, String type, String database,
                                     int page, int rows, ArrayListCallback callback) {
        Params params = new Params();

        params.setColumns(new ArrayList<>());
        // The callback is handed params.columns after the empty list has been set, so it appends
        // columns in place; this call must come after setColumns.
        callback.onResult(params.columns);

        // A null keyword list is replaced with an empty one, so the Condition never carries null
        // keywords; order gets no such check and may stay null.
        if (keywords == null) {
            keywords = new ArrayList<>();
        }

        Condition condition = new Condition();
        condition.setKeywords(keywords);
        condition.setOrder(order);
        condition.setType(type);
        condition.setDatabase(database);

        // Only non-image searches get the REF_BOOK category.
        if (!"image".equals(type)) {
            condition.setCategory("REF_BOOK");
        }

        params.setCondition(condition);
        // Page and rows are stored as given, with no range check here.
        params.setPage(page);
        params.setRows(rows);

        return params;
    }

    /**
     * 搜索相关词参数
     *
     * @param page     页码
     * @param rows     每页条数
     */
    public static Relevant buildRelevantByKeyword(String keyword, String book_id, int page, int rows) {
        // Builds a related-word request keyed by keyword and book_id, asking for the same eight
        // entry columns that addEntryColumns lists.
        Relevant relevant = new Relevant();
        ArrayList<Column> columns = new ArrayList<>();
        //返回的结果
        columns.add(new Column("ENTRY_ID", "EntryID", 0));
        columns.add(new Column("ENTRY_11", "EntryName", 0));
        columns.add(new Column("SNAPSHOT", "Snapshot", 0));
        columns.add(new Column("NUM_CHAR", "CharNum", 0));
        columns.add(new Column("NUM_PIC", "PicNum", 0));
        columns.add(new Column("NUM_TAB", "TabNum", 0));
        columns.add(new Column("BOOK_ID", "BookID", 0));
        columns.add(new Column("BOOK", "BookName", 0));
        //请求的内容
        relevant.setKeyword(keyword);
        relevant.setBook_id(book_id);
        relevant.setColumns(columns);
        relevant.setPage(page);
        relevant.setRows(rows);

        return relevant;
    }

    /**
     * Requests the same eight columns as buildRelevantByKeyword, with the request carrying
     * entry_id alongside the keyword.
     */
    public static Relevant buildRelevantByEntry(String keyword, String book_id, String entry_id, int page, int rows) {
        Relevant relevant = new Relevant();
        ArrayList<Column> columns = new ArrayList<>();
        //返回的结果
        columns.add(new Column("ENTRY_ID", "EntryID", 0));
        columns.add(new Column("ENTRY_11", "EntryName", 0));
        columns.add(new Column("SNAPSHOT", "Snapshot", 0));
        columns.add(new Column("NUM_CHAR", "CharNum", 0));
        columns.add(new Column("NUM_PIC", "PicNum", 0));
        columns.add(new Column("NUM_TAB", "TabNum", 0));
        columns.add(new Column("BOOK_ID", "BookID", 0));
        columns.add(new Column("BOOK", "BookName", 0));
        //请求的内容
        relevant.setKeyword(keyword);
        relevant.setEntry_id(entry_id);
        relevant.setColumns(columns);
        relevant.setPage(page);
        relevant.setRows(rows);

        return relevant;
    }
    /**
     * 添加搜索——图书栏目
     */
    private static void addBookColumns(ArrayList columns) {
        // Six columns are requested for book results, appended in this order to the list the
        // callback receives.
        columns.add(new Column("BookId", "BookID", 0));
        columns.add(new Column("Title", "BookName", 0));
        columns.add(new Column("TitleVol", "BookVolName", 0));
        columns.add(new Column("Author", "Author", 0));
        columns.add(new Column("Intro", "Intro", 0));
        columns.add(new Column("Publisher", "Publisher", 0));
    }

    /**
     * 添加搜索——条目栏目
     */
    private static void addEntryColumns(ArrayList columns) {
        // These eight entry columns match the lists built inline by both Relevant builders, so a
        // change here likely needs the same change there.
        columns.add(new Column("ENTRY_ID", "EntryID", 0));
        columns.add(new Column("ENTRY_11", "EntryName", 0));
        columns.add(new Column("SNAPSHOT", "Snapshot", 0));
        columns.add(new Column("NUM_CHAR", "CharNum", 0));
        columns.add(new Column("NUM_PIC", "PicNum", 0));
        columns.add(new Column("NUM_TAB", "TabNum", 0));
        columns.add(new Column("BOOK_ID", "BookID", 0));
        columns.add(new Column("BOOK", "BookName", 0));
    }

    private static void addImageColumns(ArrayList columns) {
        // Image results request five columns, including SRC_BOOK, SRC_ENTRY_ID and SRC_ENTRY
        // alongside the title and path.
        columns.add(new Column("TITLE", "Title", 0));
        columns.add(new Column("PATH", "Image", 0));
        columns.add(new Column("SRC_BOOK", "BookName", 0));
        columns.add(new Column("SRC_ENTRY_ID", "EntryID", 0));
        columns.add(new Column("SRC_ENTRY", "EntryName", 0));
    }

}
