/*
 * Holds a course detail read from JSON: a code, a name, a date split into year, month and day
 * strings, and a list of articles. The setters carry fastjson names, so lowercase keys such as
 * "articles" or "year" fill the capitalized fields when parsing. Each article is a nested holder
 * mapped the same way, and the getters return stored values unchanged.
 */
package com.drarorel.client.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class CourseDetailBean {

    /**
     * Stays null when the input has no articles key, so callers must check before iterating.
     */
    private List<Article> Articles;
    private String Code;
    /**
     * Date parts are kept as separate strings and never combined or checked here.
     */
    private String Day;
    private String Month;
    private String Name;
    private String Year;

    public List<Article> getArticles() {
        return Articles;
    }

    public String getCode() {
        return Code;
    }

    public String getDay() {
        return Day;
    }

    public String getMonth() {
        return Month;
    }

    public String getName() {
        return Name;
    }

    public String getYear() {
        return Year;
    }

    @JSONField(name = "articles")
    public void setArticles(List<Article> Articles) {
        this.Articles = Articles;
    }

    @JSONField(name = "code")
    public void setCode(String Code) {
        this.Code = Code;
    }

    @JSONField(name = "day")
    public void setDay(String Day) {
        this.Day = Day;
    }

    @JSONField(name = "month")
    public void setMonth(String Month) {
        this.Month = Month;
    }

    @JSONField(name = "name")
    public void setName(String Name) {
        this.Name = Name;
    }

    @JSONField(name = "year")
    public void setYear(String Year) {
        this.Year = Year;
    }

    /**
     * Static so the parser can create articles without an enclosing course instance.
     */
    public static class Article {
        private String ArticleStatus;
        private String Context;
        private String FN;
        private boolean HadDownloadEpub;
        private String OrgName;
        private String PDate;
        private String PType;
        private String PicUrl;
        private String Title;

        public String getArticleStatus() {
            return ArticleStatus;
        }

        public String getContext() {
            return Context;
        }

        public String getFN() {
            return FN;
        }

        public String getOrgName() {
            return OrgName;
        }

        public String getPDate() {
            return PDate;
        }

        public String getPType() {
            return PType;
        }

        public String getPicUrl() {
            return PicUrl;
        }

        public String getTitle() {
            return Title;
        }

        /**
         * This boolean getter uses the is prefix and returns false when the key was missing.
         */
        public boolean isHadDownloadEpub() {
            return HadDownloadEpub;
        }

        /**
         * Assigns without this, since the parameter name differs in case from the field.
         */
        @JSONField(name = "articlestatus")
        public void setArticleStatus(String articleStatus) {
            ArticleStatus = articleStatus;
        }

        @JSONField(name = "context")
        public void setContext(String context) {
            Context = context;
        }

        @JSONField(name = "fn")
        public void setFN(String FN) {
            this.FN = FN;
        }

        /**
         * This key is declared with the same mixed case as the field, while every other key in
         * this class is lowercase.
         */
        @JSONField(name = "HadDownloadEpub")
        public void setHadDownloadEpub(boolean HadDownloadEpub) {
            this.HadDownloadEpub = HadDownloadEpub;
        }

        @JSONField(name = "orgname")
        public void setOrgName(String orgname) {
            OrgName = orgname;
        }

        @JSONField(name = "pdate")
        public void setPDate(String PDate) {
            this.PDate = PDate;
        }

        @JSONField(name = "ptype")
        public void setPType(String PType) {
            this.PType = PType;
        }

        @JSONField(name = "picurl")
        public void setPicUrl(String PicUrl) {
            this.PicUrl = PicUrl;
        }

        @JSONField(name = "title")
        public void setTitle(String Title) {
            this.Title = Title;
        }
    }
}
