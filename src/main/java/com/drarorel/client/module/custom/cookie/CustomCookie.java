/*
 * Builds the request objects for the personal customization service: a paged list query for the
 * logged-in user, a one-item submit list for saving a customization, and a paged document query
 * over fixed databases and columns. Both user-bound builders take the user name from AccountPrefs
 * and lowercase it, so the name is used in one form for hashing and for querying. Each call
 * creates new lists, so a caller can change a result without affecting later calls.
 */
package com.drarorel.client.module.custom.cookie;

import app.util.AppInfoUtils;
import app.util.Base64Utils;
import app.util.HashUtils;
import app.util.StringUtils;

import com.drarorel.client.app.CnkiApplication;
import com.drarorel.client.module.custom.model.Column;
import com.drarorel.client.module.custom.model.CustomList;
import com.drarorel.client.module.custom.model.CustomMade;
import com.drarorel.client.module.custom.model.CustomView;

import java.util.ArrayList;

import app.account2.AccountPrefs;

public class CustomCookie {

    /********************************************************************************
     * <star 构造请求对象(个人定制库构造)
     **********************************************************************************/
    public static CustomList.Parameter getCustomListCookie(String where, int page, int rows) {

        CustomList.Parameter parameter = new CustomList.Parameter();

        ArrayList<Column> columns = new ArrayList<>();

        // The name is lowercased so it matches the one getCustomMadeCookie hashes and stores.
        parameter.setUsername(AccountPrefs.getLoginUserName().toLowerCase());

        parameter.setColumns(columns);

        // Unlike getCustomViewCookie, this builder passes the where string on as given, without
        // Base64Utils.encode.
        parameter.setWhere(where);

        parameter.setPage(page);

        parameter.setRows(rows);

        // Four field and name pairs select what each listed customization returns: its key, title,
        // category and content.
        columns.add(new Column("customizekey", "MD5"));

        columns.add(new Column("customizetitle", "Title"));

        columns.add(new Column("customizeusertype", "Category"));

        columns.add(new Column("customizecontent", "Content"));

        return parameter;

    }
    /********************************************************************************
     * end 构造请求对象(个人定制库构造)
     **********************************************************************************/


    /********************************************************************************
     * <star 构造请求对象(个人定制提交构造)
     **********************************************************************************/
    public static ArrayList<CustomMade.ParamItem> getCustomMadeCookie(String title, String content, String action) {
        // Without an MD5 the raw key is left null, and this is how an add request differs from a
        // modify request in ParamCookie.
        return getCustomMadeCookie(null, title, content, action);
    }

    public static ArrayList<CustomMade.ParamItem> getCustomMadeCookie(String MD5, String title, String content, String action) {

        String username = AccountPrefs.getLoginUserName().toLowerCase();

        ArrayList<CustomMade.ParamItem> items = new ArrayList<>();

        CustomMade.ParamItem item = new CustomMade.ParamItem();

        // An empty MD5 and a null MD5 both become null, so an empty string is never sent as the
        // raw key.
        item.setCustomizerawkey(StringUtils.isEmpty(MD5) ? null : MD5);

        // Hashes the title joined with the lowercased user name: title "AI" for user "bob" hashes
        // "AIbob", and a renamed title hashes a different string.
        item.setCustomizekey(HashUtils.hash(title + username));

        item.setCustomizetitle(title);

        item.setCustomizeusername(username);

        item.setCustomizeusertype(String.valueOf(0));

        item.setCustomizeplateform("Android");

        // The app label embeds the version name read from the application context.
        item.setCustomizeapp(String.format("文献助手-V%s", AppInfoUtils.getAppVersionName(CnkiApplication.getAppContext())));

        // The content is passed through Base64Utils.encode, and ParamCookie runs bean content
        // through Base64Utils.decode before parsing it.
        item.setCustomizecontent(Base64Utils.encode(content));

        item.setAction(action);

        items.add(item);

        return items;

    }
    /********************************************************************************
     * end 构造请求对象(个人定制提交构造)
     **********************************************************************************/

    /********************************************************************************
     * <star 单条定制库构造
     **********************************************************************************/
    public static CustomView.Parameter getCustomViewCookie(String where, String order, int page, int rows) {

        CustomView.Parameter params = new CustomView.Parameter();

        ArrayList<String> d = new ArrayList<>();

        ArrayList<Column> c = new ArrayList<>();

        params.setDatabase(d);

        params.setColumns(c);

        // The where string goes through Base64Utils.encode here, while order, page and rows are
        // set as given.
        params.setWhere(Base64Utils.encode(where));

        params.setOrder(order);

        params.setPage(page);

        params.setRows(rows);

        // Every view query uses this fixed set of five database names.
        d.add("cjfdtotal");

        d.add("cdfdtotal");

        d.add("cmfdtotal");

        d.add("cpfdtotal");

        d.add("ccndtotal");

        c.add(new Column("文件名", "Code"));

        c.add(new Column("题名", "Name"));

        c.add(new Column("来源数据库", "Source"));

        c.add(new Column("作者", "Author"));

        c.add(new Column("中文刊名", "Periodical"));

        c.add(new Column("拼音刊名", "PeriodicalCode"));

        c.add(new Column("期", "Period"));

        c.add(new Column("发表时间", "PublishDate"));

        c.add(new Column("年", "Year"));

        // Some columns take a third numeric argument: Abstracts and FullText use 150, Identity
        // uses 0, and the rest use the two-argument form.
        c.add(new Column("摘要", "Abstracts", 150));

        c.add(new Column("全文", "FullText", 150));

        c.add(new Column("下载频次", "DownloadCount"));

        c.add(new Column("被引频次", "RefCount"));

        c.add(new Column("标识", "Identity", 0));

        c.add(new Column("SCI收录刊", "Sci"));

        c.add(new Column("EI收录刊", "Ei"));

        c.add(new Column("核心期刊", "Core"));

        c.add(new Column("优先出版", "Priority"));

        c.add(new Column("CSSCI期刊", "Cssci"));

        c.add(new Column("CSCD期刊", "Cscd"));

        c.add(new Column("学位授予单位", "Institutions"));

        c.add(new Column("报纸中文名", "Newspaper"));

        c.add(new Column("会议录名称", "Conference"));

        c.add(new Column("文献状态", "ArticleStatus"));

        return params;

    }
/********************************************************************************
 * end 单条定制库构造
 **********************************************************************************/


}
