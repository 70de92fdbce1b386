/*
 * Static helpers that turn each action name in BroadCastAction into a broadcast. Most delegate to
 * BroadcastUtils with just the action string and pick the global or local send per action. The
 * last two build an Intent themselves and send it through LocalBroadcastManager. In those two,
 * nothing is sent for a null context.
 */
package com.drarorel.client.utils.broadcast;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.lanvarix.utils.library.BroadcastUtils;

public class BroadCastSender {

    /**
     * App登录成功
     */
    public static void sendLoginSuccessAction(Context context) {
        // This is one of four actions sent with the global helper. The next twelve use the local
        // one, so a receiver must listen in the scope that matches its action.
        BroadcastUtils.sendGlobalBroadcast(context, BroadCastAction.LoginSuccessAction);
    }

    /**
     * 退出登录成功
     */
    public static void sendQuitsSuccessAction(Context context) {
        BroadcastUtils.sendGlobalBroadcast(context, BroadCastAction.QuitsSuccessAction);
    }

    public static void sendJournalSynFinishAction(Context context) {
        BroadcastUtils.sendGlobalBroadcast(context, BroadCastAction.JournalSynFinishAction);
    }

    public static void sendCoursesSynFinishAction(Context context) {
        BroadcastUtils.sendGlobalBroadcast(context, BroadCastAction.CoursesSynFinishAction);
    }

    public static void sendJournalRssChangeAction(Context context) {
        // From here on the helper's local send is used, passing only the action string.
        BroadcastUtils.sendLocalBroadcast(context, BroadCastAction.JournalRssChangeAction);
    }

    public static void sendCourseRssChangeAction(Context context) {
        BroadcastUtils.sendLocalBroadcast(context, BroadCastAction.CourseRssChangeAction);
    }

    public static void sendJournalSubChangeAction(Context context) {
        BroadcastUtils.sendLocalBroadcast(context, BroadCastAction.JournalSubChangeAction);
    }

    public static void sendCourseSubChangeAction(Context context) {
        BroadcastUtils.sendLocalBroadcast(context, BroadCastAction.CourseSubChangeAction);
    }

    public static void sendMessageChangeAction(Context context) {
        BroadcastUtils.sendLocalBroadcast(context, BroadCastAction.MessageChangeAction);
    }

    public static void sendArtCltChangeAction(Context context) {
        BroadcastUtils.sendLocalBroadcast(context, BroadCastAction.ArtCltChangeAction);
    }

    public static void sendCorpusCltChangeAction(Context context) {
        BroadcastUtils.sendLocalBroadcast(context, BroadCastAction.CorpusCltChangeAction);
    }

    public static void sendRecordChangeAction(Context context) {
        BroadcastUtils.sendLocalBroadcast(context, BroadCastAction.RecordChangeAction);
    }

    public static void sendAccountAvatarAction(Context context) {
        BroadcastUtils.sendLocalBroadcast(context, BroadCastAction.AccountAvatarAction);
    }

    public static void sendDownLoadTaskAction(Context context) {
        BroadcastUtils.sendLocalBroadcast(context, BroadCastAction.DownLoadTaskAction);
    }

    public static void sendFolderChangeAction(Context context) {
        BroadcastUtils.sendLocalBroadcast(context, BroadCastAction.FolderChangeAction);
    }

    public static void sendInvoiceFinishAction(Context context) {
        BroadcastUtils.sendLocalBroadcast(context, BroadCastAction.InvoiceFinishAction);
    }

    /**
     * A null context or code skips the broadcast with no sign to the caller. Otherwise receivers
     * read the code from the CODE extra.
     */
    public static void sendExpoBuySuccessAction(Context context, String code) {
        if (context != null && code != null) {
            Intent intent = new Intent(BroadCastAction.ExpoBuySuccessAction);
            intent.putExtra("CODE", code);
            // Sent through the in-process local broadcast manager, so only receivers registered
            // with LocalBroadcastManager get it.
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    /**
     * 找回密码成功
     * @param context 上下文
     */
    public static void sendFindPwdSuccessAction(Context context) {
        // Same local path without extras, and a null context is ignored.
        if (context != null) {
            Intent intent = new Intent(BroadCastAction.FindPwdSuccessAction);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

}
