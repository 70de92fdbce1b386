/*
 * Carries one message: an action string plus the payload beans passed to the chosen constructor.
 * Each constructor sets only its own arguments and leaves every other field null, so a receiver
 * must check which payload is present. getFileFormat is the one helper here that guards against a
 * missing PressWrapBean. Lombok adds getters, setters and a no-argument constructor.
 */
package com.drarorel.client.subs.pay.model;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 消息承载体
 */
@Getter
@Setter
@NoArgsConstructor
public class Messenger
{
    private String Action;
    private CorpusWrapBean CorpusWrapBean;
    private DownLoadBean DownLoadBean;
    private NoticeBean NoticeBean;
    private DownUrlBean DownUrlBean;
    private PressWrapBean PressWrapBean;
    private SubjectPayWrapBean SubjectPayWrapBean;

    public Messenger(String action)
    {
        Action = action;
    }

    public Messenger(NoticeBean noticeBean)
    {
        NoticeBean = noticeBean;
    }

    public Messenger(DownLoadBean downLoadBean)
    {
        DownLoadBean = downLoadBean;
    }

    public Messenger(PressWrapBean pressWrapBean)
    {
        PressWrapBean = pressWrapBean;
    }

    public Messenger(String action, PressWrapBean pressWrapBean)
    {
        Action = action;
        PressWrapBean = pressWrapBean;
    }

    public Messenger(String action, SubjectPayWrapBean subjectPayWrapBean)
    {
        Action = action;
        SubjectPayWrapBean = subjectPayWrapBean;
    }

    public Messenger(CorpusWrapBean messageBean)
    {
        CorpusWrapBean = messageBean;
    }

    public Messenger(SubjectPayWrapBean messageBean)
    {
        SubjectPayWrapBean = messageBean;
    }

    public Messenger(NoticeBean noticeBean, CorpusWrapBean messageBean)
    {
        NoticeBean = noticeBean;
        CorpusWrapBean = messageBean;
    }

    public Messenger(NoticeBean noticeBean, DownUrlBean downUrlBean, PressWrapBean messageBean)
    {
        NoticeBean = noticeBean;
        DownUrlBean = downUrlBean;
        PressWrapBean = messageBean;
    }

    /**
     * Holds the action names used for the Action field. They are compile-time constant strings, so
     * code can read them as Messenger.Action.NAME even though this nested class is not static. The
     * field and this class share the name Action; inside Messenger, a plain Action used in an
     * assignment resolves to the field.
     */
    public class Action
    {
        public static final String 下载单篇文献 = "下载单篇文献";
        public static final String 支付整年订单 = "支付整年订单";
        public static final String 支付包月订单 = "";
        public static final String 支付包年订单 = "支付包年订单";
        public static final String 支付期刊订单 = "";
        public static final String 支付单篇订单 = "";
        public static final String 绑定终端设备 = "";
        public static final String 校验包月订单 = "";
        public static final String 校验包年订单 = "校验包年订单";
        public static final String 校验整年订单 = "校验整年订单";
        public static final String 校验期刊订单 = "";
        public static final String 校验单篇订单 = "";
        public static final String 校验终端设备 = "";
        public static final String 执行逻辑选择 = "执行逻辑选择";
    }

    /**
     * Returns an empty string instead of throwing when no PressWrapBean was supplied.
     */
    public String getFileFormat()
    {
        return PressWrapBean == null ? "" : PressWrapBean.getFileFormat();
    }
}
