/*
 * Intent action strings shared by the senders in BroadCastSender and whichever receivers register
 * for them, so both sides must use the same constant.
 */
package com.drarorel.client.utils.broadcast;

public class BroadCastAction {

    /**
     * Login, quit and the two sync-finished actions are sent through the global broadcast helper.
     * The rest go through local sending, so a receiver must register in the matching scope.
     */
    public static final String LoginSuccessAction = "com.drarorel.client.login.success";
    public static final String QuitsSuccessAction = "com.drarorel.client.quit.success";

    public static final String JournalSynFinishAction = "com.drarorel.client.journal.syn.finish";
    public static final String CoursesSynFinishAction = "com.drarorel.client.courses.syn.finish";

    public static final String JournalRssChangeAction = "com.drarorel.client.journal.rss.change";
    public static final String CourseRssChangeAction = "com.drarorel.client.course.rss.change";

    public static final String JournalSubChangeAction = "com.drarorel.client.journal.sub.change";
    public static final String CourseSubChangeAction = "com.drarorel.client.course.sub.change";

    public static final String MessageChangeAction = "com.drarorel.client.message.change";

    public static final String ArtCltChangeAction = "com.drarorel.client.artclt.change";
    public static final String CorpusCltChangeAction = "com.drarorel.client.corpusclt.change";

    public static final String RecordChangeAction = "com.drarorel.client.record.change";

    public static final String AccountAvatarAction = "com.drarorel.client.account.avatar";

    public static final String DownLoadTaskAction = "com.drarorel.client.task.change";

    public static final String FolderChangeAction = "com.drarorel.client.folder.change.success";
    /**
     * InvoiceFinishAction is sent with the local helper. The two actions below are sent with
     * LocalBroadcastManager directly, and ExpoBuySuccessAction carries a code under the CODE
     * extra.
     */
    public static final String InvoiceFinishAction = "com.drarorel.client.invoice.finish";

    /**
     * 会议详情-会议议程-列表项-购买成功广播
     */
    public static final String ExpoBuySuccessAction = "com.drarorel.client.expo.buy.success";
    /**
     * 找回密码成功
     */
    public static final String FindPwdSuccessAction = "com.drarorel.client.find.pwd.success";
}
