/*
 * Holds one article category's data source, digest id, description and article count with its
 * monthly, quarterly and yearly prices, all kept as text. Only getCheapPrice turns prices into
 * numbers.
 */
package com.drarorel.client.model;

import java.io.Serializable;

public class ArticleExpoBean implements Serializable {
    private String  DataSource;
    private String  DigestId;
    private String  Description;
    private String  ArticleCount;
    private String  CategoryCode;
    private String  CategoryName;
    /**
     * Prices stay as strings from the setters, so any text can be stored here; it is parsed only
     * when getCheapPrice is called.
     */
    private String  MonthPrice;
    private String  YearPrice;
    private String  QuarterlyPrice;

    public String getArticleCount() {
        return ArticleCount;
    }

    public String getCategoryCode() {
        return CategoryCode;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    /**
     * Gives how much a year's price saves over twelve monthly prices, parsing both strings on
     * every call. For example MonthPrice "10" and YearPrice "100" give 10*12-100 = 20.0. A null or
     * non-numeric price makes Float.valueOf throw.
     */
    public float getCheapPrice(){
        return Float.valueOf(MonthPrice)*12-Float.valueOf(YearPrice);
    }

    public String getDataSource() {
        return DataSource;
    }

    public String getDescription() {
        return Description;
    }

    public String getDigestId() {
        return DigestId;
    }

    public String getMonthPrice() {
        return MonthPrice;
    }

    public String getQuarterlyPrice() {
        return QuarterlyPrice;
    }

    public String getYearPrice() {
        return YearPrice;
    }

    public void setArticleCount(String articleCount) {
        ArticleCount = articleCount;
    }

    public void setCategoryCode(String categoryCode) {
        CategoryCode = categoryCode;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public void setDataSource(String dataSource) {
        DataSource = dataSource;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setDigestId(String digestId) {
        DigestId = digestId;
    }

    public void setMonthPrice(String monthPrice) {
        MonthPrice = monthPrice;
    }

    public void setQuarterlyPrice(String quarterlyPrice) {
        QuarterlyPrice = quarterlyPrice;
    }

    public void setYearPrice(String yearPrice) {
        YearPrice = yearPrice;
    }

}
