/*
 * Turns a report payload held in a ResultCollector into two outputs: a flat, ordered list of row
 * objects for display, and a matching list of catalog groups (ACI0100) whose positions point back
 * into that list. buildReportPages drives the work by calling one private builder per section.
 * Each builder parses fastjson2 data, trims it to a cap chosen by the isAppUser flag, and returns
 * both the rows and their catalog entries. Statistics sections become chart option strings through
 * ChartOptionBuilder, and more public builders do the same for keyword, journal, conference,
 * author, growth and heatmap data passed in as a JSONObject. Report ids are kept as a JSON string
 * array in AppPrefs.
 */
package app.chart.option;

import app.util.TextFormats;

import util.lazy.Pair2;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.ACI.ACI0100;
import com.drarorel.client.bean.ACI.ACI0101;
import com.drarorel.client.bean.aca.ACA0000;
import com.drarorel.client.bean.aca.ACA0002;
import com.drarorel.client.bean.aca.ACA0003;
import com.drarorel.client.bean.aca.ACA0100;
import com.drarorel.client.bean.aca.ACA0300;
import com.drarorel.client.bean.aca.ACA0400;
import com.drarorel.client.bean.aca.ACA0500;
import com.drarorel.client.bean.aca.ACA0700;
import com.drarorel.client.bean.aca.ACA0800;
import com.drarorel.client.bean.aca.ACA1100;
import com.drarorel.client.bean.aca.ACA1200;
import com.drarorel.client.bean.aca.ACA1201;
import com.drarorel.client.bean.aca.ACA1202;
import com.drarorel.client.bean.aca.ACA1300;
import com.drarorel.client.bean.aca.ACA1301;
import com.drarorel.client.bean.aca.ACA1302;
import com.drarorel.client.bean.aca.ACA1400;
import com.drarorel.client.bean.aca.ACA1401;
import com.drarorel.client.bean.aca.ACA1500;
import com.drarorel.client.bean.aca.ACA1501;
import com.drarorel.client.bean.aca.ACA1600;
import com.drarorel.client.bean.rpi.RPI0002;
import com.drarorel.client.bean.sta.STA0001;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.text.Regex;
import app.util.StringUtils;

import app.arrays.CollectionUtils;

import log.Logger;

import app.account2.AppPrefs;

import task.ResultCollector;

import app.storage.ReadArticleStore;

/**
 学术ai报告 数据处理 ReportDataBuild
 */
public abstract class ReportDataBuilder {

    /**
     * Single shared instance through which every builder below is reached. The Companion has no
     * fields, so calls share no state beyond what they are passed and the external stores they
     * read.
     */
    public static final Companion Companion = new Companion();

    /**
     * Holds every builder method. Its private constructor makes the static field above the only
     * instance.
     */
    public static final class Companion {

        private Companion() {
        }

        /**
         * Builds the page in a fixed order: base info, top catalog, 重要资讯, 学者动态, 研究进展, 专利速递, 数据报告,
         * then a footer. Each section adds a heading (ACA0300) whose position is list.size() + 1
         * at the moment it is added, which anticipates the navigation row inserted at index 2 near
         * the end. Sections without data add nothing. If JBXX is missing, both returned lists are
         * empty.
         */
        @NonNull
        public Pair2 buildReportPages(ResultCollector data, boolean isAppUser) {
            ArrayList list = new ArrayList<>();
            List<ACI0100> itemCategories = new ArrayList<>();
            List<ACA0300> itemCatalogs = new ArrayList<>();
            // JBXX and WQLB are required here. A JBXX without a parsable "base" fails the
            // requireNonNull below, and a missing WQLB list throws when its size is read for
            // ACA1100.
            JSONObject jbxx = (JSONObject) data.get("JBXX");
            List wqlbs = (List) data.get("WQLB");

            // buildCatalogContent returns null only when JBXX is absent, and then no rows are
            // added at all.
            final ACA0002 holder = buildCatalogContent(jbxx, isAppUser);
            if (holder == null) {
                return new Pair2<>(list, itemCategories);
            }

            ACA0003 baseInfo = JSONObject.parseObject(jbxx == null ? null : jbxx.getString("base"), ACA0003.class);
            Objects.requireNonNull(baseInfo);
            // Index 0 is always the base-info row and index 1 the top catalog row, which is why
            // the navigation row later goes in at index 2.
            list.add(new ACA1100(baseInfo, wqlbs.size() > 0));
            list.add(holder.getMTopCategory());

            // >>> 重要资讯
            List<ACA0400> ccnds = holder.getMCCNDs();
            if (!ccnds.isEmpty()) {
                ACA0300 ccndCatalog = new ACA0300();
                ccndCatalog.setTitle("重要资讯");
                ccndCatalog.setCode("CCND");
                // Worked example: with only the two rows above in the list, this heading gets
                // position 3. Once the navigation row is inserted at index 2, the heading really
                // sits at index 3, so positions end up equal to final list indexes.
                ccndCatalog.setPosition(list.size() + 1);
                itemCatalogs.add(ccndCatalog);
                list.add(ccndCatalog);

                // 普通版判断IF有2条
                List<ACA0400> mCCNDs0 = ccnds;
                // Non-app users see at most two items, and the last one shown is flagged for a
                // shadow. Because ccnds is non-empty here, size() - 1 is at least 0. subList is a
                // view, so the flag lands on the same ACA0400 object the holder keeps.
                if (!isAppUser) {
                    mCCNDs0 = ccnds.size() > 2 ? ccnds.subList(0, 2) : ccnds;
                    mCCNDs0.get(mCCNDs0.size() - 1).setShowShadow(true);
                }
                list.addAll(mCCNDs0);
                // For non-app users an ACA1600 row closes the section, and every later section
                // follows the same pattern.
                if (!isAppUser) list.add(new ACA1600());
                // The catalog group was already cut to the same two items inside
                // buildCatalogContent, so its entries match the rows added above.
                itemCategories.add(holder.getMCategoryCCNDs());
            }

            // >>> 学者最新动态
            JSONObject xzyw = (JSONObject) data.get("XZYW");
            // The CJFD list is read before the scholar section so that buildScholarTrends can drop
            // articles that also appear under 研究进展, even though that section is placed after it.
            final List<ACA0400> cjfds = holder.getMCJFDs();
            Pair2<List<ACA1400>, ACI0100> authorNews =
                buildScholarTrends(xzyw, isAppUser, cjfds);
            // A null result means XZYW is absent, and an empty first list means no author matched
            // an article with a title. In both cases the section is skipped.
            if (authorNews != null && !authorNews.getFirst().isEmpty()) {
                ACA0300 item = new ACA0300();
                item.setTitle("学者动态");
                item.setCode("XZYW");
                item.setPosition(list.size() + 1);
                itemCatalogs.add(item);
                list.add(item);
                list.addAll(authorNews.getFirst());
                if (!isAppUser) list.add(new ACA1600());
                itemCategories.add(authorNews.getSecond());
            }
            // >>> 研究进展
            if (!cjfds.isEmpty()) {
                ACA0300 cjfdCatalog = new ACA0300();
                cjfdCatalog.setTitle("研究进展");
                cjfdCatalog.setCode("CJFD");
                cjfdCatalog.setPosition(list.size() + 1);
                itemCatalogs.add(cjfdCatalog);
                list.add(cjfdCatalog);

                // 普通版最多2条, IF最多10条
                List<ACA0400> mCJFDs0 = cjfds;
                // Caps are two items for non-app users (with a shadow on the last) and ten for app
                // users. These equal the caps applied to the CJFD catalog group, so rows and
                // catalog entries line up.
                if (!isAppUser) {
                    mCJFDs0 = cjfds.size() > 2 ? cjfds.subList(0, 2) : cjfds;
                    mCJFDs0.get(mCJFDs0.size() - 1).setShowShadow(true);
                } else {
                    mCJFDs0 = cjfds.size() > 10 ? cjfds.subList(0, 10) : cjfds;
                }
                list.addAll(mCJFDs0);
                if (!isAppUser) list.add(new ACA1600());
                itemCategories.add(holder.getMCategoryCJFDs());
            }
            // >>> 专利速递
            JSONObject zlsd = (JSONObject) data.get("ZLSD");
            Pair2<List<ACA1500>, ACI0100> patents =
                buildPatentSection(zlsd, isAppUser);
            // This heading is added whenever ZLSD is present, even if both patent lists are empty,
            // because buildPatentSection always returns two sections.
            if (patents != null) {
                ACA0300 patentTitle = new ACA0300();
                patentTitle.setTitle("专利速递");
                patentTitle.setCode("ZLSD");
                patentTitle.setPosition(list.size() + 1);
                itemCatalogs.add(patentTitle);
                list.add(patentTitle);
                list.addAll(patents.getFirst());
                if (!isAppUser) list.add(new ACA1600());
                itemCategories.add(patents.getSecond());
            }
            // >>> 数据报告
            JSONObject wxfx = (JSONObject) data.get("WXFX");
            JSONObject zlfx = (JSONObject) data.get("ZLFX");
            // WXFX and ZLFX are turned into typed stats objects by a round trip through a JSON
            // string. The 数据报告 section needs both to be present.
            ACA1200 LibStats =
                JSON.parseObject(wxfx == null ? null : wxfx.toJSONString(), ACA1200.class);
            ACA1300 PatentStats =
                JSON.parseObject(zlfx == null ? null : zlfx.toJSONString(), ACA1300.class);
            if (LibStats != null && PatentStats != null) {
                // Counts arrive as strings and must parse as integers, or NumberFormatException
                // escapes. The section is shown if either count is above zero.
                final int articleCount = Integer.parseInt(LibStats.getArticeCount().getAllCount());
                final int patentCount = Integer.parseInt(PatentStats.getArticeCount().getTotal());
                if (articleCount > 0 || patentCount > 0) {
                    ACA0300 item = new ACA0300();
                    item.setTitle("数据报告");
                    item.setCode("SJBG");
                    item.setPosition(list.size() + 1);
                    // The heading enters the navigation catalog now but joins the row list only
                    // after the charts are built. No row is added in between, so its list.size() +
                    // 1 position stays correct.
                    itemCatalogs.add(item);

                    // 文献分析图表
                    LibStats.setMLibsHistogramDirection(buildKeywordChart(LibStats));
                    LibStats.setMLibsPieChart(buildSubjectPie(LibStats));
                    LibStats.setMLibsHistogramRow(buildDeptChart(LibStats));
                    LibStats.setMLibsPieChartBottomList(buildSubjectList(LibStats));
                    // 专利分析图表
                    PatentStats.setMPatentPieChart(buildPatentPie(PatentStats));
                    PatentStats.setMPatentHistogramRow(buildPatentHistogram(PatentStats));
                    PatentStats.setMPatentPieChartBottomList(buildPatentList(PatentStats, isAppUser));
                    PatentStats.setMPatentCiYun(buildPatentWordCloud(PatentStats));

                    ACI0100 reportItem = new ACI0100();
                    reportItem.groupCode = "SJBG";
                    reportItem.groupName = "数据报告";
                    // The SJBG group and its children get positions here. The adjustment loop
                    // further down finds them by the code SJBG.
                    reportItem.position = item.getPosition();
                    List<ACI0101> childItems = new ArrayList<>();
                    list.add(item);
                    if (articleCount > 0) {
                        ACI0101 w = new ACI0101();
                        w.cnTitle = "文献分布";
                        // Child positions are taken after the heading is added, so each child
                        // points at the stats row that follows it. Example: a heading at index 9
                        // (position 10) puts the article stats at index 10 with position 11, which
                        // becomes its index once the navigation row is inserted.
                        w.position = list.size() + 1;
                        childItems.add(w);
                        list.add(LibStats);
                        if (!isAppUser) list.add(new ACA1600());
                    }
                    if (patentCount > 0) {
                        ACI0101 p = new ACI0101();
                        p.cnTitle = "专利分布";
                        p.position = list.size() + 1;
                        childItems.add(p);
                        list.add(PatentStats);
                        if (!isAppUser) list.add(new ACA1600());
                    }
                    reportItem.catalogList = childItems;
                    itemCategories.add(reportItem);
                }
            }
            // 末尾添加底部条目
            list.add(!isAppUser ? new ACA0700() : new ACA0500());

            // The navigation row (an ACA0100 built from all headings) is added only when there are
            // two or more sections. Inserting it at index 2 shifts every later row by one, which
            // turns each precomputed size() + 1 into that row's real index.
            if (itemCatalogs.size() > 1) {
                list.add(2, new ACA0100(itemCatalogs));
            } else {
                // Without the navigation row, the size() + 1 positions are one too high.
                for (ACA0300 catalog : itemCatalogs) {
                    // Example: a single heading stored with position 3 actually sits at index 2,
                    // so it becomes 2. Only headings and the SJBG group with its children are
                    // adjusted, because those are the only positions this method sets.
                    catalog.setPosition(catalog.getPosition() - 1);
                }
                for (ACI0100 group : itemCategories) {
                    if ("SJBG".equals(group.groupCode)) {
                        group.position = group.position - 1;
                        for (ACI0101 child : group.catalogList) {
                            child.position = child.position - 1;
                        }
                    }
                }
            }

            // read articles
            Set<String> readIds = ReadArticleStore.getInstance().getReadArticleIds();
            for (int i = 0, size = list.size(); i < size; i++) {
                // Every row added above must extend ACA0000, or this cast throws
                // ClassCastException.
                ACA0000 e = (ACA0000) list.get(i);
                if (e instanceof ACA0400) {
                    ACA0400 article = (ACA0400) e;
                    if (CollectionUtils.contains(readIds, article.getFilename())) {
                        article.setRead(true);
                    }
                }
                // Author rows are matched by the file name of the article attached in
                // buildScholarTrends, not by any id of the author.
                if (e instanceof ACA1400) {
                    ACA1400 author = (ACA1400) e;
                    if (CollectionUtils.contains(readIds, author.getArticle().getFileName())) {
                        author.setRead(true);
                    }
                }
                if (e instanceof ACA1500) {
                    ACA1500 section = (ACA1500) e;
                    // A patent section holds several patents, so each one is checked and flagged
                    // on its own.
                    for (ACA1501 patent : section.getList()) {
                        if (readIds.contains(patent.getFilename())) {
                            patent.setRead(true);
                        }
                    }
                }
            }
            // The first element is the mixed row list and the second the catalog groups, in
            // section order.
            return new Pair2<>(list, itemCategories);
        }

        @Nullable
        private ACA0002 buildCatalogContent(JSONObject jbxx, final boolean appUser) {
            if (jbxx == null) return null;
            ACA0002 holder = new ACA0002();
            // 目录主条目 只取前三个标题
            final List items = new ArrayList<>();
            final JSONObject content = jbxx.getJSONObject("content");
            final List<ACI0100> catalogs = com.alibaba.fastjson2.JSON.parseArray(jbxx.getString("catalog"), ACI0100.class);
            // Takes the first three catalog entries across groups in order and stops both loops
            // once three are collected. Example: groups with 2 and 5 entries give both entries of
            // the first group and the first entry of the second. "catalog" must parse to a
            // non-null list or size() throws.
            for (int cc = 0, size = catalogs.size(); cc < size; cc++) {
                for (int ss = 0, size1 = catalogs.get(cc).catalogList.size(); ss < size1; ss++) {
                    items.add(catalogs.get(cc).catalogList.get(ss));
                    if (items.size() == 3) break;
                }
                if (items.size() == 3) break;
            }
            // 目录主条目
            ACA0800 category = new ACA0800();
            category.setList(items);
            holder.setMTopCategory(category);

            List<ACA0400> mCCNDs = com.alibaba.fastjson2.JSON.parseArray(
                content == null ? null : content.getString("CCND"), ACA0400.class);
            // CCND and CJFD must both be present in content, since a null parse result fails
            // requireNonNull.
            Objects.requireNonNull(mCCNDs);
            holder.setMCCNDs(mCCNDs);

            // 标题重要资讯
            ACI0100 categoryCCND = new ACI0100();
            categoryCCND.groupName = "重要资讯";
            categoryCCND.groupCode = "CCND";
            List<ACI0101> ccndCategories = new ArrayList<>();
            // One catalog entry is built per item before trimming, then cut down to match the rows
            // that are shown.
            for (ACA0400 ccnd : mCCNDs) {
                ccndCategories.add(ccnd.toACA0101());
            }
            List<ACI0101> ccndCattorys = ccndCategories;
            // Only non-app users are capped here (at two). App users get an entry for every CCND
            // item, matching the uncapped rows in buildReportPages.
            if (!appUser && ccndCategories.size() > 2) {
                ccndCattorys = ccndCategories.subList(0, 2);
            }
            categoryCCND.catalogList = ccndCattorys;
            holder.setMCategoryCCNDs(categoryCCND);

            // 研究进展 CJFD
            List<ACA0400> mCJFDs = com.alibaba.fastjson2.JSON.parseArray(
                content == null ? null : content.getString("CJFD"), ACA0400.class);
            Objects.requireNonNull(mCJFDs);
            holder.setMCJFDs(mCJFDs);

            // 标题研究进展
            ACI0100 categoryCJFD = new ACI0100();
            categoryCJFD.groupName = "研究进展";
            categoryCJFD.groupCode = "CJFD";
            List<ACI0101> cjfdCategories = new ArrayList<>();
            for (ACA0400 ccnd : mCJFDs) {
                cjfdCategories.add(ccnd.toACA0101());
            }
            // 普通版最多2条, IF最多10条
            List<ACI0101> cjfdCattorys = cjfdCategories;
            // The cap is two for non-app users and ten for app users. buildReportPages applies the
            // same caps to the rows, so both lists stay aligned.
            if (!appUser && cjfdCategories.size() > 2) {
                cjfdCattorys = cjfdCategories.subList(0, 2);
            }
            else if (appUser && cjfdCategories.size() > 10) {
                cjfdCattorys = cjfdCategories.subList(0, 10);
            }
            categoryCJFD.catalogList = cjfdCattorys;
            holder.setMCategoryCJFDs(categoryCJFD);
            return holder;
        }

        @Nullable
        private Pair2<List<ACA1400>, ACI0100>
        buildScholarTrends(JSONObject xzyw, final boolean isAppUser, final List<ACA0400> cjfds) {
            if (xzyw == null) return null;
            // 处理学者动态
            final List<ACA1401> articles0 = com.alibaba.fastjson2.JSON.parseArray(xzyw.getString("artices"), ACA1401.class);
            final List<ACA1400> authors0 = com.alibaba.fastjson2.JSON.parseArray(xzyw.getString("authors"), ACA1400.class);

            // 过滤掉研究进展中的重复条目
            List<String> cjfdFileNames0 = new ArrayList<>();
            for (ACA0400 cjfd : cjfds) {
                cjfdFileNames0.add(cjfd.getFilename());
            }
            // A set of CJFD file names turns each duplicate check into a hash lookup.
            Set<String> cjfdFileNames = CollectionUtils.toSet(cjfdFileNames0);
            List<ACA1401> articles1 = new ArrayList<>();
            for (ACA1401 e : articles0) {
                if (!cjfdFileNames.contains(e.getFileName())) {
                    articles1.add(e);
                }
            }

            // 学者人名和文章标题需要一一对应
            final List<ACA1400> mScholarTrends = new ArrayList<>();
            final HashMap<String, Object> articlesCache = new HashMap<>();
            for (ACA1401 articleItem : articles1) {
                // The author id field is split on ";" and the article is stored under each code.
                // When two articles share a code, the later one replaces the earlier. Example:
                // authorId "a1;a2" stores the article under both a1 and a2.
                List<String> codes = StringUtils.split(articleItem.getAuthorId(), new String[]{";"}, false, 0, 6, null);
                for (String code : codes) {
                    articlesCache.put(code, articleItem);
                }
            }
            // Authors keep the order of the authors list. An author with no matching article, or
            // whose article has an empty Chinese title, is skipped. A null title would throw on
            // length().
            for (int k = 0, size = authors0.size(); k < size; k++) {
                ACA1400 author = authors0.get(k);
                if (articlesCache.containsKey(author.getCode())) {
                    ACA1401 articleItem = (ACA1401) articlesCache.get(author.getCode());
                    Objects.requireNonNull(articleItem);
                    author.setArticle(articleItem);
                    if (author.getArticle().getCnTitle().length() > 0) {
                        mScholarTrends.add(author);
                    }
                }
            }

            List<ACA1400> mScholarTrends0 = mScholarTrends;
            // Non-app users get one scholar and app users at most four. Example: six matched
            // authors give one row for a non-app user and four for an app user.
            if (!isAppUser && mScholarTrends.size() > 1) {
                mScholarTrends0 = mScholarTrends.subList(0, 1);
            }
            if (isAppUser && mScholarTrends0.size() > 4) {
                mScholarTrends0 = mScholarTrends0.subList(0, 4);
            }
            ACI0100 categoryXZYW = new ACI0100();
            categoryXZYW.groupName = "学者动态";
            categoryXZYW.groupCode = "XZYW";
            List<ACI0101> xzywCategories = new ArrayList<>();
            // Catalog entries are built from the trimmed list, so they match the rows one to one.
            for (ACA1400 xzyw0 : mScholarTrends0) {
                xzywCategories.add(xzyw0.toACA0101());
            }
            categoryXZYW.catalogList = xzywCategories;
            return new Pair2<>(mScholarTrends0, categoryXZYW);
        }

        @Nullable
        private Pair2<List<ACA1500>, ACI0100> buildPatentSection(JSONObject zlsd, final boolean isAppUser) {
            if (zlsd == null) return null;
            List<ACA1500> mPatentSections = new ArrayList<>();
            // 国内专利 常规版最多显示2条 IF最多5条
            ACA1500 section0 = new ACA1500();
            List<ACA1501> patents0 =
                com.alibaba.fastjson2.JSON.parseArray(zlsd.getString("scpd"), ACA1501.class);
            // Each section is capped separately: two patents for non-app users and five for app
            // users.
            if (!isAppUser && patents0.size() > 2) {
                patents0 = patents0.subList(0, 2);
            }
            if (isAppUser && patents0.size() > 5) {
                patents0 = patents0.subList(0, 5);
            }
            section0.setTitle("国内专利");
            section0.setType("GNZL");
            section0.setList(patents0);
            mPatentSections.add(section0);
            // 海外专利 最多IF显示5条  常规2条
            ACA1500 section1 = new ACA1500();
            List<ACA1501> patents1 = JSON.parseArray(zlsd.getString("sopd"), ACA1501.class);
            if (!isAppUser && patents1.size() > 2) {
                patents1 = patents1.subList(0, 2);
            }
            if (isAppUser && patents1.size() > 5) {
                patents1 = patents1.subList(0, 5);
            }
            section1.setTitle("海外专利");
            section1.setType("HWZL");
            section1.setList(patents1);
            mPatentSections.add(section1);
            // 普通版最多2条增加阴影
            if (!isAppUser) {
                // The shadow goes on the last section, which is always the overseas one since both
                // sections are always added.
                ACA1500 last = mPatentSections.get(mPatentSections.size() - 1);
                last.setShowShadow(true);
            }
            // 生成慧目录
            ACI0100 categoryZLSD = new ACI0100();
            categoryZLSD.groupName = "专利速递";
            categoryZLSD.groupCode = "ZLSD";
            List<ACI0101> zlsdCategories = new ArrayList<>();
            // Catalog entries list domestic patents first, then overseas ones, each tagged with
            // its section type, in the same order as the rows.
            for (ACA1501 zlsd0 : patents0) {
                zlsdCategories.add(zlsd0.toACA0101("GNZL"));
            }
            categoryZLSD.catalogList = zlsdCategories;
            for (ACA1501 patent1 : patents1) {
                zlsdCategories.add(patent1.toACA0101("HWZL"));
            }
            categoryZLSD.catalogList = zlsdCategories;
            return new Pair2<>(mPatentSections, categoryZLSD);
        }

        // 计算占比
        @NonNull
        private String formatPercent(int countA, int countB) {

            // Formats countB as a share of countA, as a percentage with at least two decimals in
            // the default locale. Example: countA 8 and countB 3 give 0.375, shown as 37.50% in an
            // English locale.
            NumberFormat numberFormat = NumberFormat.getPercentInstance();
            // 设置保留多少位小数
            numberFormat.setMinimumFractionDigits(2);
            return numberFormat.format((double) countB / countA);
        }

        @NonNull
        public ArrayList buildYearRange(final int startYear, final int endYear) {
            // Returns three entries. The first covers the whole span, labelled with its year
            // count, and has value 0. The next two are the end year and the year before, each with
            // its own year as value. Example: 2019 and 2023 give "2019-2023  5年" (0), "2023年"
            // (2023) and "2022年" (2022).
            ArrayList<STA0001> timeRange = new ArrayList<>();
            timeRange.add(new STA0001(TextFormats.formatLocale("%d-%d  %d年", startYear, endYear, endYear - startYear + 1), 0));
            timeRange.add(new STA0001(TextFormats.formatLocale("%d年", endYear), endYear));
            timeRange.add(new STA0001(TextFormats.formatLocale("%d年", endYear - 1), endYear - 1));
            return timeRange;
        }

        // 将 _x、_(x) 转为下标，~x、~(x) 转为上标
        @NonNull
        public String formatSubSupTitle(@NonNull String title) {
            // Parenthesised forms are replaced first so that _(ab) becomes one subscript. The
            // single-character patterns then skip a following "_", "(" or backslash. Example:
            // "H_2O" becomes "H<small><sub>2</sub></small>O", and "x~(10)" becomes
            // "x<small><sup>10</sup></small>".
            String sub0 = new Regex("_\\((\\w+)\\)").replace(title, "<small><sub>$1</sub></small>");
            String sub1 = new Regex("_([^_\\\\(])").replace(sub0, "<small><sub>$1</sub></small>");
            String sup0 = new Regex("~\\((\\w+)\\)").replace(sub1, "<small><sup>$1</sup></small>");
            return new Regex("~([^~\\\\(])").replace(sup0, "<small><sup>$1</sup></small>");
        }

        @NonNull
        public RPI0002 buildKeywordRadar(@NonNull JSONObject js) {
            // Builds two chart options from one "data" array: a word cloud of keyword scores and a
            // radar of score, download score and reference score per keyword. Only the first ten
            // entries are used; the loop walks the rest but skips them.
            RPI0002 result = new RPI0002();
            JSONArray jdata = js.getJSONArray("data");
            JSONArray jcdata = new JSONArray();
            List<String> indicator1 = new ArrayList<>();
            List<String> indicator2 = new ArrayList<>();
            List<String> items2 = new ArrayList<>();
            for (int k = 0, size = jdata.size(); k < size; k++) {
                if (k < 10) {
                    JSONObject jo = jdata.getJSONObject(k);
                    final String keyword = jo.getString("keyword");
                    final String score = jo.getString("score");
                    final String downloadScore = jo.getString("downloadScore");
                    final String referenceScore = jo.getString("referenceScore");
                    JSONObject kdata = new JSONObject();
                    kdata.put("name", keyword);
                    kdata.put("value", score);
                    jcdata.add(kdata);
                    // indicator1 becomes a quoted name list through List.toString, such as ['a',
                    // 'b']. indicator2 maps every keyword except the first to false, so keywords
                    // a, b, c give {'b':false,'c':false} as the second argument.
                    indicator1.add(TextFormats.formatLocale("'%s'", keyword));
                    if (k > 0) {
                        indicator2.add(TextFormats.formatLocale("'%s':false", keyword));
                    }
                    // Each entry becomes an object-literal string with its scores in the same
                    // order as the three axis names passed below. Example: score 80, download 60
                    // and reference 70 for "ai" give {value:[80,60,70],name:'ai'}.
                    items2.add(TextFormats.formatLocale("{value:[%s,%s,%s],name:'%s'}", score,
                        downloadScore, referenceScore, keyword));
                }
            }
            // With no keywords, both options are built from empty strings instead of JSON.
            result.setRdcyData(!jcdata.isEmpty() ? ChartOptionBuilder.instance.wordCloudOption(jcdata.toJSONString()) :
                ChartOptionBuilder.instance.wordCloudOption(""));
            String indicatorData = TextFormats.formatLocale("{%s}", CollectionUtils.joinToString(indicator2, ",", null, null, 0, null, null, 62, null));
            result.setRdldData(!indicator1.isEmpty() ? ChartOptionBuilder.instance.radarChartOption(indicator1.toString(),
                indicatorData, "[{ name: '热度指数'},{ name: '文献传播力'},{ name: '文献影响力'}]", items2.toString()) :
                ChartOptionBuilder.instance.radarChartOption("", "", "", ""));
            return result;
        }

        @NonNull
        public String buildGrowthChart(@NonNull JSONObject js) {
            // Builds a dual-axis chart of yearly count and growth ratio from every entry, not just
            // the first ten.
            JSONArray jdata = js.getJSONArray("data");
            List<Integer> indicator1 = new ArrayList<>();
            List<Integer> items1 = new ArrayList<>();
            List<String> items2 = new ArrayList<>();
            for (int k = 0, size = jdata.size(); k < size; k++) {
                JSONObject jo = jdata.getJSONObject(k);
                final int year = jo.getIntValue("year");
                final int count = jo.getIntValue("count");
                final String growRatio = jo.getString("growRatio");
                indicator1.add(year);
                items1.add(count);
                items2.add(growRatio);
            }
            // The real option is returned as soon as one growth ratio is non-null. When all are
            // null, or the data is empty, an option built from empty strings is returned.
            for (String item0 : items2) {
                if (item0 != null) {
                    return ChartOptionBuilder.instance.institutionDualAxisOption(indicator1.toString(),
                        items1.toString(), items2.toString());
                }
            }
            return ChartOptionBuilder.instance.institutionDualAxisOption("", "", "");
        }

        @NonNull
        public String buildOrganizationChart(@NonNull JSONObject js) {
            // Builds a stacked bar of the first ten organizations: their papers in the subject and
            // the rest of their papers.
            JSONArray jdata = js.getJSONArray("data");
            List<String> indicator1 = new ArrayList<>();
            List<Integer> items1 = new ArrayList<>();
            List<Integer> items2 = new ArrayList<>();
            for (int k = 0, size = jdata.size(); k < size; k++) {
                if (k < 10) {
                    JSONObject jo = jdata.getJSONObject(k);
                    final String organizationName = jo.getString("organizationName");
                    final int paperCount = jo.getIntValue("paperCount");
                    // The second series holds the papers outside the subject, found by
                    // subtraction. Example: totalPaperCount 50 and paperCount 12 give 12 and 38,
                    // so the stacked bars add up to 50. The remainder series is passed before the
                    // subject series.
                    final int totalPaperCount = jo.getIntValue("totalPaperCount") - paperCount;
                    indicator1.add(TextFormats.formatLocale("'%s'", organizationName));
                    items1.add(paperCount);
                    items2.add(totalPaperCount);
                }
            }
            Logger.log("机构本学科发文" + indicator1);
            Logger.log("机构本学科发文" + items2 + ".toString()");
            Logger.log("机构本学科发文" + items1 + ".toString()");
            if (!indicator1.isEmpty()) {
                return ChartOptionBuilder.instance.stackedBarChartOption(indicator1.toString(),
                    items2.toString(), items1.toString());
            }
            return ChartOptionBuilder.instance.stackedBarChartOption("", "", "");
        }

        @NonNull
        public String buildJournalChart(@NonNull JSONObject js) {
            // Same layout as the organization chart, keyed by journal name, with the remainder
            // series passed first.
            JSONArray jdata = js.getJSONArray("data");
            List<String> indicator1 = new ArrayList<>();
            List<Integer> items1 = new ArrayList<>();
            List<Integer> items2 = new ArrayList<>();
            for (int k = 0, size = jdata.size(); k < size; k++) {
                if (k < 10) {
                    JSONObject jo = jdata.getJSONObject(k);
                    final String journalName = jo.getString("journalName");
                    final int paperCount = jo.getIntValue("paperCount");
                    final int totalPaperCount = jo.getIntValue("totalPaperCount") - paperCount;
                    indicator1.add(TextFormats.formatLocale("'%s'", journalName));
                    items1.add(paperCount);
                    items2.add(totalPaperCount);
                }
            }
            return !indicator1.isEmpty() ? ChartOptionBuilder.instance.stackedBarChartOption(indicator1.toString(),
                items2.toString(), items1.toString()) :
                ChartOptionBuilder.instance.stackedBarChartOption("", "", "");
        }

        @NonNull
        public String buildJournalRadar(@NonNull JSONObject js) {
            // Builds a radar of the first ten journals over four measures, in this order inside
            // each value array: H5 index, impact factor, download score and reference score.
            JSONArray jdata = js.getJSONArray("data");
            List<String> indicator1 = new ArrayList<>();
            List<String> indicator2 = new ArrayList<>();
            List<String> items2 = new ArrayList<>();
            for (int k = 0, size = jdata.size(); k < size; k++) {
                if (k < 10) {
                    JSONObject jo = jdata.getJSONObject(k);
                    final String journalName = jo.getString("journalName");
                    final String hindex = jo.getString("hindex");
                    final String impactFactor = jo.getString("impactFactor");
                    final String downloadScore = jo.getString("downloadScore");
                    final String referenceScore = jo.getString("referenceScore");
                    indicator1.add(TextFormats.formatLocale("'%s'", journalName));
                    if (k > 0) {
                        indicator2.add(TextFormats.formatLocale("'%s':false", journalName));
                    }
                    items2.add(TextFormats.formatLocale("{value:[%s,%s,%s,%s],name:'%s'}", hindex,
                        impactFactor, downloadScore, referenceScore, journalName));
                }
            }
            // The logged axis names lack the line breaks the chart receives. Otherwise they match
            // the chart's labels.
            Logger.log("期刊雷达：" + indicator1.toString());
            Logger.log("期刊雷达：" + TextFormats.formatLocale("{%s}", CollectionUtils.joinToString(indicator2, ",", null, null, 0, null, null, 62, null)));
            Logger.log("期刊雷达：" + "[{ name: 'H5指数'},{ name: '影响因子'},{ name: '文献传播力'},{ name: '文献影响力'}]");
            Logger.log("期刊雷达：" + items2.toString());
            // Two labels carry "\n" so they wrap onto two lines. The order of the four names must
            // stay aligned with the value order built above.
            return !indicator1.isEmpty() ? ChartOptionBuilder.instance.radarChartWithRadiusOption(indicator1.toString(),
                TextFormats.formatLocale("{%s}", CollectionUtils.joinToString(indicator2, ",", null, null, 0, null, null, 62, null)),
                "[{ name: 'H5指数'},{ name: '影响\n因子'},{ name: '文献传播力'},{ name: '文献\n影响力'}]",
                items2.toString()) :
                ChartOptionBuilder.instance.radarChartWithRadiusOption("", "", "", "");
        }

        @NonNull
        public String buildKeywordChart(ACA1200 stats) {
            Objects.requireNonNull(stats);
            List<ACA1202> keywordGroup = stats.getKeywordGroup();
            JSONArray jData = new JSONArray();
            for (ACA1202 kwd : keywordGroup) {
                jData.add(kwd.getName());
            }
            JSONArray jcount0 = new JSONArray();
            for (ACA1202 kwd : keywordGroup) {
                JSONObject o = new JSONObject();
                o.put("value", Integer.parseInt(kwd.getAcount()));
                o.put("yAxis", kwd.getAcount());
                o.put("name", "最大值");
                o.put("xAxis", kwd.getName());
                jcount0.add(o);
            }
            JSONArray jcount = new JSONArray();
            for (ACA1202 kwd : keywordGroup) {
                jcount.add(Integer.parseInt(kwd.getAcount()));
            }
            return !keywordGroup.isEmpty() ? ChartOptionBuilder.instance.barMarkPointChartOption(jData.toJSONString(),
                jcount0.toJSONString(), jcount.toJSONString()) :
                ChartOptionBuilder.instance.barMarkPointChartOption("", "", "");
        }

        @NonNull
        public String buildDeptChart(ACA1200 stats) {
            Objects.requireNonNull(stats);
            List<ACA1202> deptGroup = stats.getDeptGroup();
            JSONArray jData = new JSONArray();
            for (ACA1202 dept : deptGroup) {
                jData.add(dept.getName());
            }
            JSONArray jcount0 = new JSONArray();
            for (ACA1202 dept : deptGroup) {
                JSONObject o = new JSONObject();
                o.put("value", Integer.parseInt(dept.getAcount()));
                o.put("xAxis", dept.getAcount());
                o.put("name", "最大值");
                o.put("yAxis", dept.getName());
                jcount0.add(o);
            }
            JSONArray jcount = new JSONArray();
            for (ACA1202 dept : deptGroup) {
                jcount.add(Integer.parseInt(dept.getAcount()));
            }
            return !deptGroup.isEmpty() ? ChartOptionBuilder.instance.horizontalBarChartOption(jData.toJSONString(),
                jcount0.toJSONString(), jcount.toJSONString()) :
                ChartOptionBuilder.instance.horizontalBarChartOption("", "", "");
        }

        @NonNull
        public String buildSubjectPie(ACA1200 stats) {
            Objects.requireNonNull(stats);
            List<ACA1202> subjectGroup = stats.getSubjectGroup();
            JSONArray jcount = new JSONArray();
            for (ACA1202 subjectInfo : subjectGroup) {
                JSONObject o = new JSONObject();
                o.put("value", subjectInfo.getAcount());
                o.put("name", subjectInfo.getName());
                jcount.add(o);
            }
            return !subjectGroup.isEmpty() ? ChartOptionBuilder.instance.titledPieChartOption("学科总数",
                String.valueOf(sumSubjectCounts(subjectGroup)), jcount.toJSONString()) :
                ChartOptionBuilder.instance.titledPieChartOption("", "", "");
        }

        @Nullable
        public List<ACA1201> buildSubjectList(ACA1200 stats) {
            Objects.requireNonNull(stats);
            List<ACA1202> subjectGroup = stats.getSubjectGroup();
            List<ACA1201> items = new ArrayList<>();
            for (ACA1202 subjectInfo : subjectGroup) {
                items.add(new ACA1201(subjectInfo.getName(), subjectInfo.getAcount(),
                    formatPercent(sumSubjectCounts(subjectGroup),
                        Integer.parseInt(subjectInfo.getAcount()))));
            }
            return items;
        }

        @NonNull
        public String buildConferenceChart(@NonNull JSONObject js) {
            JSONArray jdata = js.getJSONArray("data");
            List<String> indicator1 = new ArrayList<>();
            List<Integer> items1 = new ArrayList<>();
            List<Integer> items2 = new ArrayList<>();
            for (int k = 0, size = jdata.size(); k < size; k++) {
                if (k < 10) {
                    JSONObject jo = jdata.getJSONObject(k);
                    final String conferenceName = jo.getString("conferenceName");
                    final int paperCount = jo.getIntValue("paperCount");
                    final int totalPaperCount = jo.getIntValue("totalPaperCount") - paperCount;
                    indicator1.add(TextFormats.formatLocale("'%s'", conferenceName));
                    items1.add(paperCount);
                    items2.add(totalPaperCount);
                }
            }
            return !indicator1.isEmpty() ? ChartOptionBuilder.instance.stackedBarChartOption(indicator1.toString(),
                items2.toString(), items1.toString()) :
                ChartOptionBuilder.instance.stackedBarChartOption("", "", "");
        }

        @NonNull
        public String buildConferenceRadar(@NonNull JSONObject js) {
            JSONArray jdata = js.getJSONArray("data");
            List<String> indicator1 = new ArrayList<>();
            List<String> indicator2 = new ArrayList<>();
            List<String> items2 = new ArrayList<>();
            for (int k = 0, size = jdata.size(); k < size; k++) {
                if (k < 10) {
                    JSONObject jo = jdata.getJSONObject(k);
                    final String conferenceName = jo.getString("conferenceName");
                    final String hindex = jo.getString("hindex");
                    final String downloadScore = jo.getString("downloadScore");
                    final String referenceScore = jo.getString("referenceScore");
                    indicator1.add(TextFormats.formatLocale("'%s'", conferenceName));
                    if (k > 0) {
                        indicator2.add(TextFormats.formatLocale("'%s':false", conferenceName));
                    }
                    items2.add(TextFormats.formatLocale("{value:[%s,%s,%s],name:'%s'}", hindex,
                        downloadScore, referenceScore, conferenceName));
                }
            }
            return !indicator1.isEmpty() ? ChartOptionBuilder.instance.radarChartOption(indicator1.toString(),
                TextFormats.formatLocale("{%s}", CollectionUtils.joinToString(indicator2, ",", null, null, 0, null, null, 62, null)),
                "[{ name: 'H5指数'},{ name: '文献传播力'},{ name: '文献影响力'}]",
                items2.toString()) :
                ChartOptionBuilder.instance.radarChartOption("", "", "", "");
        }

        @NonNull
        public String buildYearGrowthChart(@NonNull JSONObject js) {
            JSONArray jdata = js.getJSONArray("data");
            List<Integer> indicator1 = new ArrayList<>();
            List<Integer> items1 = new ArrayList<>();
            List<String> items2 = new ArrayList<>();
            for (int k = 0, size = jdata.size(); k < size; k++) {
                JSONObject jo = jdata.getJSONObject(k);
                final int year = jo.getIntValue("year");
                final int count = jo.getIntValue("count");
                final String growRatio = jo.getString("growRatio");
                indicator1.add(year);
                items1.add(count);
                items2.add(growRatio);
            }
            for (String item0 : items2) {
                if (item0 != null) {
                    return ChartOptionBuilder.instance.dualAxisBarLineOption(indicator1.toString(),
                        items1.toString(), items2.toString());
                }
            }
            return ChartOptionBuilder.instance.dualAxisBarLineOption("", "", "");
        }

        @NonNull
        public String buildAuthorChart(@NonNull JSONObject js) {
            JSONArray jdata = js.getJSONArray("data");
            List<String> indicator1 = new ArrayList<>();
            List<Integer> items1 = new ArrayList<>();
            List<Integer> items2 = new ArrayList<>();
            for (int k = 0, size = jdata.size(); k < size; k++) {
                if (k < 10) {
                    JSONObject jo = jdata.getJSONObject(k);
                    final String authorName = jo.getString("authorName");
                    final int paperCount = jo.getIntValue("paperCount");
                    final int totalPaperCount = jo.getIntValue("totalPaperCount") - paperCount;
                    indicator1.add(TextFormats.formatLocale("'%s'", authorName));
                    items1.add(paperCount);
                    items2.add(totalPaperCount);
                }
            }
            return !indicator1.isEmpty() ? ChartOptionBuilder.instance.stackedBarChartOption(indicator1.toString(),
                items2.toString(), items1.toString()) :
                ChartOptionBuilder.instance.stackedBarChartOption("", "", "");
        }

        @NonNull
        public String buildPatentWordCloud(ACA1300 stats) {
            Objects.requireNonNull(stats);
            List<ACA1302> keywordGroup = stats.getScodInfo3();
            JSONArray jcount = new JSONArray();
            for (ACA1302 kwd : keywordGroup) {
                JSONObject o = new JSONObject();
                o.put("value", kwd.getAcount());
                o.put("name", kwd.getName());
                jcount.add(o);
            }
            return !keywordGroup.isEmpty() ? ChartOptionBuilder.instance.wordCloudOption(jcount.toJSONString()) :
                ChartOptionBuilder.instance.wordCloudOption("");
        }

        @NonNull
        public String buildPatentHistogram(ACA1300 stats) {
            Objects.requireNonNull(stats);
            List<ACA1302> deptGroup = stats.getScodInfo2();
            JSONArray jData = new JSONArray();
            for (ACA1302 kwd : deptGroup) {
                jData.add(kwd.getName());
            }
            JSONArray jcount0 = new JSONArray();
            for (ACA1302 kwd : deptGroup) {
                JSONObject o = new JSONObject();
                o.put("value", Integer.parseInt(kwd.getAcount()));
                o.put("xAxis", kwd.getAcount());
                o.put("name", "最大值");
                o.put("yAxis", kwd.getName());
                jcount0.add(o);
            }
            JSONArray jcount = new JSONArray();
            for (ACA1302 kwd : deptGroup) {
                jcount.add(Integer.parseInt(kwd.getAcount()));
            }
            return !deptGroup.isEmpty() ? ChartOptionBuilder.instance.horizontalBarChartOption(jData.toJSONString(),
                jcount0.toJSONString(), jcount.toJSONString()) :
                ChartOptionBuilder.instance.horizontalBarChartOption("", "", "");
        }

        @NonNull
        public String buildPatentPie(ACA1300 stats) {
            Objects.requireNonNull(stats);
            List<ACA1302> patentPie = stats.getScodInfo1();
            JSONArray jcount = new JSONArray();
            for (ACA1302 patentInfo : patentPie) {
                JSONObject o = new JSONObject();
                o.put("value", patentInfo.getAcount());
                o.put("name", patentInfo.getName());
                jcount.add(o);
            }
            return !patentPie.isEmpty() ? ChartOptionBuilder.instance.titledPieChartOption("学科总数",
                String.valueOf(sumPatentCounts(patentPie)), jcount.toJSONString()) :
                ChartOptionBuilder.instance.titledPieChartOption("", "", "");
        }

        @Nullable
        public List<ACA1301> buildPatentList(ACA1300 stats, final boolean isAppUser) {
            Objects.requireNonNull(stats);
            List<ACA1302> patentStat = stats.getScodInfo1();
            List<ACA1301> items = new ArrayList<>();

            int total = 0;
            for (ACA1302 patentInfo : patentStat) {
                total += Integer.parseInt(patentInfo.getAcount());
            }
            for (ACA1302 patentInfo : patentStat) {
                items.add(new ACA1301(patentInfo.getName(), patentInfo.getAcount(),
                    formatPercent(sumPatentCounts(patentStat), Integer.parseInt(patentInfo.getAcount()))));
            }
            List<ACA1301> filtered = !isAppUser && items.size() > 2 ? items.subList(0, 2) : items;
            return filtered;
        }

        /**
         * Sums the count strings as int. Any non-numeric count throws NumberFormatException.
         */
        private int sumSubjectCounts(@NonNull List<ACA1202> subjectGroup) {
            int total = 0;
            for (ACA1202 subjectInfo : subjectGroup) {
                total += Integer.parseInt(subjectInfo.getAcount());
            }
            return total;
        }


        /**
         * Same sum, over patent stat entries.
         */
        private int sumPatentCounts(@NonNull List<ACA1302> subjectGroup) {
            int total = 0;
            for (ACA1302 subjectInfo : subjectGroup) {
                total += Integer.parseInt(subjectInfo.getAcount());
            }
            return total;
        }

        public void saveReportId(@NonNull Context context,
                                 @NonNull String reportId) {
            // Adds a report id to a JSON string array stored in AppPrefs, skipping ids already
            // present. When nothing is stored, a new one-element array is written. If the stored
            // text cannot be parsed, the exception is printed and the prefs stay as they were.
            if (!TextUtils.isEmpty(AppPrefs.getAcademicAiReportRecords(context))) {
                try {
                    final List<String> array = JSON.parseArray(AppPrefs.getAcademicAiReportRecords(context), String.class);
                    if (!array.contains(reportId)) {
                        array.add(reportId);
                        AppPrefs.setAcademicAiReportRecords(context, JSON.toJSONString(array));
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else {
                JSONArray array = new JSONArray();
                array.add(reportId);
                AppPrefs.setAcademicAiReportRecords(context, array.toJSONString());
            }
        }

        @NonNull
        public List<String> loadReportIds(@NonNull Context context) {
            // Reads the stored ids back. Returns an empty list when nothing is stored, and keeps
            // that empty list if parsing fails.
            List<String> result = new ArrayList<>();
            if (!TextUtils.isEmpty(AppPrefs.getAcademicAiReportRecords(context))) {
                try {
                    result = com.alibaba.fastjson2.JSON.parseArray(AppPrefs.getAcademicAiReportRecords(context), String.class);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return result;
        }

        /**
         * 生成热力图option
         */
        @NonNull
        public Pair2<String, Boolean> buildHeatmapOption(JSONObject js) {
            // 取行业热度分布数据
            JSONArray jdata = JSON.parseArray(js.getJSONArray("data").toJSONString());
            // Returns the heatmap option together with a flag for whether any data existed. A
            // first pass finds the count range and the block size. A second pass places each cell
            // on a grid whose row width is that block size.
            List<String> item1 = new ArrayList<>();
            List<String> position = new ArrayList<>();
            List<String> heatmapData = new ArrayList<>();
            // These start values ensure the first count replaces both. With no data they stay
            // untouched, and the empty branch passes 0 and 0 instead.
            int maximum = Integer.MIN_VALUE, minimum = Integer.MAX_VALUE;
            int spike = 0, ik = 0;

            for (int k = 0, size = jdata.size(); k < size; k++) {
                JSONObject data = jdata.getJSONObject(k);
                final int count = data.getIntValue("count");
                final String abscissa = TextFormats.formatLocale("'%s'", data.getString("abscissa"));
                final String ordinate = TextFormats.formatLocale("'%s'", data.getString("ordinate"));

                // 遍历总数最大最小值
                if (count < minimum) {
                    minimum = count;
                }
                if (count > maximum) {
                    maximum = count;
                }
                // spike is the 1-based index of the first entry whose abscissa equals its
                // ordinate. The second pass uses it as the number of entries per abscissa block.
                // Example: if the third entry is ('A','A'), spike is 3.
                if (spike == 0 && Objects.equals(abscissa, ordinate)) {
                    spike = k + 1;
                }
            }
            for (int k = 0, size = jdata.size(); k < size; k++) {
                JSONObject data = jdata.getJSONObject(k);
                final int count = data.getIntValue("count");
                final String abscissa = TextFormats.formatLocale("'%s'", data.getString("abscissa"));
                final String ordinate = TextFormats.formatLocale("'%s'", data.getString("ordinate"));

                // item1 collects distinct abscissas in first-seen order and ik counts them, so ik
                // - 1 indexes the current block. position collects every distinct ordinate,
                // including self pairs.
                if (!item1.contains(abscissa)) {
                    item1.add(abscissa);
                    ik++;
                }
                if (!position.contains(ordinate)) {
                    position.add(ordinate);
                }
                // Entries whose ordinate is an abscissa already seen are left out. Example with
                // spike 3 and entries (A,p1),(A,p2),(A,A),(B,p1),(B,p2),(B,B): the cells are
                // [0,0],[1,0],[0,1],[1,1], each with its count. (A,A) and (B,B) are skipped
                // because A and B are already in item1.
                if (!item1.contains(ordinate)) {
                    heatmapData.add(TextFormats.formatLocale("[%s,%s,%s]", k % spike, ik - 1, count));
                }
            }
            // The Boolean is true only when at least one entry was read.
            return !item1.isEmpty() ?
                new Pair2<>(ChartOptionBuilder.instance.heatmapChartOption(item1.toString(),
                    position.toString(), heatmapData.toString(), minimum, maximum), true) :
                new Pair2<>(ChartOptionBuilder.instance.heatmapChartOption("", "", "", 0, 0), false);
        }
    }
}
