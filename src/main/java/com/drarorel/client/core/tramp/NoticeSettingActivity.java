/*
 * Runs the notification settings screen: it mirrors the system notification permission and stored
 * reminder flags onto switches, and writes user changes back. Every onStart calls initView.
 * initView reads AppPrefs and the system notification state into the switches and colours the
 * labels. It also starts two HTTP requests whose responses update AppPrefs, AccountPrefs and
 * section visibility, and only then attaches the change listeners. Turning a switch on saves the
 * flag at once and asks PushManager to sync. Turning one off while its stored flag is true puts
 * the switch back on and opens a confirmation dialog, whose listener object handles the outcome.
 * The binding must be set in initContentView before onStart, because every method reaches views
 * through getBinding.
 */
package com.drarorel.client.core.tramp;

import app.account2.AccountPrefs;
import app.account2.AppPrefs;
import app.activity.ActivityNavigator;
import app.arrays.CollectionUtils;
import app.binding.SettingsSwitchBinding;
import kotlin.jvm.internal.Intrinsics;
import app.dialog5.ConfirmDialog;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.push.PushManager;
import app.util.ColorHelper;
import util.lazy.Unit;
import androidx.core.app.NotificationManagerCompat;
import log.Logger;
import com.drarorel.client.core.base.main.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.psh.PushBean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Headers;

/**
 * Also acts as the click listener for the layout, so onClick receives clicks from every view the
 * binding wires to it.
 */
public final class NoticeSettingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds the inflated layout; set once by initContentView and read only through getBinding,
     * which throws while it is still null.
     */
    public SettingsSwitchBinding binding;

    /**
     * Enables or disables each switch in the list from the current system permission, so reminder
     * switches can't be toggled while app notifications are off.
     */
    private void setSwitchesEnabled(ArrayList<SwitchCompat> list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((SwitchCompat) it.next()).setEnabled(isNotificationEnabled(this));
        }
    }

    /**
     * Colours each title label one way when system notifications are on and another when off; the
     * permission is re-queried for every label rather than once.
     */
    private void setTopTextColors(ArrayList<TextView> list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((TextView) it.next()).setTextColor(ColorHelper.getColor(this, isNotificationEnabled(this) ? 2131099757 : 2131100005));
        }
    }

    /**
     * Pairs each reminder switch with its own read and save helpers and its own close message; the
     * reader is consulted on uncheck to decide whether a confirmation is needed.
     */
    private void setupMsgSwitches() {
        SwitchCompat concernSwitch = getBinding().switchToggle4;
        Intrinsics.checkNotNullExpressionValue(concernSwitch, "cnkiAccountConcernMsgControlBtn");
        bindMsgSwitch(concernSwitch, () -> readConcernSetting(), "关闭后将不再接收用户的关注提醒", given -> saveConcernSetting((Boolean) given));
        SwitchCompat praiseSwitch = getBinding().switchToggle5;
        Intrinsics.checkNotNullExpressionValue(praiseSwitch, "cnkiAccountPraiseMsgControlBtn");
        bindMsgSwitch(praiseSwitch, () -> readPraiseSetting(), "关闭后将不再接收用户对我作品的点赞提醒", given -> savePraiseSetting((Boolean) given));
        SwitchCompat collectSwitch = getBinding().switchToggle2;
        Intrinsics.checkNotNullExpressionValue(collectSwitch, "cnkiAccountCollectMsgControlBtn");
        bindMsgSwitch(collectSwitch, () -> readCollectSetting(), "关闭后将不再接收用户对我作品的收藏提醒", given -> saveCollectSetting((Boolean) given));
        SwitchCompat commentSwitch = getBinding().switchToggle3;
        Intrinsics.checkNotNullExpressionValue(commentSwitch, "cnkiAccountCommentMsgControlBtn");
        bindMsgSwitch(commentSwitch, () -> readCommentSetting(), "关闭后将不再接收用户的评论提醒", given -> saveCommentSetting((Boolean) given));
        SwitchCompat publishSwitch = getBinding().switchToggle6;
        Intrinsics.checkNotNullExpressionValue(publishSwitch, "cnkiAccountPublishMsgControlBtn");
        bindMsgSwitch(publishSwitch, () -> readPublishSetting(), "关闭后将不再接收知网号发布内容提醒", given -> savePublishSetting((Boolean) given));
        SwitchCompat readerPublishSwitch = getBinding().switchToggle7;
        Intrinsics.checkNotNullExpressionValue(readerPublishSwitch, "cnkiAccountReaderPublishMsgControlBtn");
        bindMsgSwitch(readerPublishSwitch, () -> readReaderPublishSetting(), "关闭后将不再接收知网号发布内容提醒", given -> saveReaderPublishSetting((Boolean) given));
    }

    /**
     * Each read/save pair below wraps one AppPrefs flag as a Function0/Function1 target; the save
     * helpers return Unit.INSTANCE to satisfy the Function1 return type.
     */
    private static boolean readCollectSetting() {
        return AppPrefs.isAccountCollect();
    }

    private static Unit saveCollectSetting(boolean enabled) {
        AppPrefs.setAccountCollect(enabled);
        return Unit.INSTANCE;
    }

    private static boolean readCommentSetting() {
        return AppPrefs.isAccountComment();
    }

    private static Unit saveCommentSetting(boolean enabled) {
        AppPrefs.setAccountComment(enabled);
        return Unit.INSTANCE;
    }

    private static boolean readPublishSetting() {
        return AppPrefs.isAccountPublish();
    }

    private static Unit savePublishSetting(boolean enabled) {
        AppPrefs.setAccountPublish(enabled);
        return Unit.INSTANCE;
    }

    /**
     * Reads and writes the same publish flag as the publish switch, so the publish and
     * reader-publish switches share one stored value.
     */
    private static boolean readReaderPublishSetting() {
        return AppPrefs.isAccountPublish();
    }

    private static Unit saveReaderPublishSetting(boolean enabled) {
        AppPrefs.setAccountPublish(enabled);
        return Unit.INSTANCE;
    }

    private static boolean readConcernSetting() {
        return AppPrefs.isAccountConcern();
    }

    private static Unit saveConcernSetting(boolean enabled) {
        AppPrefs.setAccountConcern(enabled);
        return Unit.INSTANCE;
    }

    private static boolean readPraiseSetting() {
        return AppPrefs.isAccountPraise();
    }

    private static Unit savePraiseSetting(boolean enabled) {
        AppPrefs.setAccountPraise(enabled);
        return Unit.INSTANCE;
    }

    /**
     * Installs a listener that closes over the switch, the reader, the writer and the message, so
     * one handler serves all six reminder switches.
     */
    private void bindMsgSwitch(SwitchCompat switchCompat, Function0 reader, String message, Function1 writer) {
        NoticeSettingActivity activity = this;
        switchCompat.setOnCheckedChangeListener((button, isChecked) -> onMsgSwitchChanged(writer, reader, switchCompat, activity, message, button, isChecked));
    }

    // Turning a reminder off keeps the switch on until the user confirms in the dialog
    private static void onMsgSwitchChanged(Function1 writer, Function0 reader, SwitchCompat switchCompat, NoticeSettingActivity noticeSettingActivity, String message, CompoundButton button, boolean isChecked) {
        // Checking saves true through the writer immediately; no confirmation is asked for
        // enabling.
        if (isChecked) {
            writer.invoke(Boolean.TRUE);
            PushManager.syncMsgRemind();
        } else if ((Boolean) reader.invoke()) {
            // Reached only when the stored flag is still true; when it is already false, as after
            // a refresh from the server, an uncheck passes silently. Example: the server reports
            // collect with status 0, refreshSwitchStates unchecks the switch, the reader returns
            // false, and no dialog opens.
            switchCompat.setChecked(true);
            // The writer and switch go to the dialog listener, which decides what is saved and
            // whether the switch is reverted.
            noticeSettingActivity.showConfirmCloseDialog(new SwitchRevertCallback(writer, switchCompat), message);
        }
    }

    /**
     * Close dialog for one reminder type. message is the per-type message passed in from
     * setupMsgSwitches.
     */
    private void showConfirmCloseDialog(ConfirmDialog.ConfirmListener confirmListener, String message) {
        // Same title and buttons as showCloseNoticeDialog; only the body text differs per reminder
        // type.
        ConfirmDialog.ConfirmDialogLauncher confirmDialogLauncher = ConfirmDialog.launcher;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        confirmDialogLauncher.showFull(supportFragmentManager, "关闭消息通知", message, "取消", "确认关闭", false, null, confirmListener);
    }

    /**
     * Fixed-text variant used by the system switch and the four general preference switches.
     */
    private void showCloseNoticeDialog(ConfirmDialog.ConfirmListener confirmListener) {
        ConfirmDialog.ConfirmDialogLauncher confirmDialogLauncher = ConfirmDialog.launcher;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        confirmDialogLauncher.showFull(supportFragmentManager, "关闭消息通知", "不再接收内容更新提醒以及活动资讯", "取消", "确认关闭", false, null, confirmListener);
    }

    /**
     * Single place that asks PushManager to resync push settings after a preference changes.
     */
    private void refreshPushState() {
        PushManager.syncPushSettings();
    }

    /**
     * Runs on every onStart, so returning from the system notification screen re-reads the
     * permission and repaints all states.
     */
    private void initView() {
        fetchAccountStatus();
        // Remote reminder settings are fetched only when the app may post notifications.
        if (isNotificationEnabled(this)) {
            fetchPushSettings();
            refreshPushState();
        } else {
            // Without permission, the remote fetch is skipped and a fixed value of 1 is reported
            // for all five push status arguments.
            PushManager.updatePushStatus(1, 1, 1, 1, 1);
        }
        // Both account-dependent sections start hidden; only fetchAccountStatus's success response
        // shows one of them, and its onError leaves them hidden.
        getBinding().sectionLayout.setVisibility(View.GONE);
        getBinding().rowLayout6.setVisibility(View.GONE);
        getBinding().switchToggle9.setChecked(AppPrefs.isJouRecState(getApplicationContext()));
        getBinding().switchToggle8.setChecked(AppPrefs.isAcceptGensMsg());
        getBinding().switchToggle11.setChecked(AppPrefs.isAcceptSalesMsg());
        // The old listener is removed before setChecked so that restoring the switch on a later
        // onStart doesn't run onSystemNoticeChanged and open system settings.
        getBinding().switchToggle10.setOnCheckedChangeListener(null);
        getBinding().switchToggle10.setChecked(isNotificationEnabled(this));
        getBinding().switchToggle1.setChecked(AppPrefs.isPushCheckMsg(this));
        // Label colours follow the same on/off rule as setTopTextColors and setBottomTextColors,
        // with a title colour and a subtitle colour per row.
        getBinding().textLabel11.setTextColor(ColorHelper.getColor(this, isNotificationEnabled(this) ? 2131099757 : 2131100005));
        getBinding().textValue6.setTextColor(ColorHelper.getColor(this, isNotificationEnabled(this) ? 2131099910 : 2131100032));
        getBinding().switchToggle9.setEnabled(isNotificationEnabled(this));
        getBinding().textLabel10.setTextColor(ColorHelper.getColor(this, isNotificationEnabled(this) ? 2131099757 : 2131100005));
        getBinding().textLabel9.setTextColor(ColorHelper.getColor(this, isNotificationEnabled(this) ? 2131099910 : 2131100032));
        getBinding().switchToggle8.setEnabled(isNotificationEnabled(this));
        getBinding().textLabel14.setTextColor(ColorHelper.getColor(this, isNotificationEnabled(this) ? 2131099757 : 2131100005));
        getBinding().textLabel13.setTextColor(ColorHelper.getColor(this, isNotificationEnabled(this) ? 2131099910 : 2131100032));
        getBinding().switchToggle11.setEnabled(isNotificationEnabled(this));
        // Loads the six reminder switches from AppPrefs before their listeners are replaced below.
        refreshSwitchStates();
        TextView praiseTop = getBinding().textLabel6;
        Intrinsics.checkNotNullExpressionValue(praiseTop, "cnkiAccountPraiseMsgControlTop");
        TextView collectTop = getBinding().textLabel2;
        Intrinsics.checkNotNullExpressionValue(collectTop, "cnkiAccountCollectMsgControlTop");
        TextView concernTop = getBinding().textLabel4;
        Intrinsics.checkNotNullExpressionValue(concernTop, "cnkiAccountConcernMsgControlTop");
        TextView commentTop = getBinding().textLabel3;
        Intrinsics.checkNotNullExpressionValue(commentTop, "cnkiAccountCommentMsgControlTop");
        TextView publishTop = getBinding().textLabel7;
        Intrinsics.checkNotNullExpressionValue(publishTop, "cnkiAccountPublishMsgControlTop");
        TextView readerPublishTop = getBinding().textLabel8;
        Intrinsics.checkNotNullExpressionValue(readerPublishTop, "cnkiAccountReaderPublishMsgControlTop");
        // The six title labels and, below, the six subtitle labels and six switches are gathered
        // into lists so one loop styles each group.
        setTopTextColors(CollectionUtils.arrayListOf(new TextView[]{praiseTop, collectTop, concernTop, commentTop, publishTop, readerPublishTop}));
        TextView praiseBottom = getBinding().textLabel5;
        Intrinsics.checkNotNullExpressionValue(praiseBottom, "cnkiAccountPraiseMsgControlBottom");
        TextView collectBottom = getBinding().textHint1;
        Intrinsics.checkNotNullExpressionValue(collectBottom, "cnkiAccountCollectMsgControlBottom");
        TextView concernBottom = getBinding().textValue3;
        Intrinsics.checkNotNullExpressionValue(concernBottom, "cnkiAccountConcernMsgControlBottom");
        TextView commentBottom = getBinding().textValue2;
        Intrinsics.checkNotNullExpressionValue(commentBottom, "cnkiAccountCommentMsgControlBottom");
        TextView publishBottom = getBinding().textValue4;
        Intrinsics.checkNotNullExpressionValue(publishBottom, "cnkiAccountPublishMsgControlBottom");
        TextView readerPublishBottom = getBinding().textValue5;
        Intrinsics.checkNotNullExpressionValue(readerPublishBottom, "cnkiAccountReaderPublishMsgControlBottom");
        setBottomTextColors(CollectionUtils.arrayListOf(new TextView[]{praiseBottom, collectBottom, concernBottom, commentBottom, publishBottom, readerPublishBottom}));
        SwitchCompat praiseSwitch = getBinding().switchToggle5;
        Intrinsics.checkNotNullExpressionValue(praiseSwitch, "cnkiAccountPraiseMsgControlBtn");
        SwitchCompat collectSwitch = getBinding().switchToggle2;
        Intrinsics.checkNotNullExpressionValue(collectSwitch, "cnkiAccountCollectMsgControlBtn");
        SwitchCompat concernSwitch = getBinding().switchToggle4;
        Intrinsics.checkNotNullExpressionValue(concernSwitch, "cnkiAccountConcernMsgControlBtn");
        SwitchCompat commentSwitch = getBinding().switchToggle3;
        Intrinsics.checkNotNullExpressionValue(commentSwitch, "cnkiAccountCommentMsgControlBtn");
        SwitchCompat publishSwitch = getBinding().switchToggle6;
        Intrinsics.checkNotNullExpressionValue(publishSwitch, "cnkiAccountPublishMsgControlBtn");
        SwitchCompat readerPublishSwitch = getBinding().switchToggle7;
        Intrinsics.checkNotNullExpressionValue(readerPublishSwitch, "cnkiAccountReaderPublishMsgControlBtn");
        setSwitchesEnabled(CollectionUtils.arrayListOf(new SwitchCompat[]{praiseSwitch, collectSwitch, concernSwitch, commentSwitch, publishSwitch, readerPublishSwitch}));
        // Reminder listeners are attached only after the switches hold their stored values, so the
        // initial setChecked calls in this pass don't reach the new handlers.
        setupMsgSwitches();
        NoticeSettingActivity activity = this;
        // General switch listeners are set last, after their checked states were loaded above.
        getBinding().switchToggle10.setOnCheckedChangeListener((button, isChecked) -> onSystemNoticeChanged(activity, button, isChecked));
        getBinding().switchToggle9.setOnCheckedChangeListener((button, isChecked) -> onJouRecChanged(activity, button, isChecked));
        getBinding().switchToggle8.setOnCheckedChangeListener((button, isChecked) -> onGensMsgChanged(activity, button, isChecked));
        getBinding().switchToggle11.setOnCheckedChangeListener((button, isChecked) -> onSalesMsgChanged(activity, button, isChecked));
        getBinding().switchToggle1.setOnCheckedChangeListener((button, isChecked) -> onPushCheckChanged(activity, button, isChecked));
    }

    /**
     * Static forwarders let code outside the instance, such as the callbacks passed to dialogs,
     * reach these private methods.
     */
    public static void onSettingsOpened(NoticeSettingActivity noticeSettingActivity) {
        noticeSettingActivity.openAppNotificationSettings();
    }

    /**
     * Called after fetchPushSettings has written the server values into AppPrefs, so the switches
     * show the new flags.
     */
    public static void onPushDataLoaded(NoticeSettingActivity noticeSettingActivity) {
        noticeSettingActivity.refreshSwitchStates();
    }

    public static void onPushRevertConfirmed(NoticeSettingActivity noticeSettingActivity) {
        noticeSettingActivity.refreshPushState();
    }

    /**
     * The app can't grant notification permission itself, so checking this switch only opens the
     * system settings page where the user can.
     */
    private static void onSystemNoticeChanged(NoticeSettingActivity noticeSettingActivity, CompoundButton button, boolean isChecked) {
        if (isChecked) {
            noticeSettingActivity.openAppNotificationSettings();
        } else if (noticeSettingActivity.isNotificationEnabled(noticeSettingActivity)) {
            // Revoking is also left to the user: the switch is shown on again and the dialog's
            // listener takes over.
            noticeSettingActivity.getBinding().switchToggle10.setChecked(true);
            noticeSettingActivity.showCloseNoticeDialog(new SettingsOpenCallback(noticeSettingActivity));
        }
    }

    /**
     * Same pattern as the reminder switches: enabling saves at once and resyncs, disabling asks
     * first. An uncheck while the stored flag is already false does nothing.
     */
    private static void onJouRecChanged(NoticeSettingActivity noticeSettingActivity, CompoundButton button, boolean isChecked) {
        if (!isChecked) {
            // Reads the flag without the Context argument used when initView loaded this switch.
            if (AppPrefs.isJouRecState()) {
                noticeSettingActivity.getBinding().switchToggle9.setChecked(true);
                noticeSettingActivity.showCloseNoticeDialog(new PushOffRevertCallback(noticeSettingActivity));
                return;
            }
            return;
        }
        AppPrefs.setJouRecState(true);
        noticeSettingActivity.refreshPushState();
    }

    /**
     * Handles switchToggle8 with the same confirm-before-disable rule, backed by the
     * general-message flag.
     */
    private static void onGensMsgChanged(NoticeSettingActivity noticeSettingActivity, CompoundButton button, boolean isChecked) {
        if (!isChecked) {
            if (AppPrefs.isAcceptGensMsg()) {
                noticeSettingActivity.getBinding().switchToggle8.setChecked(true);
                noticeSettingActivity.showCloseNoticeDialog(new VoiceOffRevertCallback(noticeSettingActivity));
                return;
            }
            return;
        }
        AppPrefs.setAcceptGensMsg(true);
        noticeSettingActivity.refreshPushState();
    }

    /**
     * Handles switchToggle11 with the same rule, backed by the sales-message flag.
     */
    private static void onSalesMsgChanged(NoticeSettingActivity noticeSettingActivity, CompoundButton button, boolean isChecked) {
        if (!isChecked) {
            if (AppPrefs.isAcceptSalesMsg()) {
                noticeSettingActivity.getBinding().switchToggle11.setChecked(true);
                noticeSettingActivity.showCloseNoticeDialog(new VibrateOffRevertCallback(noticeSettingActivity));
                return;
            }
            return;
        }
        AppPrefs.setAcceptSalesMsg(true);
        noticeSettingActivity.refreshPushState();
    }

    /**
     * Handles switchToggle1 with the same rule, backed by the push-check flag.
     */
    private static void onPushCheckChanged(NoticeSettingActivity noticeSettingActivity, CompoundButton button, boolean isChecked) {
        if (!isChecked) {
            if (AppPrefs.isPushCheckMsg()) {
                noticeSettingActivity.getBinding().switchToggle1.setChecked(true);
                noticeSettingActivity.showCloseNoticeDialog(new BadgeOffRevertCallback(noticeSettingActivity));
                return;
            }
            return;
        }
        AppPrefs.setPushCheckMsg(true);
        noticeSettingActivity.refreshPushState();
    }

    /**
     * Fetches per-type reminder settings for the current user and copies each into AppPrefs;
     * errors are only logged and leave stored flags unchanged.
     */
    private void fetchPushSettings() {
        HttpRequests.getWithUid(ApiUrls.settingListUrl(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exc) {
                Intrinsics.checkNotNullParameter(exc, "e");
                Logger.debug("知网号消息获取结果：" + exc);
            }

            @Override
            public void parseResponse(int i, Headers headers, String response) {
                Intrinsics.checkNotNullParameter(headers, "headers");
                Intrinsics.checkNotNullParameter(response, "response");
                Logger.debug("知网号消息获取结果：" + response);
                JSONObject jsonObject = JSON.parseObject(response);
                // Any response code other than 200 is ignored, leaving both AppPrefs and the
                // switches untouched.
                if (jsonObject.getIntValue("code") == 200) {
                    // The data field is parsed as a list of PushBean, one entry per remote
                    // reminder type.
                    List pushList = JSON.parseArray(jsonObject.getString("data"), PushBean.class);
                    int size = pushList.size();
                    for (int index = 0; index < size; index++) {
                        Object item = pushList.get(index);
                        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                        PushBean pushBean = (PushBean) item;
                        int type = pushBean.type;
                        // Each remote push type maps to one local reminder flag
                        if (type != 1) {
                            if (type != 2) {
                                if (type != 3) {
                                    if (type != 4) {
                                        // Types 1, 2, 3, 4 and 7 set the concern, praise, collect,
                                        // comment and publish flags; any other type is skipped.
                                        // Only status 1 means on, e.g. type 3 with status 0 stores
                                        // collect as false.
                                        if (type == 7) {
                                            AppPrefs.setAccountPublish(pushBean.status == 1);
                                        }
                                    } else {
                                        AppPrefs.setAccountComment(pushBean.status == 1);
                                    }
                                } else {
                                    AppPrefs.setAccountCollect(pushBean.status == 1);
                                }
                            } else {
                                AppPrefs.setAccountPraise(pushBean.status == 1);
                            }
                        } else {
                            AppPrefs.setAccountConcern(pushBean.status == 1);
                        }
                    }
                    // Switches are refreshed once after the whole list is applied, not per entry.
                    NoticeSettingActivity.onPushDataLoaded(NoticeSettingActivity.this);
                }
            }
        });
    }

    /**
     * Builds the intent that opens this app's notification page in system settings.
     */
    private void openAppNotificationSettings() {
        Intent intent = new Intent();
        // From Android O the platform extra for the package name is used; older releases receive
        // the package and uid under the app_package and app_uid keys instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
        } else {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
        }
        // NEW_TASK lets the settings screen start in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Reports whether the app may post notifications; any exception is printed and treated as
     * disabled, so the screen then greys out and locks the reminder switches.
     */
    private boolean isNotificationEnabled(Context context) {
        boolean enabled;
        try {
            enabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
            enabled = false;
        }
        return enabled;
    }

    /**
     * Loads the user's account details to decide which section to show and to store verification
     * and account state in AccountPrefs.
     */
    private void fetchAccountStatus() {
        HttpRequests.getWithUid(ApiUrls.loginUserDetailsUrl(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exc) {
            }

            @Override
            public void parseResponse(int i, Headers headers, String response) {
                Logger.debug(response);
                JSONObject jsonObject = JSON.parseObject(response);
                if (jsonObject.getIntValue("code") == 200) {
                    // The three fields come from the data object, which is fetched again for each
                    // read.
                    int accountId = jsonObject.getJSONObject("data").getIntValue("accountId");
                    int status = jsonObject.getJSONObject("data").getIntValue("status");
                    // Verification is saved for every 200 response, before and regardless of the
                    // account check.
                    AccountPrefs.setVerify(jsonObject.getJSONObject("data").getIntValue("isVerify") == 1);
                    // The account counts as active only with a non-zero id and status 1; e.g. id
                    // 42 with status 2 shows rowLayout6 and stores nothing further.
                    if (accountId == 0 || status != 1) {
                        NoticeSettingActivity.this.getBinding().sectionLayout.setVisibility(View.GONE);
                        NoticeSettingActivity.this.getBinding().rowLayout6.setVisibility(View.VISIBLE);
                    } else {
                        // The id is stored as a string, e.g. 42 becomes "42", and the account is
                        // marked activated.
                        AccountPrefs.setUgcAccountId(String.valueOf(accountId));
                        AccountPrefs.setActivatedUgc(true);
                        NoticeSettingActivity.this.getBinding().sectionLayout.setVisibility(View.VISIBLE);
                        NoticeSettingActivity.this.getBinding().rowLayout6.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Subtitle counterpart of setTopTextColors, using the second pair of colours.
     */
    private void setBottomTextColors(ArrayList<TextView> list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((TextView) it.next()).setTextColor(ColorHelper.getColor(this, isNotificationEnabled(this) ? 2131099910 : 2131100032));
        }
    }

    /**
     * Copies the stored reminder flags onto the switches; both publish switches take the same
     * flag.
     */
    private void refreshSwitchStates() {
        getBinding().switchToggle5.setChecked(AppPrefs.isAccountPraise());
        getBinding().switchToggle2.setChecked(AppPrefs.isAccountCollect());
        getBinding().switchToggle4.setChecked(AppPrefs.isAccountConcern());
        getBinding().switchToggle3.setChecked(AppPrefs.isAccountComment());
        getBinding().switchToggle6.setChecked(AppPrefs.isAccountPublish());
        getBinding().switchToggle7.setChecked(AppPrefs.isAccountPublish());
    }

    @Override
    public void init() {
    }

    @Override
    public void initContentView() {
        // Inflates the layout through data binding, so the result must be cast to the generated
        // binding type.
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, 2131558677);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(...)");
        setBinding((SettingsSwitchBinding) viewDataBinding);
        getBinding().setClickListener(this);
    }

    /**
     * Throws an uninitialized-property exception instead of returning null when called before
     * initContentView; the return after it is never reached.
     */
    public final SettingsSwitchBinding getBinding() {
        SettingsSwitchBinding settingsSwitchBinding = this.binding;
        if (settingsSwitchBinding != null) {
            return settingsSwitchBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        return null;
    }

    @Override
    public void onClick(View view) {
        // A null view yields a null id and is ignored like any other view; only one view id
        // finishes the activity.
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        if (viewId == null || viewId.intValue() != 2131370375) {
            return;
        }
        ActivityNavigator.finish(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Doing this in onStart rather than once means state changed in system settings shows up
        // as soon as the user comes back.
        initView();
    }

    /**
     * Rejects null through checkNotNullParameter, which keeps getBinding's non-null contract.
     */
    public final void setBinding(SettingsSwitchBinding settingsSwitchBinding) {
        Intrinsics.checkNotNullParameter(settingsSwitchBinding, "<set-?>");
        this.binding = settingsSwitchBinding;
    }
}
