package com.drarorel.client.variable;

import java.util.ArrayList;

public class Constant {

    // 微信开放平台：应用号与商户号（占位，发布时填入）
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String MCH_ID = "YOUR_WECHAT_MCH_ID";

    // 新浪微博应用号（占位）
    public static final String SINAAPPKEY = "YOUR_WEIBO_APP_KEY";

    // 下载请求头里的应用密钥（占位）
    public static final String AppKey = "YOUR_APP_KEY";
    public static final String AppSecret = "YOUR_APP_SECRET";

    /**
     * Codes of the current user's literature subscriptions and journal subscriptions, replaced
     * whenever the tables are read and changed as the user subscribes or unsubscribes.
     */
    public static ArrayList<String> LiteraSubCodes = new ArrayList<String>();
    public static ArrayList<String> SubscribeCodes = new ArrayList<String>();

    public static String REDIRECT_URL = "http://wap.portal.example/redirect.aspx";
    /**
     * This is one comma-separated string. Each piece carries its own trailing comma, because
     * concatenation adds no separators.
     */
    public static final String SCOPE = "email,direct_messages_read,direct_messages_write," +
            "friendships_groups_read,friendships_groups_write,statuses_to_me_read," +
            "follow_app_official_microblog," + "invitation_write";

    //充值来源（用户中心）
    public static String RECHARGE_SOURCE_FLAG_UCENTER = "ucenter";
    //充值来源（文章内）
    public static String RECHARGE_SOURCE_FLAG_ARTICLE = "article";

}
