/*
 * Receives pass-through push messages and turns each accepted one into a notification that opens a
 * matching screen. onTextMessage parses the custom content as JSON, checks three header values
 * with isAndroidPhone, and passes the nested payload to dispatchMessage, which picks a route
 * method by message id. Each route method reads its fields and calls an open method. The open
 * method requires every field to be non-empty, builds an Intent for one activity with extras, and
 * wraps it in a PendingIntent. showByType then decides whether to show it, and showNotification
 * stores the payload and posts the notification.
 */
package com.drarorel.client.subs.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.SystemClock;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.data.db.repository.CourseRepository;
import com.drarorel.client.data.db.repository.JournalRepository;
import com.drarorel.client.data.db.repository.PushMessageStore;
import com.drarorel.client.bean.DDB.DDB0001;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.bean.NDI.NDI0100;
import com.drarorel.client.core.audio.main.AudioBookDetailActivity;
import com.drarorel.client.core.audio.main.CourseDetailsActivity;
import com.drarorel.client.core.catalog.main.activity.NewJournalCatalogActivity;
import com.drarorel.client.core.catalog.main.activity.NewsCatalogActivity;
import com.drarorel.client.core.corpus.main.activity.CorpusDetailActivity;
import com.drarorel.client.core.course.main.activity.CourseDetailActivity;
import com.drarorel.client.core.dictionary.main.DictionaryEntryReadActivity;
import com.drarorel.client.core.dictionary.main.DictionarySpecialActivity;
import com.drarorel.client.core.dictionary.main.DictionarySpecialListActivity;
import com.drarorel.client.core.dictionary.turn.book.main.DictionaryEntryActivity;
import com.drarorel.client.core.dictionary.turn.detail.main.DictionaryDetailActivity;
import com.drarorel.client.core.nodes.main.activity.AcaNodeActivity;
import com.drarorel.client.core.nodes.main.activity.ConferenceNodeActivity;
import com.drarorel.client.core.nodes.main.activity.JournalNodeActivity;
import com.drarorel.client.core.nodes.main.activity.NewsPaperNodeActivity;
import com.drarorel.client.core.think.main.PinDeDetailActivity;
import com.drarorel.client.core.tramp.TbsWebViewActivity;
import com.orhanobut.logger.Logger;
import com.lanvarix.cnki.library.format.FileNameFormatter;
import com.lanvarix.utils.library.StringUtils;
import com.tencent.android.tpush.XGBasicPushNotificationBuilder;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Of the push callbacks, only onTextMessage does work; the registration, tag, shown and clicked
 * callbacks have empty bodies.
 */
public class MsgReceiver extends XGPushBaseReceiver {

    /**
     * Each route method has the same shape: it returns silently when context, type or payload is
     * missing. org.json getString throws JSONException for an absent key, so one missing field
     * drops the whole message up to the catch in onTextMessage, and nothing is shown.
     */
    private void routePinDeDetail(Context context, String type, JSONObject object) throws JSONException {
        if (context == null || StringUtils.isEmpty(type) || object == null) {
            return;
        }
        String ibtId = object.getString("");
        String pdId = object.getString("");
        String cKey = object.getString("");
        openPinDeDetail(context, type, object, ibtId, pdId, cKey);
    }

    /**
     * Feeds CourseDetailActivity, which receives both code and name as extras.
     */
    private void routeCourseDetail(Context context, String type, JSONObject object) throws JSONException {
        if (context == null || StringUtils.isEmpty(type) || object == null) {
            return;
        }
        String code = object.getString("");
        String name = object.getString("");
        openCourseDetail(context, type, object, code, name);
    }

    /**
     * All three fields are read and must be non-empty, but only cKey reaches the Intent.
     */
    private void routeDictionaryDetail(Context context, String type, JSONObject object) throws JSONException {
        if (context == null || StringUtils.isEmpty(type) || object == null) {
            return;
        }
        String cKey = object.getString("");
        String cDbCode = object.getString("");
        String cFileName = object.getString("");
        openDictionaryDetail(context, type, object, cKey, cDbCode, cFileName);
    }

    /**
     * cLibID is read and validated but does not reach the Intent; cKey and cBbCode go into a
     * DDB0001.
     */
    private void routeDictionaryEntry(Context context, String type, JSONObject object) throws JSONException {
        if (context == null || StringUtils.isEmpty(type) || object == null) {
            return;
        }
        String cKey = object.getString("");
        String cBbCode = object.getString("");
        String cLibID = object.getString("");
        openDictionaryEntry(context, type, object, cKey, cBbCode, cLibID);
    }

    /**
     * Same field set as routeDictionaryDetail, but it targets DictionaryEntryReadActivity.
     */
    private void routeDictionaryEntryRead(Context context, String type, JSONObject object) throws JSONException {
        if (context == null || StringUtils.isEmpty(type) || object == null) {
            return;
        }
        String cKey = object.getString("");
        String cDbCode = object.getString("");
        String cFileName = object.getString("");
        openDictionaryEntryRead(context, type, object, cKey, cDbCode, cFileName);
    }

    /**
     * about is required to be non-empty by the open method, though only code and name travel as
     * extras.
     */
    private void routeDictionarySpecialList(Context context, String type, JSONObject object) throws JSONException {
        if (context == null || StringUtils.isEmpty(type) || object == null) {
            return;
        }
        String code = object.getString("");
        String name = object.getString("");
        String about = object.getString("");
        openDictionarySpecialList(context, type, object, code, name, about);
    }

    /**
     * cKey becomes a URL and cDbCode becomes the title in openDictionarySpecial, so the field
     * names here do not match their use on screen.
     */
    private void routeDictionarySpecial(Context context, String type, JSONObject object) throws JSONException {
        if (context == null || StringUtils.isEmpty(type) || object == null) {
            return;
        }
        String cKey = object.getString("");
        String cDbCode = object.getString("");
        String cFileName = object.getString("");
        openDictionarySpecial(context, type, object, cKey, cDbCode, cFileName);
    }

    /**
     * All four values, including the cover URL, must be non-empty, and all go into one JCU0100
     * extra.
     */
    private void routeNewJournalCatalog(Context context, String type, JSONObject object) throws JSONException {
        if (context == null || StringUtils.isEmpty(type) || object == null) {
            return;
        }
        String yearIssue = object.getString("");
        String pCode = object.getString("");
        String pName = object.getString("");
        String pCoverUrlS = object.getString("");
        openNewJournalCatalog(context, type, object, yearIssue, pCode, pName, pCoverUrlS);
    }

    /**
     * category and name only pass validation; CourseDetailsActivity receives just the code.
     */
    private void routeCourseDetails(Context context, String type, JSONObject object) throws JSONException {
        if (context == null || StringUtils.isEmpty(type) || object == null) {
            return;
        }
        String code = object.getString("");
        String category = object.getString("");
        String name = object.getString("");
        openCourseDetails(context, type, object, code, category, name);
    }

    /**
     * The node routes (KN001 to KN005) read the same code and name pair and differ only in the
     * target activity.
     */
    private void routeJouNode(Context context, String type, JSONObject object) throws JSONException {
        if (context == null || StringUtils.isEmpty(type) || object == null) {
            return;
        }
        String code = object.getString("");
        String name = object.getString("");
        openJournalNode(context, type, object, code, name);
    }

    private void routeConNode(Context context, String type, JSONObject object) throws JSONException {
        if (context == null || StringUtils.isEmpty(type) || object == null) {
            return;
        }
        String code = object.getString("");
        String name = object.getString("");
        openConNode(context, type, object, code, name);
    }

    private void routeNewNode(Context context, String type, JSONObject object) throws JSONException {
        if (context == null || StringUtils.isEmpty(type) || object == null) {
            return;
        }
        String code = object.getString("");
        String name = object.getString("");
        openNewNode(context, type, object, code, name);
    }

    private void routeAcaNode(Context context, String type, JSONObject object) throws JSONException {
        if (context == null || StringUtils.isEmpty(type) || object == null) {
            return;
        }
        String code = object.getString("");
        String name = object.getString("");
        openAcaNode(context, type, object, code, name);
    }

    /**
     * KN005 ends in the same activity with the same NDI0100 parameter as KN004.
     */
    private void routeAcaNodeAlt(Context context, String type, JSONObject object) throws JSONException {
        if (context == null || StringUtils.isEmpty(type) || object == null) {
            return;
        }
        String code = object.getString("");
        String name = object.getString("");
        openAcaNodeAlt(context, type, object, code, name);
    }

    /**
     * sMessId picks the route and also travels on as the type. showByType filters on it, and it is
     * the key under which PushMessageStore saves the payload. The switch has no default, so an
     * unknown id is dropped without a notification or log.
     */
    private void dispatchMessage(Context context, String sMessId, JSONObject object) throws JSONException {
        if (context == null || StringUtils.isEmpty(sMessId) || object == null) {
            return;
        }
        switch (sMessId) {
            case "KN001":
                routeJouNode(context, sMessId, object);
                break;
            case "KN002":
                routeConNode(context, sMessId, object);
                break;
            case "KN003":
                routeNewNode(context, sMessId, object);
                break;
            case "KN004":
                routeAcaNode(context, sMessId, object);
                break;
            case "KN005":
                routeAcaNodeAlt(context, sMessId, object);
                break;
            case "JC001":
                routeNewJournalCatalog(context, sMessId, object);
                break;
            case "NC001":
                routeNewsCatalog(context, sMessId, object);
                break;
            case "CD001":
                routeCourseDetail(context, sMessId, object);
                break;
            case "BD001":
                routePinDeDetail(context, sMessId, object);
                break;
            case "VD001":
                routeAudioBookDetail(context, sMessId, object);
                break;
            case "KD001":
                routeCourseDetails(context, sMessId, object);
                break;
            case "ZB001":
                routeCorpusCatalog(context, sMessId, object);
                break;
            case "HA001":
                routeDictionaryDetail(context, sMessId, object);
                break;
            case "HE001":
                routeDictionaryEntry(context, sMessId, object);
                break;
            case "HR001":
                routeDictionaryEntryRead(context, sMessId, object);
                break;
            case "HT001":
                routeDictionarySpecialList(context, sMessId, object);
                break;
            case "HT002":
                routeDictionarySpecial(context, sMessId, object);
                break;
            case "SM001":
                routeTbsWebView(context, sMessId, object);
                break;
        }
    }

    /**
     * Reads five news fields, all required non-empty, and builds a five-argument JCU0100 from
     * them.
     */
    private void routeNewsCatalog(Context context, String type, JSONObject object) throws JSONException {
        if (context == null || StringUtils.isEmpty(type) || object == null) {
            return;
        }
        String cNewsTime = object.getString("");
        String cNewsCode = object.getString("");
        String cNewsTitle = object.getString("");
        String cCoverUrls = object.getString("");
        String cType = object.getString("");
        openNewsCatalog(context, type, object, cNewsTime, cNewsCode, cNewsTitle, cCoverUrls, cType);
    }

    /**
     * SM001 opens a web page; both title and url must be non-empty.
     */
    private void routeTbsWebView(Context context, String type, JSONObject object) throws JSONException {
        if (context == null || StringUtils.isEmpty(type) || object == null) {
            return;
        }
        String title = object.getString("");
        String url = object.getString("");
        openTbsWebView(context, type, object, title, url);
    }

    /**
     * Like routeCourseDetails, only code reaches AudioBookDetailActivity; category and name are
     * validated only.
     */
    private void routeAudioBookDetail(Context context, String type, JSONObject object) throws JSONException {
        if (context == null || StringUtils.isEmpty(type) || object == null) {
            return;
        }
        String code = object.getString("");
        String category = object.getString("");
        String name = object.getString("");
        openAudioBookDetail(context, type, object, code, category, name);
    }

    /**
     * cState and cName are required but not forwarded; only cID goes out as CollectionID.
     */
    private void routeCorpusCatalog(Context context, String type, JSONObject object) throws JSONException {
        if (context == null || StringUtils.isEmpty(type) || object == null) {
            return;
        }
        String cID = object.getString("");
        String cState = object.getString("");
        String cName = object.getString("");
        openCorpusCatalog(context, type, object, cID, cState, cName);
    }

    /**
     * 透传消息
     */
    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        // A message with no custom content is skipped before the analytics event, so it is not
        // counted.
        if (context == null || message == null || StringUtils.isEmpty(message.getCustomContent())) {
            return;
        }
        // The event is recorded for every message with content, before the platform check and
        // routing, so filtered or failing messages are still counted.
        StatService.onEvent(context, "", "收到信鸽推送");
        Logger.d("" + message.toString());
        try {
            // Malformed custom content throws JSONException here, which the catch below swallows.
            JSONObject object = new JSONObject(message.getCustomContent());
            String appID = object.getString("");
            String userID = object.getString("");
            String storeID = object.getString("");
            String sMessId = object.getString("");
            // Dispatch happens only when all three header values match. getJSONObject throws if
            // the nested payload is absent or not an object.
            if (isAndroidPhone(appID, userID, storeID)) {
                dispatchMessage(context, sMessId, object.getJSONObject(""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes code and name as one NDI0100 extra; the same pattern serves the conference, newspaper
     * and academic node screens.
     */
    private void openJournalNode(Context context, String type, JSONObject object, String code, String name) {
        if (context == null || StringUtils.isAnyEmpty(type, code, name)) {
            return;
        }
        Intent intent = new Intent(context, JournalNodeActivity.class);
        NDI0100 parameter = new NDI0100(code, name);
        intent.putExtra("", parameter);
        // A fresh request code is used because Android matches PendingIntents by Intent filter and
        // request code, ignoring extras. With flags 0, a match would hand back the earlier
        // PendingIntent with its old extras, so two notifications for the same activity would open
        // the same content.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, nextNotificationId(), intent, 0);
        showByType(context, type, object, pendingIntent);
    }

    /**
     * The cover URL is required as strictly as the codes, so a journal issue without a cover never
     * produces a notification.
     */
    private void openNewJournalCatalog(Context context, String type, JSONObject object, String yearIssue, String pcode, String pName, String pCoverUrlS) {
        if (context == null || StringUtils.isAnyEmpty(type, yearIssue, pcode, pName, pCoverUrlS)) {
            return;
        }
        Intent intent = new Intent(context, NewJournalCatalogActivity.class);
        JCU0100 parameter = new JCU0100(yearIssue, pcode, pName, pCoverUrlS);
        intent.putExtra("", parameter);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, nextNotificationId(), intent, 0);
        showByType(context, type, object, pendingIntent);
    }

    private void openConNode(Context context, String type, JSONObject object, String code, String name) {
        if (context == null || StringUtils.isAnyEmpty(type, code, name)) {
            return;
        }
        Intent intent = new Intent(context, ConferenceNodeActivity.class);
        NDI0100 parameter = new NDI0100(code, name);
        intent.putExtra("", parameter);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, nextNotificationId(), intent, 0);
        showByType(context, type, object, pendingIntent);
    }

    private void openNewNode(Context context, String type, JSONObject object, String code, String name) {
        if (context == null || StringUtils.isAnyEmpty(type, code, name)) {
            return;
        }
        Intent intent = new Intent(context, NewsPaperNodeActivity.class);
        NDI0100 parameter = new NDI0100(code, name);
        intent.putExtra("", parameter);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, nextNotificationId(), intent, 0);
        showByType(context, type, object, pendingIntent);
    }

    private void openAcaNode(Context context, String type, JSONObject object, String code, String name) {
        if (context == null || StringUtils.isAnyEmpty(type, code, name)) {
            return;
        }
        Intent intent = new Intent(context, AcaNodeActivity.class);
        NDI0100 parameter = new NDI0100(code, name);
        intent.putExtra("", parameter);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, nextNotificationId(), intent, 0);
        showByType(context, type, object, pendingIntent);
    }

    private void openAcaNodeAlt(Context context, String type, JSONObject object, String code, String name) {
        if (context == null || StringUtils.isAnyEmpty(type, code, name)) {
            return;
        }
        Intent intent = new Intent(context, AcaNodeActivity.class);
        NDI0100 parameter = new NDI0100(code, name);
        intent.putExtra("", parameter);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, nextNotificationId(), intent, 0);
        showByType(context, type, object, pendingIntent);
    }

    /**
     * Every parameter must be non-empty even though only code is put in the Intent under CODE.
     */
    private void openCourseDetails(Context context, String type, JSONObject object, String code, String category, String name) {
        if (context == null || StringUtils.isAnyEmpty(type, code, category, name)) {
            return;
        }
        Intent intent = new Intent(context, CourseDetailsActivity.class);
        intent.putExtra("CODE", code);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, nextNotificationId(), intent, 0);
        showByType(context, type, object, pendingIntent);
    }

    /**
     * CorpusDetailActivity is keyed only by the collection id under CollectionID.
     */
    private void openCorpusCatalog(Context context, String type, JSONObject object, String cID, String cState, String cName) {
        if (context == null || StringUtils.isAnyEmpty(type, cID, cState, cName)) {
            return;
        }
        Intent intent = new Intent(context, CorpusDetailActivity.class);
        intent.putExtra("CollectionID", cID);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, nextNotificationId(), intent, 0);
        showByType(context, type, object, pendingIntent);
    }

    private void openAudioBookDetail(Context context, String type, JSONObject object, String code, String category, String name) {
        if (context == null || StringUtils.isAnyEmpty(type, code, category, name)) {
            return;
        }
        Intent intent = new Intent(context, AudioBookDetailActivity.class);
        intent.putExtra("CODE", code);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, nextNotificationId(), intent, 0);
        showByType(context, type, object, pendingIntent);
    }

    private void openDictionaryDetail(Context context, String type, JSONObject object, String cKey, String cDbCode, String cFileName) {
        if (context == null || StringUtils.isAnyEmpty(type, cKey, cDbCode, cFileName)) {
            return;
        }
        Intent intent = new Intent(context, DictionaryDetailActivity.class);
        intent.putExtra("", cKey);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, nextNotificationId(), intent, 0);
        showByType(context, type, object, pendingIntent);
    }

    /**
     * A missing value in any of the six arguments, including the type, suppresses the
     * notification.
     */
    private void openNewsCatalog(Context context, String type, JSONObject object, String cNewsTime, String cNewsCode, String cNewsTitle, String cCoverUrls, String cType) {
        if (context == null || StringUtils.isAnyEmpty(type, cNewsTime, cNewsCode, cNewsTitle, cCoverUrls, cType)) {
            return;
        }
        Intent intent = new Intent(context, NewsCatalogActivity.class);
        JCU0100 parameter = new JCU0100(cNewsTime, cNewsCode, cNewsTitle, cCoverUrls, cType);
        intent.putExtra("", parameter);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, nextNotificationId(), intent, 0);
        showByType(context, type, object, pendingIntent);
    }

    /**
     * The third DDB0001 argument is the fixed literal "Entry", not a payload value.
     */
    private void openDictionaryEntry(Context context, String type, JSONObject object, String cKey, String cBbCode, String cLibID) {
        if (context == null || StringUtils.isAnyEmpty(type, cKey, cBbCode, cLibID)) {
            return;
        }
        Intent intent = new Intent(context, DictionaryEntryActivity.class);
        DDB0001 parameter = new DDB0001(cKey, cBbCode, "Entry");
        intent.putExtra("VALUE", parameter);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, nextNotificationId(), intent, 0);
        showByType(context, type, object, pendingIntent);
    }

    private void openDictionaryEntryRead(Context context, String type, JSONObject object, String cKey, String cDbCode, String cFileName) {
        if (context == null || StringUtils.isAnyEmpty(type, cKey, cDbCode, cFileName)) {
            return;
        }
        Intent intent = new Intent(context, DictionaryEntryReadActivity.class);
        intent.putExtra("", cKey);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, nextNotificationId(), intent, 0);
        showByType(context, type, object, pendingIntent);
    }

    /**
     * code and name go out as separate CODE and NAME extras rather than a parameter object.
     */
    private void openDictionarySpecialList(Context context, String type, JSONObject object, String code, String name, String cAbout) {
        if (context == null || StringUtils.isAnyEmpty(type, code, name, cAbout)) {
            return;
        }
        Intent intent = new Intent(context, DictionarySpecialListActivity.class);
        intent.putExtra("CODE", code);
        intent.putExtra("NAME", name);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, nextNotificationId(), intent, 0);
        showByType(context, type, object, pendingIntent);
    }

    /**
     * cKey is turned into the URL extra by FileNameFormatter.toUrl, and cDbCode becomes the TITLE.
     */
    private void openDictionarySpecial(Context context, String type, JSONObject object, String cKey, String cDbCode, String cFileName) {
        if (context == null || StringUtils.isAnyEmpty(type, cKey, cDbCode, cFileName)) {
            return;
        }
        Intent intent = new Intent(context, DictionarySpecialActivity.class);
        intent.putExtra("URL", FileNameFormatter.toUrl(cKey));
        intent.putExtra("TITLE", cDbCode);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, nextNotificationId(), intent, 0);
        showByType(context, type, object, pendingIntent);
    }

    /**
     * Title and URL go straight from the payload into the extras, without conversion.
     */
    private void openTbsWebView(Context context, String type, JSONObject object, String title, String url) {
        if (context == null || StringUtils.isAnyEmpty(type, title, url)) {
            return;
        }
        Intent intent = new Intent(context, TbsWebViewActivity.class);
        intent.putExtra("TITLE", title);
        intent.putExtra("URL", url);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, nextNotificationId(), intent, 0);
        showByType(context, type, object, pendingIntent);
    }

    /**
     * Has no null checks, so callers must supply a non-null context, payload and PendingIntent.
     * The payload is saved before the notification is built, so it stays stored even if building
     * or posting throws.
     */
    public void showNotification(Context context, String messId, JSONObject object, PendingIntent pendingIntent) {
        PushMessageStore.getInstance().save(messId, object.toString());
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        XGBasicPushNotificationBuilder builder = new XGBasicPushNotificationBuilder();
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        // Uses the device's current default notification ringtone and default vibration;
        // FLAG_AUTO_CANCEL removes the notification when the user taps it.
        builder.setSound(RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION));
        builder.setDefaults(Notification.DEFAULT_VIBRATE);
        builder.setFlags(Notification.FLAG_AUTO_CANCEL);
        // Ticker text depends on both message id and payload, while the title is taken from the
        // payload alone.
        builder.setTickerText(PushMessageUtils.getTickerText(messId, object));
        builder.setContentIntent(pendingIntent);
        builder.setChannelId("");
        builder.setChannelName("");
        builder.setTitle(PushMessageUtils.getTitle(object));
        Notification notification = builder.buildNotification(context);
        // The notification id comes from a separate read of thread CPU time, so it need not equal
        // the PendingIntent request code. A notify call with an id already showing replaces that
        // notification instead of adding one.
        notificationManager.notify((int) SystemClock.currentThreadTimeMillis(), notification);
    }

    /**
     * Both code and name are required and both are forwarded, under Code and Name.
     */
    private void openCourseDetail(Context context, String type, JSONObject object, String code, String name) {
        if (context == null || StringUtils.isAnyEmpty(type, code, name)) {
            return;
        }
        Intent intent = new Intent(context, CourseDetailActivity.class);
        intent.putExtra("Code", code);
        intent.putExtra("Name", name);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, nextNotificationId(), intent, 0);
        showByType(context, type, object, pendingIntent);
    }

    /**
     * pdId and cKey are validated only; ibtId is the sole extra.
     */
    private void openPinDeDetail(Context context, String type, JSONObject object, String ibtId, String pdId, String cKey) {
        if (context == null || StringUtils.isAnyEmpty(type, ibtId, pdId, cKey)) {
            return;
        }
        Intent intent = new Intent(context, PinDeDetailActivity.class);
        intent.putExtra("", ibtId);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, nextNotificationId(), intent, 0);
        showByType(context, type, object, pendingIntent);
    }

    /**
     * These empty overrides only satisfy the XGPushBaseReceiver contract; results passed to them
     * are discarded.
     */
    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
    }

    @Override
    public void onNotifactionClickedResult(Context context, XGPushClickedResult result) {
    }

    @Override
    public void onNotifactionShowedResult(Context context, XGPushShowedResult result) {
    }

    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult result) {
    }

    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
    }

    @Override
    public void onUnregisterResult(Context context, int errorCode) {
    }

    /**
     * messId must be non-null because hashCode is called on it; the open methods ensure this by
     * rejecting an empty type first.
     */
    public void showByType(Context context, String messId, JSONObject object, PendingIntent pendingIntent) {
        // message ids are matched by hash code first, then by value
        int kind = -1;
        switch (messId.hashCode()) {
            case 70384216:
                if (messId.equals("")) {
                    kind = 0;
                }
                break;
            case 74078300:
                if (messId.equals("")) {
                    kind = 1;
                }
                break;
            case 63949360:
                if (messId.equals("")) {
                    kind = 2;
                }
                break;
        }
        // kind stays -1 unless both hash and string comparison match, and -1 reaches default,
        // which always shows. Kinds 0 and 1 show only when the payload's journal code is in
        // JournalRepository; kind 2 needs the course code in CourseRepository. For example, an id
        // matching none of the three hashes is shown without any repository check.
        switch (kind) {
            case 0:
            case 1:
                if (JournalRepository.getInstance().contains(PushMessageUtils.getJournalCode(object))) {
                    showNotification(context, messId, object, pendingIntent);
                }
                break;
            case 2:
                if (CourseRepository.getInstance().contains(PushMessageUtils.getCourseCode(object))) {
                    showNotification(context, messId, object, pendingIntent);
                }
                break;
            default:
                showNotification(context, messId, object, pendingIntent);
                break;
        }
    }

    /**
     * 判断是否为Android Phone
     *
     * @return boolean
     */
    private boolean isAndroidPhone(String appID, String userID, String storeID) {
        // Each comparison is written constant-first, so a null argument yields false rather than a
        // NullPointerException.
        return "".equals(appID) && "Android".equals(userID) && "Phone".equals(storeID);
    }

    /**
     * SystemClock.currentThreadTimeMillis counts CPU milliseconds used by the calling thread, not
     * wall-clock time, so calls close together can return the same value. The long is narrowed to
     * int.
     */
    public int nextNotificationId() {
        return (int) SystemClock.currentThreadTimeMillis();
    }

}
