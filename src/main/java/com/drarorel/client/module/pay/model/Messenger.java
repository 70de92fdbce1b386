/*
 * Bundles an action string with the notice, download and payment beans a message needs, so a
 * single object carries all of them. Each constructor fills only the fields it takes and leaves
 * the rest null; setters can fill the others later. PressPayWrapBean can only be set through its
 * setter. The nested Action class holds string constants for the Action field.
 */
package com.drarorel.client.module.pay.model;

import com.drarorel.client.subs.pay.model.DownUrlBean;
import com.drarorel.client.subs.pay.model.NoticeBean;

public class Messenger {

    /**
     * Free-form string; nothing here checks it against the Action constants.
     */
    private String Action;

    private NoticeBean NoticeBean;
    private DownUrlBean DownUrlBean;
    private DownLoadBean DownLoadBean;
    private PressWrapBean PressWrapBean;
    private CorpusWrapBean CorpusWrapBean;
    private SubjectPayWrapBean SubjectPayWrapBean;
    private PressPayWrapBean PressPayWrapBean;

    public Messenger() {
    }

    public Messenger(String action) {
        Action = action;
    }

    public Messenger(NoticeBean noticeBean) {
        NoticeBean = noticeBean;
    }

    public Messenger(DownLoadBean downLoadBean) {
        DownLoadBean = downLoadBean;
    }

    public Messenger(PressWrapBean pressWrapBean) {
        PressWrapBean = pressWrapBean;
    }

    public Messenger(String action, PressWrapBean pressWrapBean) {
        Action = action;
        PressWrapBean = pressWrapBean;
    }

    public Messenger(String action, SubjectPayWrapBean subjectPayWrapBean) {
        Action = action;
        SubjectPayWrapBean = subjectPayWrapBean;
    }

    /**
     * The parameter has the same name as the field and hides it, so this. is needed. Without it
     * the parameter would be assigned to itself and the field would stay null.
     */
    public Messenger(CorpusWrapBean CorpusWrapBean) {
        this.CorpusWrapBean = CorpusWrapBean;
    }

    /**
     * Same name clash as the constructor above; this. selects the field.
     */
    public Messenger(SubjectPayWrapBean SubjectPayWrapBean) {
        this.SubjectPayWrapBean = SubjectPayWrapBean;
    }

    public Messenger(NoticeBean noticeBean, CorpusWrapBean corpusWrapBean) {
        NoticeBean = noticeBean;
        CorpusWrapBean = corpusWrapBean;
    }

    /**
     * Sets three beans together; Action stays null unless setAction is called afterwards.
     */
    public Messenger(NoticeBean noticeBean, DownUrlBean downUrlBean, PressWrapBean pressWrapBean) {
        NoticeBean = noticeBean;
        DownUrlBean = downUrlBean;
        PressWrapBean = pressWrapBean;
    }

    public String getAction() {
        return Action;
    }

    public void setAction(String action) {
        Action = action;
    }

    public com.drarorel.client.subs.pay.model.NoticeBean getNoticeBean() {
        return NoticeBean;
    }

    public void setNoticeBean(com.drarorel.client.subs.pay.model.NoticeBean noticeBean) {
        NoticeBean = noticeBean;
    }

    public com.drarorel.client.subs.pay.model.DownUrlBean getDownUrlBean() {
        return DownUrlBean;
    }

    public void setDownUrlBean(com.drarorel.client.subs.pay.model.DownUrlBean downUrlBean) {
        DownUrlBean = downUrlBean;
    }

    public com.drarorel.client.module.pay.model.DownLoadBean getDownLoadBean() {
        return DownLoadBean;
    }

    public void setDownLoadBean(com.drarorel.client.module.pay.model.DownLoadBean downLoadBean) {
        DownLoadBean = downLoadBean;
    }

    public com.drarorel.client.module.pay.model.PressWrapBean getPressWrapBean() {
        return PressWrapBean;
    }

    public void setPressWrapBean(com.drarorel.client.module.pay.model.PressWrapBean pressWrapBean) {
        PressWrapBean = pressWrapBean;
    }

    public com.drarorel.client.module.pay.model.CorpusWrapBean getCorpusWrapBean() {
        return CorpusWrapBean;
    }

    public void setCorpusWrapBean(com.drarorel.client.module.pay.model.CorpusWrapBean corpusWrapBean) {
        CorpusWrapBean = corpusWrapBean;
    }

    public SubjectPayWrapBean getSubjectPayWrapBean() {
        return SubjectPayWrapBean;
    }

    public void setSubjectPayWrapBean(SubjectPayWrapBean subjectPayWrapBean) {
        SubjectPayWrapBean = subjectPayWrapBean;
    }

    public PressPayWrapBean getPressPayWrapBean() {
        return PressPayWrapBean;
    }

    public void setPressPayWrapBean(PressPayWrapBean pressPayWrapBean) {
        PressPayWrapBean = pressPayWrapBean;
    }

    /**
     * Reads only PressWrapBean, so a message carrying just a CorpusWrapBean returns "" here even
     * though that bean has its own format.
     */
    public String getFileFormat() {
        return null == PressWrapBean ? "" : PressWrapBean.getFileFormat();
    }

    /**
     * Each constant's value equals its name, so actions are compared as plain strings. Because
     * they are compile-time String constants, they can also serve as switch case labels. There are
     * check and pay pairs for five order kinds (journal, yearly, monthly, single article, whole
     * year). The others cover device checking and binding, logic selection and single-document
     * download.
     */
    public class Action {
        public static final String 校验终端设备 = "校验终端设备";

        public static final String 绑定终端设备 = "绑定终端设备";

        public static final String 校验期刊订单 = "校验期刊订单";

        public static final String 支付期刊订单 = "支付期刊订单";

        public static final String 校验包年订单 = "校验包年订单";

        public static final String 支付包年订单 = "支付包年订单";

        public static final String 校验包月订单 = "校验包月订单";

        public static final String 支付包月订单 = "支付包月订单";

        public static final String 校验单篇订单 = "校验单篇订单";

        public static final String 支付单篇订单 = "支付单篇订单";

        public static final String 校验整年订单 = "校验整年订单";

        public static final String 支付整年订单 = "支付整年订单";

        public static final String 执行逻辑选择 = "执行逻辑选择";

        public static final String 下载单篇文献 = "下载单篇文献";

    }

}
