/*
 * Holds one column, journal or conference item together with its issue details and access type.
 * Every field can be set with no check except pubDate, which starts as an empty string and whose
 * setter rejects null, so getPubDate never returns null while the other String getters can.
 * havePermission derives access from picksType alone.
 */
package com.drarorel.client.bean.aca;

import kotlin.jvm.internal.Intrinsics;

public final class ACA0003 {
    /**
     * 栏目Id、期刊id、会议id
     */
    private long id;

    /**
     * 0-收费，1-免费，-1-无权限
     */
    private String picksType;
    /**
     * "栏目名称，如“编前语”或期刊名或会议名"
     */
    private String name;
    /**
     * "Code": "SVKX",//栏目code，如"SVKX"或ISSN
     */
    private String code;
    /**
     * 栏目名字，如“编后记”
     */
    private String title;
    /**
     * 期名称， "2018年1期"或‘第30届年会暨2018海峡两岸电力发展研讨会’
     */
    private String period;

    /**
     * "发布年，如2018"
     */
    private String yearPeriod;
    /**
     * "发布时间"
     */
    private String publishTime;
    /**
     * Initialised to the empty string, unlike the other String fields, which start null.
     */
    private String pubDate = "";


    public final String getCode() {
        return this.code;
    }

    /**
     * 栏目Id、期刊id、会议id
     */
    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * 期名称， "2018年1期"或‘第30届年会暨2018海峡两岸电力发展研讨会’
     */
    public final String getPeriod() {
        return this.period;
    }

    /**
     * 0-收费，1-免费，-1-无权限
     */
    public final String getPicksType() {
        return this.picksType;
    }

    public final String getPubDate() {
        return this.pubDate;
    }

    public final String getPublishTime() {
        return this.publishTime;
    }

    /**
     * 栏目名字，如“编后记”
     */
    public final String getTitle() {
        return this.title;
    }

    public final String getYearPeriod() {
        return this.yearPeriod;
    }

    /**
     * 0-收费，1-免费，-1-无权限
     */
    public final boolean havePermission() {
        // Kotlin's areEqual compares null safely, so a null picksType yields false instead of
        // throwing. Only the exact string "1" returns true; for example "0" and "-1" both return
        // false, as does any other value.
        return Intrinsics.areEqual(this.picksType, "1");
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPeriod(String period) {
        this.period = period;
    }

    public final void setPicksType(String picksType) {
        this.picksType = picksType;
    }

    public final void setPubDate(String pubDate) {
        // Rejects null, which keeps the non-null guarantee of the initial empty string.
        Intrinsics.checkNotNullParameter(pubDate, "<set-?>");
        this.pubDate = pubDate;
    }

    public final void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setYearPeriod(String yearPeriod) {
        this.yearPeriod = yearPeriod;
    }
}
