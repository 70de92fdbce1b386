/*
 * Groups the string constants used when building orders. The Data subclasses return the Product
 * and Category values from getProduct and getCategory. Format and Source list the values that
 * their format and source fields are documented to take.
 */
package com.drarorel.union.pay.library.vars;

/**
 * 关于下载方面的常量，主要是订单生成的所需
 */
public class Down {
    /**
     * Codes that each subclass's getProduct returns and toLinker passes to setProduct.
     */
    public static class Product {
        /**
         * 文章
         */
        public static final String WEZH = "WEZH";
        /**
         * 期刊
         */
        public static final String QIKN = "QIKN";
        /**
         * 文集
         */
        public static final String WEJI = "WEJI";
        /**
         * 图书
         */
        public static final String TUSH = "TUSH";
    }

    /**
     * Chinese display labels that getCategory returns, one for each subclass.
     */
    public static class Category {
        /**
         * 文章
         */
        public static final String ARTICLE = "文献";
        /**
         * 期刊
         */
        public static final String JOURNAL = "期刊";
        /**
         * 文集
         */
        public static final String CORPUS = "文集";
        /**
         * 图书
         */
        public static final String BOOKS = "图书";
    }

    public static class Format {
        /**
         * 画中画
         */
        public static final String PDF = "PDF";
        /**
         * 知网号
         */
        public static final String EPUB = "EPUB";
        /**
         * 批量下载
         */
        public static final String CAJ = "CAJ";
    }

    public static class Source {
        /**
         * 摘要
         */
        public static final String DIGEST = "digest";
        /**
         * 正文
         */
        public static final String ARTICLE = "article";
    }
}
