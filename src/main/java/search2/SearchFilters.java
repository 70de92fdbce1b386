/*
 * Builds and caches the option lists for search field, sort order, source and time range, one set
 * per search mode, each a raw ArrayList of SearchFilterBean. Each get method creates its list on
 * the first call and stores it in the matching public static field, so every later caller receives
 * that same mutable instance. The For methods map a SearchMode to one of these getters and send
 * any mode not named in the switch to the regular-search list. findFilter looks up a field option
 * by code within the list for a mode.
 */
package search2;

import app.search.type.SearchMode;
import com.drarorel.client.model.SearchFilterBean;

import java.util.ArrayList;

public abstract class SearchFilters {
    /**
     * Cache slots that the getters fill lazily and then return as they are, so assigning a list
     * here directly replaces what the matching getter and For method hand out. The regular,
     * advanced and journal variants are separate objects even where their contents match, so
     * editing one leaves the others unchanged.
     */
    public static ArrayList fieldFilters;
    public static ArrayList advancedFieldFilters;
    public static ArrayList journalFieldFilters;
    public static ArrayList sortFilters;
    public static ArrayList advancedSortFilters;
    public static ArrayList journalSortFilters;
    public static ArrayList sourceFilters;
    public static ArrayList advancedSourceFilters;
    public static ArrayList journalSourceFilters;
    public static ArrayList timeFilters;

    /**
     * The year ranges are computed from the current year once, on the first call, and are then
     * kept in the cache for as long as the class stays loaded. The first option carries an empty
     * range, and the last spans 105 years.
     */
    public static ArrayList getTimeFilters() {
        if (timeFilters == null) {
            timeFilters = new ArrayList();
            timeFilters.add(new SearchFilterBean("全部文献", "", "时间", 1));
            // recentYearRange(10) covers the current year and the nine before it, so in year Y
            // this option carries "(Y-9)-Y".
            timeFilters.add(new SearchFilterBean("近十年文献", DateUtils2.recentYearRange(10), "近十年", 1));
            timeFilters.add(new SearchFilterBean("近五年文献", DateUtils2.recentYearRange(5), "近五年", 1));
            timeFilters.add(new SearchFilterBean("近三年文献", DateUtils2.recentYearRange(3), "近三年", 1));
            timeFilters.add(new SearchFilterBean("自定义", DateUtils2.recentYearRange(105), "自定义", 1));
        }
        return timeFilters;
    }

    /**
     * Eleven options in list order, and the first has a null second argument, so code that reads
     * that value must allow null. Each entry whose last argument is 2 has a second argument
     * contained in that of the nearest earlier entry whose last argument is 1.
     */
    public static ArrayList getSourceFilters() {
        if (sourceFilters == null) {
            sourceFilters = new ArrayList();
            sourceFilters.add(new SearchFilterBean("全部", null, "全部", 1));
            sourceFilters.add(new SearchFilterBean("全部期刊", "CJFDTOTAL", "全部期刊", 1));
            sourceFilters.add(new SearchFilterBean("核心期刊", "CJFDTOTAL", "核心期刊", 2));
            sourceFilters.add(new SearchFilterBean("SCI（科学引文索引）", "CJFDTOTAL", "SCI", 2));
            sourceFilters.add(new SearchFilterBean("EI（工程索引）", "CJFDTOTAL", "EI", 2));
            sourceFilters.add(new SearchFilterBean("CSSCI（中文社会科学引文索引）", "CJFDTOTAL", "CSSCI", 2));
            sourceFilters.add(new SearchFilterBean("学位论文", "CDFDTOTAL,CMFDTOTAL", "学位论文", 1));
            sourceFilters.add(new SearchFilterBean("博士论文", "CDFDTOTAL", "博士论文", 2));
            sourceFilters.add(new SearchFilterBean("硕士论文", "CMFDTOTAL", "硕士论文", 2));
            sourceFilters.add(new SearchFilterBean("会议论文", "CPFDTOTAL", "会议论文", 1));
            sourceFilters.add(new SearchFilterBean("重要报纸", "CCNDTOTAL", "重要报纸", 1));
        }
        return sourceFilters;
    }

    /**
     * Five options. Only the second and third repeat their first argument as the second; the other
     * three carry a distinct value, so label and value cannot be assumed equal.
     */
    public static ArrayList getSortFilters() {
        if (sortFilters == null) {
            sortFilters = new ArrayList();
            sortFilters.add(new SearchFilterBean("相关度", "relevant", "相关度", 1));
            sortFilters.add(new SearchFilterBean("下载频次", "下载频次", "下载频次", 1));
            sortFilters.add(new SearchFilterBean("被引频次", "被引频次", "被引频次", 1));
            sortFilters.add(new SearchFilterBean("最近发表", "最新文献", "最近发表", 1));
            sortFilters.add(new SearchFilterBean("历史发表", "历年文献", "历史发表", 1));
        }
        return sortFilters;
    }

    /**
     * Eight options, and only the last has a second argument that differs from its first.
     * findFilter searches this list in this order for regular and unmatched modes.
     */
    public static ArrayList getFieldFilters() {
        if (fieldFilters == null) {
            fieldFilters = new ArrayList();
            fieldFilters.add(new SearchFilterBean("主题", "主题", "主题", 1));
            fieldFilters.add(new SearchFilterBean("篇名", "篇名", "篇名", 1));
            fieldFilters.add(new SearchFilterBean("全文", "全文", "全文", 1));
            fieldFilters.add(new SearchFilterBean("作者", "作者", "作者", 1));
            fieldFilters.add(new SearchFilterBean("单位", "单位", "单位", 1));
            fieldFilters.add(new SearchFilterBean("关键词", "关键词", "关键词", 1));
            fieldFilters.add(new SearchFilterBean("摘要", "摘要", "摘要", 1));
            fieldFilters.add(new SearchFilterBean("来源", "文献来源", "来源", 1));
        }
        return fieldFilters;
    }

    /**
     * Scans the mode's list in order and returns the first entry whose code contains name as a
     * substring, so a name that matches several codes picks the earliest. With no match it returns
     * the first entry instead of null, and an empty name matches the first entry through contains.
     * A null name makes contains throw NullPointerException, and so does a null mode at the
     * switch.
     */
    public static SearchFilterBean findFilter(SearchMode mode, String name) {
        ArrayList list = fieldFiltersFor(mode);
        for (int i = 0; i < list.size(); i++) {
            if (((SearchFilterBean) list.get(i)).getCode().contains(name)) {
                return (SearchFilterBean) list.get(i);
            }
        }
        return (SearchFilterBean) list.get(0);
    }

    /**
     * Every branch returns the same shared list, so all modes see one set of time options, and a
     * change made through one mode shows in the others.
     */
    public static ArrayList timeFiltersFor(SearchMode searchMode) {
        switch (searchMode) {
            case 常规搜索:
                return getTimeFilters();
            case 高级搜索:
                return getTimeFilters();
            case 刊内搜索:
                return getTimeFilters();
            default:
                return getTimeFilters();
        }
    }

    /**
     * Regular and unmatched modes share getSourceFilters. Advanced and journal modes get their own
     * instances holding the same eleven entries.
     */
    public static ArrayList sourceFiltersFor(SearchMode searchMode) {
        switch (searchMode) {
            case 常规搜索:
                return getSourceFilters();
            case 高级搜索:
                return getAdvancedSourceFilters();
            case 刊内搜索:
                return getJournalSourceFilters();
            default:
                return getSourceFilters();
        }
    }

    /**
     * Same entries in the same order as getSourceFilters, built as a separate list and cached in
     * journalSourceFilters.
     */
    public static ArrayList getJournalSourceFilters() {
        if (journalSourceFilters == null) {
            journalSourceFilters = new ArrayList();
            journalSourceFilters.add(new SearchFilterBean("全部", null, "全部", 1));
            journalSourceFilters.add(new SearchFilterBean("全部期刊", "CJFDTOTAL", "全部期刊", 1));
            journalSourceFilters.add(new SearchFilterBean("核心期刊", "CJFDTOTAL", "核心期刊", 2));
            journalSourceFilters.add(new SearchFilterBean("SCI（科学引文索引）", "CJFDTOTAL", "SCI", 2));
            journalSourceFilters.add(new SearchFilterBean("EI（工程索引）", "CJFDTOTAL", "EI", 2));
            journalSourceFilters.add(new SearchFilterBean("CSSCI（中文社会科学引文索引）", "CJFDTOTAL", "CSSCI", 2));
            journalSourceFilters.add(new SearchFilterBean("学位论文", "CDFDTOTAL,CMFDTOTAL", "学位论文", 1));
            journalSourceFilters.add(new SearchFilterBean("博士论文", "CDFDTOTAL", "博士论文", 2));
            journalSourceFilters.add(new SearchFilterBean("硕士论文", "CMFDTOTAL", "硕士论文", 2));
            journalSourceFilters.add(new SearchFilterBean("会议论文", "CPFDTOTAL", "会议论文", 1));
            journalSourceFilters.add(new SearchFilterBean("重要报纸", "CCNDTOTAL", "重要报纸", 1));
        }
        return journalSourceFilters;
    }

    /**
     * Same five options as getSortFilters, cached separately for journal mode.
     */
    public static ArrayList getJournalSortFilters() {
        if (journalSortFilters == null) {
            journalSortFilters = new ArrayList();
            journalSortFilters.add(new SearchFilterBean("相关度", "relevant", "相关度", 1));
            journalSortFilters.add(new SearchFilterBean("下载频次", "下载频次", "下载频次", 1));
            journalSortFilters.add(new SearchFilterBean("被引频次", "被引频次", "被引频次", 1));
            journalSortFilters.add(new SearchFilterBean("最近发表", "最新文献", "最近发表", 1));
            journalSortFilters.add(new SearchFilterBean("历史发表", "历年文献", "历史发表", 1));
        }
        return journalSortFilters;
    }

    /**
     * Seven options: the regular field list without its final "来源" entry, so in journal mode a
     * name that only that entry matched falls back to the first entry in findFilter.
     */
    public static ArrayList getJournalFieldFilters() {
        if (journalFieldFilters == null) {
            journalFieldFilters = new ArrayList();
            journalFieldFilters.add(new SearchFilterBean("主题", "主题", "主题", 1));
            journalFieldFilters.add(new SearchFilterBean("篇名", "篇名", "篇名", 1));
            journalFieldFilters.add(new SearchFilterBean("全文", "全文", "全文", 1));
            journalFieldFilters.add(new SearchFilterBean("作者", "作者", "作者", 1));
            journalFieldFilters.add(new SearchFilterBean("单位", "单位", "单位", 1));
            journalFieldFilters.add(new SearchFilterBean("关键词", "关键词", "关键词", 1));
            journalFieldFilters.add(new SearchFilterBean("摘要", "摘要", "摘要", 1));
        }
        return journalFieldFilters;
    }

    /**
     * Chooses the list that findFilter searches: advanced mode gets the eight-entry advanced list,
     * and journal mode gets the seven-entry journal list.
     */
    public static ArrayList fieldFiltersFor(SearchMode searchMode) {
        switch (searchMode) {
            case 常规搜索:
                return getFieldFilters();
            case 高级搜索:
                return getAdvancedFieldFilters();
            case 刊内搜索:
                return getJournalFieldFilters();
            default:
                return getFieldFilters();
        }
    }

    /**
     * Each named mode gets its own cached sort list with identical contents, and other modes share
     * the regular one.
     */
    public static ArrayList sortFiltersFor(SearchMode searchMode) {
        switch (searchMode) {
            case 常规搜索:
                return getSortFilters();
            case 高级搜索:
                return getAdvancedSortFilters();
            case 刊内搜索:
                return getJournalSortFilters();
            default:
                return getSortFilters();
        }
    }

    /**
     * Identical to the regular source list but cached separately for advanced mode.
     */
    public static ArrayList getAdvancedSourceFilters() {
        if (advancedSourceFilters == null) {
            advancedSourceFilters = new ArrayList();
            advancedSourceFilters.add(new SearchFilterBean("全部", null, "全部", 1));
            advancedSourceFilters.add(new SearchFilterBean("全部期刊", "CJFDTOTAL", "全部期刊", 1));
            advancedSourceFilters.add(new SearchFilterBean("核心期刊", "CJFDTOTAL", "核心期刊", 2));
            advancedSourceFilters.add(new SearchFilterBean("SCI（科学引文索引）", "CJFDTOTAL", "SCI", 2));
            advancedSourceFilters.add(new SearchFilterBean("EI（工程索引）", "CJFDTOTAL", "EI", 2));
            advancedSourceFilters.add(new SearchFilterBean("CSSCI（中文社会科学引文索引）", "CJFDTOTAL", "CSSCI", 2));
            advancedSourceFilters.add(new SearchFilterBean("学位论文", "CDFDTOTAL,CMFDTOTAL", "学位论文", 1));
            advancedSourceFilters.add(new SearchFilterBean("博士论文", "CDFDTOTAL", "博士论文", 2));
            advancedSourceFilters.add(new SearchFilterBean("硕士论文", "CMFDTOTAL", "硕士论文", 2));
            advancedSourceFilters.add(new SearchFilterBean("会议论文", "CPFDTOTAL", "会议论文", 1));
            advancedSourceFilters.add(new SearchFilterBean("重要报纸", "CCNDTOTAL", "重要报纸", 1));
        }
        return advancedSourceFilters;
    }

    /**
     * Identical to the regular sort list but cached separately for advanced mode.
     */
    public static ArrayList getAdvancedSortFilters() {
        if (advancedSortFilters == null) {
            advancedSortFilters = new ArrayList();
            advancedSortFilters.add(new SearchFilterBean("相关度", "relevant", "相关度", 1));
            advancedSortFilters.add(new SearchFilterBean("下载频次", "下载频次", "下载频次", 1));
            advancedSortFilters.add(new SearchFilterBean("被引频次", "被引频次", "被引频次", 1));
            advancedSortFilters.add(new SearchFilterBean("最近发表", "最新文献", "最近发表", 1));
            advancedSortFilters.add(new SearchFilterBean("历史发表", "历年文献", "历史发表", 1));
        }
        return advancedSortFilters;
    }

    /**
     * Matches the regular eight-entry field list, including the "来源" entry that the journal list
     * leaves out.
     */
    public static ArrayList getAdvancedFieldFilters() {
        if (advancedFieldFilters == null) {
            advancedFieldFilters = new ArrayList();
            advancedFieldFilters.add(new SearchFilterBean("主题", "主题", "主题", 1));
            advancedFieldFilters.add(new SearchFilterBean("篇名", "篇名", "篇名", 1));
            advancedFieldFilters.add(new SearchFilterBean("全文", "全文", "全文", 1));
            advancedFieldFilters.add(new SearchFilterBean("作者", "作者", "作者", 1));
            advancedFieldFilters.add(new SearchFilterBean("单位", "单位", "单位", 1));
            advancedFieldFilters.add(new SearchFilterBean("关键词", "关键词", "关键词", 1));
            advancedFieldFilters.add(new SearchFilterBean("摘要", "摘要", "摘要", 1));
            advancedFieldFilters.add(new SearchFilterBean("来源", "文献来源", "来源", 1));
        }
        return advancedFieldFilters;
    }
}
