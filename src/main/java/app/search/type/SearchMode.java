/*
 * Lists three search modes that carry no data, told apart only by constant or ordinal.
 */
package app.search.type;

public enum SearchMode {
    常规搜索,
    高级搜索,
    刊内搜索
}
