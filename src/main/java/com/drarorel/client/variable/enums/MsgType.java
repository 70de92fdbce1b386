/*
 * Holds message type codes and turns a message JSON object into a MessageBean. getMsgType sorts
 * codes into the system singleton S or one shared instance for every other code, so callers can
 * compare references. Message2MessageBean copies the fields, marks the bean unread, and adds a
 * cover URL and the logged-in user name.
 */
package com.drarorel.client.variable.enums;

import android.content.Context;

import com.drarorel.client.model.MessageBean;
import com.drarorel.client.utils.image.ImageUtil;
import app.account2.AccountPrefs;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息类型：代号说明
 * 期刊p ：code year period
 * 报纸n ：code year period
 * 学科g ：multiCode period
 */
public  class MsgType {
    public  static final String 期刊 = "p";
    public  static final String 报纸 = "n";
    public  static final String 学科 = "g";

    public static final String 未知 = "u";
    public static final String 系统 = "s";

    /** 系统消息（代号 s）；getMsgType 对其他代号返回另一实例 */
    public static final MsgType S = new MsgType();
    private static final MsgType OTHER = new MsgType();

    public static MsgType getMsgType(String code) {
        // The comparison ignores case, so "s" and "S" both give S; null and every other code give
        // OTHER.
        return 系统.equalsIgnoreCase(code) ? S : OTHER;
    }
    /**
     * Message/JSONObject转换成MessageBean
     */
    public static MessageBean Message2MessageBean(Context context, JSONObject Message) {
        MessageBean messagebean = new MessageBean();
        try {

            // All six reads happen before any setter. A missing key therefore throws here, and the
            // caught exception returns an empty bean rather than null.
            String Code = Message.getString("code");
            String Name = Message.getString("title"); //title
            String Type = Message.getString("type");
            String Year = Message.getString("year");
            String Month = Message.getString("period");
            String Day = Message.getString("day");
            // Only type "g" messages must carry articleTitle; if it is missing, every setter below
            // is skipped as well.
            if (Type.equals("g")) {
                String ArticleTitle = Message.getString("articleTitle");
                messagebean.setArticletitle(ArticleTitle);
            }
            messagebean.setCode(Code);
            messagebean.setTitle(Name);
            messagebean.setType(Type);
            messagebean.setYear(Year);
            messagebean.setPeriod(Month);
            messagebean.setDay(Day);
            // Read state is stored as the string "false", not as a boolean.
            messagebean.setIsread("false");
            messagebean.setCoverurl(ImageUtil.packCoverUrl(Type, Code, Year, Month));
            messagebean.setUsername(AccountPrefs.getLoginUserName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return messagebean;
    }
}
