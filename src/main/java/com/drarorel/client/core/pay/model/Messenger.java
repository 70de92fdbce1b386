/*
 * Carries one trade message: an action name, a category and whichever payload beans the step
 * needs, such as payment, notice, download link or paper edition data. Each constructor fills only
 * the fields it takes and leaves the rest null, so readers must null-check the payloads;
 * getFileFormat does this for the paper edition. The nested Action class lists the action names as
 * string constants.
 */
package com.drarorel.client.core.pay.model;

import lombok.Getter;
import lombok.Setter;

/**
 * 交易消息
 *
 */
@Getter
@Setter
public class Messenger {

    private String Action;
    private String Category;
    private PayBean PayBean;
    private ThinkerWrapBean ThinkerWrapBean;    // 思想者
    private CorpusWrapBean CorpusWrapBean;      // 文集
    private DownLoadBean DownLoadBean;          // 下载对象
    private NoticeBean NoticeBean;              // 弹窗对象
    private DownUrlBean DownUrlBean;            // 下载链接对象
    private PressWrapBean PressWrapBean;        // 纸版
    private SubjectPayWrapBean SubjectPayWrapBean;

    /**
     * The no-argument form leaves every field null; the Lombok setters fill them later.
     */
    public Messenger(){}
    public Messenger(String action){Action = action;}
    public Messenger(NoticeBean bean){NoticeBean = bean;}
    public Messenger(DownLoadBean bean){DownLoadBean = bean;}
    public Messenger(PressWrapBean bean){PressWrapBean = bean;}
    public Messenger(String action, PressWrapBean bean){this.Action = action; PressWrapBean = bean;}
    public Messenger(String action, SubjectPayWrapBean bean){this.Action = action; SubjectPayWrapBean = bean;}
    public Messenger(CorpusWrapBean bean){CorpusWrapBean = bean;}
    public Messenger(SubjectPayWrapBean bean){SubjectPayWrapBean = bean;}
    public Messenger(NoticeBean bean, CorpusWrapBean corpusBean){NoticeBean = bean; CorpusWrapBean = corpusBean;};
    public Messenger(NoticeBean bean, DownUrlBean downUrlBean, PressWrapBean pressBean){NoticeBean = bean; DownUrlBean = downUrlBean; PressWrapBean = pressBean;}

    /**
     * Returns an empty string rather than null when no paper edition bean is set, otherwise
     * delegates to that bean.
     */
    public String getFileFormat(){
        return PressWrapBean == null ? "" : PressWrapBean.getFileFormat();
    }

    /**
     * Each constant's value is the same text as its name, so an action string equals the constant
     * of the same name.
     */
    public class Action {
        public static final String 获取下载链接 = "获取下载链接";
        public static final String 校验充值权限 = "校验充值权限";
        public static final String 查询充值结果 = "查询充值结果";
        public static final String 支付期刊订单 = "支付期刊订单";
        public static final String 支付文集订单 = "支付文集订单";
        public static final String 支付卡包订单 = "支付卡包订单";
        public static final String 支付单篇订单 = "支付单篇订单";
        public static final String 支付图书订单 = "支付图书订单";
        public static final String 支付整年订单 = "支付整年订单";
        public static final String 校验期刊订单 = "校验期刊订单";
        public static final String 校验文集订单 = "校验文集订单";
        public static final String 校验卡包订单 = "校验卡包订单";
        public static final String 校验单篇订单 = "校验单篇订单";
        public static final String 校验图书订单 = "校验图书订单";
        public static final String 校验整年订单 = "校验整年订单";
        public static final String 校验终端设备 = "校验终端设备";
        public static final String 绑定终端设备 = "绑定终端设备";
        public static final String 执行逻辑选择 = "执行逻辑选择";
        public static final String 下载单篇文献 = "下载单篇文献";

    }
}
