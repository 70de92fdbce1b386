/*
 * Persists app settings as static getter and setter pairs, each reading or writing one key of the
 * "Config" store through SharedPrefs. Most methods fetch the application context themselves, while
 * the ones taking a Context return a fixed fallback or skip the write when it is null. Many string
 * setters ignore null or empty input, so through them a stored value can be replaced but not
 * blanked; the rest write whatever they receive. Two key families are built at call time: one is
 * suffixed with the current user id, and per-id flags are keyed by the id's decimal text. Getters
 * return the given default until a key is written.
 */
package app.account2;

import app.config.AppFlags;
import app.util.SharedPrefs;

import android.content.Context;
import android.text.TextUtils;

import com.drarorel.client.app.CnkiApplication;

/**
 * Declared abstract and holds only static members, so it acts as a namespace reached through the
 * class name.
 */
public abstract class AppPrefs {

    /**
     * Read once when the class is initialized; being static final, it does not follow later
     * changes in AppFlags.
     */
    public static final boolean enabled = AppFlags.isEnabled();

    /**
     * Returns 0 until setCurrentIpArea stores a value, so 0 doubles as the "never set" value.
     */
    public static int getCurrentIpArea() {
        Context context = CnkiApplication.getAppContext();
        return SharedPrefs.getInt2(context, "Config", "CurrentIpArea", 0);
    }

    public static void setCurrentIpArea(int area) {
        SharedPrefs.putInt2(CnkiApplication.getAppContext(), "Config", "CurrentIpArea", area);
    }

    /**
     * Same int pattern as the area pair above: default 0, and the setter below writes the value as
     * given.
     */
    public static int getRecordShowModeBeforeLogout() {
        Context context = CnkiApplication.getAppContext();
        return SharedPrefs.getInt2(context, "Config", "RecordShowModeBeforeLogout", 0);
    }

    public static void setRecordShowModeBeforeLogout(int value) {
        SharedPrefs.putInt2(CnkiApplication.getAppContext(), "Config", "RecordShowModeBeforeLogout", value);
    }

    /**
     * Per-user timestamp in milliseconds; returns 0 when the current user has none, which callers
     * can read as "never recorded".
     */
    public static long getRecordShowRenewNoticeCubeTime() {
        Context context = CnkiApplication.getAppContext();
        // The key carries the user id read now, e.g. id 42 reads
        // "RecordShowRenewNoticeCubeTime_42", so switching accounts switches the value and another
        // user's record is never returned.
        return SharedPrefs.getLong2(context, "Config", "RecordShowRenewNoticeCubeTime_" + AccountPrefs.getUserId(), 0L);
    }

    /**
     * Must run while the intended user is current, since the key is rebuilt from
     * AccountPrefs.getUserId() at call time; it stores System.currentTimeMillis().
     */
    public static void setRecordShowRenewNoticeCubeTimeToNow() {
        Context context = CnkiApplication.getAppContext();
        SharedPrefs.putLong2(context, "Config", "RecordShowRenewNoticeCubeTime_" + AccountPrefs.getUserId(), System.currentTimeMillis());
    }

    public static int getGensOperateMsgId() {
        Context context = CnkiApplication.getAppContext();
        // Defaults to -1 instead of the 0 used by the other int keys, so a stored 0 can be told
        // apart from nothing stored.
        return SharedPrefs.getInt2(context, "Config", "GensOperateMsgId", -1);
    }

    public static void setGensOperateMsgId(int gensOperateMsgId) {
        SharedPrefs.putInt2(CnkiApplication.getAppContext(), "Config", "GensOperateMsgId", gensOperateMsgId);
    }

    /**
     * Counter stored as a plain int; the setter overwrites it, so an increment is a read, add and
     * write done by the caller.
     */
    public static int getGensOperateMsgShowTimes() {
        Context context = CnkiApplication.getAppContext();
        return SharedPrefs.getInt2(context, "Config", "GensOperateMsgShowTimes", 0);
    }

    public static void setGensOperateMsgShowTimes(int gensOperateMsgShowTimes) {
        SharedPrefs.putInt2(CnkiApplication.getAppContext(), "Config", "GensOperateMsgShowTimes", gensOperateMsgShowTimes);
    }

    /**
     * Returns a boxed Long; the primitive 0L default is autoboxed, so an unset key yields 0, not
     * null.
     */
    public static Long getSearchArticleClosePotAdsTime() {
        Context context = CnkiApplication.getAppContext();
        return SharedPrefs.getLong2(context, "Config", "SearchArticleClosePotAdsTime", 0L);
    }

    public static void setSearchArticleClosePotAdsTime(Long time) {
        // Only positive times are stored; 0 or a negative value leaves the previous time in place.
        if (time > 0L) {
            SharedPrefs.putLong2(CnkiApplication.getAppContext(), "Config", "SearchArticleClosePotAdsTime", time);
        }
    }

    public static String getUgcCoursewareClassifyData() {
        Context context = CnkiApplication.getAppContext();
        return SharedPrefs.getString2(context, "Config", "UgcCoursewareClassifyData", "");
    }

    public static void setUgcCoursewareClassifyData(String data) {
        // TextUtils.isEmpty is true for both null and "", so neither can overwrite or clear the
        // stored data.
        if (!TextUtils.isEmpty(data)) {
            SharedPrefs.putString2(CnkiApplication.getAppContext(), "Config", "UgcCoursewareClassifyData", data);
        }
    }

    /**
     * Uses the caller's context instead of the application context, unlike most getters here.
     */
    public static String getAcademicAiReportRecords(Context context) {
        return SharedPrefs.getString2(context, "Config", "academicAiReportRecords", "");
    }

    public static void setAcademicAiReportRecords(Context context, String academicAiReportRecords) {
        // A null context or a null or empty record string makes the call a silent no-op.
        if (context != null) {
            if (!TextUtils.isEmpty(academicAiReportRecords)) {
                SharedPrefs.putString2(context, "Config", "academicAiReportRecords", academicAiReportRecords);
            }
        }
    }

    public static boolean isFirstStart(Context context) {
        // A null context is treated as a first start.
        if (context == null) {
            return true;
        }
        // Stays true until setFirstStart stores false.
        return SharedPrefs.getBoolean2(context, "Config", "isFirstStart", true);
    }

    public static void setFirstStart(Context context, boolean firstStart) {
        if (context != null) {
            SharedPrefs.putBoolean2(context, "Config", "isFirstStart", firstStart);
        }
    }

    /**
     * Defaults to true, so the user counts as accepting until false is stored; the sales, audio
     * and video flags below use the same default.
     */
    public static boolean isAcceptGensMsg() {
        Context context = CnkiApplication.getAppContext();
        return SharedPrefs.getBoolean2(context, "Config", "IsAcceptGensMsg", true);
    }

    public static void setAcceptGensMsg(boolean acceptGensMsg) {
        SharedPrefs.putBoolean2(CnkiApplication.getAppContext(), "Config", "IsAcceptGensMsg", acceptGensMsg);
    }

    public static boolean isAcceptSalesMsg() {
        Context context = CnkiApplication.getAppContext();
        return SharedPrefs.getBoolean2(context, "Config", "IsAcceptSalesMsg", true);
    }

    public static void setAcceptSalesMsg(boolean acceptSalesMsg) {
        SharedPrefs.putBoolean2(CnkiApplication.getAppContext(), "Config", "IsAcceptSalesMsg", acceptSalesMsg);
    }

    public static boolean isAutoPlayNextAudio() {
        Context context = CnkiApplication.getAppContext();
        return SharedPrefs.getBoolean2(context, "Config", "IsAutoPlayNextAudio", true);
    }

    public static void setAutoPlayNextAudio(boolean autoPlayNextAudio) {
        SharedPrefs.putBoolean2(CnkiApplication.getAppContext(), "Config", "IsAutoPlayNextAudio", autoPlayNextAudio);
    }

    public static boolean isAutoPlayNextVideo() {
        Context context = CnkiApplication.getAppContext();
        return SharedPrefs.getBoolean2(context, "Config", "IsAutoPlayNextVideo", true);
    }

    public static void setAutoPlayNextVideo(boolean autoPlayNextVideo) {
        SharedPrefs.putBoolean2(CnkiApplication.getAppContext(), "Config", "IsAutoPlayNextVideo", autoPlayNextVideo);
    }

    /**
     * Defaults to false; the String overload of setCustomReaderFont below turns it on.
     */
    public static boolean isSetCustomReaderFont() {
        return SharedPrefs.getBoolean2(CnkiApplication.getAppContext(), "Config", "IsSetCustomReaderFont", false);
    }

    public static void setCustomReaderFont(boolean setCustomReaderFont) {
        SharedPrefs.putBoolean2(CnkiApplication.getAppContext(), "Config", "IsSetCustomReaderFont", setCustomReaderFont);
    }

    public static String getCustomReaderFont() {
        return SharedPrefs.getString2(CnkiApplication.getAppContext(), "Config", "CustomReaderFont", "");
    }

    /**
     * The flag is written first, and only if it is not already true, which avoids a redundant
     * write; the font string is then stored as given, even if empty, while the flag stays true.
     */
    public static void setCustomReaderFont(String customReaderFont) {
        if (!isSetCustomReaderFont()) {
            setCustomReaderFont(true);
        }
        SharedPrefs.putString2(CnkiApplication.getAppContext(), "Config", "CustomReaderFont", customReaderFont);
    }

    public static String getAdvertUrl(Context context) {
        // A null context returns "" without touching the store, and the stored value is trimmed on
        // every read.
        return context != null ? SharedPrefs.getString2(context, "Config", "advertUrl", "").trim() : "";
    }

    public static void setAdvertUrl(Context context, String advertUrl) {
        // A null context or null value skips the write; the value is trimmed before storing, so "
        // abc " is saved as "abc" and a blank string is saved as "".
        if (context != null && advertUrl != null) {
            SharedPrefs.putString2(context, "Config", "advertUrl", advertUrl.trim());
        }
    }

    public static String getAdvertSID(Context context) {
        return context != null ? SharedPrefs.getString2(context, "Config", "advertSID", "").trim() : "";
    }

    public static void setAdvertSID(Context context, String advertSID) {
        if (context != null && advertSID != null) {
            SharedPrefs.putString2(context, "Config", "advertSID", advertSID.trim());
        }
    }

    /**
     * Same null checks and trimming as setAdvertSID, but under its own key.
     */
    public static void setQbAdvertSID(Context context, String advertSID) {
        if (context != null && advertSID != null) {
            SharedPrefs.putString2(context, "Config", "qbAdvertSID", advertSID.trim());
        }
    }

    /**
     * Same rules again, under a third key.
     */
    public static void setCxAdvertSID(Context context, String advertSID) {
        if (context != null && advertSID != null) {
            SharedPrefs.putString2(context, "Config", "cxAdvertSID", advertSID.trim());
        }
    }

    /**
     * Defaults to true until false is stored.
     */
    public static boolean getAdvertIsShowFront() {
        Context context = CnkiApplication.getAppContext();
        return SharedPrefs.getBoolean2(context, "Config", "AdvertIsShowFront", true);
    }

    public static void setAdvertIsShowFront(boolean isAdvert) {
        SharedPrefs.putBoolean2(CnkiApplication.getAppContext(), "Config", "AdvertIsShowFront", isAdvert);
    }

    /**
     * Whether the user was sent to the system's notification settings from the app.
     */
    public static boolean isNotificationSettingOpened() {
        Context context = CnkiApplication.getAppContext();
        return SharedPrefs.getBoolean2(context, "Config", "NotificationSettingOpened", false);
    }

    public static void setNotificationSettingOpened(boolean opened) {
        SharedPrefs.putBoolean2(CnkiApplication.getAppContext(), "Config", "NotificationSettingOpened", opened);
    }

    /**
     * A null context yields false even though the stored default is true, so a missing context
     * reads as switched off rather than as the default.
     */
    public static boolean isPushCheckMsg(Context context) {
        if (context != null) {
            return SharedPrefs.getBoolean2(context, "Config", "IsPushCheckMsg", true);
        } else {
            return false;
        }
    }

    /**
     * A null context skips the write.
     */
    public static void setPushCheckMsg(Context context, boolean pushCheckMsg) {
        if (context != null) {
            SharedPrefs.putBoolean2(context, "Config", "IsPushCheckMsg", pushCheckMsg);
        }
    }

    /**
     * Delegates with the application context, so the same null rule applies if that context is not
     * yet set.
     */
    public static boolean isPushCheckMsg() {
        Context context = CnkiApplication.getAppContext();
        return isPushCheckMsg(context);
    }

    public static void setPushCheckMsg(boolean pushCheckMsg) {
        setPushCheckMsg(CnkiApplication.getAppContext(), pushCheckMsg);
    }

    /**
     * Same shape as isPushCheckMsg: true when unset, false for a null context.
     */
    public static boolean isTranslateSwitchState(Context context) {
        if (context != null) {
            return SharedPrefs.getBoolean2(context, "Config", "TranslateSwitchState", true);
        } else {
            return false;
        }
    }

    public static void setTranslateSwitchState(Context context, boolean translateSwitchState) {
        if (context != null) {
            SharedPrefs.putBoolean2(context, "Config", "TranslateSwitchState", translateSwitchState);
        }
    }

    /**
     * Same rule: true when unset, false when the context is null.
     */
    public static boolean isJouRecState(Context context) {
        if (context != null) {
            return SharedPrefs.getBoolean2(context, "Config", "jouRecState", true);
        } else {
            return false;
        }

    }

    public static void setJouRecState(Context context, boolean jouRecState) {
        if (context != null) {
            SharedPrefs.putBoolean2(context, "Config", "jouRecState", jouRecState);
        }
    }

    /**
     * The no-arg form delegates to the Context overload with the application context.
     */
    public static boolean isJouRecState() {
        Context context = CnkiApplication.getAppContext();
        return isJouRecState(context);
    }

    public static void setJouRecState(boolean jouRecState) {
        setJouRecState(CnkiApplication.getAppContext(), jouRecState);
    }

    /**
     * Unlike the Context overloads above, it has no null-context fallback of its own; defaults to
     * true.
     */
    public static boolean isXRecommendState() {
        Context context = CnkiApplication.getAppContext();
        return SharedPrefs.getBoolean2(context, "Config", "xRecommendState", true);
    }

    public static void setXRecommendState(boolean xRecommendState) {
        SharedPrefs.putBoolean2(CnkiApplication.getAppContext(), "Config", "xRecommendState", xRecommendState);
    }

    /**
     * This and the next four account flags share one pattern: true when unset, false for a null
     * context, and a setter that ignores a null context.
     */
    public static boolean isAccountCollect(Context context) {
        if (context != null) {
            return SharedPrefs.getBoolean2(context, "Config", "IsCnkiAccountCollect", true);
        } else {
            return false;
        }

    }

    public static void setAccountCollect(Context context, boolean accountCollect) {
        if (context != null) {
            SharedPrefs.putBoolean2(context, "Config", "IsCnkiAccountCollect", accountCollect);
        }
    }

    public static boolean isAccountPraise(Context context) {
        if (context != null) {
            return SharedPrefs.getBoolean2(context, "Config", "IsCnkiAccountPraise", true);
        } else {
            return false;
        }

    }

    public static void setAccountPraise(Context context, boolean accountPraise) {
        if (context != null) {
            SharedPrefs.putBoolean2(context, "Config", "IsCnkiAccountPraise", accountPraise);
        }
    }

    public static boolean isAccountPublish(Context context) {
        if (context != null) {
            return SharedPrefs.getBoolean2(context, "Config", "IsCnkiAccountPublish", true);
        } else {
            return false;
        }

    }

    public static void setAccountPublish(Context context, boolean accountPublish) {
        if (context != null) {
            SharedPrefs.putBoolean2(context, "Config", "IsCnkiAccountPublish", accountPublish);
        }
    }

    public static boolean isAccountConcern(Context context) {
        if (context != null) {
            return SharedPrefs.getBoolean2(context, "Config", "IsCnkiAccountConcern", true);
        } else {
            return false;
        }

    }

    public static void setAccountConcern(Context context, boolean accountConcern) {
        if (context != null) {
            SharedPrefs.putBoolean2(context, "Config", "IsCnkiAccountConcern", accountConcern);
        }
    }

    public static boolean isAccountComment(Context context) {
        if (context != null) {
            return SharedPrefs.getBoolean2(context, "Config", "IsCnkiAccountComment", true);
        } else {
            return false;
        }

    }

    public static void setAccountComment(Context context, boolean accountComment) {
        if (context != null) {
            SharedPrefs.putBoolean2(context, "Config", "IsCnkiAccountComment", accountComment);
        }
    }

    /**
     * The no-arg account overloads from here to setAccountComment delegate to the Context
     * overloads above with the application context, keeping their null handling.
     */
    public static boolean isAccountCollect() {
        Context context = CnkiApplication.getAppContext();
        return isAccountCollect(context);
    }

    public static void setAccountCollect(boolean accountCollect) {
        setAccountCollect(CnkiApplication.getAppContext(), accountCollect);
    }

    public static boolean isAccountPraise() {
        Context context = CnkiApplication.getAppContext();
        return isAccountPraise(context);
    }

    public static void setAccountPraise(boolean accountPraise) {
        setAccountPraise(CnkiApplication.getAppContext(), accountPraise);
    }

    public static boolean isAccountPublish() {
        Context context = CnkiApplication.getAppContext();
        return isAccountPublish(context);
    }

    public static void setAccountPublish(boolean accountPublish) {
        setAccountPublish(CnkiApplication.getAppContext(), accountPublish);
    }

    public static boolean isAccountConcern() {
        Context context = CnkiApplication.getAppContext();
        return isAccountConcern(context);
    }

    public static void setAccountConcern(boolean accountConcern) {
        setAccountConcern(CnkiApplication.getAppContext(), accountConcern);
    }

    public static boolean isAccountComment() {
        Context context = CnkiApplication.getAppContext();
        return isAccountComment(context);
    }

    public static void setAccountComment(boolean accountComment) {
        setAccountComment(CnkiApplication.getAppContext(), accountComment);
    }

    public static String getSalesActivityLink() {
        // Falls back to a built-in URL when the key has never been written.
        return SharedPrefs.getString2(CnkiApplication.getAppContext(), "Config", "CnkiSalesActivityLink", "https://promo.example/activity.html");
    }

    /**
     * Writes without the emptiness check used by several other string setters.
     */
    public static void setSalesActivityLink(String salesActivityLink) {
        SharedPrefs.putString2(CnkiApplication.getAppContext(), "Config", "CnkiSalesActivityLink", salesActivityLink);
    }

    public static String getAiPlusAgreementContent() {
        return SharedPrefs.getString2(CnkiApplication.getAppContext(), "Config", "AiPlusAgreementContent", "");
    }

    public static void setAiPlusAgreementContent(String aiPlusAgreementContent) {
        if (!TextUtils.isEmpty(aiPlusAgreementContent)) {
            SharedPrefs.putString2(CnkiApplication.getAppContext(), "Config", "AiPlusAgreementContent", aiPlusAgreementContent);
        }
    }

    /**
     * True until setFirstInAcaHome stores false.
     */
    public static boolean isFirstInAcaHome() {
        Context context = CnkiApplication.getAppContext();
        return SharedPrefs.getBoolean2(context, "Config", "FirstInAcaHome", true);
    }

    public static void setFirstInAcaHome(boolean firstInAcaHome) {
        SharedPrefs.putBoolean2(CnkiApplication.getAppContext(), "Config", "FirstInAcaHome", firstInAcaHome);
    }

    /**
     * The key is the decimal text of the id, e.g. 7 becomes key "7", and each id defaults to true;
     * the named keys in this class are not pure digits, so they cannot collide with these.
     */
    public static boolean isFlagForId(int dicId) {
        Context context = CnkiApplication.getAppContext();
        return SharedPrefs.getBoolean2(context, "Config", String.valueOf(dicId), true);
    }

    public static void setFlagForId(int dicId, boolean flag) {
        SharedPrefs.putBoolean2(CnkiApplication.getAppContext(), "Config", String.valueOf(dicId), flag);
    }

    public static String getMicroCoverUrl() {
        return SharedPrefs.getString2(CnkiApplication.getAppContext(), "Config", "MicroCoverUrl", "");
    }

    public static void setMicroCoverUrl(String microCoverUrl) {
        if (!TextUtils.isEmpty(microCoverUrl)) {
            SharedPrefs.putString2(CnkiApplication.getAppContext(), "Config", "MicroCoverUrl", microCoverUrl);
        }
    }

    public static String getOverseaConfirmContent() {
        return SharedPrefs.getString2(CnkiApplication.getAppContext(), "Config", "OverseaConfirmContent", "");
    }

    public static void setOverseaConfirmContent(String overseaConfirmContent) {
        if (!TextUtils.isEmpty(overseaConfirmContent)) {
            SharedPrefs.putString2(CnkiApplication.getAppContext(), "Config", "OverseaConfirmContent", overseaConfirmContent);
        }
    }

    public static boolean isShowOverseaMode() {
        // True when the stored flag is set or when the login account type is 2; the second part is
        // computed on each call and never stored, so the stored flag cannot turn it off.
        return SharedPrefs.getBoolean2(CnkiApplication.getAppContext(), "Config", "IsShowOverseaMode", false) || 2 == AccountPrefs.getLoginAccountType();
    }

    public static void setShowOverseaMode(boolean isShowOverseaMode) {
        // Compares against the combined result, not the stored flag alone. Example: with account
        // type 2 and stored false, calling with true finds the getter already true and writes
        // nothing, so the getter returns false once the account type changes; calling with false
        // in that state does write false, yet the getter still returns true.
        if (isShowOverseaMode() != isShowOverseaMode) {
            SharedPrefs.putBoolean2(CnkiApplication.getAppContext(), "Config", "IsShowOverseaMode", isShowOverseaMode);
        }
    }

    /**
     * Defaults to false until set.
     */
    public static boolean isSubmitCustomState() {
        return SharedPrefs.getBoolean2(CnkiApplication.getAppContext(), "Config", "IsSubmitCustomState", false);
    }

    public static void setSubmitCustomState(boolean isSubmitCustomState) {
        SharedPrefs.putBoolean2(CnkiApplication.getAppContext(), "Config", "IsSubmitCustomState", isSubmitCustomState);
    }

    /**
     * Defaults to false until set.
     */
    public static boolean isMoveData() {
        return SharedPrefs.getBoolean2(CnkiApplication.getAppContext(), "Config", "isMoveData", false);
    }

    public static void setMoveData(boolean isMoveData) {
        SharedPrefs.putBoolean2(CnkiApplication.getAppContext(), "Config", "isMoveData", isMoveData);
    }

    /**
     * The AiPlusMsg pairs from here through the 505 one share a pattern: "" when unset, and a
     * setter that keeps the previous value on null or empty input.
     */
    public static String getAiPlusMsg401Content() {
        return SharedPrefs.getString2(CnkiApplication.getAppContext(), "Config", "AiPlusMsg401Content", "");
    }

    public static void setAiPlusMsg401Content(String aiPlusMsg401Content) {
        if (!TextUtils.isEmpty(aiPlusMsg401Content)) {
            SharedPrefs.putString2(CnkiApplication.getAppContext(), "Config", "AiPlusMsg401Content", aiPlusMsg401Content);
        }
    }

    public static String getAiPlusMsg500Content() {
        return SharedPrefs.getString2(CnkiApplication.getAppContext(), "Config", "AiPlusMsg500Content", "");
    }

    public static void setAiPlusMsg500Content(String aiPlusMsg500Content) {
        if (!TextUtils.isEmpty(aiPlusMsg500Content)) {
            SharedPrefs.putString2(CnkiApplication.getAppContext(), "Config", "AiPlusMsg500Content", aiPlusMsg500Content);
        }
    }

    public static String getAiPlusMsg501Content() {
        return SharedPrefs.getString2(CnkiApplication.getAppContext(), "Config", "AiPlusMsg501Content", "");
    }

    public static void setAiPlusMsg501Content(String aiPlusMsg501Content) {
        if (!TextUtils.isEmpty(aiPlusMsg501Content)) {
            SharedPrefs.putString2(CnkiApplication.getAppContext(), "Config", "AiPlusMsg501Content", aiPlusMsg501Content);
        }
    }

    public static String getAiPlusMsg502Content() {
        return SharedPrefs.getString2(CnkiApplication.getAppContext(), "Config", "AiPlusMsg502Content", "");
    }

    public static void setAiPlusMsg502Content(String aiPlusMsg502Content) {
        if (!TextUtils.isEmpty(aiPlusMsg502Content)) {
            SharedPrefs.putString2(CnkiApplication.getAppContext(), "Config", "AiPlusMsg502Content", aiPlusMsg502Content);
        }
    }

    public static String getAiPlusMsg503Content() {
        return SharedPrefs.getString2(CnkiApplication.getAppContext(), "Config", "AiPlusMsg503Content", "");
    }

    public static void setAiPlusMsg503Content(String aiPlusMsg503Content) {
        if (!TextUtils.isEmpty(aiPlusMsg503Content)) {
            SharedPrefs.putString2(CnkiApplication.getAppContext(), "Config", "AiPlusMsg503Content", aiPlusMsg503Content);
        }
    }

    public static String getAiPlusMsg504Content() {
        return SharedPrefs.getString2(CnkiApplication.getAppContext(), "Config", "AiPlusMsg504Content", "");
    }

    public static void setAiPlusMsg504Content(String aiPlusMsg504Content) {
        if (!TextUtils.isEmpty(aiPlusMsg504Content)) {
            SharedPrefs.putString2(CnkiApplication.getAppContext(), "Config", "AiPlusMsg504Content", aiPlusMsg504Content);
        }
    }

    public static String getAiPlusMsg505Content() {
        return SharedPrefs.getString2(CnkiApplication.getAppContext(), "Config", "AiPlusMsg505Content", "");
    }

    public static void setAiPlusMsg505Content(String aiPlusMsg505Content) {
        if (!TextUtils.isEmpty(aiPlusMsg505Content)) {
            SharedPrefs.putString2(CnkiApplication.getAppContext(), "Config", "AiPlusMsg505Content", aiPlusMsg505Content);
        }
    }

    /**
     * Same pattern: empty default, and the setter ignores empty input.
     */
    public static String getMobilePotAdsContent() {
        return SharedPrefs.getString2(CnkiApplication.getAppContext(), "Config", "MobilePotAdsContent", "");
    }

    public static void setMobilePotAdsContent(String mobilePotAdsContent) {
        if (!TextUtils.isEmpty(mobilePotAdsContent)) {
            SharedPrefs.putString2(CnkiApplication.getAppContext(), "Config", "MobilePotAdsContent", mobilePotAdsContent);
        }
    }

    public static String getVipPaySuccessStyle() {
        return SharedPrefs.getString2(CnkiApplication.getAppContext(), "Config", "CnkiVipPaySuccessStyle", "");
    }

    /**
     * No emptiness check, so an empty style replaces the stored one.
     */
    public static void setVipPaySuccessStyle(String vipPaySuccessStyle) {
        SharedPrefs.putString2(CnkiApplication.getAppContext(), "Config", "CnkiVipPaySuccessStyle", vipPaySuccessStyle);
    }

    public static String getVerifiedPotApkMd5() {
        return SharedPrefs.getString2(CnkiApplication.getAppContext(), "Config", "VerifiedPotApkMd5", "");
    }

    public static void setVerifiedPotApkMd5(String verifiedPotApkMd5) {
        // A null argument is turned into "" and written, so passing null clears the stored hash
        // and the getter then returns "", the same as never set.
        if (verifiedPotApkMd5 == null) {
            verifiedPotApkMd5 = "";
        }
        SharedPrefs.putString2(CnkiApplication.getAppContext(), "Config", "VerifiedPotApkMd5", verifiedPotApkMd5);
    }

    public static String getNoGensCodes() {
        return SharedPrefs.getString2(CnkiApplication.getAppContext(), "Config", "NoGensCodes", "");
    }

    /**
     * Empty or null codes are ignored, so the stored list can be replaced but not cleared here.
     */
    public static void setNoGensCodes(String noGensCodes) {
        if (!TextUtils.isEmpty(noGensCodes)) {
            SharedPrefs.putString2(CnkiApplication.getAppContext(), "Config", "NoGensCodes", noGensCodes);
        }
    }

    /**
     * The title, description and tag setters below write their value as given, with no emptiness
     * check.
     */
    public static String getOpenVipTitle() {
        return SharedPrefs.getString2(CnkiApplication.getAppContext(), "Config", "OpenVipTitle", "");
    }

    public static void setOpenVipTitle(String openVipTitle) {
        SharedPrefs.putString2(CnkiApplication.getAppContext(), "Config", "OpenVipTitle", openVipTitle);
    }

    public static String getOpenVipDesc() {
        return SharedPrefs.getString2(CnkiApplication.getAppContext(), "Config", "OpenVipDesc", "");
    }

    public static void setOpenVipDesc(String openVipDesc) {
        SharedPrefs.putString2(CnkiApplication.getAppContext(), "Config", "OpenVipDesc", openVipDesc);
    }

    public static String getOpenVipTags() {
        return SharedPrefs.getString2(CnkiApplication.getAppContext(), "Config", "OpenVipTags", "");
    }

    public static void setOpenVipTags(String openVipTags) {
        SharedPrefs.putString2(CnkiApplication.getAppContext(), "Config", "OpenVipTags", openVipTags);
    }

    /**
     * Both share-activity setters also write their value as given.
     */
    public static String getShareActivityTitle() {
        return SharedPrefs.getString2(CnkiApplication.getAppContext(), "Config", "ShareActivityTitle", "");
    }

    public static void setShareActivityTitle(String shareActivityTitle) {
        SharedPrefs.putString2(CnkiApplication.getAppContext(), "Config", "ShareActivityTitle", shareActivityTitle);
    }

    public static String getShareActivityContent() {
        return SharedPrefs.getString2(CnkiApplication.getAppContext(), "Config", "ShareActivityContent", "");
    }

    public static void setShareActivityContent(String shareActivityContent) {
        SharedPrefs.putString2(CnkiApplication.getAppContext(), "Config", "ShareActivityContent", shareActivityContent);
    }

    /**
     * Read back by isShowOrgBind below, which is false when unset.
     */
    public static void setShowOrgBind(boolean isShow) {
        SharedPrefs.putBoolean2(CnkiApplication.getAppContext(), "Config", "IsShowOrgBind", isShow);
    }

    public static boolean isShowOrgBind() {
        return SharedPrefs.getBoolean2(CnkiApplication.getAppContext(), "Config", "IsShowOrgBind", false);
    }

    /**
     * Same as the org-bind pair: written as given, false when unset.
     */
    public static void setShowVipDeviceManager(boolean isShow) {
        SharedPrefs.putBoolean2(CnkiApplication.getAppContext(), "Config", "IsShowVipDeviceManager", isShow);
    }

    public static boolean isShowVipDeviceManager() {
        return SharedPrefs.getBoolean2(CnkiApplication.getAppContext(), "Config", "IsShowVipDeviceManager", false);
    }

    /**
     * An empty or null URL leaves the stored image URL unchanged.
     */
    public static void setRefBookImg(String url) {
        if (!TextUtils.isEmpty(url)) {
            SharedPrefs.putString2(CnkiApplication.getAppContext(), "Config", "RefBookImg", url);
        }

    }

    public static String getRefBookImg() {
        return SharedPrefs.getString2(CnkiApplication.getAppContext(), "Config", "RefBookImg", "");
    }

    /**
     * Only a null context is guarded; the content is written as given, including empty.
     */
    public static void setIncentiveTaskListContent(Context context,String incentiveTaskListContent) {
        if (context!=null) {
            SharedPrefs.putString2(context, "Config", "incentiveTaskListContent", incentiveTaskListContent);
        }
    }

    /**
     * Reads with the caller's context; "" when unset.
     */
    public static String getIncentiveTaskListContent(Context context) {
        return SharedPrefs.getString2(context, "Config", "incentiveTaskListContent", "");
    }
}
