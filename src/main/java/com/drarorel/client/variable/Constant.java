package com.drarorel.client.variable;

public class Constant {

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
