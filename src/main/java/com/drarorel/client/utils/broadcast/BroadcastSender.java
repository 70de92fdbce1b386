/*
 * Stateless static helpers that each fire one fixed action string from BroadcastAction with no
 * extras through BroadcastUtils. Every method needs only a Context, so callers may use them in any
 * order and from any component.
 */
package com.drarorel.client.utils.broadcast;

import android.content.Context;

import com.drarorel.client.variable.action.BroadcastAction;
import com.lanvarix.utils.library.BroadcastUtils;

/**
 * Senders of the actions in {@link BroadcastAction}. Each action goes out on the path its receivers
 * listen on: login, quit and account switch have receivers on both the local and the global path,
 * the bookshelf delete mode only global ones, all others only local ones.
 */
public class BroadcastSender {

    /**
     * Sends the local broadcast first, then the global one. This shared path serves only the
     * login, quit and account-switch senders, so a new action that needs both paths should call it
     * rather than repeat the two sends.
     */
    private static void sendBoth(Context context, String action) {
        BroadcastUtils.sendLocalBroadcast(context, action);
        BroadcastUtils.sendGlobalBroadcast(context, action);
    }

    public static void sendLoginSuccessAction(Context context) {
        sendBoth(context, BroadcastAction.LoginSuccessAction);
    }

    public static void sendQuitsSuccessAction(Context context) {
        sendBoth(context, BroadcastAction.QuitsSuccessAction);
    }

    public static void sendSwitchAcountAction(Context context) {
        sendBoth(context, BroadcastAction.SwitchAcountAction);
    }

    public static void sendAcountAvatarAction(Context context) {
        BroadcastUtils.sendLocalBroadcast(context, BroadcastAction.AcountAvatarAction);
    }

    public static void sendSubionChangeAction(Context context) {
        BroadcastUtils.sendLocalBroadcast(context, BroadcastAction.SubionChangeAction);
    }

    public static void sendMesageChangeAction(Context context) {
        BroadcastUtils.sendLocalBroadcast(context, BroadcastAction.MesageChangeAction);
    }

    public static void sendRecordChangeAction(Context context) {
        BroadcastUtils.sendLocalBroadcast(context, BroadcastAction.RecordChangeAction);
    }

    public static void sendDownLoadQueuAction(Context context) {
        BroadcastUtils.sendLocalBroadcast(context, BroadcastAction.DownLoadQueuAction);
    }

    public static void sendLiteraChangeAction(Context context) {
        BroadcastUtils.sendLocalBroadcast(context, BroadcastAction.LiteraChangeAction);
    }

    public static void sendJouCltChangeAction(Context context) {
        BroadcastUtils.sendLocalBroadcast(context, BroadcastAction.JouCltChangeAction);
    }

    public static void sendArtCltChangeAction(Context context) {
        BroadcastUtils.sendLocalBroadcast(context, BroadcastAction.ArtCltChangeAction);
    }

    public static void sendActivityFinishAction(Context context) {
        BroadcastUtils.sendLocalBroadcast(context, BroadcastAction.ActivityFinishAction);
    }

    public static void sendBookShelfBooksChangedAction(Context context) {
        BroadcastUtils.sendLocalBroadcast(context, BroadcastAction.BookShelfBooksChangedAction);
    }

    /**
     * This is the only sender that skips the local path, so a receiver registered only locally
     * never gets this action.
     */
    public static void sendBookShelfDelAction(Context context) {
        BroadcastUtils.sendGlobalBroadcast(context, BroadcastAction.BookShelfDelAction);
    }
}
