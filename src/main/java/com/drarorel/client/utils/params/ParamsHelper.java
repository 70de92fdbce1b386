/*
 * Turns a ParamsBean into JSON request bodies for search and export. getParams does all of the
 * work: it can add a fixed column list, then it always copies the bean's filters into a Condition.
 * getExpoPackParams and parseSearchInfo serialize the whole Params and log it. getExpoSortParams
 * serializes only the Condition.
 */
package com.drarorel.client.utils.params;

import com.drarorel.client.model.ParamsBean;

import java.util.ArrayList;

import com.alibaba.fastjson2.JSON;
import log.Logger;

public class ParamsHelper {

    /**
     * Builds the request with columns, logs its JSON, then serializes it again for the return
     * value.
     */
    public static String getExpoPackParams(ParamsBean param) {
        Params params = getParams(param, true);
        Logger.log(JSON.toJSONString(params));
        return JSON.toJSONString(params);
    }

    /**
     * Builds the request without columns, since only the Condition is sent here and a column list
     * would be discarded anyway.
     */
    public static String getExpoSortParams(ParamsBean param) {
        Params params = getParams(param, false);
        return JSON.toJSONString(params.Condition);
    }

    /**
     * When package_ is false, Columns stays null and only the Condition is filled in.
     */
    private static Params getParams(ParamsBean param, boolean package_) {
        Params params = new Params();
        if (package_) {
            params.Columns = new ArrayList<>();
            params.Columns.add(new Column("文件名", "Code", 0));
            // The comparison ignores case, so "cyfdtotal" also selects the yearbook labels, and a
            // null database falls to the else branch instead of throwing. Both branches add the
            // same three mappers (Year, Name, Periodical) in the same order; only the display
            // labels differ.
            if ("CYFDTOTAL".equalsIgnoreCase(param.getDatabase())) {
				params.Columns.add(new Column("年鉴年份", "Year", 0));
				params.Columns.add(new Column("条目题名", "Name", 0));
				params.Columns.add(new Column("文献来源", "Periodical", 0));
			} else {
				params.Columns.add(new Column("年", "Year", 0));
				params.Columns.add(new Column("题名", "Name", 0));
				params.Columns.add(new Column("中文刊名", "Periodical", 0));
			}
			params.Columns.add(new Column("来源数据库", "Source", 0));
            params.Columns.add(new Column("作者", "Author", 0));
            params.Columns.add(new Column("专题代码", "Category", 0));
			params.Columns.add(new Column("拼音刊名", "PeriodicalCode", 0));
            params.Columns.add(new Column("期", "Period", 0));
            params.Columns.add(new Column("发表时间", "PublishDate", 0));
            // Abstract and full text are limited to 300 here, compared with 150 in
            // OrgLiteParamsHelper; this list also includes the Category column, which
            // OrgLiteParamsHelper does not have.
            params.Columns.add(new Column("摘要", "Abstracts", 300));
            params.Columns.add(new Column("全文", "FullText", 300));
            params.Columns.add(new Column("下载频次", "DownloadCount", 0));
            params.Columns.add(new Column("被引频次", "RefCount", 0));
            params.Columns.add(new Column("SCI收录刊", "Sci", 0));
            params.Columns.add(new Column("EI收录刊", "Ei", 0));
            params.Columns.add(new Column("核心期刊", "Core", 0));
            params.Columns.add(new Column("优先出版", "Priority", 0));
            params.Columns.add(new Column("CSSCI期刊", "Cssci", 0));
            params.Columns.add(new Column("标识", "Identity", 0));
            params.Columns.add(new Column("CSCD期刊", "Cscd", 0));
            params.Columns.add(new Column("学位授予单位", "Institutions", 0));
            params.Columns.add(new Column("报纸中文名", "Newspaper", 0));
            params.Columns.add(new Column("会议录名称", "Conference", 0));
			params.Columns.add(new Column("文献状态", "ArticleStatus", 0));
		}
        params.Condition = new Condition();
        // The bean's keyword list is assigned directly rather than copied, so the Condition and
        // the bean share the same list instance.
        params.Condition.KeyWords = param.getKeyWords();
        params.Condition.Order = param.getOrder();
        params.Condition.DataBase = param.getDatabase();
        params.Condition.Subject = param.getSubject();
        params.Condition.Core = param.isCore();
        params.Condition.SCI = param.isSci();
        params.Condition.EI = param.isEi();
        params.Condition.CSSCI = param.isCssci();
        params.Condition.CSCD = param.isCscd();
        params.Condition.FC = param.isFc();
        return params;
    }

    /**
     * Does the same as getExpoPackParams: it builds the request with columns, logs the JSON and
     * returns it.
     */
    public static String parseSearchInfo(ParamsBean params) {
        Params params1 = getParams(params, true);
        Logger.log(JSON.toJSONString(params1));
        return JSON.toJSONString(params1);
    }
}
