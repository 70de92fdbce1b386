/*
 * Keeps the logged-in account's data in one shared-preferences file through static getters and
 * setters, which mostly trim strings and fall back to empty, zero or false defaults. Login counts
 * as active only while both the user name and the openId are non-blank. saveLoginUser writes every
 * identity field from a login response, then resets per-account caches, tokens and flags and
 * starts the identity and AI-agreement fetches. clearLoginInfo and clearSessionData blank the same
 * keys on logout or when a session ends. The password is stored as RSA ciphertext, and the
 * isEncrypt flag tells getLoginPassWord whether to decrypt it.
 */
package app.account2;

import app.util.SharedPrefs;
import app.util.StringReplacer;
import app.util.StringUtils;
import app.login2.LoginHelper;
import app.broadcast.AppBroadcasts;
import app.copy.ToastUtils;
import app.prompt.AiHelper;
import app.location.AppUtils;
import app.util3.AvatarUpdater;
import app.storage.AccountStore;
import app.compare.AreaGate;
import crypto.RsaCipher;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarorel.client.app.CnkiApplication;
import com.drarorel.client.bean.ACT.ACT0100;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * 登录账号相关的数据存取，密码加密保存&解密读取
 */
public abstract class AccountPrefs {
    /**
     * Name of the preferences file that holds every key in this class; changing it would leave all
     * previously saved account data unread.
     */
    @NonNull private static final String st = "Account";

    public static boolean isLoggedIn() {
        // Both checks trim, so whitespace-only values count as logged out; clearLoginInfo blanks
        // both keys and clearSessionData blanks only openId, and either one makes this false.
        return !isLoginUserNameEmpty() && !isOpenIdEmpty();
    }


    //region Getter setter
    public static void setString(String key, String value) {
        // Generic accessor for keys without a named method; unlike most named setters it stores
        // the value untrimmed.
        SharedPrefs.putString2(CnkiApplication.getAppContext(), st, key, value);
    }

    public static String getString(String key) {
        // A missing key reads as "" rather than null.
        return SharedPrefs.getString2(CnkiApplication.getAppContext(), st, key, "");
    }

    public static void setLong(String key, long value) {
        SharedPrefs.putLong2(CnkiApplication.getAppContext(), st, key, value);
    }

    public static long getLong(String key) {
        return SharedPrefs.getLong2(CnkiApplication.getAppContext(), st, key, 0);
    }

    //endregion
    //region 校验类
    public static boolean isLoginUserNameEmpty() {
        String loginName = getLoginUserName();
        // getLoginUserName never returns null because it defaults to "", so no null check is
        // needed before trimming.
        return loginName.trim().length() == 0;
    }

    private static boolean isOpenIdEmpty() {
        String openId = getOpenId();
        return openId.trim().length() == 0;
    }
    //endregion

    //region AI Plus TokenData

    public static String getAiPlusTokenData() {
        return SharedPrefs.getString2(CnkiApplication.getAppContext(), st, "AiPlusTokenData", "");
    }

    public static void setAiPlusTokenData(String data) {
        // Null or empty input is ignored, so this setter cannot clear a stored token; it stays
        // until overwritten.
        if (!TextUtils.isEmpty(data)) {
            SharedPrefs.putString2(CnkiApplication.getAppContext(), st, "AiPlusTokenData", data);
        }
    }

    //endregion
    //region Login user and password

    /**
     * 存储登录用户名
     *
     * @param userName 用户名
     */
    public static void setLoginUserName(String userName) {
        // Null leaves the stored name unchanged, while "" clears it; clearLoginInfo relies on the
        // "" case.
        if (userName != null) SharedPrefs.putString2(CnkiApplication.getAppContext(), st, "LoginUserName", userName.trim());
    }

    public static String getLoginUserName() {
        // Trimmed on read as well, so a value written untrimmed through setString still compares
        // cleanly.
        return SharedPrefs.getString2(CnkiApplication.getAppContext(), st, "LoginUserName", "").trim();
    }

    public static int getLoginAccountType() {
        // Reads as 0 when never set; isOrgAccount treats 2 as an organization, and both clear
        // methods reset it to 0.
        return SharedPrefs.getInt2(CnkiApplication.getAppContext(), st, "LoginAccountType", 0);
    }

    /**
     * 设置上次登录类型
     *
     * @param type 登录账号类型
     */
    public static void setLoginAccountType(int type) {
        SharedPrefs.putInt2(CnkiApplication.getAppContext(), st, "LoginAccountType", type);
    }

    public static void setEncryptType(int type) {
        // Flag read by getLoginPassWord: 1 means the stored password is ciphertext, and any other
        // value means the stored text is returned unchanged.
        SharedPrefs.putInt2(CnkiApplication.getAppContext(), st, "isEncrypt", type);
    }

    /**
     * 已加密保存的密码解密后返回明文
     *
     * @return 密码
     */
    public static String getLoginPassWord() {
        // The stored value is trimmed and defaults to "", so the checks below never see null.
        String loginPwdCipher = SharedPrefs.getString2(CnkiApplication.getAppContext(), st, "LoginPassWord", "").trim();
        int encryptType = getEncryptType();
        // Only type 1 decrypts; type 0, which is the default and the value after either clear,
        // returns the stored text directly.
        if (encryptType == 1) {
            // An empty stored value is returned as is, so "" never reaches the decrypt call.
            if (StringUtils.isEmpty(loginPwdCipher)) return loginPwdCipher;

            try {
                // Private-key decryption pairs with the public-key encryption in setLoginPassWord.
                String rawPassword = RsaCipher.decryptWithPrivateKey(loginPwdCipher, "YOUR_RSA_PRIVATE_KEY");
                return rawPassword;
            } catch (Exception e) {
                // Any decryption failure yields "", so callers see no password instead of an
                // exception.
                return "";
            }
        } else {
            return loginPwdCipher;
        }

    }

    public static int getEncryptType() {
        // Defaults to 0, which getLoginPassWord treats as unencrypted.
        return SharedPrefs.getInt2(CnkiApplication.getAppContext(), st, "isEncrypt", 0);
    }

    /**
     * 加密保存密码；为null时只标记为未加密
     *
     * @param psw 密码
     */
    public static void setLoginPassWord(@Nullable String psw) {
        // Null writes no password: only the flag changes to 0, so getLoginPassWord then returns
        // whatever is stored without decrypting it.
        if (psw != null) {
            setEncryptType(1);

            // The password is trimmed before encryption, so leading or trailing spaces never
            // survive a save and reload.
            String pwdCipher = RsaCipher.encryptWithKey(psw.trim(), "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC9dMQdOFTsTuQXpfcf8NU0o25+1lnaUHzBaOxHO2FSnvvZfwjExoOBOqkwdd5zlu/kaC8lVmxRZUJtRmXzBMm/757ALN++6uDQNg6/QMfWDTUBgtb+0eKA5VrGMkdZX8vefUM7m2077OsGPBuZ1PKbrst7PdXbGPDLZMc5ymN0qQIDAQAB");
            // The flag is set to 1 above before the ciphertext is written; getLoginPassWord needs
            // both to decrypt.
            SharedPrefs.putString2(CnkiApplication.getAppContext(), st, "LoginPassWord", pwdCipher);
        } else {
            setEncryptType(0);
        }
    }

    public static String getLoginRealName() {
        return SharedPrefs.getString2(CnkiApplication.getAppContext(), st, "LoginRealName", "").trim();
    }

    /**
     * The stored real name, or defaultName when none is stored.
     */
    public static String getLoginRealName(String defaultName) {
        String realName = getLoginRealName();
        // Example: with nothing stored and defaultName "Guest" the result is "Guest"; with "Li"
        // stored it is "Li".
        return TextUtils.isEmpty(realName) ? defaultName : realName;
    }

    public static void setLoginRealName(String realName) {
        if (realName != null) SharedPrefs.putString2(CnkiApplication.getAppContext(), st, "LoginRealName", realName.trim());
    }

    public static int getUserId() {
        // Reads as 0 when no user id has been saved; clearLoginInfo does not reset it.
        return SharedPrefs.getInt2(CnkiApplication.getAppContext(), st, "UserID", 0);
    }

    public static void setUserId(int userId) {
        SharedPrefs.putInt2(CnkiApplication.getAppContext(), st, "UserID", userId);
    }

    /**
     * 返回登录的loginUid
     */
    public static String getLoginUid() {
        return SharedPrefs.getString2(CnkiApplication.getAppContext(), st, "LoginUID", "").trim();
    }

    /**
     * 保存用户登录对应的loginUid
     */
    public static void setLoginUid(String uid) {
        if (uid != null) SharedPrefs.putString2(CnkiApplication.getAppContext(), st, "LoginUID", uid.trim());
    }

    public static void setShowAddress(boolean value) {
        SharedPrefs.putBoolean2(CnkiApplication.getAppContext(), st, "showAddress", value);
    }

    public static boolean isShowAddress() {
        // Defaults to true, so the address is shown until it is explicitly turned off.
        return SharedPrefs.getBoolean2(CnkiApplication.getAppContext(), st, "showAddress", true);
    }

    /**
     * 获取登录用户的openId
     */
    public static String getOpenId() {
        // One of the two values isLoggedIn checks; clearing it alone ends the login state.
        return SharedPrefs.getString2(CnkiApplication.getAppContext(), st, "OpenId", "").trim();
    }

    /**
     * 保存登录用户的openId
     *
     * @param openId openId
     */
    public static void setOpenId(String openId) {
        if (openId != null) SharedPrefs.putString2(CnkiApplication.getAppContext(), st, "OpenId", openId.trim());
    }

    public static String getNickName() {
        // Unlike most getters here, the nickname is not trimmed on read.
        String nickName = SharedPrefs.getString2(CnkiApplication.getAppContext(), st, "NickName", "");

        // At access level 2 a non-empty nickname is replaced by the masked login name; for
        // example, nickname "x" with user "13800001234" returns "138****1234". An empty nickname
        // stays empty at every level.
        if (AreaGate.helper.getAccessLevel() == 2 && !TextUtils.isEmpty(nickName)) {
            String accountName = AccountPrefs.getLoginUserName();
            return AccountPrefs.maskAccount(accountName);
        }
        return nickName;

    }

    public static void setNickName(String nickName) {
        if (nickName != null) SharedPrefs.putString2(CnkiApplication.getAppContext(), st, "NickName", nickName.trim());
    }

    public static String getUserAvatar() {
        return SharedPrefs.getString2(CnkiApplication.getAppContext(), st, "UserAvatar", "").trim();
    }

    public static void setUserAvatar(String userAvatar) {
        // Null or empty stores "", which clears the avatar; any other value is stored trimmed.
        if (TextUtils.isEmpty(userAvatar))
            SharedPrefs.putString2(CnkiApplication.getAppContext(), st, "UserAvatar", "");
        else SharedPrefs.putString2(CnkiApplication.getAppContext(), st, "UserAvatar", userAvatar.trim());
    }

    public static String getUserIp() {
        return SharedPrefs.getString2(CnkiApplication.getAppContext(), st, "UserIP", "192.168.0.1").trim();
    }

    public static void setUserIp(String userIp) {
        // Empty input is ignored, so this setter cannot clear the IP.
        if (!TextUtils.isEmpty(userIp)) {
            SharedPrefs.putString2(CnkiApplication.getAppContext(), st, "UserIP", userIp.trim());
        }
    }

    /**
     * @return 是否实名认证
     */
    public static boolean isVerify() {
        return SharedPrefs.getBoolean2(CnkiApplication.getAppContext(), st, "isVerify", false);
    }

    public static void setVerify(boolean value) {
        SharedPrefs.putBoolean2(CnkiApplication.getAppContext(), st, "isVerify", value);
    }

    public static boolean isStudentIdentity() {
        return SharedPrefs.getBoolean2(CnkiApplication.getAppContext(), st, "StudentIdentity", false);
    }

    public static void setStudentIdentity(boolean value) {
        SharedPrefs.putBoolean2(CnkiApplication.getAppContext(), st, "StudentIdentity", value);
    }

    public static boolean isActivatedUgc() {
        return SharedPrefs.getBoolean2(CnkiApplication.getAppContext(), st, "IsActivatedUgc", false);
    }

    public static void setActivatedUgc(boolean value) {
        SharedPrefs.putBoolean2(CnkiApplication.getAppContext(), st, "IsActivatedUgc", value);
    }

    /**
     * 是否已同意AI规则
     *
     * @return 是否已同意AI规则
     */
    public static boolean isAgreeAiAgreement() {
        return SharedPrefs.getBoolean2(CnkiApplication.getAppContext(), st, "IsAgreeAiAgreement", false);
    }

    public static void setAgreeAiAgreement(boolean value) {
        SharedPrefs.putBoolean2(CnkiApplication.getAppContext(), st, "IsAgreeAiAgreement", value);
    }

    /**
     * 是否同意昵称头像隐私
     *
     * @return 是否同意昵称头像隐私
     */
    public static boolean isAgreeNicknameAvatarPrivacy() {
        return SharedPrefs.getBoolean2(CnkiApplication.getAppContext(), st, "isAgreeNicknameAvatarPrivacy", false);
    }

    public static void setAgreeNicknameAvatarPrivacy(boolean value) {
        SharedPrefs.putBoolean2(CnkiApplication.getAppContext(), st, "isAgreeNicknameAvatarPrivacy", value);
    }

    public static boolean isAiVip() {
        return SharedPrefs.getBoolean2(CnkiApplication.getAppContext(), st, "IsAiVip", false);
    }

    public static void setAiVip(boolean value) {
        SharedPrefs.putBoolean2(CnkiApplication.getAppContext(), st, "IsAiVip", value);
    }

    public static void setShowOppoAiNotice(boolean value) {
        SharedPrefs.putBoolean2(CnkiApplication.getAppContext(), st, "IsShowOppoAiNotice", value);
    }

    public static boolean isShowOppoAiNotice() {
        // Defaults to true, so the notice shows until it is set to false.
        return SharedPrefs.getBoolean2(CnkiApplication.getAppContext(), st, "IsShowOppoAiNotice", true);
    }

    public static boolean isUseOrgDownload() {
        return SharedPrefs.getBoolean2(CnkiApplication.getAppContext(), st, "UseOrgDownload", false);
    }

    public static void setUseOrgDownload(boolean value) {
        SharedPrefs.putBoolean2(CnkiApplication.getAppContext(), st, "UseOrgDownload", value);
    }

    public static boolean isCheckOrgAccount() {
        return SharedPrefs.getBoolean2(CnkiApplication.getAppContext(), st, "IsCheckOrgAccount", false);
    }

    public static void setCheckOrgAccount(boolean value) {
        SharedPrefs.putBoolean2(CnkiApplication.getAppContext(), st, "IsCheckOrgAccount", value);
    }

    public static boolean isCanSetVipFont() {
        return SharedPrefs.getBoolean2(CnkiApplication.getAppContext(), st, "IsCanSetVipFont", false);
    }

    public static void setCanSetVipFont(boolean value) {
        SharedPrefs.putBoolean2(CnkiApplication.getAppContext(), st, "IsCanSetVipFont", value);
    }

    public static void addRecentTool(String toolName) {
        // Null or blank tool names are ignored.
        if (toolName == null || toolName.trim().isEmpty()) return;
        // getRecentTools returns a new mutable list, so edits here reach storage only through the
        // write below.
        List<String> tools = getRecentTools();
        // Removing an existing entry before inserting at index 0 moves a repeated tool to the
        // front instead of duplicating it; for example, [a, b, c] plus b gives [b, a, c]. No size
        // limit is applied.
        tools.remove(toolName);
        tools.add(0, toolName);
        // Entries are joined with commas, so a name that itself contains a comma reads back as
        // separate entries.
        String joined = String.join(",", tools);
        SharedPrefs.putString2(CnkiApplication.getAppContext(), st, "RecentTools", joined);
    }

    public static List<String> getRecentTools() {
        String value = SharedPrefs.getString2(CnkiApplication.getAppContext(), st, "RecentTools", "");
        // An empty stored value gives an empty list; splitting "" would give a list holding one
        // empty string.
        if (value.isEmpty()) return new ArrayList<>();

        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and would
        // reject the remove and add in addRecentTool.
        List<String> list = new ArrayList<>(Arrays.asList(value.split(",")));
        Iterator<String> iterator = list.iterator();
        // Drops blank segments that split keeps between commas; for example, "a,,b" yields [a, b].
        while (iterator.hasNext()) {
            String item = iterator.next();
            if (item == null || item.trim().isEmpty()) iterator.remove();
        }
        return list;
    }

    public static long getUgcFollowVersion() {
        // Reads as -1 when unset, which stays distinct from a stored version of 0.
        return SharedPrefs.getLong2(CnkiApplication.getAppContext(), st, "ugcFollowVersion", -1);
    }

    public static void setUgcFollowVersion(long version) {
        SharedPrefs.putLong2(CnkiApplication.getAppContext(), st, "ugcFollowVersion", version);
    }

    public static String getUgcAccountId() {
        return SharedPrefs.getString2(CnkiApplication.getAppContext(), st, "UGCAccountId", "").trim();
    }

    public static void setUgcAccountId(String accountId) {
        if (accountId != null)
            SharedPrefs.putString2(CnkiApplication.getAppContext(), st, "UGCAccountId", accountId.trim());

    }

    /**
     * 获取登录方式
     */
    public static String getLoginMode() {
        // Falls back to a default mode constant from ACT0100.Mode when nothing has been stored.
        return SharedPrefs.getString2(CnkiApplication.getAppContext(), st, "LoginMode", ACT0100.Mode.CNKI.getValue()).trim();
    }

    /**
     * 登录方式
     */
    public static void setLoginMode(String mode) {
        if (mode != null) SharedPrefs.putString2(CnkiApplication.getAppContext(), st, "LoginMode", mode.trim());
    }

    /**
     * 第三方OpenId
     */
    public static String getThirdOpenId() {
        return SharedPrefs.getString2(CnkiApplication.getAppContext(), st, "ThirdOpenID", "").trim();
    }

    public static void setThirdOpenId(String thirdId) {
        if (thirdId != null) SharedPrefs.putString2(CnkiApplication.getAppContext(), st, "ThirdOpenID", thirdId.trim());
    }

    public static String getThirdUnionId() {
        return SharedPrefs.getString2(CnkiApplication.getAppContext(), st, "ThirdUnionID", "").trim();
    }

    public static void setThirdUnionId(String loginMode) {
        // Despite the parameter name, the value is stored under the third-party union id key.
        if (loginMode != null) SharedPrefs.putString2(CnkiApplication.getAppContext(), st, "ThirdUnionID", loginMode.trim());
    }

    /**
     * 记录登录的时间
     */
    private static void setLoginTime(long loginTime) {
        // Epoch milliseconds; saveLoginUser sets it and clearSessionData resets it to 0, while
        // clearLoginInfo leaves it alone.
        SharedPrefs.putLong2(CnkiApplication.getAppContext(), st, "LoginTime", loginTime);
    }

    /**
     * 获取用户密码错误次数。
     */
    public static int getPasswordWrongCount() {
        return SharedPrefs.getInt2(CnkiApplication.getAppContext(), st, "PasswordWrongCount", 0);
    }

    /**
     * 设置用户密码错误次数，负数按0保存。
     *
     * @param count 次数
     */
    public static void setPasswordWrongCount(int count) {
        // Zero and negative counts are both stored as 0; for example, -3 is stored as 0 and 5 as
        // 5.
        if (count <= 0) count = 0;
        SharedPrefs.putInt2(CnkiApplication.getAppContext(), st, "PasswordWrongCount", count);
    }

    /**
     * 免密登录的手机号
     */
    public static String getNopassLoginMobile() {
        return SharedPrefs.getString2(CnkiApplication.getAppContext(), st, "NopassLoginMobile", "").trim();
    }

    public static void setNopassLoginMobile(String nopasslogin) {
        if (nopasslogin != null)
            SharedPrefs.putString2(CnkiApplication.getAppContext(), st, "NopassLoginMobile", nopasslogin.trim());
    }

    public static String getBindMobile() {
        return SharedPrefs.getString2(CnkiApplication.getAppContext(), st, "BindMobile", "").trim();
    }

    public static void setBindMobile(String bind) {
        if (bind != null) SharedPrefs.putString2(CnkiApplication.getAppContext(), st, "BindMobile", bind.trim());
    }

    /**
     * 设置当前登录状态
     */
    public static void saveLoginUser(ACT0100 u) {
        // A null response changes nothing.
        if (u != null) {
            // Each setter skips null, so a null field in the response keeps the previously stored
            // value; a null password only resets the encryption flag.
            AccountPrefs.setLoginUserName(u.getUserName());
            AccountPrefs.setLoginPassWord(u.getPassWord());
            AccountPrefs.setLoginRealName(u.getRealName());
            AccountPrefs.setLoginUid(u.getLoginUID());
            AccountPrefs.setOpenId(u.getOpenId());
            AccountPrefs.setUserId(u.getUserID());
            AccountPrefs.setLoginMode(u.getLoginMode());
            AccountPrefs.setThirdOpenId(u.getThirdOpenID());
            AccountPrefs.setThirdUnionId(u.getThirdUnionID());
            AccountPrefs.setLoginTime(System.currentTimeMillis());
            // For no-password logins, matched case-insensitively, the user name is remembered as
            // the login mobile; every other mode clears it.
            if (ACT0100.Mode.NO_PASS.getValue().equalsIgnoreCase(u.getLoginMode())) {
                AccountPrefs.setNopassLoginMobile(u.getUserName());
            } else {
                AccountPrefs.setNopassLoginMobile("");
            }
            AiHelper.helper.initV8();
            // Drops the previous account's tokens; if TokenManager.refreshing is set, a new fetch
            // by uid starts right away for the new account.
            TokenManager.clearTokens(CnkiApplication.getAppContext());
            if (TokenManager.refreshing) {
                TokenManager.fetchTokenByUid(CnkiApplication.getAppContext());
            }

            // Clears block and page caches so content loaded for the previous account is not
            // reused.
            AppUtils.Companion.getBlockCache().clear();
            AppUtils.Companion.getPageCache().clear();
            // setAgreeAiAgreement is passed as the callback that stores the fetched agreement
            // state.
            AiHelper.helper.fetchData(AccountPrefs::setAgreeAiAgreement);
            // Per-account flags reset to false until the new account's data sets them again.
            setActivatedUgc(false);
            setVerify(false);
            AccountPrefs.setUgcAccountId("");
            // The identity fetch depends on the overseas mode: outside it, fetchIdentity runs; in
            // it, the callback variant runs with no callback.
            if (!AppPrefs.isShowOverseaMode()) {
                AreaGate.helper.fetchIdentity();
            } else {
                AreaGate.helper.fetchIdentityWithCallback(null);
            }
            AvatarUpdater.refreshLoginState();
        }
    }

    //region 机构、头像文件

    /**
     * Account type 2 is an organization account.
     */
    public static boolean isOrgAccount() {
        // Type 2 is the only organization value; the default 0 and the cleared value are not.
        return getLoginAccountType() == 2;
    }

    public static String getOrgName() {
        // Stored and read untrimmed, and the setter below accepts any value without a null check.
        return SharedPrefs.getString2(CnkiApplication.getAppContext(), st, "OrgName", "");
    }

    public static void setOrgName(String orgName) {
        SharedPrefs.putString2(CnkiApplication.getAppContext(), st, "OrgName", orgName);
    }

    public static String getParentTitle() {
        return SharedPrefs.getString2(CnkiApplication.getAppContext(), st, "ParentTitle", "");
    }

    public static void setParentTitle(String title) {
        SharedPrefs.putString2(CnkiApplication.getAppContext(), st, "ParentTitle", title);
    }

    public static String getParentName() {
        return SharedPrefs.getString2(CnkiApplication.getAppContext(), st, "ParentName", "");
    }

    public static void setParentName(String name) {
        SharedPrefs.putString2(CnkiApplication.getAppContext(), st, "ParentName", name);
    }

    /**
     * File name of the logged-in account's avatar, one file per account.
     */
    public static String getIconName() {
        // Example: uid "abc" gives "icon_abc.jpg"; with no login uid stored, the name is
        // "icon_.jpg".
        return "icon_" + getLoginUid() + ".jpg";
    }

    /**
     * File name of the cropped avatar waiting for upload.
     */
    public static String getCropIconName() {
        // Example: uid "abc" gives "crop_icon_abc.jpg".
        return "crop_" + getIconName();
    }

    /**
     * Clears the login and deletes every account kept for switching.
     */
    public static void clearAllAccounts() {
        AccountStore store = AccountStore.getInstance();
        // Each stored account is cast to ACT0100 and deleted by its real name, and only then is
        // the current login cleared.
        for (Object account : store.getAccounts()) {
            store.deleteAccount(((ACT0100) account).getRealName());
        }
        clearLoginInfo();
    }
    //endregion

    //endregion
    //region logout 相关
    public static void logout() {
        // Local login data is cleared first, then logout runs through LoginHelper, the quit
        // broadcast is sent, and a short toast is shown.
        clearLoginInfo();
        LoginHelper.logout(null);
        AppBroadcasts.notifyQuitSuccess();
        ToastUtils.showShort(CnkiApplication.getAppContext(), "\u5f53\u524d\u767b\u5f55\u8d26\u53f7\u5df2\u88ab\u6ce8\u9500");
    }

    /**
     * 手机号/邮箱账号，用*号替代中间的，其它原样返回
     *
     * @param name username
     * @return mask display type
     */
    public static String maskAccount(String name) {
        // Null or empty names are returned unchanged.
        if (TextUtils.isEmpty(name)) return name;

        String result = name;
        if (StringReplacer.isPhone(name)) {
            // Phone numbers keep their first three and last four characters around four stars; for
            // example, "13800001234" becomes "138****1234".
            result = name.substring(0, 3) + "****" + name.substring(name.length() - 4);
        } else if (StringReplacer.isEmail(name)) {
            String[] parts = name.split("@");
            // Any email that does not split into exactly two parts around "@" is returned
            // unmasked.
            if(parts.length!=2){
                return name;
            }
            String prefix = parts[0];
            String suffix = parts[1];
            if (prefix.length() >= 4)
                result = prefix.substring(0, 3) + "****@" + suffix;
        }
        return result;
    }

    /**
     * 清除登录相关的数据。
     */
    public static void clearLoginInfo() {

        // Records the access level before anything is cleared, keeping the display mode that was
        // in use at logout.
        AppPrefs.setRecordShowModeBeforeLogout(AreaGate.helper.getAccessLevel());
        // Resets the flag to 0 and blanks the password below, so getLoginPassWord returns ""
        // without decrypting.
        setEncryptType(0);

        setLoginUserName("");
        // Written directly because setLoginPassWord has no way to store a blank value without
        // encrypting it.
        SharedPrefs.putString2(CnkiApplication.getAppContext(), st, "LoginPassWord", "");
        setLoginRealName("");
        setNickName("");
        setLoginUid("");
        setOpenId("");
        setLoginMode("");
        setThirdOpenId("");
        setThirdUnionId("");
        // The RechargeAble key is reset to true; no accessor for it appears in this class.
        SharedPrefs.putBoolean2(CnkiApplication.getAppContext(), st, "RechargeAble", true);
        setStudentIdentity(false);
        setStudentIdentity(false);
        setActivatedUgc(false);
        // Written directly, with the same effect as setAiVip(false).
        SharedPrefs.putBoolean2(CnkiApplication.getAppContext(), st, "IsAiVip", false);//清除VIP标识符
        AccountPrefs.setLoginAccountType(0);
        setBindMobile("");
    }

    /**
     * 清除会话数据，保留登录用户名和真实姓名
     */
    public static void clearSessionData() {
        // Unlike clearLoginInfo, this keeps the login user name and real name, so
        // isLoginUserNameEmpty stays false, but the blank openId still makes isLoggedIn false; it
        // also resets the login time.
        AppPrefs.setRecordShowModeBeforeLogout(AreaGate.helper.getAccessLevel());
        setEncryptType(0);


        setLoginUid("");
        setOpenId("");
        SharedPrefs.putString2(CnkiApplication.getAppContext(), st, "LoginPassWord", "");
        setLoginMode("");
        setNickName("");

        setThirdOpenId("");
        setThirdUnionId("");
        setLoginTime(0);
        SharedPrefs.putBoolean2(CnkiApplication.getAppContext(), st, "RechargeAble", true);
        setStudentIdentity(false);
        setActivatedUgc(false);
        SharedPrefs.putBoolean2(CnkiApplication.getAppContext(), st, "IsAiVip", false);//清除VIP标识符
        AccountPrefs.setLoginAccountType(0);
        setBindMobile("");

    }
//endregion
}
